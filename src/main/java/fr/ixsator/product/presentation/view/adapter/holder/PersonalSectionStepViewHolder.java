/*
 * Shows one step of a personal section: a direction icon, a line joining the direction text to the
 * name of the step's trip point, and the distance text. Each value comes from a StepViewModel and
 * its RelativeDirectionAdapter.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.StepViewModel;
import fr.ixsator.product.presentation.view.adapter.RelativeDirectionAdapter;

public class PersonalSectionStepViewHolder extends TripFollowPersonalSectionViewHolder {

    @BindView(R.id.trip_follow_step_direction)
    ImageView stepDirection;
    @BindView(R.id.trip_follow_step_direction_name)
    TextView directionName;
    @BindView(R.id.trip_follow_step_distance)
    TextView stepDistance;
    @BindView(R.id.trip_follow_step_dotted_line)
    ImageView dottedLine;
    private final Context context;

    public PersonalSectionStepViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(this, itemView);
        // Done once here, not on every bind, because the holder's view is reused.
        dottedLine.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        this.context = context;
    }

    public void bindStep(final StepViewModel step) {
        final RelativeDirectionAdapter relativeDirection = step.getRelativeDirection();
        this.stepDirection.setImageResource(relativeDirection.getDrawableRes());
        final StringBuilder stringBuilder = new StringBuilder();
        final String tripPointName = step.getTripPoint().getName();
        // A null or empty name leaves the direction text empty. The literal string "null" uses the
        // unknown-arrival text and adds no name.
        if (null != tripPointName && !tripPointName.isEmpty()) {
            int stringRes;
            if ("null".equals(tripPointName)) {
                stringRes = relativeDirection.getUnknownArrivalStringRes();
            } else {
                stringRes = relativeDirection.getStringRes();
            }

            // A description "Turn left" with the name "Main St" gives "Turn left Main St". An
            // empty description gives just the name, with no leading space.
            final String tripPointDescription = context.getResources().getString(stringRes);
            stringBuilder.append(tripPointDescription);
            stringBuilder.append(tripPointDescription.isEmpty() ? "" : " ");
            stringBuilder.append("null".equals(tripPointName) ? "" : tripPointName);
        }
        this.directionName.setText(stringBuilder.toString());

        // The distance is shown exactly as the step model provides it.
        this.stepDistance.setText(step.getDistance());
    }
}

/*
 * Sets the four step holder fields to views found by id in the source view, failing on a missing
 * or mistyped view, and nulls them in unbind; a second unbind throws.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class PersonalSectionStepViewHolder_ViewBinding implements Unbinder {
    private PersonalSectionStepViewHolder target;

    public PersonalSectionStepViewHolder_ViewBinding(PersonalSectionStepViewHolder target, View source) {
        this.target = target;

        target.stepDirection = Utils.findRequiredViewAsType(source, R.id.trip_follow_step_direction, "field 'stepDirection'", ImageView.class);
        target.directionName = Utils.findRequiredViewAsType(source, R.id.trip_follow_step_direction_name, "field 'directionName'", TextView.class);
        target.stepDistance = Utils.findRequiredViewAsType(source, R.id.trip_follow_step_distance, "field 'stepDistance'", TextView.class);
        target.dottedLine = Utils.findRequiredViewAsType(source, R.id.trip_follow_step_dotted_line, "field 'dottedLine'", ImageView.class);
    }

    @Override
    public void unbind() {
        PersonalSectionStepViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind fails the null check above.
        this.target = null;

        target.stepDirection = null;
        target.directionName = null;
        target.stepDistance = null;
        target.dottedLine = null;
    }
}

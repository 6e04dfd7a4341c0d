/*
 * Binds a trip-follow section header row: name and city, time with its suffix and a spoken start
 * or end label, the start or end icon, and an optional green P block with fare and capacity.
 * bindTripPoint also moves the whole row vertically by the given height. Views come from the field
 * bindings made in the constructor, and the spoken prefixes use viewContext, which comes from the
 * parent holder.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.model.PublicAttributesViewModel;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;

public class PersonalSectionHeaderViewHolder extends TripFollowPersonalSectionViewHolder {

    @BindView(R.id.trip_follow_step_name)
    TextView stepName;
    @BindView(R.id.trip_follow_step_cityname)
    TextView stepCityName;
    @BindView(R.id.trip_follow_item_section__time)
    TextView stepStartOrEndTime;
    @BindView(R.id.trip_follow_item_section__time_sufix)
    TextView stepStartOrEndTimeSuffix;
    @BindView(R.id.trip_follow_step_stop)
    ImageView tripFollowStepPoint;
    @BindView(R.id.trip_follow_item_section__green_p_container)
    View greenPContainer;
    @BindView(R.id.trip_follow_item_section__transport_green_p__rate_container)
    View greenPRateContainer;
    @BindView(R.id.trip_follow_item_section__transport_green_p__capacity_container)
    View grennPCapacityContainer;
    @BindView(R.id.trip_follow_item_section__transport_green_p__fares)
    TextView greenPFare;
    @BindView(R.id.trip_follow_item_section__transport_green_p__capacity_places)
    TextView greenPCapacity;

    /**
     * Kept so the vertical translation applies to the whole row, not to one child view.
     */
    private final View rootView;

    public PersonalSectionHeaderViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
    }

    public void bindTripPoint(final TripPointDetailsViewModel tripPoint, int heightStaticBlockView,
                              boolean isStartPoint, boolean showStartOrEndPointIcon) {

        final String name = tripPoint.getName();
        final String cityName = tripPoint.getCityName();

        // The name gets a trailing comma only when both name and city are non-empty. "Gare" with
        // "Beauvais" shows "Gare," and the city view shows "Beauvais"; with an empty city the name
        // view shows only "Gare". A null name leaves the name view empty.
        StringBuffer sb = new StringBuffer();
        if (name != null) {
            sb.append(name);
        }
        if (name != null && !name.isEmpty() && !(cityName == null || cityName.isEmpty())) {
            sb.append(",");
        }

        stepName.setText(sb.toString());
        stepCityName.setText(cityName);
        stepStartOrEndTime.setText(tripPoint.getTime());
        stepStartOrEndTimeSuffix.setText(tripPoint.getTimeSuffix());

        if (isStartPoint) {
            // The spoken label is the resource prefix joined directly to the time; no separator is
            // added here.
            stepStartOrEndTime.setContentDescription(viewContext.getString(R.string.my_trip__start_at) + tripPoint.getTime());
        } else {
            stepStartOrEndTime.setContentDescription(viewContext.getString(R.string.my_trip__end_at) + tripPoint.getTime());
        }


        // The translation is in pixels and moves only where the row is drawn, not its layout
        // bounds.
        rootView.setTranslationY(heightStaticBlockView);

        // When false, the step image is not touched and keeps whatever image it already shows.
        if (showStartOrEndPointIcon) {
            final int startOrEndIcon = isStartPoint ? R.drawable.generated__ic_start_36dp : R.drawable.generated__ic_end_36dp;
            tripFollowStepPoint.setImageResource(startOrEndIcon);
        }

        final PublicAttributesViewModel publicFare = tripPoint.getPublicFare();
        // The block appears when either a fare or a capacity exists. Each sub-row is shown or
        // hidden on its own, so one can appear without the other.
        if (publicFare != null || tripPoint.getPublicCapacity() != null) {
            greenPContainer.setVisibility(View.VISIBLE);
            if (tripPoint.getPublicFare() != null) {
                greenPRateContainer.setVisibility(View.VISIBLE);
                greenPFare.setText(tripPoint.getPublicFare().getValue());
            } else {
                greenPRateContainer.setVisibility(View.GONE);
            }

            if (tripPoint.getPublicCapacity() != null) {
                grennPCapacityContainer.setVisibility(View.VISIBLE);
                greenPCapacity.setText(tripPoint.getPublicCapacity().getValue());
            } else {
                grennPCapacityContainer.setVisibility(View.GONE);
            }
            // The spoken text joins the name, fare and capacity phrases with no separator. The
            // fare and capacity phrases depend on the green P value strings being non-empty, not
            // on the getPublicFare and getPublicCapacity checks above.
            final String nameContentDescription = viewContext.getResources().getString(R.string.greenPContentDescriptionName, tripPoint.getName());
            String fareContentDescription = "";
            if (!tripPoint.getGreenPFareValue().equals("")) {
                fareContentDescription = viewContext.getResources().getString(R.string.greenPContentDescriptionFare, tripPoint.getGreenPFareValue());
            }
            String capacityContentDescription = "";
            if (!tripPoint.getGreenPCapacityValue().equals("")) {
                capacityContentDescription = viewContext.getResources().getString(R.string.greenPContentDescriptionCapacity, tripPoint.getGreenPCapacityValue());
            }
            greenPContainer.setContentDescription(nameContentDescription + fareContentDescription + capacityContentDescription);
        } else {
            // Clearing the description as well as hiding the block stops a reused row from reading
            // out an earlier stop's green P data.
            greenPContainer.setContentDescription("");
            greenPContainer.setVisibility(View.GONE);
        }
    }
}

/*
 * Sets each field of the header holder to a view found by id in the source view, and nulls those
 * fields again in unbind. unbind can run only once per instance.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class PersonalSectionHeaderViewHolder_ViewBinding implements Unbinder {
    private PersonalSectionHeaderViewHolder target;

    public PersonalSectionHeaderViewHolder_ViewBinding(PersonalSectionHeaderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field name appears in that error.
        target.stepName = Utils.findRequiredViewAsType(source, R.id.trip_follow_step_name, "field 'stepName'", TextView.class);
        target.stepCityName = Utils.findRequiredViewAsType(source, R.id.trip_follow_step_cityname, "field 'stepCityName'", TextView.class);
        target.stepStartOrEndTime = Utils.findRequiredViewAsType(source, R.id.trip_follow_item_section__time, "field 'stepStartOrEndTime'", TextView.class);
        target.stepStartOrEndTimeSuffix = Utils.findRequiredViewAsType(source, R.id.trip_follow_item_section__time_sufix, "field 'stepStartOrEndTimeSuffix'", TextView.class);
        target.tripFollowStepPoint = Utils.findRequiredViewAsType(source, R.id.trip_follow_step_stop, "field 'tripFollowStepPoint'", ImageView.class);
        // The containers are plain Views, so they are looked up without a type check.
        target.greenPContainer = Utils.findRequiredView(source, R.id.trip_follow_item_section__green_p_container, "field 'greenPContainer'");
        target.greenPRateContainer = Utils.findRequiredView(source, R.id.trip_follow_item_section__transport_green_p__rate_container, "field 'greenPRateContainer'");
        target.grennPCapacityContainer = Utils.findRequiredView(source, R.id.trip_follow_item_section__transport_green_p__capacity_container, "field 'grennPCapacityContainer'");
        target.greenPFare = Utils.findRequiredViewAsType(source, R.id.trip_follow_item_section__transport_green_p__fares, "field 'greenPFare'", TextView.class);
        target.greenPCapacity = Utils.findRequiredViewAsType(source, R.id.trip_follow_item_section__transport_green_p__capacity_places, "field 'greenPCapacity'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalSectionHeaderViewHolder target = this.target;
        // A second call throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails the check above.
        this.target = null;

        target.stepName = null;
        target.stepCityName = null;
        target.stepStartOrEndTime = null;
        target.stepStartOrEndTimeSuffix = null;
        target.tripFollowStepPoint = null;
        target.greenPContainer = null;
        target.greenPRateContainer = null;
        target.grennPCapacityContainer = null;
        target.greenPFare = null;
        target.greenPCapacity = null;
    }
}

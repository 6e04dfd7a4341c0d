/*
 * Binds the views of the vehicle card layout to fields of LineDetailsVehicleFragment, and clears
 * them again. The constructor finds each view by id under source and stores it, typed, in the
 * fragment's fields. It then reads one dimension and one string from the resources of the source
 * view's context. unbind nulls only the view fields, and it can run once per binding.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class LineDetailsVehicleFragment_ViewBinding implements Unbinder {
    private LineDetailsVehicleFragment target;

    public LineDetailsVehicleFragment_ViewBinding(LineDetailsVehicleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view has
        // another type. The quoted field name appears only in that error message.
        target.container = Utils.findRequiredViewAsType(source, R.id.line_details_card_fragment__vehicle_card, "field 'container'", CardView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.line_details_vehicle_card_fragment__title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.line_details_vehicle_card_fragment__subtitle, "field 'subtitle'", TextView.class);
        target.timeList = Utils.findRequiredViewAsType(source, R.id.line_details_vehicle_card_fragment__list, "field 'timeList'", RecyclerView.class);
        target.realTimeIcon = Utils.findRequiredViewAsType(source, R.id.line_details_vehicle_card_fragment__time_realtime_icon, "field 'realTimeIcon'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.line_details_vehicle_card_fragment__time, "field 'time'", TextView.class);
        // timeContainer is bound as a plain View, with no type check.
        target.timeContainer = Utils.findRequiredView(source, R.id.line_details_vehicle_card_fragment__time_container, "field 'timeContainer'");
        target.updateCounter = Utils.findRequiredViewAsType(source, R.id.line_details_vehicle_card_fragment__update, "field 'updateCounter'", TextView.class);
        target.updateProvider = Utils.findRequiredViewAsType(source, R.id.line_details_vehicle_card_fragment__update_provider, "field 'updateProvider'", TextView.class);
        target.timerIcon = Utils.findRequiredViewAsType(source, R.id.line_details_vehicle_card_fragment_timer_icon, "field 'timerIcon'", ImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels. This value and route are
        // plain values, so unbind does not clear them.
        target.stopHourHeight = res.getDimensionPixelSize(R.dimen.line_detail__stop_hour_height);
        target.route = res.getString(R.string.line_detail_activity__vehicle_route);
    }

    @Override
    public void unbind() {
        LineDetailsVehicleFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.title = null;
        target.subtitle = null;
        target.timeList = null;
        target.realTimeIcon = null;
        target.time = null;
        target.timeContainer = null;
        target.updateCounter = null;
        target.updateProvider = null;
        target.timerIcon = null;
    }
}

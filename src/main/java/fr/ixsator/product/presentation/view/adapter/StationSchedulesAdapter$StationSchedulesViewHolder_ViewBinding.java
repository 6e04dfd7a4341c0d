/*
 * Looks up the eight views of a station schedule row by id into the holder's fields and resolves
 * the two punctuality colors from the row's context. On unbind it nulls the view fields, and only
 * once. The color fields are plain ints and stay set.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class StationSchedulesAdapter$StationSchedulesViewHolder_ViewBinding implements Unbinder {
    private StationSchedulesAdapter.StationSchedulesViewHolder target;

    public StationSchedulesAdapter$StationSchedulesViewHolder_ViewBinding(StationSchedulesAdapter.StationSchedulesViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class fails here, and the error names the quoted
        // field.
        target.scheduleHour = Utils.findRequiredViewAsType(source, R.id.station_schedules_item_time, "field 'scheduleHour'", TextView.class);
        target.realtimeIcon = Utils.findRequiredViewAsType(source, R.id.station_schedules_item_realtime_icon, "field 'realtimeIcon'", ImageView.class);
        target.punctualityValue = Utils.findRequiredViewAsType(source, R.id.station_schedules_item_punctuality_value, "field 'punctualityValue'", TextView.class);
        target.numTrain = Utils.findRequiredViewAsType(source, R.id.station_schedules_item_num_train, "field 'numTrain'", TextView.class);
        target.destination = Utils.findRequiredViewAsType(source, R.id.station_schedules_item_destination, "field 'destination'", TextView.class);
        target.boarding = Utils.findRequiredViewAsType(source, R.id.station_schedules_item_boarding_information, "field 'boarding'", TextView.class);
        target.boardingTitle = Utils.findRequiredViewAsType(source, R.id.station_schedules_item_boarding, "field 'boardingTitle'", TextView.class);
        target.operatorImg = Utils.findRequiredViewAsType(source, R.id.station_schedules_item_operator_img, "field 'operatorImg'", ImageView.class);
        // Colors are resolved through the context of the row's own view, once per holder rather
        // than on every bind.
        Context context = source.getContext();
        target.realtimeDelayColor = ContextCompat.getColor(context, R.color.boarding_status_delay);
        target.realTimeInTimeOrAdvanceColor = ContextCompat.getColor(context, R.color.boarding_status_ontime);
    }

    @Override
    public void unbind() {
        StationSchedulesAdapter.StationSchedulesViewHolder target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are cleared; realtimeDelayColor and
        // realTimeInTimeOrAdvanceColor are ints and cannot be nulled.
        target.scheduleHour = null;
        target.realtimeIcon = null;
        target.punctualityValue = null;
        target.numTrain = null;
        target.destination = null;
        target.boarding = null;
        target.boardingTitle = null;
        target.operatorImg = null;
    }
}

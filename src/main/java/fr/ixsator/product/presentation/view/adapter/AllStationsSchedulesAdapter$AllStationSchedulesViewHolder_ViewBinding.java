/*
 * Fills the four view fields of a station row holder (name, locality, station image, distance)
 * from the row's view, and on unbind nulls all of them together with the stored target.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class AllStationsSchedulesAdapter$AllStationSchedulesViewHolder_ViewBinding implements Unbinder {
    private AllStationsSchedulesAdapter.AllStationSchedulesViewHolder target;

    public AllStationsSchedulesAdapter$AllStationSchedulesViewHolder_ViewBinding(AllStationsSchedulesAdapter.AllStationSchedulesViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, when the id is absent from the
        // inflated layout or the view is not of the requested class, so a layout change to these
        // ids fails as soon as a holder is built.
        target.name = Utils.findRequiredViewAsType(source, R.id.all_schedules_train_station_item__name, "field 'name'", TextView.class);
        target.locality = Utils.findRequiredViewAsType(source, R.id.all_schedules_train_station_item__locality, "field 'locality'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.all_schedules_train_station_item__station_image, "field 'image'", ImageView.class);
        target.stationDistance = Utils.findRequiredViewAsType(source, R.id.all_schedules_train_station_item__train_distance, "field 'stationDistance'", TextView.class);
    }

    @Override
    public void unbind() {
        AllStationsSchedulesAdapter.AllStationSchedulesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.locality = null;
        target.image = null;
        target.stationDistance = null;
    }
}

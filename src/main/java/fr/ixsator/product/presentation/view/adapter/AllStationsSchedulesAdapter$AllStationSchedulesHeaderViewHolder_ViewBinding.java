/*
 * Connects the header view holder's title field to its TextView inside the inflated header row,
 * and later drops that reference so the holder no longer keeps the row's views; a binding can be
 * released only once.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class AllStationsSchedulesAdapter$AllStationSchedulesHeaderViewHolder_ViewBinding implements Unbinder {
    private AllStationsSchedulesAdapter.AllStationSchedulesHeaderViewHolder target;

    public AllStationsSchedulesAdapter$AllStationSchedulesHeaderViewHolder_ViewBinding(AllStationsSchedulesAdapter.AllStationSchedulesHeaderViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.all_schedules_station_item_header__title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        AllStationsSchedulesAdapter.AllStationSchedulesHeaderViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}

/*
 * Binds the three views of a transport mode filter row holder by id and clears them again in
 * unbind. Binding fails with the named field if a view is missing or has the wrong type.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class MapFilterTransportModeAdapter$FilterItemViewHolder_ViewBinding implements Unbinder {
    private MapFilterTransportModeAdapter.FilterItemViewHolder target;

    public MapFilterTransportModeAdapter$FilterItemViewHolder_ViewBinding(MapFilterTransportModeAdapter.FilterItemViewHolder target, View source) {
        this.target = target;
        target.transportModeDescription = Utils.findRequiredViewAsType(source, R.id.transport_mode_filter_item_description, "field 'transportModeDescription'", TextView.class);
        target.transportModeIcon = Utils.findRequiredViewAsType(source, R.id.transport_mode_filter_item_icon, "field 'transportModeIcon'", ImageView.class);
        target.container = Utils.findRequiredView(source, R.id.transport_mode_filter_item_container, "field 'container'");
    }

    /**
     * A second unbind throws, because target is nulled on the first call; clearing the holder's
     * fields drops its references to the row's views.
     */
    @Override
    public void unbind() {
        MapFilterTransportModeAdapter.FilterItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.transportModeDescription = null;
            target.transportModeIcon = null;
            target.container = null;
        }
    }
}

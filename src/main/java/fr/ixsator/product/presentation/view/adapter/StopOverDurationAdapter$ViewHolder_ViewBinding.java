/*
 * Fills a StopOverDurationAdapter.ViewHolder's label and container fields from its row view,
 * throwing with a message naming the field if either id is missing. unbind clears both references
 * and may run once; a second call throws because target is already null. No click listener is set
 * here, since the holder registers itself on its item view.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class StopOverDurationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StopOverDurationAdapter.ViewHolder target;

    public StopOverDurationAdapter$ViewHolder_ViewBinding(StopOverDurationAdapter.ViewHolder target, View source) {
        this.target = target;

        target.durationItem = Utils.findRequiredViewAsType(source, R.id.stop_over_duration_item, "field 'durationItem'", TextView.class);
        target.durationItemContainer = Utils.findRequiredViewAsType(source, R.id.stop_over_duration_item_container, "field 'durationItemContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StopOverDurationAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.durationItem = null;
        target.durationItemContainer = null;
    }
}

/*
 * Fills the icon, title and value views of a value row into a NavigationValueItemViewHolder, then
 * clears all three on unbind. The holder reference is dropped before the fields are cleared, so a
 * repeated unbind throws.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class NavigationViewListAdapter$NavigationValueItemViewHolder_ViewBinding implements Unbinder {
    private NavigationViewListAdapter.NavigationValueItemViewHolder holder;

    public NavigationViewListAdapter$NavigationValueItemViewHolder_ViewBinding(NavigationViewListAdapter.NavigationValueItemViewHolder holder, View view) {
        this.holder = holder;
        holder.menuItemIcon = Utils.findRequiredViewAsType(view, R.id.navigation_view__item_icon, "field 'menuItemIcon'", ImageView.class);
        holder.menuItemName = Utils.findRequiredViewAsType(view, R.id.navigation_view__item_title, "field 'menuItemName'", TextView.class);
        // The value TextView is the one lookup beyond the simple row. The value-item layout must
        // define navigation_view__item_value, or construction throws.
        holder.menuItemValue = Utils.findRequiredViewAsType(view, R.id.navigation_view__item_value, "field 'menuItemValue'", TextView.class);
    }

    @Override
    public void unbind() {
        NavigationViewListAdapter.NavigationValueItemViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference first means that even a later failure cannot let this binding be
        // cleared twice.
        this.holder = null;
        holder.menuItemIcon = null;
        holder.menuItemName = null;
        holder.menuItemValue = null;
    }
}

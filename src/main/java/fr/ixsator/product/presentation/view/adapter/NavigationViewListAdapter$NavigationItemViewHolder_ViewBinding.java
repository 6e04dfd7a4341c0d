/*
 * Copies the simple menu row's icon and title views into a NavigationItemViewHolder's fields,
 * looking each one up by id in the row view. unbind then nulls those fields, and it may run only
 * once per binding.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class NavigationViewListAdapter$NavigationItemViewHolder_ViewBinding implements Unbinder {
    private NavigationViewListAdapter.NavigationItemViewHolder holder;

    public NavigationViewListAdapter$NavigationItemViewHolder_ViewBinding(NavigationViewListAdapter.NavigationItemViewHolder holder, View view) {
        this.holder = holder;
        // findRequiredViewAsType throws when the id is missing or the view is not of the requested
        // class, so the simple-item layout must contain both ids.
        holder.menuItemIcon = Utils.findRequiredViewAsType(view, R.id.navigation_view__item_icon, "field 'menuItemIcon'", ImageView.class);
        holder.menuItemName = Utils.findRequiredViewAsType(view, R.id.navigation_view__item_title, "field 'menuItemName'", TextView.class);
    }

    @Override
    public void unbind() {
        NavigationViewListAdapter.NavigationItemViewHolder holder = this.holder;
        // The first unbind sets holder to null, so a second call fails here instead of clearing
        // again.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.menuItemIcon = null;
        holder.menuItemName = null;
    }
}

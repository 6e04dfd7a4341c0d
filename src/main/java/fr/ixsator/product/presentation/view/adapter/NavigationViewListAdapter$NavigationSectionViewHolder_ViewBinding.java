/*
 * Stores the section header's title TextView in a NavigationSectionViewHolder and nulls it again
 * on unbind. Headers need only the title, and unbind throws if it is called a second time.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class NavigationViewListAdapter$NavigationSectionViewHolder_ViewBinding implements Unbinder {
    private NavigationViewListAdapter.NavigationSectionViewHolder holder;

    public NavigationViewListAdapter$NavigationSectionViewHolder_ViewBinding(NavigationViewListAdapter.NavigationSectionViewHolder holder, View view) {
        this.holder = holder;
        // A missing title id, or a view that is not a TextView, makes construction throw rather
        // than leave menuItemName null.
        holder.menuItemName = Utils.findRequiredViewAsType(view, R.id.navigation_view__item_title, "field 'menuItemName'", TextView.class);
    }

    @Override
    public void unbind() {
        NavigationViewListAdapter.NavigationSectionViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.menuItemName = null;
    }
}

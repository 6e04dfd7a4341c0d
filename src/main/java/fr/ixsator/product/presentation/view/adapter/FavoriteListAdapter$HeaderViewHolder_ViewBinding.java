/*
 * Binds the header row's single title view into the holder and clears it again on unbind; unlike
 * the other favorite row bindings, it has no bottom panel and attaches no click listeners.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class FavoriteListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private FavoriteListAdapter.HeaderViewHolder target;

    public FavoriteListAdapter$HeaderViewHolder_ViewBinding(FavoriteListAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.favoriteHeader = Utils.findRequiredViewAsType(source, R.id.favorite_title_header, "field 'favoriteHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        FavoriteListAdapter.HeaderViewHolder target = this.target;
        // The first unbind nulls target, so a second call on the same binding throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favoriteHeader = null;
    }
}

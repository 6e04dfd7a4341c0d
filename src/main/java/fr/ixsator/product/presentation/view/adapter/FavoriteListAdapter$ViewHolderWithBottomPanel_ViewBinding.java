/*
 * Binds the bottom panel shared by every row type except the header: its container and six action
 * views. The favorite, from, to and nearby actions must be ImageViews, schedules must be a
 * TextView and info must be a Button. Subclass bindings call this constructor first and this
 * unbind last. It attaches no listeners; the row-specific bindings attach them to these same
 * views.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Non-final so that each row binding can extend it.
 */
public class FavoriteListAdapter$ViewHolderWithBottomPanel_ViewBinding implements Unbinder {
    private FavoriteListAdapter.ViewHolderWithBottomPanel target;

    public FavoriteListAdapter$ViewHolderWithBottomPanel_ViewBinding(
            FavoriteListAdapter.ViewHolderWithBottomPanel target, View source) {
        this.target = target;

        // Every row layout with a panel must contain all seven ids, or binding throws
        // IllegalStateException for the missing field.
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.favorite_bottom_container, "field 'bottomContainer'", LinearLayout.class);
        target.favoriteIcon = Utils.findRequiredViewAsType(source, R.id.bottom_panel_item_favorite_icon, "field 'favoriteIcon'", ImageView.class);
        target.fromIcon = Utils.findRequiredViewAsType(source, R.id.bottom_panel_item_from_icon, "field 'fromIcon'", ImageView.class);
        target.toIcon = Utils.findRequiredViewAsType(source, R.id.bottom_panel_item_to_icon, "field 'toIcon'", ImageView.class);
        target.nearbyActionButton = Utils.findRequiredViewAsType(source, R.id.bottom_panel_item_nearby_icon, "field 'nearbyActionButton'", ImageView.class);
        target.schedules = Utils.findRequiredViewAsType(source, R.id.bottom_panel_item_schedules, "field 'schedules'", TextView.class);
        target.infoButton = Utils.findRequiredViewAsType(source, R.id.bottom_panel_item_info, "field 'infoButton'", Button.class);
    }

    @Override
    public void unbind() {
        FavoriteListAdapter.ViewHolderWithBottomPanel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Each binding level keeps its own target field, so a row binding's unbind passes its own
        // check and then this one.
        this.target = null;

        target.bottomContainer = null;
        target.favoriteIcon = null;
        target.fromIcon = null;
        target.toIcon = null;
        target.nearbyActionButton = null;
        target.schedules = null;
        target.infoButton = null;
    }
}

/*
 * Connects a bike-station row's views and bottom-panel buttons to the holder that
 * FavoriteListAdapter creates for BIKE_STATION items. The constructor first lets the bottom-panel
 * base binding fill the shared panel fields. It then stores the station-specific text, container
 * and icon views in the holder, and attaches five panel-button listeners that each forward to one
 * holder method. unbind reverses this: it nulls the holder fields, detaches the listeners, then
 * hands over to the base binding. Each instance binds once and can be unbound once.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class FavoriteListAdapter$BikeStationViewHolder_ViewBinding extends FavoriteListAdapter$ViewHolderWithBottomPanel_ViewBinding {
    /**
     * Holder being bound; nulled at the start of unbind so that a second unbind is detected.
     */
    private FavoriteListAdapter.BikeStationViewHolder target;

    /**
     * The click views are kept only so unbind can detach the listeners that were attached to them.
     */
    private View favoriteIconView;

    private View fromIconView;

    private View toIconView;

    private View infoView;

    private View nearbyIconView;

    public FavoriteListAdapter$BikeStationViewHolder_ViewBinding(final FavoriteListAdapter.BikeStationViewHolder target,
            View source) {
        // Runs first so that the shared panel fields are set before this level looks up the same
        // panel ids again for its listeners.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the inflated layout lacks
        // the id or holds a view of another type, so the bike layout must contain every id used
        // here.
        target.bikeName = Utils.findRequiredViewAsType(source, R.id.around_me_available_bike_name, "field 'bikeName'", TextView.class);
        target.distanceContainer = Utils.findRequiredViewAsType(source, R.id.around_me_distance_background, "field 'distanceContainer'", LinearLayout.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.around_me_distance, "field 'distance'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.around_me_bike_status, "field 'status'", TextView.class);
        target.availableBikeNumber = Utils.findRequiredViewAsType(source, R.id.around_me_available_bike_number, "field 'availableBikeNumber'", TextView.class);
        target.availableBikeNumberSuffix = Utils.findRequiredViewAsType(source, R.id.around_me_available_bike_number_suffix, "field 'availableBikeNumberSuffix'", TextView.class);
        target.availablePlaceNumber = Utils.findRequiredViewAsType(source, R.id.around_me_available_bike_place, "field 'availablePlaceNumber'", TextView.class);
        target.availablePlaceNumberSuffix = Utils.findRequiredViewAsType(source, R.id.around_me_available_bike_place_suffix, "field 'availablePlaceNumberSuffix'", TextView.class);
        target.realTimeContainer = Utils.findRequiredViewAsType(source, R.id.bikestation_realtime_container, "field 'realTimeContainer'", RelativeLayout.class);
        target.bikeStationIcon = Utils.findRequiredViewAsType(source, R.id.around_me_bike_station_icon, "field 'bikeStationIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_favorite_icon, "method 'onFavoriteClicked'");
        favoriteIconView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until a runnable it posts re-enables it. doClick calls the holder method, which reads
        // whatever model the holder last bound, so the listener stays correct when the row is
        // recycled and rebound.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFavoriteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_from_icon, "method 'onFromClicked'");
        fromIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFromClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_to_icon, "method 'onToClicked'");
        toIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_info, "method 'onBikeInfoClicked'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBikeInfoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_nearby_icon, "method 'onNearbyClicked'");
        nearbyIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNearbyClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteListAdapter.BikeStationViewHolder target = this.target;
        // target is cleared before any other work, so a repeated call fails here instead of
        // touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bikeName = null;
        target.distanceContainer = null;
        target.distance = null;
        target.status = null;
        target.availableBikeNumber = null;
        target.availableBikeNumberSuffix = null;
        target.availablePlaceNumber = null;
        target.availablePlaceNumberSuffix = null;
        target.realTimeContainer = null;
        target.bikeStationIcon = null;

        // Listeners are removed before the references are dropped because the views can still be
        // attached to the RecyclerView.
        favoriteIconView.setOnClickListener(null);
        favoriteIconView = null;
        fromIconView.setOnClickListener(null);
        fromIconView = null;
        toIconView.setOnClickListener(null);
        toIconView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        nearbyIconView.setOnClickListener(null);
        nearbyIconView = null;

        // Called last so that the base binding clears its own panel fields and runs its own
        // one-time check.
        super.unbind();
    }
}

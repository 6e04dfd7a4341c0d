/*
 * Binds a parking favorite row. After the base panel binding, it stores the parking name, status,
 * the free-place and capacity counts with their suffixes, the real-time container, the icon and
 * the two availability containers in the holder. Each of the five panel buttons gets a listener
 * that forwards to one holder method. Which availability container shows is decided later in
 * ParkingViewHolder.bind, so both must exist in the layout even when hidden. unbind clears this
 * level's fields and listeners, then the base binding's.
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

/**
 * Binds the parking views. Its panel actions match the bike station's, including the info handler
 * onParkingInfoClicked.
 */
public final class FavoriteListAdapter$ParkingViewHolder_ViewBinding extends FavoriteListAdapter$ViewHolderWithBottomPanel_ViewBinding {
    /**
     * Holder being bound; nulled first in unbind so a repeated call throws.
     */
    private FavoriteListAdapter.ParkingViewHolder target;

    /**
     * The click views are kept only so unbind can detach the listeners attached to them.
     */
    private View favoriteIconView;

    private View fromIconView;

    private View toIconView;

    private View infoView;

    private View nearbyIconView;

    public FavoriteListAdapter$ParkingViewHolder_ViewBinding(final FavoriteListAdapter.ParkingViewHolder target,
            View source) {
        // Fills the shared panel fields first; the listeners below target the same panel ids.
        super(target, source);

        this.target = target;

        View view;
        target.parkingName = Utils.findRequiredViewAsType(source, R.id.around_me_available_parking_name, "field 'parkingName'", TextView.class);
        // In the parking holder this background is called distanceBackground, and
        // ParkingViewHolder.bind shows it from the model's real-time flag.
        target.distanceBackground = Utils.findRequiredViewAsType(source, R.id.around_me_distance_background, "field 'distanceBackground'", LinearLayout.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.around_me_distance, "field 'distance'", TextView.class);
        // All lookups are required, so the parking layout must supply each id with the stated view
        // type or binding throws IllegalStateException.
        target.status = Utils.findRequiredViewAsType(source, R.id.around_me_parking_status, "field 'status'", TextView.class);
        target.availableParkingFreePlace = Utils.findRequiredViewAsType(source, R.id.around_me_available_parking_free_place, "field 'availableParkingFreePlace'", TextView.class);
        target.availableParkingFreePlaceSuffix = Utils.findRequiredViewAsType(source, R.id.around_me_available_parking_free_place_suffix, "field 'availableParkingFreePlaceSuffix'", TextView.class);
        target.availableParkingCarCapacity = Utils.findRequiredViewAsType(source, R.id.around_me_available_parking_car_capacity, "field 'availableParkingCarCapacity'", TextView.class);
        target.availableParkingCarCapacitySuffix = Utils.findRequiredViewAsType(source, R.id.around_me_available_parking_car_capacity_suffix, "field 'availableParkingCarCapacitySuffix'", TextView.class);
        target.realTimeContainer = Utils.findRequiredViewAsType(source, R.id.parking_realtime_container, "field 'realTimeContainer'", RelativeLayout.class);
        target.parkingIcon = Utils.findRequiredViewAsType(source, R.id.around_me_parking_icon, "field 'parkingIcon'", ImageView.class);
        // Both availability containers are required views even though bind may hide either one.
        target.containerFreePlace = Utils.findRequiredViewAsType(source, R.id.around_me_parking_avaibility_container_place, "field 'containerFreePlace'", LinearLayout.class);
        target.containerCarCapacity = Utils.findRequiredViewAsType(source, R.id.around_me_parking_avaibility_container_spot, "field 'containerCarCapacity'", LinearLayout.class);
        // Each listener is a DebouncingOnClickListener whose doClick calls the holder method,
        // which works on the holder's current model.
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_favorite_icon, "method 'onFavoriteClicked'");
        favoriteIconView = view;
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
        // The parking info button calls onParkingInfoClicked, which opens the
        // parking's POI detail.
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_info, "method 'onParkingInfoClicked'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onParkingInfoClicked();
            }
        });
        // Nearby forwards the parking's trip point through the bottom-panel callback.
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
        FavoriteListAdapter.ParkingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind on the same binding throws here.
        this.target = null;

        target.parkingName = null;
        target.distanceBackground = null;
        target.distance = null;
        target.status = null;
        target.availableParkingFreePlace = null;
        target.availableParkingFreePlaceSuffix = null;
        target.availableParkingCarCapacity = null;
        target.availableParkingCarCapacitySuffix = null;
        target.realTimeContainer = null;
        target.parkingIcon = null;
        target.containerFreePlace = null;
        target.containerCarCapacity = null;

        // Listeners are detached before their view references are dropped.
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

        // Last, so the base binding clears its panel fields and runs its own check.
        super.unbind();
    }
}

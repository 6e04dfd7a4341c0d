/*
 * Binds place favorite rows and, through its subclass, stop rows; both use the place_favorite_item
 * layout. After the base panel binding, it stores the place name, city, icon, distance, real-time
 * list, separator and indicator views in the holder. It then attaches listeners for the "view
 * more" view and five panel buttons. The stop binding extends this class and adds its own fields
 * after this constructor returns. unbind clears this level and then the base.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Left non-final because the stop binding extends it.
 */
public class FavoriteListAdapter$PlaceViewHolder_ViewBinding extends FavoriteListAdapter$ViewHolderWithBottomPanel_ViewBinding {
    private FavoriteListAdapter.PlaceViewHolder target;

    private View favoriteIconView;

    private View fromIconView;

    private View toIconView;

    private View infoView;

    private View nearbyIconView;

    private View viewMoreView;

    public FavoriteListAdapter$PlaceViewHolder_ViewBinding(final FavoriteListAdapter.PlaceViewHolder target,
            View source) {
        // The shared panel fields are set before this level attaches its listeners to the same
        // views.
        super(target, source);

        this.target = target;

        View view;
        target.favoritePlaceName = Utils.findRequiredViewAsType(source, R.id.favorite_place_name, "field 'favoritePlaceName'", TextView.class);
        target.favoriteCityName = Utils.findRequiredViewAsType(source, R.id.favorite_city_name, "field 'favoriteCityName'", TextView.class);
        target.placeIcon = Utils.findRequiredViewAsType(source, R.id.favorite_place_icon, "field 'placeIcon'", ImageView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.around_me_distance, "field 'distance'", TextView.class);
        target.distanceContainer = Utils.findRequiredViewAsType(source, R.id.around_me_distance_background, "field 'distanceContainer'", LinearLayout.class);
        // The real-time list, separator and indicator are required here even for place rows;
        // PlaceViewHolder.bind hides all three, and only StopViewHolder shows them again.
        target.stopRealTimeData = Utils.findRequiredViewAsType(source, R.id.favorite_bottom_stop_real_time, "field 'stopRealTimeData'", RecyclerView.class);
        // A plain findRequiredView with no type check, since the holder field is a bare View.
        target.stopRealTimeDataSeparator = Utils.findRequiredView(source, R.id.favorite_bottom_stop_real_time_separator, "field 'stopRealTimeDataSeparator'");
        target.realTimeIndicator = Utils.findRequiredViewAsType(source, R.id.favorite_stop_real_time_indicator, "field 'realTimeIndicator'", ImageView.class);
        // For stop rows, the stop binding later sets a new listener on this same view; both
        // listeners call viewMoreClicked, which dispatches to the stop override.
        view = Utils.findRequiredView(source, R.id.favorite_bottom_stop_info_stop_info, "method 'viewMoreClicked'");
        viewMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewMoreClicked();
            }
        });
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
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_nearby_icon, "method 'onNearbyClicked'");
        nearbyIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNearbyClicked();
            }
        });
        // The info button calls onPlaceInfoClicked, which chooses between station schedules, stop
        // detail and address detail.
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_info, "method 'onPlaceInfoClicked'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlaceInfoClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteListAdapter.PlaceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before any clearing, so a repeated unbind is rejected.
        this.target = null;

        target.favoritePlaceName = null;
        target.favoriteCityName = null;
        target.placeIcon = null;
        target.distance = null;
        target.distanceContainer = null;
        target.stopRealTimeData = null;
        target.stopRealTimeDataSeparator = null;
        target.realTimeIndicator = null;

        // Detaches all six listeners this level attached; for stop rows the view-more listener was
        // already cleared by the stop binding's unbind.
        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
        favoriteIconView.setOnClickListener(null);
        favoriteIconView = null;
        fromIconView.setOnClickListener(null);
        fromIconView = null;
        toIconView.setOnClickListener(null);
        toIconView = null;
        nearbyIconView.setOnClickListener(null);
        nearbyIconView = null;
        infoView.setOnClickListener(null);
        infoView = null;

        // Base panel fields are cleared last.
        super.unbind();
    }
}

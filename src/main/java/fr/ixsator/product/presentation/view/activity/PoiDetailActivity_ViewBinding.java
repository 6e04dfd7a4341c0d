/*
 * Connects PoiDetailActivity to its layout. After the base binding runs, the constructor looks up
 * each required view by id and stores it in the activity's fields. It then attaches debounced
 * click listeners to the favourite, nearby-transit, arrival and departure buttons, and each
 * listener calls back into the activity. unbind() reverses this: it nulls every field, detaches
 * the four listeners and finally lets the base binding clear its own part. The held target is the
 * only state, and once it is null the binding is spent, so one instance serves one bind/unbind
 * cycle.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of PoiDetailActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class PoiDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; it is non-null from construction until the first unbind(), which nulls it
   * so that a second call can be refused.
   */
  private PoiDetailActivity target;
  /**
   * These four hold the views that receive click listeners, so unbind() can detach those same
   * listeners. They are the same views as addFavouritesButton, seeNearbyTransitButton,
   * setAsArrivalButton and setAsDeparture, looked up a second time by the same ids.
   */
  private View viewGeneratedPoiDetailsStopFavouriteButton;
  private View viewGeneratedPoiDetailsNearbyTransitButton;
  private View viewGeneratedPoiDetailsTripArrivalButton;
  private View viewGeneratedPoiDetailsTripDepartureButton;

  /**
   * Every id is searched under source. A view that is missing, or is of another class, makes the
   * lookup throw with the quoted field or method name in the message, so the layout and these ids
   * must change together.
   */
  public PoiDetailActivity_ViewBinding(final PoiDetailActivity target, View source) {
    // The base binding runs first, so the fields bound for BaseActivity are set before any
    // listener here can fire.
    super(target, source);

    this.target = target;

    // The lookups are independent of one another, and each casts to its declared class;
    // poiDetailIconContainer and greenPContainer only need a plain View, so their layout elements
    // may be any view class.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.generated__poi_details__coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.generated__poi_details__footer, "field 'footer'", LinearLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.generated__poi_details__map, "field 'mapLayout'", RelativeLayout.class);
    target.progressAnimation = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_loading_progress_bar, "field 'progressAnimation'", ImageView.class);
    target.progressAnimationContent = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_loading_progress_bar_content, "field 'progressAnimationContent'", RelativeLayout.class);
    target.bottomSheetView = Utils.findRequiredViewAsType(source, R.id.generated__poi_details_bottom_sheet, "field 'bottomSheetView'", FrameLayout.class);
    target.addFavouritesButton = Utils.findRequiredViewAsType(source, R.id.generated__poi_details__stop_favourite_button, "field 'addFavouritesButton'", Button.class);
    target.setAsDeparture = Utils.findRequiredViewAsType(source, R.id.generated__poi_details__trip_departure_button, "field 'setAsDeparture'", Button.class);
    target.setAsArrivalButton = Utils.findRequiredViewAsType(source, R.id.generated__poi_details__trip_arrival_button, "field 'setAsArrivalButton'", Button.class);
    target.seeNearbyTransitButton = Utils.findRequiredViewAsType(source, R.id.generated__poi_details__nearby_transit_button, "field 'seeNearbyTransitButton'", Button.class);
    target.poiDistanceContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_distance_container, "field 'poiDistanceContainer'", LinearLayout.class);
    target.poiDistance = Utils.findRequiredViewAsType(source, R.id.around_me_distance, "field 'poiDistance'", TextView.class);
    target.poiDetailIcon = Utils.findRequiredViewAsType(source, R.id.generated__poi_details_icon, "field 'poiDetailIcon'", ImageView.class);
    target.poiDetailIconContainer = Utils.findRequiredViewAsType(source, R.id.poi_details_icon_container, "field 'poiDetailIconContainer'", View.class);
    target.poiName = Utils.findRequiredViewAsType(source, R.id.generated__poi_details_title, "field 'poiName'", TextView.class);
    target.poiCityNameOrAddress = Utils.findRequiredViewAsType(source, R.id.generated__poi_detail_header_city_name, "field 'poiCityNameOrAddress'", TextView.class);
    target.bikeStationStatus = Utils.findRequiredViewAsType(source, R.id.generated__poi_detail_header_bike_status, "field 'bikeStationStatus'", TextView.class);
    target.bikeAvaibilityContainer = Utils.findRequiredViewAsType(source, R.id.generated__poi_detail_bike_avaibility_container, "field 'bikeAvaibilityContainer'", LinearLayout.class);
    target.availableBikeNumber = Utils.findRequiredViewAsType(source, R.id.generated__poi_detail_available_bike_number, "field 'availableBikeNumber'", TextView.class);
    target.availableBikeNumberSuffix = Utils.findRequiredViewAsType(source, R.id.generated__poi_detail_available_bike_number_suffix, "field 'availableBikeNumberSuffix'", TextView.class);
    target.availableBikePlace = Utils.findRequiredViewAsType(source, R.id.generated__poi_detail_available_bike_place, "field 'availableBikePlace'", TextView.class);
    target.availableBikePlaceSuffix = Utils.findRequiredViewAsType(source, R.id.generated__poi_detail_available_bike_place_suffix, "field 'availableBikePlaceSuffix'", TextView.class);
    target.greenPContainer = Utils.findRequiredViewAsType(source, R.id.poi_detail_activity__green_p, "field 'greenPContainer'", View.class);
    target.greenPCapacity = Utils.findRequiredViewAsType(source, R.id.poi_detail_activity__green_p_capacity_places, "field 'greenPCapacity'", TextView.class);
    target.greenPFares = Utils.findRequiredViewAsType(source, R.id.poi_detail_activity__green_p_fares, "field 'greenPFares'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.generated__poi_details_activity__toolbar, "field 'toolbar'", Toolbar.class);
    // DebouncingOnClickListener ignores clicks that arrive before it re-arms on the main thread,
    // so a quick double tap calls onFavoriteClicked only once.
    viewGeneratedPoiDetailsStopFavouriteButton = Utils.findRequiredView(source, R.id.generated__poi_details__stop_favourite_button, "method 'onFavoriteClicked'");
    viewGeneratedPoiDetailsStopFavouriteButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter rather than reading this.target,
        // so it keeps reaching the activity until unbind() removes it.
        target.onFavoriteClicked();
      }
    });
    viewGeneratedPoiDetailsNearbyTransitButton = Utils.findRequiredView(source, R.id.generated__poi_details__nearby_transit_button, "method 'seeNearByTransit'");
    viewGeneratedPoiDetailsNearbyTransitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeNearByTransit();
      }
    });
    // The arrival and departure buttons each call their own method; swapping these two ids would
    // swap the ends of the trip.
    viewGeneratedPoiDetailsTripArrivalButton = Utils.findRequiredView(source, R.id.generated__poi_details__trip_arrival_button, "method 'setThisPoiAsArrival'");
    viewGeneratedPoiDetailsTripArrivalButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setThisPoiAsArrival();
      }
    });
    viewGeneratedPoiDetailsTripDepartureButton = Utils.findRequiredView(source, R.id.generated__poi_details__trip_departure_button, "method 'setThisPoiAsDeparture'");
    viewGeneratedPoiDetailsTripDepartureButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setThisPoiAsDeparture();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is nulled first, so calling unbind() twice
    // clears the fields once and then throws IllegalStateException on the second call.
    PoiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null, so code in PoiDetailActivity that runs
    // after unbind must not touch them.
    target.coordinatorLayout = null;
    target.footer = null;
    target.mapLayout = null;
    target.progressAnimation = null;
    target.progressAnimationContent = null;
    target.bottomSheetView = null;
    target.addFavouritesButton = null;
    target.setAsDeparture = null;
    target.setAsArrivalButton = null;
    target.seeNearbyTransitButton = null;
    target.poiDistanceContainer = null;
    target.poiDistance = null;
    target.poiDetailIcon = null;
    target.poiDetailIconContainer = null;
    target.poiName = null;
    target.poiCityNameOrAddress = null;
    target.bikeStationStatus = null;
    target.bikeAvaibilityContainer = null;
    target.availableBikeNumber = null;
    target.availableBikeNumberSuffix = null;
    target.availableBikePlace = null;
    target.availableBikePlaceSuffix = null;
    target.greenPContainer = null;
    target.greenPCapacity = null;
    target.greenPFares = null;
    target.toolbar = null;
    // Removing each listener drops the reference that the view keeps to the captured activity; the
    // listener must be removed before the holder field is nulled, because that field is this
    // class's only handle on the view.
    viewGeneratedPoiDetailsStopFavouriteButton.setOnClickListener(null);
    viewGeneratedPoiDetailsStopFavouriteButton = null;
    viewGeneratedPoiDetailsNearbyTransitButton.setOnClickListener(null);
    viewGeneratedPoiDetailsNearbyTransitButton = null;
    viewGeneratedPoiDetailsTripArrivalButton.setOnClickListener(null);
    viewGeneratedPoiDetailsTripArrivalButton = null;
    viewGeneratedPoiDetailsTripDepartureButton.setOnClickListener(null);
    viewGeneratedPoiDetailsTripDepartureButton = null;

    // The base binding is cleared last, after this class's fields and listeners.
    super.unbind();
  }
}

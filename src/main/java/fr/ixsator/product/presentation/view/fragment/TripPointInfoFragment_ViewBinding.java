/*
 * Connects the views and tap handlers of a stop or place info panel to a TripPointInfoFragment.
 * The constructor looks up 32 views by id and writes them into the fragment's fields. It then
 * finds seven clickable views, keeps them in this object and gives each a debouncing listener that
 * calls one fragment method. unbind reverses both steps: it nulls the fragment fields, removes
 * each listener and drops the kept views. It may run only once per binding.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of TripPointInfoFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class TripPointInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private TripPointInfoFragment target;
  /**
   * Clickable views are kept here so that unbind can detach their listeners later, because the
   * fragment fields it nulls first are not used for that.
   */
  private View viewMainActivityInfoTaxiWebsiteBtn;
  private View viewMainActivityStopInfoClose;
  private View viewMainActivityStopInfoFavorite;
  private View viewMainActivityStopInfoFrom;
  private View viewMainActivityStopInfoShowNextDepartures;
  private View viewMainActivityStopInfoStopInfo;
  private View viewMainActivityStopInfoTo;

  /**
   * source must be the fragment's inflated layout. Every lookup is required, so a missing id or a
   * view of another class throws an exception naming the field or handler. Binding then stops
   * partway, with the earlier fields already set.
   */
  public TripPointInfoFragment_ViewBinding(final TripPointInfoFragment target, View source) {
    this.target = target;

    // Several targets are typed as plain View, so the fragment can use only View methods on them,
    // such as visibility changes, whatever class the layout declares.
    target.stopInfoTopPart = Utils.findRequiredViewAsType(source, R.id.main_activity_stop_info_top_part, "field 'stopInfoTopPart'", View.class);
    target.categoryLabel = Utils.findRequiredViewAsType(source, R.id.main_activity__category_label, "field 'categoryLabel'", TextView.class);
    target.categoryLabelSeparator = Utils.findRequiredViewAsType(source, R.id.main_activity__category_label_separator, "field 'categoryLabelSeparator'", View.class);
    target.stopInfoName = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_name, "field 'stopInfoName'", TextView.class);
    target.stopInfoDistance = Utils.findRequiredViewAsType(source, R.id.around_me_distance, "field 'stopInfoDistance'", TextView.class);
    // The favorite id is looked up again below as a click target, so favoriteIcon and
    // viewMainActivityStopInfoFavorite refer to the same view.
    target.favoriteIcon = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_favorite, "field 'favoriteIcon'", ImageView.class);
    target.stopInfoNextDepartureView = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_next_departure, "field 'stopInfoNextDepartureView'", View.class);
    target.nextDepartureArrowIcon = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_next_departure_arrow_icon, "field 'nextDepartureArrowIcon'", ImageView.class);
    target.modeIconContainer = Utils.findRequiredViewAsType(source, R.id.main_activity_stop_info__transport_mode_icon_container, "field 'modeIconContainer'", LinearLayout.class);
    target.modeImageView = Utils.findRequiredViewAsType(source, R.id.main_activity_stop_info__transport_mode_icon, "field 'modeImageView'", ImageView.class);
    target.viewGreenP = Utils.findRequiredViewAsType(source, R.id.main_activity__green_p, "field 'viewGreenP'", View.class);
    target.grennPPlaces = Utils.findRequiredViewAsType(source, R.id.main_activity__green_p_capacity_places, "field 'grennPPlaces'", TextView.class);
    target.greenPFares = Utils.findRequiredViewAsType(source, R.id.main_activity__green_p_fares, "field 'greenPFares'", TextView.class);
    target.bikeRealTimeInfoView = Utils.findRequiredViewAsType(source, R.id.main_activity__bike_real_time_info, "field 'bikeRealTimeInfoView'", RelativeLayout.class);
    target.bikeStationRealTimeFreeBikeNumber = Utils.findRequiredViewAsType(source, R.id.main_activity__real_timeavailable_bike_number, "field 'bikeStationRealTimeFreeBikeNumber'", TextView.class);
    target.bikeStationRealTimeFreePlaceNumber = Utils.findRequiredViewAsType(source, R.id.main_activity__real_timeavailable_bike_place, "field 'bikeStationRealTimeFreePlaceNumber'", TextView.class);
    target.availableBikeNumberSuffix = Utils.findRequiredViewAsType(source, R.id.main_activity__real_timeavailable_bike_number_suffix, "field 'availableBikeNumberSuffix'", TextView.class);
    target.availableBikePlaceSuffix = Utils.findRequiredViewAsType(source, R.id.main_activity__real_timeavailable_bike_place_suffix, "field 'availableBikePlaceSuffix'", TextView.class);
    target.stationContainer = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_station_container, "field 'stationContainer'", LinearLayout.class);
    target.stationDeparturesButton = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_station_departure_button, "field 'stationDeparturesButton'", Button.class);
    target.stationArrivalsButton = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_station_arrivals_button, "field 'stationArrivalsButton'", Button.class);
    target.stopInfoPlaceAddressView = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_place_address, "field 'stopInfoPlaceAddressView'", LinearLayout.class);
    target.stopInfoPlaceAddressTextView = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_place_address_text, "field 'stopInfoPlaceAddressTextView'", TextView.class);
    // This id is also bound below to onStopInfoClicked, so stopInfoButton is both a field and a
    // click target.
    target.stopInfoButton = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_stop_info, "field 'stopInfoButton'", Button.class);
    target.stopInfoBottomPart = Utils.findRequiredViewAsType(source, R.id.main_activity_stop_info_bottom_part, "field 'stopInfoBottomPart'", RelativeLayout.class);
    // The no-solution, loading and server-error containers are each checked as NestedScrollView;
    // changing their class in the layout makes binding throw here.
    target.stopInfoNoSolutionView = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_no_solution_container, "field 'stopInfoNoSolutionView'", NestedScrollView.class);
    target.stopInfoLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_loading_real_time_data, "field 'stopInfoLoadingSpinner'", NestedScrollView.class);
    target.stopInfoServerError = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_server_error_container, "field 'stopInfoServerError'", NestedScrollView.class);
    target.stopInfoLineHoursRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_line_hours_recycler_view, "field 'stopInfoLineHoursRecyclerView'", RecyclerView.class);
    target.taxiPhoneNb = Utils.findRequiredViewAsType(source, R.id.main_activity__info_taxi_phone_txt, "field 'taxiPhoneNb'", TextView.class);
    target.transportModeForEveryLine = Utils.findRequiredViewAsType(source, R.id.trip_info_stop_transportModes, "field 'transportModeForEveryLine'", RecyclerView.class);
    target.transportModeIconContainer = Utils.findRequiredViewAsType(source, R.id.trip_info_stop_transport_mode_container, "field 'transportModeIconContainer'", View.class);
    // findRequiredView skips the class check because only setOnClickListener is needed. The
    // description names the handler, onClickToCall, for the error message.
    viewMainActivityInfoTaxiWebsiteBtn = Utils.findRequiredView(source, R.id.main_activity__info_taxi_website_btn, "method 'onClickToCall'");
    // ButterKnife's DebouncingOnClickListener ignores clicks until the main thread runs a
    // re-enable step posted after the previous one. That flag is shared by all debounced
    // listeners, so two fast taps on any of these views call only one handler.
    viewMainActivityInfoTaxiWebsiteBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter target, not the field, so it still
        // reaches the fragment after unbind nulls this.target; that is why unbind must also remove
        // each listener.
        target.onClickToCall();
      }
    });
    viewMainActivityStopInfoClose = Utils.findRequiredView(source, R.id.main_activity__stop_info_close, "method 'onClose'");
    viewMainActivityStopInfoClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    // This is a second reference to the view stored in favoriteIcon, kept only for the click and
    // for removing the listener.
    viewMainActivityStopInfoFavorite = Utils.findRequiredView(source, R.id.main_activity__stop_info_favorite, "method 'onFavoriteClicked'");
    viewMainActivityStopInfoFavorite.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClicked();
      }
    });
    viewMainActivityStopInfoFrom = Utils.findRequiredView(source, R.id.main_activity__stop_info_from, "method 'onFromClicked'");
    viewMainActivityStopInfoFrom.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromClicked();
      }
    });
    viewMainActivityStopInfoShowNextDepartures = Utils.findRequiredView(source, R.id.main_activity__stop_info_show_next_departures, "method 'onShowNextDeparturesClicked'");
    viewMainActivityStopInfoShowNextDepartures.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowNextDeparturesClicked();
      }
    });
    // This is the same view as stopInfoButton; a tap calls onStopInfoClicked whatever the fragment
    // does with the field.
    viewMainActivityStopInfoStopInfo = Utils.findRequiredView(source, R.id.main_activity__stop_info_stop_info, "method 'onStopInfoClicked'");
    viewMainActivityStopInfoStopInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopInfoClicked();
      }
    });
    viewMainActivityStopInfoTo = Utils.findRequiredView(source, R.id.main_activity__stop_info_to, "method 'onToClicked'");
    viewMainActivityStopInfoTo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it before any clearing makes unbind one-shot: a
    // second call throws IllegalStateException.
    TripPointInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops the fragment from holding the old view tree, so stale use
    // of a view after this point fails with a NullPointerException instead of touching a detached
    // view.
    target.stopInfoTopPart = null;
    target.categoryLabel = null;
    target.categoryLabelSeparator = null;
    target.stopInfoName = null;
    target.stopInfoDistance = null;
    target.favoriteIcon = null;
    target.stopInfoNextDepartureView = null;
    target.nextDepartureArrowIcon = null;
    target.modeIconContainer = null;
    target.modeImageView = null;
    target.viewGreenP = null;
    target.grennPPlaces = null;
    target.greenPFares = null;
    target.bikeRealTimeInfoView = null;
    target.bikeStationRealTimeFreeBikeNumber = null;
    target.bikeStationRealTimeFreePlaceNumber = null;
    target.availableBikeNumberSuffix = null;
    target.availableBikePlaceSuffix = null;
    target.stationContainer = null;
    target.stationDeparturesButton = null;
    target.stationArrivalsButton = null;
    target.stopInfoPlaceAddressView = null;
    target.stopInfoPlaceAddressTextView = null;
    target.stopInfoButton = null;
    target.stopInfoBottomPart = null;
    target.stopInfoNoSolutionView = null;
    target.stopInfoLoadingSpinner = null;
    target.stopInfoServerError = null;
    target.stopInfoLineHoursRecyclerView = null;
    target.taxiPhoneNb = null;
    target.transportModeForEveryLine = null;
    target.transportModeIconContainer = null;
    // The listeners are removed before the references are dropped. Otherwise each view would keep
    // a listener that reaches the fragment through the captured target. The favorite and stop-info
    // views are reached here through this object's own copies, since their fragment fields are
    // already null.
    viewMainActivityInfoTaxiWebsiteBtn.setOnClickListener(null);
    viewMainActivityInfoTaxiWebsiteBtn = null;
    viewMainActivityStopInfoClose.setOnClickListener(null);
    viewMainActivityStopInfoClose = null;
    viewMainActivityStopInfoFavorite.setOnClickListener(null);
    viewMainActivityStopInfoFavorite = null;
    viewMainActivityStopInfoFrom.setOnClickListener(null);
    viewMainActivityStopInfoFrom = null;
    viewMainActivityStopInfoShowNextDepartures.setOnClickListener(null);
    viewMainActivityStopInfoShowNextDepartures = null;
    viewMainActivityStopInfoStopInfo.setOnClickListener(null);
    viewMainActivityStopInfoStopInfo = null;
    viewMainActivityStopInfoTo.setOnClickListener(null);
    viewMainActivityStopInfoTo = null;
  }
}

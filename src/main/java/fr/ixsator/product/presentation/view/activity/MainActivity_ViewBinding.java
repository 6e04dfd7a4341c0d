/*
 * Connects MainActivity to its inflated layout. The constructor looks up each required view by id
 * and stores it in an activity field. It attaches a debouncing click listener to ten views, each
 * forwarding to one activity method, and copies booleans, integers, pixel sizes and strings from
 * resources into activity fields. The SearchActivity binding runs first, so its fields are set
 * before these. unbind() reverses the work: it nulls the activity's view fields, detaches and
 * drops the ten click views, then lets the parent clear its own. A binding can be unbound only
 * once.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.custom.ExpandableSideLayout;
import fr.ixsator.product.presentation.view.custom.NonSwipeableViewPager;
import fr.ixsator.product.presentation.view.custom.behavior.bottomnavigationview.CustomBottomNavigationView;

/**
 * Binds the annotated views, click handlers and resources of MainActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class MainActivity_ViewBinding extends SearchActivity_ViewBinding {
  /**
   * The activity being bound. The constructor sets it and unbind() sets it to null, which is how a
   * second unbind() call is detected.
   */
  private MainActivity target;
  /**
   * The ten click views are kept here as well as in activity fields because unbind() nulls the
   * activity fields first and still needs these references to detach listeners. Several are the
   * same view objects as activity fields bound by the same id; for example,
   * map_activity__long_press_add_to_favorite is also favoriteButton.
   */
  private View viewMapActivityLongPressAddToFavorite;
  private View viewMapActivityLongPressCenterAround;
  private View viewMainActivityBottomViewDisplayAroundMe;
  private View viewHomeMapBackButton;
  private View viewHomeMapTypeSetting;
  private View viewMapActivityLongPressSetDeparture;
  private View viewMapActivityLongPressSetDestination;
  private View viewMainActivityMapLongPressOverlay;
  private View viewOpenBottom;
  private View viewActivitySearchDepartureArrivalArrowsImg;

  /**
   * source is the root view searched for every id, and target receives the fields and the click
   * callbacks. A missing or mistyped view makes construction throw, and fields assigned before
   * that point stay set.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Runs the SearchActivity binding first, so fields declared there are bound before the ones
    // below and are cleared after them in unbind().
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view is not of the given class. Every id below must therefore
    // exist in the layout with a compatible type.
    target.mapTypeSettings = Utils.findRequiredViewAsType(source, R.id.home_map_type_setting, "field 'mapTypeSettings'", ImageView.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.main_activity__sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.main_activity_bottom_view_container, "field 'bottomView'", LinearLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_main_activity, "field 'bottomSheet'", LinearLayout.class);
    target.progressAnimationContent = Utils.findRequiredViewAsType(source, R.id.map_loading_progress_bar_content, "field 'progressAnimationContent'", RelativeLayout.class);
    target.mapLongPressOverlay = Utils.findRequiredViewAsType(source, R.id.main_activity__map_long_press_overlay, "field 'mapLongPressOverlay'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout__main_activity, "field 'drawerLayout'", DrawerLayout.class);
    target.mapToolbar = Utils.findRequiredViewAsType(source, R.id.transparent_map_toolbar, "field 'mapToolbar'", RelativeLayout.class);
    target.navigationSettingsView = Utils.findRequiredViewAsType(source, R.id.navigation_settings_layout__main_activity, "field 'navigationSettingsView'", NavigationView.class);
    target.navigationLeftView = Utils.findRequiredViewAsType(source, R.id.navigation_left_layout__main_activity, "field 'navigationLeftView'", NavigationView.class);
    target.reverseTripIcon = Utils.findRequiredViewAsType(source, R.id.activity__search_departure_arrival_arrows_img, "field 'reverseTripIcon'", ImageView.class);
    // View.class accepts any view type for this id, so only its presence is checked; logoContainer
    // and bottomControlledFragmentContainer are bound the same way.
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.main_activity__map_progressbar_layout, "field 'progressBarLayout'", View.class);
    target.progressAnimation = Utils.findRequiredViewAsType(source, R.id.map_loading_progress_bar, "field 'progressAnimation'", ImageView.class);
    target.searchBackground = Utils.findRequiredViewAsType(source, R.id.main_activity_search_background, "field 'searchBackground'", LinearLayout.class);
    target.aroundMeTextButton = Utils.findRequiredViewAsType(source, R.id.main_activity_bottom_view__display_around_me, "field 'aroundMeTextButton'", TextView.class);
    target.logoContainer = Utils.findRequiredViewAsType(source, R.id.header_logo_toolbar_logo_container, "field 'logoContainer'", View.class);
    target.mapBackButton = Utils.findRequiredViewAsType(source, R.id.home_map_back_button, "field 'mapBackButton'", ImageView.class);
    target.transportModePanelFilterContainer = Utils.findRequiredViewAsType(source, R.id.main_activity_bottom_navigation_view_related_filter_panel, "field 'transportModePanelFilterContainer'", LinearLayout.class);
    target.transportModePanelFilterOptions = Utils.findRequiredViewAsType(source, R.id.transport_mode_map_filter, "field 'transportModePanelFilterOptions'", RecyclerView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_activity_bottom_navigation_view, "field 'bottomNavigationView'", CustomBottomNavigationView.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.main_activity_search_container, "field 'searchContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.departureButton = Utils.findRequiredViewAsType(source, R.id.map_activity__long_press_set_departure, "field 'departureButton'", ImageView.class);
    target.destinationButton = Utils.findRequiredViewAsType(source, R.id.map_activity__long_press_set_destination, "field 'destinationButton'", ImageView.class);
    target.favoriteButton = Utils.findRequiredViewAsType(source, R.id.map_activity__long_press_add_to_favorite, "field 'favoriteButton'", ImageView.class);
    target.centerPositionButton = Utils.findRequiredViewAsType(source, R.id.map_activity__long_press_center_around, "field 'centerPositionButton'", ImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_activity__content, "field 'mainContent'", CoordinatorLayout.class);
    target.stopInfoBottomSheet = Utils.findRequiredViewAsType(source, R.id.main_activity__stop_info_bottom_sheet, "field 'stopInfoBottomSheet'", LinearLayout.class);
    target.appBarContent = Utils.findRequiredViewAsType(source, R.id.main_activity__appbar_content, "field 'appBarContent'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.main_activity__appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.itineraryLightPanelContainer = Utils.findRequiredViewAsType(source, R.id.itinerary_light_Container, "field 'itineraryLightPanelContainer'", FrameLayout.class);
    target.stopOverDurationFragmentContainer = Utils.findRequiredViewAsType(source, R.id.stopover_duration_fragment, "field 'stopOverDurationFragmentContainer'", FrameLayout.class);
    target.tripTimeSelectorContainer = Utils.findRequiredViewAsType(source, R.id.main_activity__trip_time_selector_fragment, "field 'tripTimeSelectorContainer'", FrameLayout.class);
    // The layout must declare ExpandableSideLayout, or a subclass of it, at this id, or the cast
    // check throws.
    target.trafficColorSideLayout = Utils.findRequiredViewAsType(source, R.id.main_activity_traffic_color_side_layout, "field 'trafficColorSideLayout'", ExpandableSideLayout.class);
    target.trafficColorTimeUnit = Utils.findRequiredViewAsType(source, R.id.main_activity_traffic_color_time_unit, "field 'trafficColorTimeUnit'", TextView.class);
    target.trafficColorDelay = Utils.findRequiredViewAsType(source, R.id.main_activity_traffic_color_delay, "field 'trafficColorDelay'", TextView.class);
    target.trafficColorSeekBar = Utils.findRequiredViewAsType(source, R.id.main_activity_traffic_color_seekbar, "field 'trafficColorSeekBar'", SeekBar.class);
    target.trafficColorRealtime = Utils.findRequiredViewAsType(source, R.id.main_activity_traffic_color_realtime, "field 'trafficColorRealtime'", TextView.class);
    target.bottomControlledRootLayout = Utils.findRequiredViewAsType(source, R.id.main_activity__bottom_controlled_root_layout, "field 'bottomControlledRootLayout'", LinearLayout.class);
    target.bottomControlledFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_activity__bottom_controlled_fragment_container, "field 'bottomControlledFragmentContainer'", View.class);
    target.bottomControlledTitleContainer = Utils.findRequiredViewAsType(source, R.id.main_activity__bottom_controlled_fragment_title_container, "field 'bottomControlledTitleContainer'", LinearLayout.class);
    target.bottomControlledFragmentHeaderText = Utils.findRequiredViewAsType(source, R.id.main_activity__bottom_controlled_fragment_header_text, "field 'bottomControlledFragmentHeaderText'", TextView.class);
    target.bottomControlledFragmentHeaderLogo = Utils.findRequiredViewAsType(source, R.id.main_activity__bottom_controlled_fragment_header_logo, "field 'bottomControlledFragmentHeaderLogo'", ImageView.class);
    target.itineraryPanelContainer = Utils.findRequiredViewAsType(source, R.id.itinerary_Container, "field 'itineraryPanelContainer'", FrameLayout.class);
    target.markerInfoWindowsText = Utils.findRequiredViewAsType(source, R.id.info_windows_main__text, "field 'markerInfoWindowsText'", TextView.class);
    // NonSwipeableViewPager is requested by class, so a plain pager at main_activity__view_pager
    // would fail the type check.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_activity__view_pager, "field 'viewPager'", NonSwipeableViewPager.class);
    // findRequiredView checks only that the id exists. The description names the method, so a
    // missing view is reported against onClickAddToFavorite.
    viewMapActivityLongPressAddToFavorite = Utils.findRequiredView(source, R.id.map_activity__long_press_add_to_favorite, "method 'onClickAddToFavorite'");
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // ignores further clicks on any debounced view until a reset posted to the main thread runs,
    // so a quick double tap calls onClickAddToFavorite once.
    viewMapActivityLongPressAddToFavorite.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final constructor parameter, not this.target, so the call
        // does not depend on the field that unbind() clears. Only removing the listener in
        // unbind() stops these calls.
        target.onClickAddToFavorite();
      }
    });
    viewMapActivityLongPressCenterAround = Utils.findRequiredView(source, R.id.map_activity__long_press_center_around, "method 'onClickCenterAroundThisPoint'");
    viewMapActivityLongPressCenterAround.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCenterAroundThisPoint();
      }
    });
    // The same id is also bound to aroundMeTextButton above, so the text view and this click view
    // are one object.
    viewMainActivityBottomViewDisplayAroundMe = Utils.findRequiredView(source, R.id.main_activity_bottom_view__display_around_me, "method 'onClickDisplayAroundMe'");
    viewMainActivityBottomViewDisplayAroundMe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDisplayAroundMe();
      }
    });
    viewHomeMapBackButton = Utils.findRequiredView(source, R.id.home_map_back_button, "method 'onClickMapBackButton'");
    viewHomeMapBackButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMapBackButton();
      }
    });
    viewHomeMapTypeSetting = Utils.findRequiredView(source, R.id.home_map_type_setting, "method 'onClickMapTypeButton'");
    viewHomeMapTypeSetting.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMapTypeButton();
      }
    });
    viewMapActivityLongPressSetDeparture = Utils.findRequiredView(source, R.id.map_activity__long_press_set_departure, "method 'onClickOnSetAsDeparture'");
    viewMapActivityLongPressSetDeparture.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnSetAsDeparture();
      }
    });
    viewMapActivityLongPressSetDestination = Utils.findRequiredView(source, R.id.map_activity__long_press_set_destination, "method 'onClickOnSetAsDestination'");
    viewMapActivityLongPressSetDestination.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnSetAsDestination();
      }
    });
    // The overlay, which is also the activity's mapLongPressOverlay field, gets its own click
    // callback in addition to the four long-press buttons bound earlier.
    viewMainActivityMapLongPressOverlay = Utils.findRequiredView(source, R.id.main_activity__map_long_press_overlay, "method 'onClickOutsideOfLongPressControls'");
    viewMainActivityMapLongPressOverlay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOutsideOfLongPressControls();
      }
    });
    // open_bottom has no matching activity field, so this binding holds the only reference kept to
    // that view.
    viewOpenBottom = Utils.findRequiredView(source, R.id.open_bottom, "method 'onOpenBottom'");
    viewOpenBottom.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBottom();
      }
    });
    // This is the same view object as reverseTripIcon; tapping it calls reverseTrip.
    viewActivitySearchDepartureArrivalArrowsImg = Utils.findRequiredView(source, R.id.activity__search_departure_arrival_arrows_img, "method 'reverseTrip'");
    viewActivitySearchDepartureArrivalArrowsImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reverseTrip();
      }
    });

    // Resource values are read once, from the source view's context, at bind time. The fields keep
    // those values until the activity is bound again, even if the configuration later changes.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getBoolean and getInteger throw Resources.NotFoundException when the resource is absent.
    // That would abort binding after all views and listeners are already attached.
    target.showPlanTripButtonSettingsFromToolbar = res.getBoolean(R.bool.generated__can_access_plan_trip_settings_from_toolbar);
    target.isUsingBottomNavigationView = res.getBoolean(R.bool.use_fake_bottom_sheet);
    // Sync periods are copied as raw integers in seconds with no range check, so 0 or a negative
    // value passes through unchanged.
    target.bikePathSyncPeriodInSeconds = res.getInteger(R.integer.bike_path_sync_period_in_seconds);
    target.trafficColorSyncPeriodInSeconds = res.getInteger(R.integer.traffic_color_sync_period_in_seconds);
    target.hasToUseMapFilterOptions = res.getBoolean(R.bool.has_to_use_transport_mode_filter_panel);
    target.hasToShowTutorial = res.getBoolean(R.bool.generated__show_tutorial);
    // getDimensionPixelSize converts the dimension to whole pixels for the current display. For
    // example, 8dp at a density of 2.0 gives 16, and a non-zero size never rounds down to 0.
    target.searchContainerPaddingBottom = res.getDimensionPixelSize(R.dimen.search_container_padding_bottom);
    target.searchViewPaddingLeft = res.getDimensionPixelSize(R.dimen.search_view_with_arrows_padding_left);
    target.searchViewPaddingRight = res.getDimensionPixelSize(R.dimen.search_view_with_arrows_padding_right);
    target.trafficColorBottomMargin = res.getDimensionPixelSize(R.dimen.traffic_color_layout_bottom_margin);
    // Strings are resolved for the locale current at bind time and stored as plain values.
    target.messageIdenticalDepartureAndArrival = res.getString(R.string.itinerary_panel_identical_departure_and_arrival_message);
    target.myLocationButtonPadding = res.getDimensionPixelSize(R.dimen.my_location_button_padding);
    // itineraryPanelContainerWidth is also a pixel size, resolved the same way as the paddings
    // above.
    target.itineraryPanelContainerWidth = res.getDimensionPixelSize(R.dimen.itinerary_panel_width);
    target.messageSchedulesUpdated = res.getString(R.string.message_schedules_updated);
  }

  /**
   * Must be called at most once per binding; a second call throws IllegalStateException before
   * touching any field.
   */
  @Override
  public void unbind() {
    // Copies the field to a local before nulling it, so the rest of the method still reaches the
    // activity while any later call finds null.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references into the layout, and activity code
    // reading these fields afterwards sees null. Resource-derived fields are left as they are.
    target.mapTypeSettings = null;
    target.slidingTabs = null;
    target.bottomView = null;
    target.bottomSheet = null;
    target.progressAnimationContent = null;
    target.mapLongPressOverlay = null;
    target.drawerLayout = null;
    target.mapToolbar = null;
    target.navigationSettingsView = null;
    target.navigationLeftView = null;
    target.reverseTripIcon = null;
    target.progressBarLayout = null;
    target.progressAnimation = null;
    target.searchBackground = null;
    target.aroundMeTextButton = null;
    target.logoContainer = null;
    target.mapBackButton = null;
    target.transportModePanelFilterContainer = null;
    target.transportModePanelFilterOptions = null;
    target.bottomNavigationView = null;
    target.searchContainer = null;
    target.toolbar = null;
    target.departureButton = null;
    target.destinationButton = null;
    target.favoriteButton = null;
    target.centerPositionButton = null;
    target.mainContent = null;
    target.stopInfoBottomSheet = null;
    target.appBarContent = null;
    target.appBarLayout = null;
    target.itineraryLightPanelContainer = null;
    target.stopOverDurationFragmentContainer = null;
    target.tripTimeSelectorContainer = null;
    target.trafficColorSideLayout = null;
    target.trafficColorTimeUnit = null;
    target.trafficColorDelay = null;
    target.trafficColorSeekBar = null;
    target.trafficColorRealtime = null;
    target.bottomControlledRootLayout = null;
    target.bottomControlledFragmentContainer = null;
    target.bottomControlledTitleContainer = null;
    target.bottomControlledFragmentHeaderText = null;
    target.bottomControlledFragmentHeaderLogo = null;
    target.itineraryPanelContainer = null;
    target.markerInfoWindowsText = null;
    target.viewPager = null;
    // Each listener is removed before its reference is dropped, so a click arriving after unbind()
    // no longer reaches the activity.
    viewMapActivityLongPressAddToFavorite.setOnClickListener(null);
    viewMapActivityLongPressAddToFavorite = null;
    viewMapActivityLongPressCenterAround.setOnClickListener(null);
    viewMapActivityLongPressCenterAround = null;
    viewMainActivityBottomViewDisplayAroundMe.setOnClickListener(null);
    viewMainActivityBottomViewDisplayAroundMe = null;
    viewHomeMapBackButton.setOnClickListener(null);
    viewHomeMapBackButton = null;
    viewHomeMapTypeSetting.setOnClickListener(null);
    viewHomeMapTypeSetting = null;
    viewMapActivityLongPressSetDeparture.setOnClickListener(null);
    viewMapActivityLongPressSetDeparture = null;
    viewMapActivityLongPressSetDestination.setOnClickListener(null);
    viewMapActivityLongPressSetDestination = null;
    viewMainActivityMapLongPressOverlay.setOnClickListener(null);
    viewMainActivityMapLongPressOverlay = null;
    viewOpenBottom.setOnClickListener(null);
    viewOpenBottom = null;
    viewActivitySearchDepartureArrivalArrowsImg.setOnClickListener(null);
    viewActivitySearchDepartureArrivalArrowsImg = null;

    // Parent bindings are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}

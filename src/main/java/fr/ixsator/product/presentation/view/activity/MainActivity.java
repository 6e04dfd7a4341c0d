/*
 * Runs the home screen of a trip-planning app. The screen is one map showing trip-point markers,
 * structuring lines, dynamic pins and tile layers. Around it sit a search toolbar, itinerary
 * panels, a stop-info bottom sheet, and either a bottom navigation bar or an around-me bottom
 * sheet, chosen by a boolean resource. Events from views, fragments, the map listener and the
 * location client are forwarded to mainPresenter, which answers through the MainActivityView
 * methods here, chiefly render and the show... calls. mainActivityVisualStateController owns panel
 * visibility, while MapWrapper draws through adapters that are created lazily and tracked against
 * null sentinels. onCreate must inject, bind views and build the map before the bottom sheets and
 * the presenter attach; the location client connects in onStart and streams updates between
 * onResume and onPause.
 */
package fr.ixsator.product.presentation.view.activity;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindBool;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Lists;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.LocationButtonPosition;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.config.AppConfigurationType;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.HasComponent;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarType;
import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogFactory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.CancelLocationClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.DismissClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.GoToLocationSettingsClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.MainActivityLocationButtonClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.MainMapInteractionListener;
import fr.ixsator.product.presentation.infrastructure.listener.MapOverlayAnimationListener;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.product.presentation.infrastructure.phone.PhoneVibrationController;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tutorial.MainTutorialManager;
import fr.ixsator.product.presentation.infrastructure.tutorial.TutorialManagerFactory;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.MainActivityViewModel;
import fr.ixsator.product.presentation.model.StructuringLineViewModel;
import fr.ixsator.product.presentation.model.TimeSelectionContext;
import fr.ixsator.product.presentation.model.TrafficDisruptionViewModel;
import fr.ixsator.product.presentation.model.TripPointSearchContext;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.model.entity.MapFilterEntity;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.PlaceMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.StructuringLineEntity;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.message.AroundMeMessage;
import fr.ixsator.product.presentation.model.type.MainActivityVisualState;
import fr.ixsator.product.presentation.model.type.MapItineraryType;
import fr.ixsator.product.presentation.model.type.MapLayerType;
import fr.ixsator.product.presentation.presenter.MainActivityPresenter;
import fr.ixsator.product.presentation.view.AllStationsSchedulesFragmentButtonCallback;
import fr.ixsator.product.presentation.view.MainActivityView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.MainMapDynamicMarkerAdapter;
import fr.ixsator.product.presentation.view.adapter.MainMapMarkerListAdapter;
import fr.ixsator.product.presentation.view.adapter.MapFilterTransportModeAdapter;
import fr.ixsator.product.presentation.view.adapter.StructuringLineMapAdapter;
import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;
import fr.ixsator.product.presentation.view.adapter.type.MapType;
import fr.ixsator.product.presentation.view.appwidgets.FavoriteWidget;
import fr.ixsator.product.presentation.view.appwidgets.WhereDoYouGoWidget;
import fr.ixsator.product.presentation.view.callback.BottomPanelCallback;
import fr.ixsator.product.presentation.view.callback.ItineraryLightPanelShortcutCallback;
import fr.ixsator.product.presentation.view.callback.ItineraryPanelCallback;
import fr.ixsator.product.presentation.view.callback.ItineraryPanelLightCallback;
import fr.ixsator.product.presentation.view.callback.LaunchTutorialCallback;
import fr.ixsator.product.presentation.view.callback.MainBottomViewPagerCallback;
import fr.ixsator.product.presentation.view.callback.MainMapInteractionCallback;
import fr.ixsator.product.presentation.view.callback.MapFilterOptionFragmentCallback;
import fr.ixsator.product.presentation.view.callback.MapTypeChoiceCallBack;
import fr.ixsator.product.presentation.view.callback.MenuFragmentCallback;
import fr.ixsator.product.presentation.view.callback.OnMapLoadingCancelled;
import fr.ixsator.product.presentation.view.callback.SearchTripPointCallback;
import fr.ixsator.product.presentation.view.callback.SelectMapPointCallback;
import fr.ixsator.product.presentation.view.callback.SelectTripPointFragmentCallback;
import fr.ixsator.product.presentation.view.callback.StopOverDurationCallback;
import fr.ixsator.product.presentation.view.callback.TriggerSearchCallback;
import fr.ixsator.product.presentation.view.callback.TripPointBottomSheetSlidingCallback;
import fr.ixsator.product.presentation.view.callback.TripPointInfoBottomSheetCallBack;
import fr.ixsator.product.presentation.view.callback.TripTimeSelectorCallback;
import fr.ixsator.product.presentation.view.controller.DrawerLayoutFactory;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelType;
import fr.ixsator.product.presentation.view.controller.MainActivityVisualStateControllerImpl;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.SearchViewUiState;
import fr.ixsator.product.presentation.view.controller.SelectMapPointSearchType;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;
import fr.ixsator.product.presentation.view.controller.TransportModeDrawableType;
import fr.ixsator.product.presentation.view.custom.CustomSnackbar;
import fr.ixsator.product.presentation.view.custom.ExpandableSideLayout;
import fr.ixsator.product.presentation.view.custom.NonSwipeableViewPager;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.custom.behavior.bottomnavigationview.CustomBottomNavigationView;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetUtils;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.BaseFragment;
import fr.ixsator.product.presentation.view.fragment.DisruptionInfoFragment;
import fr.ixsator.product.presentation.view.fragment.FavoriteFragment;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;
import fr.ixsator.product.presentation.view.fragment.FragmentType;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelLightFragment;
import fr.ixsator.product.presentation.view.fragment.MapOptionFilterFragment;
import fr.ixsator.product.presentation.view.fragment.MenuFragment;
import fr.ixsator.product.presentation.view.fragment.MyTripsFragment;
import fr.ixsator.product.presentation.view.fragment.SelectMapPointFragment;
import fr.ixsator.product.presentation.view.fragment.SelectTripPointFragment;
import fr.ixsator.product.presentation.view.fragment.StopOverDurationFragment;
import fr.ixsator.product.presentation.view.fragment.StructuringLineInfoFragment;
import fr.ixsator.product.presentation.view.fragment.TimeSelectorFragment;
import fr.ixsator.product.presentation.view.fragment.TripPointInfoFragment;
import fr.ixsator.product.presentation.view.listener.StopInfoBottomSheetListener;
import fr.ixsator.product.presentation.view.type.BottomNavigationItemType;
import fr.ixsator.product.presentation.view.type.DrawerLayoutType;
import fr.ixsator.product.presentation.view.type.ZoomTargetType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Acts as the presenter's view and as the callback target for its hosted fragments, the map
 * interaction listener, the bottom navigation bar and the Play services location client. Most
 * callbacks adjust a few views and then hand the decision to mainPresenter, so behaviour changes
 * usually belong in the presenter rather than here.
 */
public class MainActivity extends SearchActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, BottomNavigationView.OnNavigationItemSelectedListener,
        HasComponent<ActivityComponent>, AllStationsSchedulesFragmentButtonCallback, MainActivityView, BottomPanelCallback, ItineraryLightPanelShortcutCallback, ItineraryPanelCallback,
        ItineraryPanelLightCallback, LaunchTutorialCallback, MainBottomViewPagerCallback, MainMapInteractionCallback, MapFilterOptionFragmentCallback, MapTypeChoiceCallBack, MenuFragmentCallback,
        SearchTripPointCallback, SelectMapPointCallback, SelectTripPointFragmentCallback, StopOverDurationCallback, TriggerSearchCallback, TripPointInfoBottomSheetCallBack, TripTimeSelectorCallback, StopInfoBottomSheetListener {

    /**
     * A compile-time constant. Every traffic-colour visibility expression in this class ANDs with
     * it, so while it is false the traffic colour side layout is always set to GONE. Likewise,
     * every setTrafficColorSuppressed(trafficColorEnabled) call clears suppression instead of
     * setting it.
     */
    public static final boolean trafficColorEnabled = false;
    /**
     * Null sentinels for the three lazily built map adapters. The adapter fields start equal to
     * these, and methods compare by identity to decide whether an adapter still has to be created
     * and registered with the map and interaction listener. Assigning a sentinel back to a field,
     * as onPermissionResult does, forces a fresh adapter on next use.
     */
    private static final MainMapMarkerListAdapter emptyMarkerListAdapter = null;
    private static final StructuringLineMapAdapter emptyStructuringLineAdapter = null;
    private static final MainMapDynamicMarkerAdapter emptyDynamicMarkerAdapter = null;
    @BindView(R.id.home_map_type_setting)
    ImageView mapTypeSettings;
    @BindView(R.id.main_activity__sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.main_activity_bottom_view_container)
    LinearLayout bottomView;
    @BindView(R.id.bottom_sheet_main_activity)
    LinearLayout bottomSheet;
    @BindView(R.id.map_loading_progress_bar_content)
    RelativeLayout progressAnimationContent;
    @BindView(R.id.main_activity__map_long_press_overlay)
    RelativeLayout mapLongPressOverlay;
    @BindView(R.id.drawer_layout__main_activity)
    DrawerLayout drawerLayout;
    @BindView(R.id.transparent_map_toolbar)
    RelativeLayout mapToolbar;
    @BindView(R.id.navigation_settings_layout__main_activity)
    NavigationView navigationSettingsView;
    @BindView(R.id.navigation_left_layout__main_activity)
    NavigationView navigationLeftView;
    @BindView(R.id.activity__search_departure_arrival_arrows_img)
    ImageView reverseTripIcon;
    @BindView(R.id.main_activity__map_progressbar_layout)
    View progressBarLayout;
    @BindView(R.id.map_loading_progress_bar)
    ImageView progressAnimation;
    @BindView(R.id.main_activity_search_background)
    LinearLayout searchBackground;
    @BindView(R.id.main_activity_bottom_view__display_around_me)
    TextView aroundMeTextButton;
    @BindView(R.id.header_logo_toolbar_logo_container)
    View logoContainer;
    @BindView(R.id.home_map_back_button)
    ImageView mapBackButton;
    @Inject
    FavoriteVisualController favoriteVisualController;
    @Inject
    PositionFactory positionFactory;
    @Inject
    FragmentFactory fragmentFactory;
    @Inject
    UserPreferences userPreferences;
    @Inject
    LocationServicesController locationServicesController;
    @Named
    @Inject
    String applicationBaseWebUrlPrefix;
    @Inject
    AppSettingsConfiguration appSettingsConfiguration;
    @Inject
    AdapterFactory adapterFactory;
    @Inject
    CommonLocationPreference commonLocationPreference;
    @Inject
    ConfigManager configManager;
    @Inject
    DrawerLayoutFactory drawerLayoutFactory;
    @Inject
    TutorialManagerFactory tutorialManagerFactory;
    @Inject
    TransportModeDrawableBuilder transportModeDrawableBuilder;
    @BindBool(R.bool.generated__can_access_plan_trip_settings_from_toolbar)
    boolean showPlanTripButtonSettingsFromToolbar;
    /**
     * Despite the resource name, this flag selects the navigation layout. When true, the bottom
     * navigation bar drives the screen and the around-me bottom sheet stays hidden, leaving
     * bottomSheetBehavior null. When false, the sheet, its view pager and its tabs are set up
     * instead. Many branches below test this flag.
     */
    @BindBool(R.bool.use_fake_bottom_sheet)
    boolean isUsingBottomNavigationView;
    @BindView(R.id.main_activity_bottom_navigation_view_related_filter_panel)
    LinearLayout transportModePanelFilterContainer;
    @BindView(R.id.transport_mode_map_filter)
    RecyclerView transportModePanelFilterOptions;
    @BindView(R.id.main_activity_bottom_navigation_view)
    CustomBottomNavigationView bottomNavigationView;
    @BindInt(R.integer.bike_path_sync_period_in_seconds)
    int bikePathSyncPeriodInSeconds;
    @BindInt(R.integer.traffic_color_sync_period_in_seconds)
    int trafficColorSyncPeriodInSeconds;
    /**
     * When true, the transport-mode filter panel is built, presenter filtering of trip points and
     * disruption markers is switched on, and a back press that closes the shared stop-over
     * container also closes the map filter options.
     */
    @BindBool(R.bool.has_to_use_transport_mode_filter_panel)
    boolean hasToUseMapFilterOptions;
    @BindBool(R.bool.generated__show_tutorial)
    boolean hasToShowTutorial;
    @Inject
    StringFormatter stringFormatter;
    @BindView(R.id.main_activity_search_container)
    FrameLayout searchContainer;
    /**
     * Bottom padding restored on the search container when the keyboard hides; onKeyboardShown
     * sets it to zero while the bottom bar is removed.
     */
    @BindDimen(R.dimen.search_container_padding_bottom)
    int searchContainerPaddingBottom;
    @BindView(R.id.activity__search_toolbar)
    Toolbar toolbar;
    @Inject
    DrawablePainter drawablePainter;
    @Inject
    MapWrapper mapWrapper;
    @Inject
    MainActivityModelMapper mainActivityModelMapper;
    @Inject
    PlanTripPreference planTripPreference;
    @Inject
    SnackBarFactory snackBarFactory;
    @BindView(R.id.map_activity__long_press_set_departure)
    ImageView departureButton;
    @BindView(R.id.map_activity__long_press_set_destination)
    ImageView destinationButton;
    @BindView(R.id.map_activity__long_press_add_to_favorite)
    ImageView favoriteButton;
    @BindView(R.id.map_activity__long_press_center_around)
    ImageView centerPositionButton;
    @Inject
    MainActivityVisualStateControllerImpl mainActivityVisualStateController;
    @BindView(R.id.main_activity__content)
    CoordinatorLayout mainContent;
    @BindView(R.id.main_activity__stop_info_bottom_sheet)
    LinearLayout stopInfoBottomSheet;
    @BindView(R.id.main_activity__appbar_content)
    LinearLayout appBarContent;
    @Inject
    MainActivityPresenter mainPresenter;
    @BindView(R.id.main_activity__appbar)
    AppBarLayout appBarLayout;
    /**
     * Used negated as the search view's left padding by showReverseTripIcon and
     * hideReverseTripIcon; only the right padding differs between the two.
     */
    @BindDimen(R.dimen.search_view_with_arrows_padding_left)
    int searchViewPaddingLeft;
    @BindView(R.id.itinerary_light_Container)
    FrameLayout itineraryLightPanelContainer;
    @BindDimen(R.dimen.search_view_with_arrows_padding_right)
    int searchViewPaddingRight;
    @BindView(R.id.stopover_duration_fragment)
    FrameLayout stopOverDurationFragmentContainer;
    @BindView(R.id.main_activity__trip_time_selector_fragment)
    FrameLayout tripTimeSelectorContainer;
    @BindView(R.id.main_activity_traffic_color_side_layout)
    ExpandableSideLayout trafficColorSideLayout;
    @BindView(R.id.main_activity_traffic_color_time_unit)
    TextView trafficColorTimeUnit;
    @BindView(R.id.main_activity_traffic_color_delay)
    TextView trafficColorDelay;
    @BindDimen(R.dimen.traffic_color_layout_bottom_margin)
    int trafficColorBottomMargin;
    @BindView(R.id.main_activity_traffic_color_seekbar)
    SeekBar trafficColorSeekBar;
    @BindView(R.id.main_activity_traffic_color_realtime)
    TextView trafficColorRealtime;
    @BindView(R.id.main_activity__bottom_controlled_root_layout)
    LinearLayout bottomControlledRootLayout;
    @BindView(R.id.main_activity__bottom_controlled_fragment_container)
    View bottomControlledFragmentContainer;
    @BindView(R.id.main_activity__bottom_controlled_fragment_title_container)
    LinearLayout bottomControlledTitleContainer;
    @BindView(R.id.main_activity__bottom_controlled_fragment_header_text)
    TextView bottomControlledFragmentHeaderText;
    @BindView(R.id.main_activity__bottom_controlled_fragment_header_logo)
    ImageView bottomControlledFragmentHeaderLogo;
    /**
     * Format string that showIdenticalTripPointMessage fills with the two label strings from an
     * IdenticalTripPointType.
     */
    @BindString(R.string.itinerary_panel_identical_departure_and_arrival_message)
    String messageIdenticalDepartureAndArrival;
    @BindDimen(R.dimen.my_location_button_padding)
    int myLocationButtonPadding;
    @Inject
    DrawableProvider drawableProvider;
    @Inject
    TimeUnitConverter timeUnitConverter;
    @BindDimen(R.dimen.itinerary_panel_width)
    int itineraryPanelContainerWidth;
    @BindView(R.id.itinerary_Container)
    FrameLayout itineraryPanelContainer;
    @Inject
    DeviceIndependentConverter deviceIndependentConverter;
    @Inject
    LoggerWrapper loggerWrapper;
    @Inject
    PhoneVibrationController phoneVibrationController;
    @BindString(R.string.message_schedules_updated)
    String messageSchedulesUpdated;
    /**
     * Both panel fragments stay null until showItineraryPanels, showTripPointDetails or the
     * restore branch of onCreate assigns them. Methods such as setDeparturePoint,
     * onTripTimeSelected, onNavigationItemSelected (HOME) and updateSearchViewForItinerary call
     * into itineraryPanelFragment directly, so they need it to exist first.
     */
    private ItineraryPanelFragment itineraryPanelFragment;
    private ItineraryPanelLightFragment itineraryPanelLightFragment;
    @BindView(R.id.info_windows_main__text)
    TextView markerInfoWindowsText;
    /**
     * Built in onCreate before any view exists; onConfigurationChanged and onCreateOptionsMenu
     * call it without a null check, while onBackPressed checks for null.
     */
    private MainTutorialManager tutorialManager;
    //Dialog
    private Dialog locationSettingsDialog;
    @Inject
    RatingDialogFactory ratingDialogFactory;
    /**
     * Both items stay null until onCreateOptionsMenu inflates the menu. setSearchUiState
     * null-checks settingsMenuItem before using it, and updateSettingsIcon relies on the menu
     * already being inflated when toolbar settings are enabled.
     */
    private MenuItem searchMenuItem;
    private MenuItem settingsMenuItem;
    //View Pager
    @BindView(R.id.main_activity__view_pager)
    NonSwipeableViewPager viewPager;
    //Top Panels
    private ActionBarDrawerToggle drawerToggle;
    //Bottom Sheet Panels
    private BottomSheetBehaviorWithAnchorPoint bottomSheetBehavior;
    /**
     * Behaviour of the stop-info sheet, which shows trip-point, disruption and structuring-line
     * details. It is assigned in setupBottomSheets and read by resetMapState, peek-height updates
     * and the touch enable and disable calls.
     */
    private ViewPagerBottomSheetBehavior stopInfoSheetBehavior;
    /**
     * The last loading snackbar from showLoadingSnackBar, or null before the first one. render,
     * showAddressError, showAroundMeMessage and clearView pass it to hideSnackbar, and showBanner
     * shows it again.
     */
    private Snackbar snackBar;
    private MainMapMarkerListAdapter mapMarkerListAdapter = emptyMarkerListAdapter;
    private StructuringLineMapAdapter structuringLineAdapter = emptyStructuringLineAdapter;
    private MainMapDynamicMarkerAdapter dynamicMarkerAdapter = emptyDynamicMarkerAdapter;
    /**
     * Created by setupMap and shared by every map event. It holds the current marker and line
     * selection and is handed each adapter as that adapter is created, which is why setupMap runs
     * before anything renders.
     */
    private MainMapInteractionListener mapInteractionListener;
    /**
     * Replaced by every animated camera move (moveToPositionAnimated, centerOnPosition,
     * zoomToPosition), so refreshOverlayIfNeeded always consults the most recent move's search
     * flag.
     */
    private MapOverlayAnimationListener mapOverlayAnimationListener;
    /**
     * Receives slide offsets from onSlide to rotate the sheet arrow. It is swapped for the
     * fragment shown in the stop-info sheet by showTripPointInfo and showTrafficDisruption; EMPTY
     * absorbs offsets before any of those.
     */
    private TripPointBottomSheetSlidingCallback bottomSheetSlidingCallback = TripPointBottomSheetSlidingCallback.EMPTY;
    /**
     * False until the first onConnected, so only that first connection asks the presenter for a
     * forced location refresh. A permission grant resets it to get that refresh again after the
     * client is recreated.
     */
    private boolean hasConnected = false;
    /**
     * Records which end of the trip the current search fills. reverseTrip reads it to start the
     * opposite search, and each search entry point sets it, ARRIVAL to true and DEPARTURE to
     * false.
     */
    private boolean isArrivalSearch = false;
    /**
     * Hides the traffic colour side layout while a panel, filter or non-home tab covers the map;
     * it is combined with the presenter's layer and state checks in setTrafficColorSuppressed and
     * render.
     */
    private boolean isTrafficColorSuppressed = false;
    /**
     * Set on a location permission grant and consumed once by showMenuAtStartupIfNeeded, so a
     * fresh grant can reopen the menu tab even after the stored preference was cleared.
     */
    private boolean isLocationPermissionGranted = false;

    /**
     * Rebuilds the full static marker list on each call. It starts with presenter-filtered trip
     * points and disruption markers, then handles the selected point depending on the visual
     * state, then appends itinerary end markers. Finally it creates the marker adapter or replaces
     * its entities, and redraws static items.
     */
    private void updateMapMarkers(MainActivityViewModel viewModel, MapMarkerEntity selectedEntity, MainActivityVisualState visualState) {
        // Trip points and disruption markers both go through the presenter's filter switch.
        // Disruptions also get a configured zoom level, so they can be restricted to closer zooms.
        List<MapMarkerEntity> entities = mainActivityModelMapper.translateForMap(mainPresenter.filterTripPoints(viewModel.getTripPointsToAdd(), hasToUseMapFilterOptions));
        entities.addAll(mainPresenter.getDisruptionMarkers(hasToUseMapFilterOptions, getResources().getInteger(R.integer.generated__traffic_disruption_level_zoom)));

        // In the overlay state the selected address becomes the marker to select. A road address
        // gets its own entity appended, since the list is built from trip points. Selection is
        // applied only when an equal entity is in the list, so the match depends on
        // MapMarkerEntity.equals.
        if (visualState == MainActivityVisualState.MAP_AROUND_TRIP_POINT_OVERLAY) {
            MapMarkerEntity mapMarkerEntityToSelect = mainActivityModelMapper.translateForSelectedTripPoint(viewModel.getSelectedAddress());
            if (viewModel.getSelectedAddress().getGeoLocalizablePoint().getCategory() == CategoryType.ROAD) {
                entities.add(mainActivityModelMapper.translateForSelectedTripPoint(viewModel.getSelectedAddress()));
            }
            if (entities.contains(mapMarkerEntityToSelect)) {
                mapMarkerEntityToSelect.setSelected(true);
                showMarkersAndSelect(entities, mapMarkerEntityToSelect);
            }

            // These steps run whether or not the entity was found in the list. The screen enters
            // the item-selected state and the presenter is asked for the trip point with that
            // marker id.
            mainActivityVisualStateController.setItemSelectedState();
            aroundMeTextButton.setVisibility(View.GONE);
            mainPresenter.showTripPointById(mapMarkerEntityToSelect.getMapMarkerId());
            // A road place also has its address shown, on top of the trip point request made just
            // above.
            if (mapMarkerEntityToSelect instanceof PlaceMapMarkerEntity && ((PlaceMapMarkerEntity) mapMarkerEntityToSelect).getCategory() == CategoryType.ROAD) {
                mainPresenter.showAddress(viewModel.getSelectedAddress());
            }
        } else {
            // Outside the overlay state, a selected road pin survives the rebuild only while the
            // presenter reports the map as zoomed in; otherwise it drops out of the list and loses
            // its marker.
            if (selectedEntity instanceof PlaceMapMarkerEntity && ((PlaceMapMarkerEntity) selectedEntity).getCategory() == CategoryType.ROAD && mainPresenter.isZoomedIn()) {
                entities.add(selectedEntity);
            }
            showMarkersAndSelect(entities, selectedEntity);
        }

        // Itinerary markers are appended after showMarkersAndSelect has run, so they are not
        // touched by its visibility and selection loop. They still reach the adapter below.
        ItineraryViewModel itineraryViewModel = viewModel.getItineraryViewModel();
        // Cleared before the adapter update, so a pending selection from an earlier search does
        // not carry over into the redrawn markers.
        mainPresenter.clearPendingState();

        if (itineraryViewModel != null) {
            ItineraryPanelState state = itineraryViewModel.getItineraryPanelState();
            // With both ends set, the mapper produces departure, arrival and, when hasAStopOver is
            // true, stop-over markers in one list. The stored common location preference is passed
            // for the user-location case.
            if (state.equals(ItineraryPanelState.DEPARTURE_AND_ARRIVAL)) {
                TripPointViewModel departureTripPoint = itineraryViewModel.getDepartureTripPoint();
                TripPointViewModel arrivalTripPoint = itineraryViewModel.getArrivalTripPoint();
                TripPointViewModel stopOverTripPoint = itineraryViewModel.getStopOverTripPoint();
                entities.addAll(mainActivityModelMapper.translateForItinerary(departureTripPoint, arrivalTripPoint, stopOverTripPoint, itineraryViewModel.isHasAStopOver(), commonLocationPreference));
            } else {
                MapMarkerEntity itineraryEntity;
                // With a single end set, only that end gets a marker. The camera centres on it
                // (zoom 14, see centerOnPosition) only when render was called for
                // ITINERARY_PANEL_UPDATED, not on plain marker refreshes.
                if (state.equals(ItineraryPanelState.WITH_ARRIVAL_ONLY)) {
                    TripPointViewModel arrivalTripPoint = itineraryViewModel.getArrivalTripPoint();
                    itineraryEntity = mainActivityModelMapper.translateItineraryMap(arrivalTripPoint, MapItineraryType.ARRIVAL, commonLocationPreference);
                    if (visualState.equals(MainActivityVisualState.ITINERARY_PANEL_UPDATED) ) {
                        centerOnPosition(positionFactory.create(arrivalTripPoint.getTripPointLatitude(), arrivalTripPoint.getTripPointLongitude()), false);
                    }
                    entities.add(itineraryEntity);
                } else if (state.equals(ItineraryPanelState.WITH_DEPARTURE_ONLY)) {
                    TripPointViewModel departureTripPoint = itineraryViewModel.getDepartureTripPoint();
                    itineraryEntity = mainActivityModelMapper.translateItineraryMap(departureTripPoint, MapItineraryType.DEPARTURE, commonLocationPreference);
                    if (visualState.equals(MainActivityVisualState.ITINERARY_PANEL_UPDATED)) {
                        centerOnPosition(positionFactory.create(departureTripPoint.getTripPointLatitude(), departureTripPoint.getTripPointLongitude()), false);
                    }
                    entities.add(itineraryEntity);
                }
            }
        }

        // First call: the adapter is created from the list and registered with both the
        // interaction listener and the map wrapper. Later calls only swap the entity list. The
        // static refresh afterwards is what actually redraws the markers.
        if (mapMarkerListAdapter == emptyMarkerListAdapter) {
            mapMarkerListAdapter = adapterFactory.createMarkerListAdapter(this, entities);
            mapInteractionListener.setMarkerListAdapter(mapMarkerListAdapter);
            mapWrapper.setItemAdapter(mapMarkerListAdapter);
        } else {
            mapMarkerListAdapter.setEntities(entities);
        }
        mapWrapper.refreshStatic();
    }

    /**
     * Maps the itinerary panel state to a search UI state. With only a departure set, the result
     * depends on whether that departure is the user's own location, detected by comparing its
     * locality name to the user-location default text. If no location is available at all, the
     * state is left as it was.
     */
    private void updateSearchViewForItinerary(ItineraryPanelState itineraryPanelState) {
        switch (itineraryPanelState) {
            case WITH_ARRIVAL_ONLY:
                mainPresenter.setSearchState(SearchViewUiState.DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL);
                break;
            case WITH_DEPARTURE_ONLY:
                if (getUserLocation() != LocationProvider.UNAVAILABLE_LOCATION) {
                    TripPointViewModel departureTripPoint = itineraryPanelFragment.getItineraryViewModel().getDepartureTripPoint();
                    String userLocationText = getString(R.string.itinerary_panel_user_location_default_text);
                    if (departureTripPoint.getLocalityName().equals(userLocationText)) {
                        mainPresenter.setSearchState(SearchViewUiState.DEFAULT);
                    } else {
                        mainPresenter.setSearchState(SearchViewUiState.DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL);
                    }
                }
                break;
            case DEPARTURE_AND_ARRIVAL:
                // The bounds come from the marker adapter's itinerary items, so updateMapMarkers
                // must already have run, as it does in render. With both ends present the builder
                // has at least two points.
                LatLngBounds bounds = computeMarkerBounds();
                mapWrapper.moveCameraToBounds(new PositionBounds(new Position(bounds.southwest.latitude, bounds.southwest.longitude),
                        new Position(bounds.northeast.latitude, bounds.northeast.longitude)), true);
                mapWrapper.refreshAll();
                mainPresenter.setSearchState(SearchViewUiState.DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL);
                break;
            default:
                mainPresenter.setSearchState(SearchViewUiState.DEFAULT);
        }
    }

    /**
     * Clears the search and side layouts and gives the content area focus before showing the
     * fragment, so the bottom-controlled fragment has the screen to itself. The HOME and SCHEDULES
     * tabs undo this with hideContentFocus.
     */
    private void showBottomControlledFragment(BaseFragment baseFragment, FragmentType fragmentType) {
        mainActivityVisualStateController.hideSearchLayout();
        mainActivityVisualStateController.hideSideLayout();
        mainActivityVisualStateController.showContentFocus();
        fragmentVisualStateController.showFragment(R.id.main_activity__bottom_controlled_fragment_container, baseFragment, fragmentType);
    }

    /**
     * Makes every entity visible and selects the one whose id matches the selected entity.
     * Matching by id lets a newly built entity take over the selection from the old instance.
     * Nothing is selected when selectedEntity is null or not flagged as selected.
     */
    private void showMarkersAndSelect(List<MapMarkerEntity> entities, MapMarkerEntity selectedEntity) {
        for (MapMarkerEntity entity : entities) {
            entity.setVisibility(true);
            if (selectedEntity != null && selectedEntity.isSelected() && selectedEntity.getMapMarkerId().equals(entity.getMapMarkerId())) {
                mapInteractionListener.selectMarker(entity);
            }
        }
    }

    /**
     * setupToolbar in onCreate must run first, because setToolbarSearchStyle reads the support
     * action bar it installs.
     */
    private void setupDrawerToggle() {
        drawerToggle = drawerLayoutFactory.createDrawerToggle(this, drawerLayout);
        setToolbarSearchStyle(true);
    }

    /**
     * Needs drawerToggle from setupDrawerToggle; syncState aligns the toggle icon with the
     * drawer's current open state.
     */
    private void setupDrawerLayout(DrawerLayout drawerLayout) {
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    /**
     * Expands the search view but clears its focus, so it appears open without taking input focus.
     * Registering the searchable info routes submitted queries back to this activity as
     * ACTION_SEARCH intents, which onNewIntent handles.
     */
    private void setupSearchView() {
        searchView.setIconified(false);
        searchView.clearFocus();
        applySearchViewStyle(getResources().getBoolean(R.bool.generated__has_to_use_customize_search_view),
                R.color.generated__main_activity__search_view__text_color,
                R.color.generated__main_activity__search_view_icon__tint_color,
                R.integer.generated__margin_end_search_view,
                R.integer.generated__height_size_search_view);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
    }

    /**
     * Detaches the previous search fragment's text listener before a new fragment attaches its
     * own. It clears the query without submitting it, so the old listener sees no final search.
     */
    private void clearSearchListener() {
        getSearchView().setOnQueryTextListener(null);
        getSearchView().setQuery(null, false);
    }

    /**
     * Builds one tile adapter per layer the presenter reports as visible and replaces the map's
     * whole set with them. Tiles are 512 pixels.
     */
    private void updateMapTileLayers() {
        Set<MapTileAdapter> mapTileAdapters = new HashSet<>();
        for (final MapLayerType mapLayerType : mainPresenter.getVisibleMapLayers()) {
            mapTileAdapters.add(new MapTileAdapter() {
                @Override
                public String getId() {
                    return mapLayerType.getId();
                }

                @Override
                public int getTileSize() {
                    return 512;
                }

                @Override
                public String getUrl() {
                    // The URL is computed on each request, so it picks up the delay saved by the
                    // seek bar. A non-positive delay becomes "0" and a positive one is zero-padded
                    // to two digits: 6 gives "06" and 42 gives "42".
                    int userDelay = userPreferences.getTrafficColorDelay();
                    return mapLayerType.getGeoserverUrl().replace("{{DELAY}}", userDelay <= 0 ? String.valueOf(0) : String.format("%02d", userDelay));
                }
            });
        }
        mapWrapper.setTileAdapters(mapTileAdapters);
    }

    /**
     * Called before a search starts. When the stop-info sheet is on screen, its results are
     * flagged as pending so the visual state controller can deal with them after the search.
     */
    private void markStopInfoSheetPendingIfShown() {
        if (stopInfoBottomSheet.isShown()) {
            mainActivityVisualStateController.setResultsPending(true);
        }
    }

    /**
     * Landscape uses the fixed panel width resource and portrait stretches to full width;
     * onConfigurationChanged calls this on rotation.
     */
    private void updateItineraryPanelWidth() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itineraryPanelContainer.getLayoutParams());
        layoutParams.width = isLandscape() ? itineraryPanelContainerWidth : LinearLayout.LayoutParams.MATCH_PARENT;
        itineraryPanelContainer.setLayoutParams(layoutParams);
    }

    /**
     * Only acts while the stop-info sheet is not hidden. It clears suppression and both marker and
     * line selection, then brings back the search panel.
     */
    private void resetMapState() {
        if (stopInfoSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            setTrafficColorSuppressed(false);
            mapInteractionListener.clearSelection();
            mapInteractionListener.clearLineSelection();
            mainActivityVisualStateController.showSearchPanel();
        }
    }

    /**
     * Needs both the build flag and the stored user preference before the rating dialog is created
     * and started.
     */
    private void showRatingDialogIfNeeded() {
        if (getResources().getBoolean(R.bool.generated__show_rating_dialog) && userPreferences.shouldShowRatingDialog()) {
            ratingDialogFactory.createDialog(this).start();
        }
    }

    private void hideTripTimeSelector() {
        tripTimeSelectorContainer.setVisibility(View.GONE);
    }

    /**
     * Anchors the tutorial on the light itinerary panel when the current search state is in
     * light-panel mode, and on the full panel otherwise. Either fragment must already exist.
     */
    private void launchTutorial() {
        tutorialManager.start(this, mainPresenter.getSearchViewState().isLightPanelMode() ? itineraryPanelLightFragment : itineraryPanelFragment, toolbar, bottomNavigationView, showPlanTripButtonSettingsFromToolbar);
    }

    /**
     * The filter row starts with only the ALL_TRANSPORTS item; showMapFilters later replaces the
     * adapter with the presenter's list.
     */
    private void setupTransportModeFilter() {
        if (hasToUseMapFilterOptions) {
            transportModePanelFilterOptions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            List<MapFilterItemType> mapFilterItemTypes = Lists.newArrayList(MapFilterItemType.ALL_TRANSPORTS);
            showMapFilters(mapFilterItemTypes);
        }
    }

    /**
     * Creates the dynamic marker adapter on first use but re-registers it with the listener and
     * the map on every call. Callers run it before touching dynamicMarkerAdapter so the field is
     * never the null sentinel there. This also covers the map being re-initialised after a
     * permission grant.
     */
    private void attachDynamicMarkerAdapter() {
        if (dynamicMarkerAdapter == emptyDynamicMarkerAdapter) {
            dynamicMarkerAdapter = adapterFactory.createDynamicMarkerAdapter(this);
        }
        mapInteractionListener.setDynamicMarkerAdapter(dynamicMarkerAdapter);
        mapWrapper.setDynamicItemAdapter(dynamicMarkerAdapter);
    }

    private void showFragmentHeaderLogo() {
        bottomControlledFragmentHeaderText.setVisibility(View.GONE);
        bottomControlledFragmentHeaderLogo.setVisibility(View.VISIBLE);
    }

    private void showFragmentHeaderText() {
        bottomControlledFragmentHeaderText.setVisibility(View.VISIBLE);
        bottomControlledFragmentHeaderLogo.setVisibility(View.GONE);
    }

    private void selectScheduleTab() {
        bottomNavigationView.setSelectedItemId(R.id.action_schedules);
    }

    /**
     * Returns false whenever the bottom navigation bar is not in use. Otherwise it reports whether
     * the bar's menu contains the menu action. The scan continues after a match, but the result is
     * the same.
     */
    private boolean hasMenuBottomNavItem() {
        boolean hasMenuItem = false;
        if (!isUsingBottomNavigationView) {
            return hasMenuItem;
        }
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            MenuItem item = bottomNavigationView.getMenu().getItem(i);
            if (item.getItemId() == R.id.action_menu) {
                hasMenuItem = true;
            }
        }
        return hasMenuItem;
    }

    /**
     * True only on the home tab with the default search state. It is passed to hideOverlay as the
     * second argument, so overlay handling can differ on the plain home screen.
     */
    private boolean isDefaultHomeState() {
        return bottomNavigationView.getSelectedItemId() == R.id.action_home && mainPresenter.getSearchViewState() == SearchViewUiState.DEFAULT;
    }

    private void customizeMyLocationButton() {
        try {
            // The map's own "my location" button, looked up by its internal view ids
            ImageView locationButton = (ImageView) ((View) findViewById(1).getParent()).findViewById(2);
            // A view found under a different type raises ClassCastException, which is logged; in
            // that case the button keeps its default look.
            locationButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_geolocate_24dp));
            locationButton.setPadding(myLocationButtonPadding, myLocationButtonPadding, myLocationButtonPadding, myLocationButtonPadding);
            // Lifts the button by 12 dp, converted to pixels, relative to its current offset.
            locationButton.setTranslationY(locationButton.getTranslationY() - deviceIndependentConverter.dpToPx(12));

            drawablePainter.tintDrawableWithColor(locationButton.getDrawable(), R.color.app__primary_dark_color, PorterDuff.Mode.SRC_ATOP);
            locationButton.setBackground(getResources().getDrawable(R.drawable.rounded_background_my_location));
            locationButton.setAlpha(0.8f);
        } catch (ClassCastException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * The bar runs from 0 to 60 and snaps to steps of 6. Zero shows the realtime label, and any
     * other step shows the delay value with its time unit.
     */
    private void setupTrafficColorSeekBar() {
        trafficColorSeekBar.setProgress(0);
        trafficColorSeekBar.setMax(60);
        trafficColorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Integer division floors to a step of 6: progress 17 gives 2 * 6 = 12, and
                // progress 5 gives 0, the realtime case.
                int roundedProgress = 6 * (progress / 6);
                if (roundedProgress > 0) {
                    trafficColorRealtime.setVisibility(View.GONE);
                    trafficColorDelay.setText(String.valueOf(roundedProgress));
                    trafficColorDelay.setVisibility(View.VISIBLE);
                    trafficColorTimeUnit.setVisibility(View.VISIBLE);
                } else {
                    trafficColorDelay.setVisibility(View.GONE);
                    trafficColorTimeUnit.setVisibility(View.GONE);
                    trafficColorRealtime.setVisibility(View.VISIBLE);
                }
                // Writing the snapped value back triggers this callback again with 12. That rounds
                // to itself, so the bar settles after one extra call.
                seekBar.setProgress(roundedProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The delay is saved only when the drag ends. The traffic layer is then removed
                // and all tile adapters rebuilt, so new tile URLs carry the new delay.
                userPreferences.setTrafficColorDelay(seekBar.getProgress());
                mapWrapper.removeTileAdapter(MapLayerType.TRAFFIC_COLOR.getId());
                updateMapTileLayers();
            }
        });
    }

    /**
     * Creates the interaction listener first, because render, setupMapListeners and the adapter
     * setup all use it. The presenter is installed as map listener, with default zoom from app
     * settings and 20 dp padding. onPermissionResult calls this again after a grant, which is when
     * the location layer can switch on.
     */
    private void setupMap() {
        mapInteractionListener = clickListenerFactory.createMainMapInteractionListener(this);
        InitParams.Builder params = new InitParams.Builder();
        params.setMapListener(this.mainPresenter);
        params.setDefaultZoom(this.appSettingsConfiguration.getInt(AppConfigurationType.MAP_CAMERA_ZOOM.getKey()));
        params.setPadding(this.deviceIndependentConverter.dpToPx(20));

        // Location display and the bottom-right locate button are enabled only when both coarse
        // and fine location are granted.
        if (permissionsController.hasPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
            params.setMyLocationEnabled(true);

            MainActivityLocationButtonClickListener locationButtonListener = clickListenerFactory.createLocationButtonClickListener(this);
            params.setLocationButton(LocationButtonPosition.BOTTOM_RIGHT, locationButtonListener);
        }

        mapWrapper.init(this, R.id.map, params.build(), BoundingBoxType.WGS_84);

        adjustMapControlsLayout();

        // The locate button restyling runs only from API 21 (Lollipop), where setBackground and
        // setTranslationY are used on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            customizeMyLocationButton();
        }
    }

    private void adjustMapControlsLayout() {
        SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map));
        if (mapFragment != null && mapFragment.getView() != null && mapFragment.getView().findViewById(Integer.parseInt("1")) != null) {
            View locationCompass = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("5"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationCompass.getLayoutParams();
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            // setMargins takes pixels, so the 80 here is not scaled by density.
            rlp.setMargins(0, 0, 0, 80);
        }
    }

    /**
     * Fits the bounds around every itinerary marker of the static adapter. The adapter must exist
     * and hold at least one itinerary item, because LatLngBounds.Builder.build() throws
     * IllegalStateException when nothing was included.
     */
    private LatLngBounds computeMarkerBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MapMarkerEntity markerEntity : mapMarkerListAdapter.getItineraryItems()) {
            builder.include(new LatLng(markerEntity.getPosition().latitude, markerEntity.getPosition().longitude));
        }
        return builder.build();
    }

    /**
     * ButterKnife has to bind first, since setupNavigationDrawer reads bound views and the bound
     * isUsingBottomNavigationView flag.
     */
    private void bindViews() {
        ButterKnife.bind(this);
        setupNavigationDrawer();
    }

    /**
     * When the bottom bar carries a menu action, the left drawer is hidden, disabled, and every
     * drawer is locked closed. The menu is then reached through the bar instead.
     */
    private void setupNavigationDrawer() {
        navigationLeftView.inflateHeaderView(R.layout.drawer_layout__header);
        if (hasMenuBottomNavItem()) {
            navigationLeftView.setVisibility(View.GONE);
            navigationLeftView.setEnabled(false);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Interval and fastest interval come from resources in milliseconds. This runs on each
     * connection and each resume; onPause removes the updates.
     */
    private void startLocationUpdates() {
        locationServicesController.requestLocationUpdatesWithInterval(this, this.getResources().getInteger(R.integer.sending_position_interval_in_milliseconds),
                this.getResources().getInteger(R.integer.sending_fastest_position_interval_in_milliseconds));
    }

    private void stopLocationUpdates() {
        locationServicesController.removeLocationUpdates(this);
    }

    /**
     * The time selector starts at the current time and is raised above the other children.
     * FOCUS_AFTER_DESCENDANTS lets its views take focus before the main content.
     */
    private void showTripTimeSelector() {
        TimeSelectorFragment timeSelectorFragment = fragmentFactory.createTimeSelectorFragment(TimeSelectionContext.TRIP, true, Calendar.getInstance().getTimeInMillis());
        fragmentVisualStateController.addFragment(R.id.main_activity__trip_time_selector_fragment, timeSelectorFragment, FragmentType.TIME_SELECTOR_FRAGMENT);
        tripTimeSelectorContainer.setVisibility(View.VISIBLE);
        tripTimeSelectorContainer.bringToFront();
        mainContent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    /**
     * The presenter recomputes the search state after the container is hidden, so the search UI
     * returns to what fits the current itinerary.
     */
    private void hideStopOverDuration() {
        fragmentVisualStateController.detachFragment(FragmentType.STOPOVER_DURATION_FRAGMENT);
        stopOverDurationFragmentContainer.setVisibility(View.GONE);
        mainPresenter.updateSearchState();
    }

    /**
     * The menu, map and stations entry points each mark a shown stop-info sheet as pending before
     * starting the presenter search of their type.
     */
    private void openMenuSearch() {
        markStopInfoSheetPendingIfShown();
        mainPresenter.startSearch(SearchTypeAdapter.MENU);
    }

    private void openMapSearch() {
        markStopInfoSheetPendingIfShown();
        mainActivityVisualStateController.hideSearchLayout();
        mainPresenter.startSearch(SearchTypeAdapter.MAP);
    }

    /**
     * In bottom-navigation mode the content focus is dropped first, so a visible bottom-controlled
     * fragment does not keep the screen.
     */
    private void openStationsSearch() {
        if (isUsingBottomNavigationView) {
            mainActivityVisualStateController.hideContentFocus();
        }
        markStopInfoSheetPendingIfShown();
        mainPresenter.startSearch(SearchTypeAdapter.STATIONS_SCHEDULES);
    }

    /**
     * Keeps the current page across the adapter swap. Setting the offscreen limit to the page
     * count keeps every page alive, so switching tabs does not recreate pages.
     */
    private void setupViewPager() {
        int currentItem = viewPager.getCurrentItem();
        PagerAdapter adapter = adapterFactory.createBottomPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        slidingTabs.addOnTabSelectedListener(clickListenerFactory.createTabSelectedListener(this));
        slidingTabs.setupWithViewPager(viewPager);
        slidingTabs.setSmoothScrollingEnabled(true);
        viewPager.setCurrentItem(currentItem);
    }

    /**
     * Order matters here. stopInfoSheetBehavior and, in sheet mode, bottomSheetBehavior must be
     * assigned before the visual state controller receives them. The drawer toggle listener is
     * added last, after the visual state setup.
     */
    private void setupBottomSheets() {
        //Drawers
        drawerLayout.addDrawerListener(clickListenerFactory.createDrawerListener(drawerLayout, DrawerLayoutType.LOCK_WHEN_CLOSED, mainPresenter, navigationSettingsView, accessibilityController));
        // Locking the right (settings) drawer closed stops swipe gestures only. openSettingsDrawer
        // and the settings menu item can still open it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);

        BottomSheetUtils.setupViewPager(viewPager);

        //Stop Info Bottom Sheet
        stopInfoSheetBehavior = ViewPagerBottomSheetBehavior.from(stopInfoBottomSheet);

        //Around Me Bottom Sheet
        bottomSheet.setVisibility(View.GONE);
        // bottomSheetBehavior and the view pager exist only in sheet mode. In bottom-navigation
        // mode the behaviour stays null; onMapClicked null-checks it, and onTabSelected cannot
        // fire because no tabs are set up.
        if (!isUsingBottomNavigationView) {
            bottomSheet.setVisibility(View.VISIBLE);
            bottomSheetBehavior = BottomSheetBehaviorWithAnchorPoint.from(bottomSheet);
            setupViewPager();
        }

        //Initialize map visual states
        mainActivityVisualStateController.initialize(appBarLayout, mapWrapper, mapLongPressOverlay, bottomView, bottomSheetBehavior,
                departureButton, destinationButton, centerPositionButton, favoriteButton,
                progressAnimation, progressAnimationContent, bottomSheet, drawerLayout, navigationSettingsView, navigationLeftView,
                stopInfoBottomSheet, stopInfoSheetBehavior, itineraryPanelContainer, this, viewPager, toolbar,
                mapBackButton, mapTypeSettings, transportModePanelFilterContainer, hasToUseMapFilterOptions, trafficColorSideLayout,
                bottomNavigationView, this, bottomControlledRootLayout, bottomControlledTitleContainer);
        setupTransportModeFilter();
        bottomNavigationView.disableShiftMode();

        setupDrawerLayout(drawerLayout);
        drawablePainter.tintTextViewDrawables(aroundMeTextButton, R.color.app__primary_dark_color);
    }

    /**
     * Resets the search state first, then shows an undismissable snackbar whose cancel callback
     * reaches the presenter. Keeping it in snackBar lets render or showAddressError hide it once
     * the address request ends.
     */
    private void showLoadingSnackBar(int messageId) {
        resetSearchState();
        OnMapLoadingCancelled callback = clickListenerFactory.createMapLoadingCancelledListener(mainPresenter);
        snackBar = snackBarFactory.makeUndismissableSnackbar(mainContent, callback, messageId);
        mainActivityVisualStateController.showSnackbar(snackBar);
        mainActivityVisualStateController.resetView();
    }

    /**
     * The taller stations peek height needs three things: a stop place, the station-schedules
     * flag, and an AIR or TRAIN drawable type. Every other point uses the POI peek height.
     */
    private void updatePeekHeight(TripPointViewModel viewModel) {
        TransportModeDrawableType drawableType = viewModel.getTransportModeDrawableType();

        if (viewModel.getType() == PointType.STOP_PLACE && getResources().getBoolean(R.bool.generated__station_have_got_schedules) &&
                (drawableType == TransportModeDrawableType.AIR || drawableType == TransportModeDrawableType.TRAIN)) {
            stopInfoSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.main_activity__peek_bottom_sheet_stations));
        } else {
            stopInfoSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.main_activity__peek_bottom_sheet_poi));
        }
    }

    /**
     * The delayed task runs 500 ms later on the thread that created the Handler. It reopens the
     * tutorial only when a step was showing before the configuration change and tutorials are
     * enabled.
     */
    private void scheduleTutorialLaunch(final boolean isShowing) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing && hasToShowTutorial) {
                    launchTutorial();
                    tutorialManager.startTutorial();
                }
            }
        }, 500);
    }

    /**
     * With the bottom bar in use and stop info visible, the bar is removed and the container
     * padding dropped while the keyboard is up; onKeyboardHidden restores both.
     */
    @Override
    protected void onKeyboardShown() {
        if (isUsingBottomNavigationView && mainPresenter.getSearchViewState().isStopInfoVisible()) {
            bottomNavigationView.setVisibility(View.GONE);
            searchContainer.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    protected void onKeyboardHidden() {
        if (isUsingBottomNavigationView && mainPresenter.getSearchViewState().isStopInfoVisible()) {
            bottomNavigationView.setVisibility(View.VISIBLE);
            searchContainer.setPadding(0, 0, 0, searchContainerPaddingBottom);
        }
    }

    public void resetMap() {
        mapWrapper.refreshAll();
    }

    /**
     * The pending check runs before resetMapState, so it sees the sheet as it was when the request
     * arrived. isArrivalSearch is updated after startSearch; reverseTrip reads it to choose the
     * opposite search.
     */
    @Override
    public void onDepartureSearchRequested() {
        markStopInfoSheetPendingIfShown();
        setToolbarSearchStyle(true);
        mainActivityVisualStateController.hideSearchLayout();
        resetMapState();
        mainPresenter.startSearch(SearchTypeAdapter.DEPARTURE);
        isArrivalSearch = false;
    }

    @Override
    public void onArrivalSearchRequested() {
        markStopInfoSheetPendingIfShown();
        setToolbarSearchStyle(true);
        mainActivityVisualStateController.hideSearchLayout();
        resetMapState();
        mainPresenter.startSearch(SearchTypeAdapter.ARRIVAL);
        isArrivalSearch = true;
    }

    @Override
    public void onArrivalPointSearchRequested() {
        markStopInfoSheetPendingIfShown();
        setToolbarSearchStyle(true);
        mainActivityVisualStateController.hideSearchLayout();
        resetMapState();
        mainPresenter.startSearch(SearchTypeAdapter.ARRIVAL);
        isArrivalSearch = true;
    }

    /**
     * A stop-over search leaves isArrivalSearch unchanged, so reverseTrip still toggles from the
     * last departure or arrival search.
     */
    @Override
    public void onStopOverSearchRequested() {
        markStopInfoSheetPendingIfShown();
        mainPresenter.startSearch(SearchTypeAdapter.STOPOVER);
    }

    @Override
    public void onTripTimeSelectorRequested() {
        showTripTimeSelector();
    }

    @Override
    public void onStopOverFromItineraryRequested() {
        mapTypeSettings.setVisibility(View.GONE);
        mapBackButton.setVisibility(View.GONE);
        markStopInfoSheetPendingIfShown();
        mapTypeSettings.setVisibility(View.GONE);
        mapBackButton.setVisibility(View.GONE);
        mainPresenter.showStopOverDuration(StopOverDurationContext.ITINERARY_PANEL_FRAGMENT);
    }

    @Override
    public void onStopOverDurationClosed() {
        hideStopOverDuration();
    }

    @Override
    public void onStopOverDurationDismissed() {
        hideStopOverDuration();
    }

    /**
     * The back stack is cleared and the search state recomputed first. Unless the search was the
     * map search, the user's last location then fills the itinerary end that was being searched.
     */
    @Override
    public void onUserLocationSelectedFromSearch() {
        fragmentVisualStateController.clearBackStack();
        mainPresenter.updateSearchState();

        if (mainPresenter.getSearchAdapter() != SearchTypeAdapter.MAP) {
            itineraryPanelFragment.setTripPointFromLocation(getUserLocation(), mainPresenter.getSearchAdapter());
        }
    }

    @Override
    public void onMenuOpenRequested() {
        drawerLayout.closeDrawer(navigationLeftView);
        openMenuSearch();
    }

    @Override
    public void onSchedulesRequested() {
        drawerLayout.closeDrawer(navigationLeftView);
        selectScheduleTab();
    }

    @Override
    public void showSearchProgress() {
        getProgressBar().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchProgress() {
        getProgressBar().setVisibility(View.GONE);
    }

    @Override
    public void openSettingsDrawer() {
        drawerLayout.openDrawer(navigationSettingsView);
    }

    /**
     * Called after a camera move to decide whether the long-press overlay should reappear.
     */
    @Override
    public void refreshOverlayIfNeeded() {
        // Requires a prior moveToPositionAnimated with a search flag, or a centerOnPosition call that moved the
        // camera; until then the listener field is null.
        if (mapOverlayAnimationListener.hasToShowOverlay()) {
            mainActivityVisualStateController.showOverlay();
        }
    }

    @Override
    public void onMapMoved() {
        // Any camera movement hides the overlay, telling the controller whether the screen is in
        // the default home state.
        mainActivityVisualStateController.hideOverlay(true, isDefaultHomeState());
    }

    @Override
    public void onAddressPinClicked() {
        mainActivityVisualStateController.showOverlay();
        resetMap();
    }

    @Override
    public void onItineraryRefresh() {
        mainPresenter.showItinerary();
    }

    /**
     * Called once the map is ready. It hides the map progress layout, applies the current search
     * state, and routes each map event type to the single interaction listener, including polyline
     * clicks.
     */
    @Override
    public void setupMapListeners() {
        progressBarLayout.setVisibility(View.GONE);
        mainActivityVisualStateController.setSearchState(mainPresenter.getSearchViewState());
        mapWrapper.setOnCameraMoveStartedListener(mapInteractionListener);
        mapWrapper.setOnCameraIdleListener(mapInteractionListener);
        mapWrapper.setOnInfoWindowClickListener(mapInteractionListener);
        mapWrapper.setOnMapClickListener(mapInteractionListener);
        mapWrapper.setOnMapItemClickListener(mapInteractionListener);
        mapWrapper.setOnMapLongClickListener(mapInteractionListener);
        mapWrapper.setOnMapShapeClickListener(mapInteractionListener, MapShapeModelType.POLYLINE);
    }

    @Override
    public void onSearchFinished() {
        mainPresenter.updateSearchState();
    }

    /**
     * Creates only the panel fragments that are still missing, so repeated calls and restored
     * fragments do not produce duplicates.
     */
    @Override
    public void showItineraryPanels() {
        if (itineraryPanelFragment == null) {
            itineraryPanelFragment = ItineraryPanelFragment.newInstance(ItineraryPanelType.ACTION_FOR_MAIN_ACTIVITY);
            fragmentVisualStateController.addFragment(R.id.itinerary_Container, itineraryPanelFragment, FragmentType.ITINERARY_FRAGMENT);
        }
        if (itineraryPanelLightFragment == null) {
            itineraryPanelLightFragment = ItineraryPanelLightFragment.newInstance();
            fragmentVisualStateController.addFragment(R.id.itinerary_light_Container, itineraryPanelLightFragment, FragmentType.ITINERARY_LIGHT_FRAGMENT);
        }
    }

    @Override
    public void onSearchButtonClicked() {
        openStationsSearch();
    }

    @Override
    public void onSlide(float offset) {
        bottomSheetSlidingCallback.setArrowRotation(offset);
    }

    @Override
    public void onMapZoomChanged(float zoom, PositionBounds visibleBounds) {
        mainPresenter.onMapIdle(zoom, visibleBounds);
    }

    @Override
    public void onPointSelected(int pointId, PointType pointType) {
        navigator.navigateToTripPoint(this, pointId, pointType);
    }

    /**
     * Only fires in sheet mode. Selecting a tab reopens a hidden around-me sheet collapsed and
     * refreshes the tabs' accessibility descriptions.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        String currentSelectedTabAccessibilityLabelString = getString(R.string.accessibility__tick_box_selected) + getResources().getString(R.string.around_me__double_tap_to_open);
        String currentNotSelectedTabAccessibilityLabelString = getString(R.string.accessibility__tick_box_not_selected) + ", " + getResources().getString(R.string.around_me__double_tap_to_open);
        accessibilityController.setTabDescriptions(slidingTabs, tab, currentSelectedTabAccessibilityLabelString, currentNotSelectedTabAccessibilityLabelString);
    }

    /**
     * Jumps without an animation listener, so no overlay or search logic follows this move.
     */
    @Override
    public void moveToPosition(Position position) {
        mapWrapper.moveCamera(position, OnCameraMoveAnimationListener.EMPTY);
    }

    /**
     * A new overlay listener replaces the previous one. With shouldTriggerSearch set, the move can
     * lead to the overlay being shown once the camera stops.
     */
    @Override
    public void moveToPositionAnimated(Position position, boolean shouldTriggerSearch) {
        mapOverlayAnimationListener = clickListenerFactory.createMapOverlayAnimationListener(this, shouldTriggerSearch);
        mapWrapper.moveCamera(position, mapOverlayAnimationListener);
    }

    /**
     * Ignored until the itinerary panel exists.
     */
    @Override
    public void showUserLocation(UserLocation userLocation) {
        if (itineraryPanelFragment != null) {
            itineraryPanelFragment.updateUserLocation(userLocation);
        }
    }

    /**
     * Clears the loading snackbar and overlay first. NO_SOLUTION shows its own message and
     * CANCELLED shows nothing. Any other status shows the generic address error.
     */
    @Override
    public void showAddressError(StatusCodeType statusCodeType) {
        mainActivityVisualStateController.hideSnackbar(snackBar);
        mainActivityVisualStateController.hideOverlay(true, isDefaultHomeState());

        if (statusCodeType.equals(StatusCodeType.NO_SOLUTION)) {
            snackBarFactory.makeSnackbarWithText(mainContent, getString(R.string.main_activity__get_address_no_solution), 0, SnackBarType.INFO_UNDISMISSABLE).show();
        } else if (statusCodeType.equals(StatusCodeType.CANCELLED)) {
            return;
        } else {
            snackBarFactory.makeSnackbarWithText(mainContent, getString(R.string.main_activity__get_address_error), 0, SnackBarType.INFO_UNDISMISSABLE).show();
        }
    }

    /**
     * Ignored until the presenter has been injected. Only the location permission is handled here.
     */
    @Override
    protected void onPermissionResult(PermissionType permissionType, boolean isGranted) {
        if (permissionType == PermissionType.LOCATION && mainPresenter != null) {
            // On grant, the static and structuring-line adapters revert to their sentinels so they
            // are rebuilt for the re-initialised map. setupMap runs again with location enabled.
            // Resetting hasConnected makes the next onConnected force a location refresh on the
            // recreated client.
            if (isGranted) {
                isLocationPermissionGranted = true;
                mainPresenter.setLocationFixed(false);
                mapMarkerListAdapter = emptyMarkerListAdapter;
                structuringLineAdapter = emptyStructuringLineAdapter;
                setupMap();
                hasConnected = false;
                locationServicesController.recreateClient();
                locationServicesController.connect();
                if (getResources().getBoolean(R.bool.generated__display_menu_at_startup) && isUsingBottomNavigationView) {
                    bottomNavigationView.setSelectedItemId(R.id.action_menu);
                }
            } else {
                // On refusal, the presenter still refreshes location with the forced flag.
                mainPresenter.refreshLocation(true);
            }
        }
    }

    @Override
    public void showItinerary(ItineraryViewModel itineraryViewModel) {
        mainPresenter.showItineraryOnMap(itineraryViewModel);
    }

    /**
     * Request code 101 is the one onActivityResult matches to read back the updated itinerary and
     * trip time.
     */
    @Override
    public void showItinerary(ItineraryViewModel currentItinerary, TripTimeSelectorViewModel currentTriTimeSelectorViewModel) {
        navigator.navigateToTripTimeSelector(this, currentItinerary, currentTriTimeSelectorViewModel, 101);
    }

    /**
     * Hides the loading snackbar, reads the selected marker before anything is redrawn, and
     * updates the map for the visual state. Every render also recomputes the traffic colour side
     * layout and rebuilds the tile layers, whatever the state.
     */
    @Override
    public void render(MainActivityViewModel mainActivityViewModel) {
        mainActivityVisualStateController.hideSnackbar(snackBar);
        MainActivityVisualState currentState = mainActivityViewModel.getMainActivityVisualState();
        MapMarkerEntity selectedMarker = mapInteractionListener.getSelectedMarker();

        switch (currentState) {
            case MAP_AROUND_TRIP_POINT_OVERLAY:
            case MAP_BOUNDING_MARKERS:
                updateMapMarkers(mainActivityViewModel, selectedMarker, currentState);
                break;

            // An animated move with the search flag creates the overlay listener that
            // refreshOverlayIfNeeded checks. The info window text is set before the static redraw
            // shows the pin.
            case MAP_PIN_ADDRESS_PLACED:
                moveToPositionAnimated(mainActivityViewModel.getPosition(), true);
                markerInfoWindowsText.setText(mainActivityViewModel.getSelectedAddress().getGeoLocalizablePoint().getName());
                mapWrapper.refreshStatic();
                break;

            // The panel is updated first, then markers, then the search view.
            // DEPARTURE_AND_ARRIVAL in updateSearchViewForItinerary reads bounds from the marker
            // adapter that updateMapMarkers fills.
            case ITINERARY_PANEL_UPDATED:
                itineraryPanelFragment.updateItinerary(mainActivityViewModel.getItineraryViewModel());
                mainActivityVisualStateController.hideOverlay(true, isDefaultHomeState());
                updateMapMarkers(mainActivityViewModel, selectedMarker, currentState);
                updateSearchViewForItinerary(mainActivityViewModel.getItineraryViewModel().getItineraryPanelState());
                break;

            default:
                break;
        }

        trafficColorSideLayout.setVisibility((trafficColorEnabled && mainPresenter.getVisibleMapLayers().contains(MapLayerType.TRAFFIC_COLOR) && mainPresenter.getSearchViewState().isTrafficColorAllowed() && !isTrafficColorSuppressed) ?
                View.VISIBLE : View.GONE);

        updateMapTileLayers();
    }

    /**
     * A structuring line opens in the stop-info sheet collapsed at POI peek height with touch
     * disabled, so the user cannot drag it open. The sliding callback is not replaced here.
     */
    @Override
    public void showStructuringLine(StructuringLineViewModel structuringLineViewModel) {
        setTrafficColorSuppressed(trafficColorEnabled);
        StructuringLineInfoFragment structuringLineInfoFragment = StructuringLineInfoFragment.newInstance(structuringLineViewModel);
        fragmentVisualStateController.attachFragment(R.id.main_activity__stop_info_bottom_sheet_container, structuringLineInfoFragment, FragmentType.STOP_INFO);
        stopInfoBottomSheet.setVisibility(View.VISIBLE);
        stopInfoSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        stopInfoSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.main_activity__peek_bottom_sheet_poi));
        stopInfoSheetBehavior.setTouchEnabled(false);
    }

    /**
     * A disruption opens in the same sheet with touch enabled. The fragment becomes the sliding
     * callback so its arrow follows the sheet.
     */
    @Override
    public void showTrafficDisruption(TrafficDisruptionViewModel trafficDisruptionViewModel) {
        DisruptionInfoFragment disruptionInfoFragment = DisruptionInfoFragment.newInstance(trafficDisruptionViewModel);
        bottomSheetSlidingCallback = disruptionInfoFragment;
        fragmentVisualStateController.attachFragment(R.id.main_activity__stop_info_bottom_sheet_container, disruptionInfoFragment, FragmentType.STOP_INFO);
        stopInfoBottomSheet.setVisibility(View.VISIBLE);
        stopInfoSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        stopInfoSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.main_activity__peek_bottom_sheet_poi));
        stopInfoSheetBehavior.setTouchEnabled(true);
    }

    /**
     * The old query listener is detached before the new fragment becomes the search view's
     * listener and is shown in the search container.
     */
    @Override
    public void openTripPointSearch(TripPointSearchContext tripPointSearchContext) {
        clearSearchListener();
        SelectTripPointFragment searchFragment = fragmentFactory.createSelectTripPointFragment(tripPointSearchContext);
        searchView.setOnQueryTextListener(searchFragment);
        fragmentVisualStateController.showFragment(R.id.main_activity_search_container, searchFragment, FragmentType.SELECT_TRIP_POINT_FRAGMENT_ITINERARY);
    }

    @Override
    public void onTripPointSelected(TripPointViewModel viewModel) {
        mainActivityVisualStateController.hideContentFocus();
        mainPresenter.onTripPointSelected(viewModel);
    }

    /**
     * If the panel does not exist yet, it is created already holding the trip point. Otherwise the
     * point is set on the existing panel and the visual state is synced with the fragment
     * controller.
     */
    @Override
    public void showTripPointDetails(TripPointViewModel searchResultViewModel, int adapterCode, boolean useLocation) {
        if (itineraryPanelFragment == null) {
            itineraryPanelFragment = ItineraryPanelFragment.newInstanceWithTripPoint(ItineraryPanelType.ACTION_FOR_MAIN_ACTIVITY, searchResultViewModel, adapterCode);
            fragmentVisualStateController.addFragment(R.id.itinerary_Container, itineraryPanelFragment, FragmentType.ITINERARY_FRAGMENT);
        } else {
            itineraryPanelFragment.setTripPoint(searchResultViewModel, SearchTypeAdapter.fromCode(adapterCode));
            mainActivityVisualStateController.setFragmentState(fragmentVisualStateController);
        }
        // With useLocation, the stored last location becomes the departure in a task posted to the
        // main thread, not inline. The search state is recomputed in that same task.
        if (useLocation) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    UserLocation userLocation = commonLocationPreference.getLastLocation();
                    itineraryPanelFragment.setTripPointFromLocation(userLocation, SearchTypeAdapter.DEPARTURE);
                    mainPresenter.updateSearchState();
                }
            });
        }
    }

    @Override
    public void showSelectedAddress(TripPointViewModel tripPointViewModel, SearchTypeAdapter adapter) {
        itineraryPanelFragment.setTripPoint(tripPointViewModel, adapter);
    }

    /**
     * Hides the selector, then hands the chosen time to both the presenter and the itinerary
     * panel.
     */
    @Override
    public void onTripTimeSelected(TripTimeSelectorViewModel tripTimeSelectorViewModel) {
        hideTripTimeSelector();
        mainPresenter.pushTripTimeSelector(tripTimeSelectorViewModel);
        itineraryPanelFragment.updateTripTime(tripTimeSelectorViewModel);
    }

    @Override
    public void showMapFilter(MapFilterEntity mapFilterEntity, TripPointViewModel tripPointViewModel) {
        mainPresenter.applyFilterAndShow(mapFilterEntity, tripPointViewModel);
    }

    /**
     * Both layers are redrawn so the new selection shows, then the presenter is asked for the
     * disruption behind the marker. The screen switches to the item-selected layout.
     */
    @Override
    public void onMarkerSelected(MapMarkerEntity marker) {
        mapWrapper.refreshDynamic();
        mapWrapper.refreshStatic();
        mainPresenter.showDisruption(marker);
        setTrafficColorSuppressed(trafficColorEnabled);
        mainActivityVisualStateController.hideSearchLayout();
        mainActivityVisualStateController.setItemSelectedState();
        aroundMeTextButton.setVisibility(View.GONE);
    }

    /**
     * Only visible lines react. The last touch point, converted to a map position, tells the
     * presenter where on the line the user tapped; without a recorded touch the tap is ignored.
     */
    @Override
    public void onLineSelected(StructuringLineEntity structuringLine) {
        if (structuringLine.isVisible()) {
            Point point = touchableMapWrapper.getLastPointClicked();
            if (point != null) {
                Position position = mapWrapper.getPositionFromScreenLocation(point);
                mainActivityVisualStateController.hideSearchPanel();
                mapWrapper.refreshDynamic();
                mapWrapper.refreshStatic();
                mapWrapper.refreshShapes();
                mainPresenter.showStructuringLine(structuringLine, position);
            }
        }
    }

    /**
     * In sheet mode the search state is re-applied. A connection error snackbar appears only when
     * the message asks for it.
     */
    @Override
    public void showAroundMeMessage(AroundMeMessage message) {
        mainActivityVisualStateController.hideSnackbar(snackBar);
        if (!isUsingBottomNavigationView) {
            mainActivityVisualStateController.setSearchState(mainPresenter.getSearchViewState());
        }
        if (message.hasToDisplayMessage()) {
            snackBarFactory.makeSnackbar(mainContent, R.string.main_activity__internet_connection_error, 0, SnackBarType.INFO_DISMISSABLE).show();
        }
    }

    @Override
    public void onMapTypeChanged(MapType mapType) {
        mainActivityVisualStateController.setMapType(mapType);
        mainPresenter.setMapType(mapType);
    }

    /**
     * Both labels come from the type's pair of string resource ids and fill the identical-points
     * format string in order.
     */
    public void showIdenticalTripPointMessage(IdenticalTripPointType identicalTripPointType) {
        snackBarFactory.makeSnackbarWithText(mainContent, String.format(messageIdenticalDepartureAndArrival, getString(identicalTripPointType.getLabels().first), getString(identicalTripPointType.getLabels().second)),
                0, SnackBarType.INFO_DISMISSABLE).show();
    }

    @Override
    public void updateSearchHint(SearchTypeAdapter adapter) {
        // Departure and arrival hints get their first word in bold; all other search types use the
        // plain hint text.
        if (adapter == SearchTypeAdapter.DEPARTURE || adapter == SearchTypeAdapter.ARRIVAL) {
            getSearchView().setQueryHint(stringFormatter.formatBoldFirstWord(adapter.getTextRes()));
        } else {
            getSearchView().setQueryHint(getString(adapter.getTextRes()));
        }
    }

    /**
     * Applies one search UI state to every dependent view, then shows or hides the search layout
     * to match.
     */
    @Override
    public void setSearchUiState(SearchViewUiState searchViewUiState) {
        searchViewUiState.applyToSearchView(searchView);
        searchViewUiState.applyToSearchView(searchViewLayout);
        searchViewUiState.applyToItineraryPanel(itineraryPanelContainer);
        searchViewUiState.applyToLightPanel(itineraryLightPanelContainer);
        searchViewUiState.applyToBottomNavigation(bottomNavigationView);
        searchViewUiState.applyToStopInfo(stopInfoBottomSheet);
        searchViewUiState.applyToSearchView(searchBackground);
        searchViewUiState.applyToSearchMenuItem(searchMenuItem);
        searchViewUiState.applyToLogo(logoContainer);
        // In bottom-navigation mode the around-me button is left alone while the menu tab is
        // selected, so the menu screen does not gain it back.
        if (!isUsingBottomNavigationView || bottomNavigationView.getSelectedItemId() != BottomNavigationItemType.MENU.getActionId()) {
            searchViewUiState.applyToAroundMeButton(aroundMeTextButton);
        }
        appBarLayout.setExpanded(true);
        activityVisualStateController.setToolbarScrollFlags(appBarContent, searchViewUiState.isSearchLayoutVisible(), 5);
        searchViewUiState.applyToAppBar(appBarLayout);
        searchViewUiState.applyToSearchView(searchContainer);
        // The traffic layout follows the state only while the traffic colour layer is visible;
        // otherwise it keeps whatever visibility it had.
        if (mainPresenter.getVisibleMapLayers().contains(MapLayerType.TRAFFIC_COLOR)) {
            searchViewUiState.applyToTrafficColorLayout(trafficColorSideLayout);
        }
        // Needs the options menu inflated and toolbar settings enabled; otherwise the settings
        // item is left unchanged.
        if (settingsMenuItem != null && showPlanTripButtonSettingsFromToolbar) {
            settingsMenuItem.setVisible(searchViewUiState.isSettingsVisible());
        }

        if (searchViewUiState.isSearchLayoutVisible()) {
            mainActivityVisualStateController.showSearchLayout();
        } else {
            mainActivityVisualStateController.hideSearchLayout();
        }
    }

    /**
     * Station-and-airport picking hides the search view layout entirely. Every other type shows it
     * with a hint for that type.
     */
    @Override
    public void updateSelectMapPointSearch(SelectMapPointSearchType selectMapPointSearchType) {
        if (selectMapPointSearchType == SelectMapPointSearchType.STATION_AND_AIRPORT) {
            searchViewLayout.setVisibility(View.GONE);
        } else {
            searchViewLayout.setVisibility(View.VISIBLE);
            getSearchView().setQueryHint(getString(selectMapPointSearchType.getTextRes()));
        }
    }

    @Override
    public void showStopOverDuration(StopOverDurationContext stopOverDurationContext) {
        StopOverDurationFragment stopOverDurationFragment = fragmentFactory.createStopOverDurationFragment(stopOverDurationContext);
        fragmentVisualStateController.addFragment(R.id.stopover_duration_fragment, stopOverDurationFragment, FragmentType.STOPOVER_DURATION_FRAGMENT);
        stopOverDurationFragmentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Only checks the menu item; unlike setSelectedItemId, this does not trigger
     * onNavigationItemSelected.
     */
    @Override
    public void selectBottomNavItem(BottomNavigationItemType bottomNavigationItemType) {
        bottomNavigationView.getMenu().findItem(bottomNavigationItemType.getActionId()).setChecked(true);
    }

    /**
     * A target whose latitude or longitude is exactly zero is treated as missing, so the camera
     * stays put. For example, (49.4, 0.0) is skipped.
     */
    @Override
    public void zoomToTarget(ZoomTargetType targetType) {
        Position position = positionFactory.createForZoomTarget(this, targetType);
        if (!BigDecimal.valueOf(position.getLatitude()).equals(BigDecimal.valueOf(0D)) && !BigDecimal.valueOf(position.getLongitude()).equals(BigDecimal.valueOf(0D))) {
            centerOnPosition(position, true);
        }
    }

    /**
     * Marker ids are parsed as integers, and negative ids are ignored. A non-numeric id makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void onTripPointMarkerClicked(String id) {
        if (Integer.parseInt(id) >= 0) {
            mainPresenter.clearPendingState();
            mapWrapper.refreshDynamic();
            mapWrapper.refreshStatic();
            mainPresenter.showTripPointById(id);
            setTrafficColorSuppressed(trafficColorEnabled);
            mainActivityVisualStateController.hideSearchLayout();
            mainActivityVisualStateController.setItemSelectedState();
            aroundMeTextButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateFavoriteButton(String id, String streetNumber) {
        favoriteVisualController.setFavoriteImageState(favoriteButton, favoriteVisualController.isFavoriteKey(FavoriteType.ADDRESS, String.valueOf(id), streetNumber));
    }

    /**
     * The structuring-line adapter is created and registered on first use. The dynamic marker
     * adapter is attached before its visibility is set to the presenter's zoom state. The first
     * line load is also where the startup menu check runs.
     */
    @Override
    public void showStructuringLines(List<StructuringLineEntity> structuringLineEntities) {
        if (structuringLineAdapter == emptyStructuringLineAdapter) {
            structuringLineAdapter = adapterFactory.createStructuringLineAdapter(this);
            mapInteractionListener.setStructuringLineAdapter(structuringLineAdapter);
            mapWrapper.setShapeAdapter(structuringLineAdapter);
        }
        structuringLineAdapter.setLines(structuringLineEntities);
        attachDynamicMarkerAdapter();
        dynamicMarkerAdapter.setVisible(mainPresenter.isZoomedIn());
        dynamicMarkerAdapter.setLineEntities(structuringLineEntities);

        mapWrapper.refreshDynamic();
        mapWrapper.refreshShapes();
        showMenuAtStartupIfNeeded();
    }

    /**
     * Tints the toolbar settings icon when toolbar settings are enabled, otherwise updates the
     * itinerary panel's icon. Either target must already exist.
     */
    @Override
    public void updateSettingsIcon(boolean isEnabled) {
        if (showPlanTripButtonSettingsFromToolbar) {
            drawablePainter.tintIcon(settingsMenuItem.getIcon(), isEnabled);
        } else {
            itineraryPanelFragment.setSettingsIconState(isEnabled);
        }
    }

    /**
     * The presenter records the selected item first. Traffic colour is suppressed on every tab but
     * HOME, and the around-me button is hidden, only for HOME to show it again. Returning true
     * keeps the item selected in the bar.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        FragmentType fragmentType;
        BaseFragment baseFragment;
        mainPresenter.setSelectedMenuItem(item.getItemId());
        setTrafficColorSuppressed(trafficColorEnabled && BottomNavigationItemType.fromActionId(item.getItemId()) != BottomNavigationItemType.HOME);
        aroundMeTextButton.setVisibility(View.GONE);
        switch (BottomNavigationItemType.fromActionId(item.getItemId())) {
            case HOME:
                fragmentVisualStateController.clearBackStack();
                mainActivityVisualStateController.hideContentFocus();
                // The panel state is read before the search state is reset to DEFAULT, so
                // updateSearchViewForItinerary can then refine it from the itinerary. This needs
                // itineraryPanelFragment to exist.
                ItineraryPanelState itineraryPanelState = itineraryPanelFragment.getItineraryViewModel().getItineraryPanelState();
                mainPresenter.setSearchState(SearchViewUiState.DEFAULT);
                updateSearchViewForItinerary(itineraryPanelState);
                navigator.navigateToHome(this);
                mainActivityVisualStateController.showSearchLayout();
                if (mainPresenter.isPrivateVehicleFiltered()) {
                    mainActivityVisualStateController.showSideLayout();
                }
                aroundMeTextButton.setVisibility(View.VISIBLE);
                if (hasToShowTutorial) {
                    tutorialManager.checkAutoStart(BottomNavigationItemType.HOME.getActionId(), R.id.action_home);
                }
                return true;

            case AROUND_ME:
                bottomControlledFragmentHeaderText.setText(R.string.around_me_title_main_activity);
                // Fragment tabs reuse an existing fragment of their type when the controller still
                // holds one, and create a new instance otherwise.
                baseFragment = (BaseFragment) fragmentVisualStateController.findFragment(FragmentType.AROUND_ME_FRAGMENT);
                if (baseFragment == null) {
                    baseFragment = AroundMeFragment.newInstance();
                }
                fragmentType = FragmentType.AROUND_ME_FRAGMENT;
                break;

            case FAVORITES:
                bottomControlledFragmentHeaderText.setText(R.string.favorite_title_main_activity);
                baseFragment = (BaseFragment) fragmentVisualStateController.findFragment(FragmentType.FAVORITE_FRAGMENT);
                if (baseFragment == null) {
                    baseFragment = FavoriteFragment.newInstance();
                }
                fragmentType = FragmentType.FAVORITE_FRAGMENT;
                break;

            case MY_TRIPS:
                bottomControlledFragmentHeaderText.setText(R.string.my_trips_title_main_activity);
                baseFragment = (BaseFragment) fragmentVisualStateController.findFragment(FragmentType.MY_TRIPS_FRAGMENT);
                if (baseFragment == null) {
                    baseFragment = MyTripsFragment.newInstance();
                }
                fragmentType = FragmentType.MY_TRIPS_FRAGMENT;
                break;

            // The menu tab shows its fragment with the logo header, while the other fragment tabs
            // fall through to the text header after the switch.
            case MENU:
                baseFragment = (BaseFragment) fragmentVisualStateController.findFragment(FragmentType.MENU_FRAGMENT);
                if (baseFragment == null) {
                    baseFragment = MenuFragment.newInstance();
                }
                fragmentType = FragmentType.MENU_FRAGMENT;
                showBottomControlledFragment(baseFragment, fragmentType);
                showFragmentHeaderLogo();
                return true;

            // The schedules tab clears the back stack, restores the non-search toolbar, and opens
            // the MENU search type.
            case SCHEDULES:
                fragmentVisualStateController.clearBackStack();
                mainActivityVisualStateController.hideContentFocus();
                mainPresenter.setSearchState(SearchViewUiState.DEFAULT);
                setToolbarSearchStyle(false);
                openMenuSearch();
                bottomNavigationView.setVisibility(View.VISIBLE);
                return true;

            default:
                return true;
        }
        showBottomControlledFragment(baseFragment, fragmentType);
        showFragmentHeaderText();
        return true;
    }

    /**
     * The peek height is set before the sheet is shown, so it opens collapsed at the height for
     * this point type. The fragment also becomes the sliding callback.
     */
    @Override
    public void showTripPointInfo(TripPointViewModel viewModel) {
        TripPointInfoFragment tripPointInfoFragment = TripPointInfoFragment.newInstance(viewModel);
        bottomSheetSlidingCallback = tripPointInfoFragment;
        updatePeekHeight(viewModel);
        fragmentVisualStateController.attachFragment(R.id.main_activity__stop_info_bottom_sheet_container, tripPointInfoFragment, FragmentType.STOP_INFO);
        stopInfoBottomSheet.setVisibility(View.VISIBLE);
        stopInfoSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        hideSearchPanel();
    }

    @Override
    public void onTripPointSearched(TripPointViewModel viewModel, SearchTypeAdapter searchTypeAdapter) {
        mainActivityVisualStateController.setFragmentState(fragmentVisualStateController);
        showTripPointDetails(viewModel, searchTypeAdapter.getCode(), false);
        mainActivityVisualStateController.showSearchPanel();
    }

    @Override
    public void showNextDepartures() {
        mainActivityVisualStateController.toggleBottomSheet();
    }

    @Override
    public void reloadAppSettings() {
        appSettingsConfiguration.load();
    }

    @Override
    public void disableBottomSheetTouch() {
        stopInfoSheetBehavior.setTouchEnabled(false);
    }

    @Override
    public void resetSearchState() {
        mainPresenter.updateSearchState();
        hideSearchProgress();
    }

    @Override
    public void enableBottomSheetTouch() {
        stopInfoSheetBehavior.setTouchEnabled(true);
    }

    public void onLocationRequested() {
        mainPresenter.onLocateMeClicked();
    }

    /**
     * Undoes a marker or line selection: clears suppression, both selections and pending state,
     * then restores the search panel and state. Static items are redrawn and the around-me button
     * shown.
     */
    @Override
    public void closePanel() {
        setTrafficColorSuppressed(false);
        mapInteractionListener.clearSelection();
        mapInteractionListener.clearLineSelection();
        mainPresenter.clearPendingState();
        mainActivityVisualStateController.showSearchPanel();
        SearchViewUiState uiState = mainPresenter.getSearchViewState();
        mainActivityVisualStateController.setSearchState(uiState);
        mapWrapper.refreshStatic();
        aroundMeTextButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoginSuccess() {
        View.OnClickListener listener = clickListenerFactory.createUserAccountClickListener(this);

        snackBarFactory.makeSnackbarWithAction(mainContent, R.string.main_activity_login_successfully, 0, SnackBarType.INFO_DISMISSABLE,
                listener, R.string.snack_bar_user_account_button).show();
    }

    @Override
    public void onShowTutorial() {
        drawerLayout.closeDrawers();
        DialogInterface.OnClickListener confirmationListener = clickListenerFactory.createLaunchTutorialClickListener(this);
        DismissClickListener dismissClickListener = clickListenerFactory.createDismissClickListener();

        dialogBoxFactory.createDialog(this, getString(R.string.tutorial_main_activity__dialog_title),
                getString(R.string.tutorial_main_activity__dialog_message), DialogBoxType.OK_CANCEL_DISMISSIBLE,
                confirmationListener, dismissClickListener).show();
    }

    @Override
    public void showHomeTab() {
        bottomNavigationView.setSelectedItemId(R.id.action_home);
    }

    /**
     * The filter options share the stop-over container, so closing them hides that container. The
     * presenter recomputes the search state and reloads map data with the new filters.
     */
    @Override
    public void onMapFilterOptionsClosed() {
        setTrafficColorSuppressed(false);
        fragmentVisualStateController.detachFragment(FragmentType.MAP_FILTER_OPTION_FRAGMENT);
        stopOverDurationFragmentContainer.setVisibility(View.GONE);
        mainPresenter.updateSearchState();
        mainPresenter.refreshMapData();
    }

    /**
     * Resets the search state and, in bottom-navigation mode, returns to the home tab before the
     * tutorial restarts from its first step.
     */
    @Override
    public void onTutorialLaunchConfirmed() {
        launchTutorial();
        mainActivityVisualStateController.setSearchState(mainPresenter.getSearchViewState());
        if (isUsingBottomNavigationView) {
            bottomNavigationView.setSelectedItemId(R.id.action_home);
        }
        tutorialManager.restart();
    }

    @Override
    public void showStreetNumberMessage(int messageResId) {
        CustomSnackbar customSnackbar = snackBarFactory.makeCustomSnackbar(mainContent, messageResId, 7000);
        customSnackbar.setBackgroundColor(R.color.generated__main_activity__custom_snackbar__background_color);
        customSnackbar.setMessageColor(R.color.generated__main_activity__custom_snackbar__text_color);
        customSnackbar.show();
    }

    /**
     * An anchored around-me sheet or a hidden bottom bar means a panel covers part of the screen.
     * A map tap then restores the search panel and clears pending state; any other tap resets the
     * view.
     */
    @Override
    public void onMapClicked(Position position) {
        // 6 is the anchor point state of the around me bottom sheet
        if ((bottomSheetBehavior != null && bottomSheetBehavior.getState() == 6) ||
                (bottomNavigationView != null && bottomNavigationView.getVisibility() == View.GONE)) {
            mainActivityVisualStateController.setSearchState(mainPresenter.getSearchViewState());
            mainActivityVisualStateController.showSearchPanel();
            mainPresenter.clearPendingState();
            aroundMeTextButton.setVisibility(View.VISIBLE);
        } else {
            mainActivityVisualStateController.resetView();
        }
        mapWrapper.refreshStatic();
    }

    /**
     * Invalid locations are ignored. Valid ones animate to a fixed zoom of 14 with a new overlay
     * listener carrying the search flag.
     */
    @Override
    public void centerOnPosition(Position position, boolean shouldTriggerSearch) {
        UserLocation userLocation = new UserLocation(position.getLatitude(), position.getLongitude());
        if(mainPresenter.isLocationValid(userLocation)) {
            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(position.getLatitude(), position.getLongitude())).zoom(14).build();
            mapOverlayAnimationListener = clickListenerFactory.createMapOverlayAnimationListener(this, shouldTriggerSearch);
            mapWrapper.animateCamera(cameraPosition, mapOverlayAnimationListener, true);
        }
    }

    /**
     * The presenter always gets the new itinerary. The search state is recomputed only on the
     * default home screen, and never while map filter options are open.
     */
    @Override
    public void onItineraryChanged(ItineraryViewModel itineraryViewModel) {
        mainPresenter.setItinerary(itineraryViewModel);
        if (mainPresenter.getSearchViewState() != SearchViewUiState.MAP_OPTION_FILTER) {
            if (isDefaultHomeState()) {
                mainPresenter.updateSearchState();
            }
        }
    }

    /**
     * Sets the departure on the panel, then shows the panel's resulting itinerary on the map.
     */
    @Override
    public void setDeparturePoint(TripPointViewModel viewModel) {
        itineraryPanelFragment.setTripPoint(viewModel, SearchTypeAdapter.DEPARTURE);
        ItineraryViewModel itineraryViewModel = itineraryPanelFragment.getItineraryViewModel();
        mainPresenter.showItineraryOnMap(itineraryViewModel);
    }

    @Override
    public void onMapTypeSelected(MapType mapType) {
        onMapTypeChanged(mapType);
    }

    @Override
    public void onIdenticalTripPoints(IdenticalTripPointType type) {
        showIdenticalTripPointMessage(type);
    }

    /** The presenter's search start shows the hint of the search type. */
    @Override
    public void showSearchType(SearchTypeAdapter searchTypeAdapter) {
        updateSearchHint(searchTypeAdapter);
    }

    /**
     * Bottom-navigation mode clears the back stack and content focus; sheet mode hides the
     * around-me sheet. A null type stops there. Arrival prepares the panel before the search
     * starts, and departure resets isArrivalSearch after it. Other types leave the flag unchanged.
     */
    public void onSearchTypeStarted(SearchTypeAdapter searchTypeAdapter) {
        if (isUsingBottomNavigationView) {
            fragmentVisualStateController.clearBackStack();
            mainActivityVisualStateController.hideContentFocus();
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (searchTypeAdapter != null) {
            toolbar.setVisibility(View.VISIBLE);
            if (searchTypeAdapter == SearchTypeAdapter.ARRIVAL) {
                itineraryPanelFragment.prepareArrivalSearch();
                isArrivalSearch = true;
            }
            markStopInfoSheetPendingIfShown();
            mainPresenter.startSearch(searchTypeAdapter);
            if (searchTypeAdapter == SearchTypeAdapter.DEPARTURE) {
                isArrivalSearch = false;
            }
        }
    }

    @Override
    public void onStopOverDurationSelected(StopOverDurationContext stopOverDurationContext) {
        mainActivityVisualStateController.hideContentFocus();
        markStopInfoSheetPendingIfShown();
        mainPresenter.showStopOverDuration(stopOverDurationContext);
    }

    @Override
    public void showMapFilters(List<MapFilterItemType> mapFilterItemTypes) {
        MapFilterTransportModeAdapter mapFilterTransportModeAdapter = adapterFactory.createMapFilterAdapter(mainPresenter, mapFilterItemTypes);
        transportModePanelFilterOptions.setAdapter(mapFilterTransportModeAdapter);
    }

    /**
     * Search style shows a back arrow as the home button. Otherwise the logo, sized from a dp
     * resource and tinted with the primary colour, replaces it, and the home button is disabled.
     */
    @Override
    public void setToolbarSearchStyle(boolean isSearch) {
        ActionBar actionBar = getSupportActionBar();
        boolean shouldShowHomeAsUp;

        if (isSearch) {
            applyBackButtonStyle();
            shouldShowHomeAsUp = true;
        } else {

            hasMenuBottomNavItem();
            int iconSize = getResources().getInteger(R.integer.generated__app_menu_icon_size);
            iconSize = deviceIndependentConverter.dpToPx(iconSize);
            Drawable logoGimmick = drawableProvider.getDrawable(R.drawable.generated__logo_gimmick, iconSize, iconSize);
            drawablePainter.tintDrawableWithColor(logoGimmick, R.color.app__primary_color, PorterDuff.Mode.SRC_OVER);
            actionBar.setLogo(logoGimmick);
            shouldShowHomeAsUp = false;
        }
        actionBar.setHomeButtonEnabled(shouldShowHomeAsUp);
        actionBar.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp);
    }

    @Override
    public UserLocation getUserLocation() {
        return locationServicesController.getLastLocation();
    }

    /**
     * The pin is drawn and the phone vibrates before the address request starts. The request's
     * result comes back as render with MAP_PIN_ADDRESS_PLACED or as showAddressError, which both
     * clear the loading snackbar shown here.
     */
    @Override
    public void onMapLongClicked(Position position) {
        attachDynamicMarkerAdapter();
        dynamicMarkerAdapter.addPinMarker(position);
        phoneVibrationController.vibrate();
        mainPresenter.requestAddress(position);
        mainActivityVisualStateController.resetView();
        showLoadingSnackBar(R.string.main_activity__loading_selected_point_address);
    }

    /**
     * The zoom level is a float resource read through TypedValue rather than a pixel dimension.
     * Invalid locations are ignored, as in centerOnPosition.
     */
    @Override
    public void zoomToPosition(Position position, boolean shouldTriggerSearch) {
        UserLocation userLocation = new UserLocation(position.getLatitude(), position.getLongitude());
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.generated__nearest_zoom_value, typedValue, true);
        float zoomValue = typedValue.getFloat();
        if(mainPresenter.isLocationValid(userLocation)) {
            CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(position.getLatitude(), position.getLongitude())).zoom(zoomValue).build();
            mapOverlayAnimationListener = clickListenerFactory.createMapOverlayAnimationListener(this, shouldTriggerSearch);
            mapWrapper.animateCamera(cameraPosition, mapOverlayAnimationListener, true);
        }
    }

    /**
     * Routes the chosen point by the current search type. MAP hands it to the presenter as a map
     * selection, ARRIVAL and DEPARTURE fill that panel end, and any other type sets the stop-over.
     * The street-number popup check follows in each case. getSearchAdapter must not be null here.
     */
    @Override
    public void onTripPointSelectedFromSearch(TripPointViewModel viewModel) {
        resetSearchState();
        setTrafficColorSuppressed(false);
        fragmentVisualStateController.clearBackStack();
        mainActivityVisualStateController.setFragmentState(fragmentVisualStateController);
        if (mainPresenter.getSearchAdapter() == SearchTypeAdapter.MAP) {
            mainPresenter.updateSearchState();
            mainPresenter.onTripPointSelected(viewModel);
        } else if (mainPresenter.getSearchAdapter().equals(SearchTypeAdapter.ARRIVAL)) {
            showTripPointDetails(viewModel, SearchTypeAdapter.ARRIVAL.getCode(), false);
        } else if (mainPresenter.getSearchAdapter().equals(SearchTypeAdapter.DEPARTURE)) {
            showTripPointDetails(viewModel, SearchTypeAdapter.DEPARTURE.getCode(), false);
        } else {
            itineraryPanelFragment.setStopOverTripPoint(viewModel);
        }
        mainPresenter.showStreetNumberPopup(viewModel);
    }

    @Override
    public void setMapEnabled(boolean isMapEnabled) {
        setTrafficColorSuppressed(!isMapEnabled);
    }

    /**
     * Stores the flag and recomputes the side layout with the same condition that render uses.
     */
    public void setTrafficColorSuppressed(boolean isSuppressed) {
        this.isTrafficColorSuppressed = isSuppressed;
        trafficColorSideLayout.setVisibility((trafficColorEnabled && mainPresenter.getVisibleMapLayers().contains(MapLayerType.TRAFFIC_COLOR) && mainPresenter.getSearchViewState().isTrafficColorAllowed() && !isTrafficColorSuppressed) ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public void onStopInfoWindowClicked(int stopId) {
        navigator.navigateToScreen(this, stopId);
    }

    /**
     * The user location fills the departure only when both coordinates compare below
     * Double.MAX_VALUE. A MAX_VALUE or NaN coordinate skips it, since Double.compare orders NaN
     * above MAX_VALUE.
     */
    @Override
    public void onArrivalSelected(TripPointViewModel arrivalTripPointViewModel) {
        resetSearchState();
        showTripPointDetails(arrivalTripPointViewModel, SearchTypeAdapter.ARRIVAL.getCode(), false);
        UserLocation userLocation = getUserLocation();
        if (Double.compare(userLocation.getLongitude(), Double.MAX_VALUE) < 0 && Double.compare(userLocation.getLatitude(), Double.MAX_VALUE) < 0) {
            itineraryPanelFragment.setTripPointFromLocation(userLocation, SearchTypeAdapter.DEPARTURE);
        }
    }

    @Override
    public void clearView() {
        mainActivityVisualStateController.hideSnackbar(snackBar);
        mainActivityVisualStateController.setSearchState(mainPresenter.getSearchViewState());
    }

    @Override
    public void openMapPointSearch(int selectMapPointSearchTypeCode) {
        clearSearchListener();
        SelectMapPointFragment selectMapPointFragment = fragmentFactory.createSelectMapPointFragment(selectMapPointSearchTypeCode);
        searchView.setOnQueryTextListener(selectMapPointFragment);
        fragmentVisualStateController.showFragment(R.id.main_activity_search_container, selectMapPointFragment, FragmentType.SELECT_MAP_POINT_FRAGMENT);
    }

    /**
     * Unwinds the current screen through the visual state controller before the bar switches to
     * the trips tab, which then runs onNavigationItemSelected.
     */
    @Override
    public void showMyTrips() {
        mainActivityVisualStateController.handleBack(getSupportFragmentManager(), mainPresenter);
        if (isUsingBottomNavigationView) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        }
        bottomNavigationView.setSelectedItemId(R.id.action_mytrips);
    }

    /**
     * Closes the stop-info sheet and, when the back stack has entries, unwinds them before
     * selecting the favourites tab. Bottom-navigation mode also restores the search panel and the
     * bar.
     */
    @Override
    public void showFavorites() {
        stopInfoBottomSheet.setVisibility(View.GONE);
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            mainActivityVisualStateController.handleBack(getSupportFragmentManager(), mainPresenter);
        }
        if (isUsingBottomNavigationView) {
            mainActivityVisualStateController.setSearchState(mainPresenter.getSearchViewState());
            bottomNavigationView.setSelectedItemId(R.id.action_favourites);
            mainActivityVisualStateController.showSearchPanel();
            bottomNavigationView.setVisibility(View.VISIBLE);
        } else {
            mainActivityVisualStateController.setSearchState(mainPresenter.getSearchViewState());
            bottomNavigationView.setSelectedItemId(R.id.action_favourites);
        }
    }

    /**
     * The dialog is built on first request and the same instance is shown on later calls.
     */
    @Override
    public void showLocationSettingsDialog() {
        if (locationSettingsDialog == null) {
            GoToLocationSettingsClickListener goToLocationSettingsClickListener = clickListenerFactory.createGoToLocationSettingsClickListener(this);
            CancelLocationClickListener cancelLocationClickListener = clickListenerFactory.createCancelLocationClickListener();

            locationSettingsDialog = dialogBoxFactory.createNoLocationDialog(this, goToLocationSettingsClickListener, cancelLocationClickListener);
        }
        locationSettingsDialog.show();
    }

    @Override
    public void showAccountDeleted() {
        View.OnClickListener listener = clickListenerFactory.createAccountActionClickListener(this);
        snackBarFactory.makeSnackbarWithActionAndLines(mainContent, R.string.user_account_activity__accound_deleted, 0,
                SnackBarType.INFO_DISMISSABLE, listener, R.string.user_account__accound_deleted_action, 3).show();
    }

    @Override
    public void showPasswordModified() {
        View.OnClickListener listener = clickListenerFactory.createAccountActionClickListener(this);
        snackBarFactory.makeSnackbarWithActionAndLines(mainContent, R.string.user_account__password_modified_message, 0,
                SnackBarType.INFO_DISMISSABLE, listener, R.string.user_account__password_modified_action, 3).show();
    }

    @Override
    public void resetTripPointDetails() {
        mainPresenter.setSearchState(SearchViewUiState.DEFAULT);
        drawerLayout.closeDrawers();
    }

    @Override
    public void openMapFilterOptions() {
        setTrafficColorSuppressed(trafficColorEnabled);
        MapOptionFilterFragment mapOptionFilterFragment = MapOptionFilterFragment.newInstance();
        // Reuses the stop-over duration container, so back handling and onMapFilterOptionsClosed hide
        // it through that container.
        fragmentVisualStateController.addFragment(R.id.stopover_duration_fragment, mapOptionFilterFragment, FragmentType.MAP_FILTER_OPTION_FRAGMENT);
        // The MAP_OPTION_FILTER state set here is the one onItineraryChanged checks to skip search
        // state updates while filters are open.
        stopOverDurationFragmentContainer.setVisibility(View.VISIBLE);
        mainPresenter.setSearchState(SearchViewUiState.MAP_OPTION_FILTER);
    }

    /**
     * Request 102 only resets the view. Request 101 reads the updated itinerary and trip time from
     * the extras when the result code is 922, which needs data to be non-null.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 102) {
            clearView();

        } else if (requestCode == 101 && resultCode == 922) {
            clearView();
            ItineraryViewModel itineraryViewModel = data.getParcelableExtra("UPDATED_ITINERARY_VIEW_MODEL");
            TripTimeSelectorViewModel tripTimeSelectorViewModel = data.getParcelableExtra("UPDATED_TRIP_TIME_SELECTOR_VIEW_MODEL");
            mainPresenter.setItinerary(itineraryViewModel);
            mainPresenter.pushTripTimeSelector(tripTimeSelectorViewModel);
            itineraryPanelFragment.updateTripTime(tripTimeSelectorViewModel);
        }
    }

    /**
     * Back presses are handled in priority order: an open stop-info sheet, the time selector, the
     * shared stop-over or filter container, a showing tutorial step, then the visual state
     * controller. Only when none of these handles it does the activity's default back run.
     */
    @Override
    public void onBackPressed() {
        if (stopInfoBottomSheet.isShown()) {
            closePanel();
        } else {
            if (tripTimeSelectorContainer.isShown()) {
                hideTripTimeSelector();
            } else if (stopOverDurationFragmentContainer.isShown()) {
                hideStopOverDuration();
                if (hasToUseMapFilterOptions) {
                    onMapFilterOptionsClosed();
                }
            } else if (tutorialManager != null && tutorialManager.isCurrentStepShowing()) {
                tutorialManager.dismissCurrentStep();
            } else if (!mainActivityVisualStateController.handleBack(getSupportFragmentManager(), mainPresenter)) {
                super.onBackPressed();
            }
            // Outside the stop-info case, every back press also drops long-press pins and hides
            // the overlay, even when the activity's default back just ran.
            attachDynamicMarkerAdapter();
            dynamicMarkerAdapter.removePinMarkers();
            mainActivityVisualStateController.hideOverlay(true, isDefaultHomeState());
        }
    }

    /**
     * The new state is the inverse of the button's current selection; the button is updated before
     * the presenter stores it.
     */
    @OnClick(R.id.map_activity__long_press_add_to_favorite)
    public void onClickAddToFavorite() {
        boolean currentState = !favoriteButton.isSelected();
        favoriteVisualController.setFavoriteImageState(favoriteButton, currentState);
        mainPresenter.setFavourite(currentState);
    }

    @OnClick(R.id.map_activity__long_press_center_around)
    public void onClickCenterAroundThisPoint() {
        mainActivityVisualStateController.hideOverlay(false, isDefaultHomeState());
        mainPresenter.centerOnPosition();
    }

    @OnClick(R.id.main_activity_bottom_view__display_around_me)
    public void onClickDisplayAroundMe() {
        navigator.navigateToAroundMe(this);
    }

    @OnClick(R.id.home_map_back_button)
    public void onClickMapBackButton() {
        mainActivityVisualStateController.setSearchState(mainPresenter.getSearchViewState());
    }

    @OnClick(R.id.home_map_type_setting)
    public void onClickMapTypeButton() {
        dialogBoxFactory.createAdapterDialog(this, R.layout.map_type_choice_title,
                adapterFactory.createMapTypeAdapter(R.layout.passed_trip_choice_item, Arrays.asList(MapType.values())), DialogBoxType.OK_CANCEL_DISMISSIBLE, clickListenerFactory.createMapTypeChoiceClickListener(this)).show();
    }

    /**
     * Pins are dropped before the selected address becomes the departure, and the overlay is then
     * hidden.
     */
    @OnClick(R.id.map_activity__long_press_set_departure)
    public void onClickOnSetAsDeparture() {
        attachDynamicMarkerAdapter();
        dynamicMarkerAdapter.removePinMarkers();
        mainPresenter.setSelectedAddressAsDeparture();
        mainActivityVisualStateController.hideOverlay(true, isDefaultHomeState());
    }

    @OnClick(R.id.map_activity__long_press_set_destination)
    public void onClickOnSetAsDestination() {
        attachDynamicMarkerAdapter();
        dynamicMarkerAdapter.removePinMarkers();
        mainActivityVisualStateController.hideOverlay(true, isDefaultHomeState());
        mainPresenter.setSelectedAddressAsArrival();
    }

    /**
     * A tap outside the long-press controls cancels the pin, as the set-departure and
     * set-destination actions do, without choosing anything.
     */
    @OnClick(R.id.main_activity__map_long_press_overlay)
    public void onClickOutsideOfLongPressControls() {
        attachDynamicMarkerAdapter();
        dynamicMarkerAdapter.removePinMarkers();
        mainActivityVisualStateController.hideOverlay(true, isDefaultHomeState());
    }

    /**
     * settingsMenuItem is assigned before the presenter's settings icon update, which can tint it.
     * The tutorial starts here the first time only when tutorials are enabled and the user has not
     * launched one yet.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        settingsMenuItem = menu.findItem(R.id.action_settings);
        drawablePainter.tintDrawableWithColor(searchMenuItem.getIcon(), R.color.generated__main_activity__search_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        mainPresenter.updateSettingsIcon();
        setupSearchView();
        if (hasToShowTutorial && !userPreferences.hasLaunchedTutorial()) {
            launchTutorial();
            tutorialManager.checkAutoStart(bottomNavigationView.getSelectedItemId(), R.id.action_home);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainPresenter.destroy();
    }

    /**
     * Location updates start on every connection. The presenter's refresh is forced only when
     * hasConnected is still false, that is on the first connection since creation or since a
     * permission grant.
     */
    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdates();
        mainPresenter.refreshLocation(!hasConnected);
        hasConnected = true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        loggerWrapper.error(TAG, "Connection failed: Connection Result.getErrorCode() = " + connectionResult.getErrorCode());
    }

    /**
     * A suspended client is simply asked to connect again.
     */
    @Override
    public void onConnectionSuspended(int i) {
        locationServicesController.connect();
    }

    /**
     * Runs only for configuration changes the activity handles itself, so views survive. The panel
     * width is recomputed, and a showing tutorial step is dismissed and rescheduled to reappear
     * after the change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateItineraryPanelWidth();
        boolean hasToReselectTutorialStep = false;
        if (tutorialManager.isCurrentStepShowing()) {
            tutorialManager.dismissCurrentStep();
            hasToReselectTutorialStep = true;
        }
        scheduleTutorialLaunch(hasToReselectTutorialStep);
    }

    /**
     * Injection comes first because view binding, the map and the tutorial manager use injected
     * fields. The map is built before the bottom sheets, and the presenter attaches last, then
     * handles the starting intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent.inject(this);
        tutorialManager = tutorialManagerFactory.create();
        setContentView(R.layout.activity__main);
        bindViews();
        setupToolbar(toolbar);
        setupDrawerToggle();
        setupMap();
        setAnchorView(mainContent);
        if (savedInstanceState != null) {
            // After recreation the fragment manager restores both panel fragments. Picking them up
            // here keeps ensureItineraryFragments and showTripPointDetails from adding second
            // copies.
            itineraryPanelFragment = (ItineraryPanelFragment) fragmentVisualStateController.findFragment(FragmentType.ITINERARY_FRAGMENT);
            // After recreation, the restored panel fragments are reused instead of creating new
            // ones.
            itineraryPanelLightFragment = (ItineraryPanelLightFragment) fragmentVisualStateController.findFragment(FragmentType.ITINERARY_LIGHT_FRAGMENT);
        }
        setupBottomSheets();
        setupTrafficColorSeekBar();
        mainPresenter.attachView(this);
        Intent intent = getIntent();
        mainPresenter.handleIntent(intent);
    }

    /**
     * Each fix is saved through the presenter. In sheet mode it also restarts the list sync behind
     * the around-me pages.
     */
    @Override
    public void onLocationChanged(Location location) {
        mainPresenter.saveLocation(new UserLocation(location.getLatitude(), location.getLongitude()));
        if (!isUsingBottomNavigationView) {
            mainPresenter.startListSync();
        }
    }

    /**
     * Search intents put the query into the search view and submit it. Any other intent goes
     * through the base class and then to the presenter, like the starting intent in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            setSearchActive(true);
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchView.setQuery(query, true);
        } else {
            super.onNewIntent(intent);
            mainPresenter.handleIntent(intent);
        }
    }

    @OnClick(R.id.open_bottom)
    public void onOpenBottom() {
        mainActivityVisualStateController.collapseBottomSheet();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts as back and then restores the non-search style. The search
        // item switches to search style, closes any open stop-info panel and opens the map search.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            setToolbarSearchStyle(false);
        } else if (item.getItemId() == R.id.action_search) {
            setToolbarSearchStyle(true);
            resetMapState();
            openMapSearch();
        } else if (item.getItemId() == R.id.action_settings) {
            drawerLayout.openDrawer(navigationSettingsView);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pausing stops the presenter and location updates and hides the overlay, passing false for
     * both arguments. The location client itself stays connected until onStop.
     */
    @Override
    public void onPause() {
        super.onPause();
        mainPresenter.onStop();
        mainActivityVisualStateController.hideOverlay(false, false);
        stopLocationUpdates();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Each resume restarts the presenter and location updates, and may show the rating dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        mainPresenter.onStart();
        startLocationUpdates();
        showRatingDialogIfNeeded();
    }

    /**
     * The client connects here; its onConnected callback is what starts location updates on first
     * launch.
     */
    @Override
    public void onStart() {
        super.onStart();
        locationServicesController.connect();
        setToolbarSearchStyle(false);
    }

    @Override
    public void onStop() {
        locationServicesController.disconnect();
        super.onStop();
    }

    /**
     * Hiding the reverse arrows drops the search view's right padding; showing them restores it.
     */
    @Override
    public void hideReverseTripIcon() {
        reverseTripIcon.setVisibility(View.GONE);
        searchView.setPadding(-searchViewPaddingLeft, 0, 0, 0);
    }

    @Override
    public void showReverseTripIcon() {
        reverseTripIcon.setVisibility(View.VISIBLE);
        searchView.setPadding(-searchViewPaddingLeft, 0, searchViewPaddingRight, 0);
    }

    @Override
    public void onTripTimeSelectorClosed() {
        hideTripTimeSelector();
    }

    /**
     * Marks a shown stop-info sheet as pending, then starts the opposite search to the last one
     * and flips isArrivalSearch to match.
     */
    @OnClick(R.id.activity__search_departure_arrival_arrows_img)
    public void reverseTrip() {
        markStopInfoSheetPendingIfShown();
        if (isArrivalSearch) {
            mainPresenter.startSearch(SearchTypeAdapter.DEPARTURE);
            isArrivalSearch = false;
        } else {
            mainPresenter.startSearch(SearchTypeAdapter.ARRIVAL);
            isArrivalSearch = true;
        }
    }

    /**
     * Both one-shot flags are cleared before the tab switch is posted, so the menu opens at most
     * once per stored request or per permission grant. It only applies when the startup-menu build
     * flag is on.
     */
    @Override
    public void showMenuAtStartupIfNeeded() {
        if (getResources().getBoolean(R.bool.generated__display_menu_at_startup)) {
            if (userPreferences.hasToShowMenu() || isLocationPermissionGranted) {
                userPreferences.setHasToShowMenu(false);
                isLocationPermissionGranted = false;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        bottomNavigationView.setSelectedItemId(R.id.action_menu);
                    }
                });
            }
        }
    }

    @Override
    public void onSearchHidden() {
        mainActivityVisualStateController.hideSearchLayout();
    }

    @Override
    public void hideSearchPanel() {
        mainActivityVisualStateController.hideSearchPanel();
    }

    @Override
    public void synchronizeWidgets() {
        widgetSynchronizer.synchronizeWidget(this, FavoriteWidget.class, true);
        widgetSynchronizer.synchronizeWidget(this, WhereDoYouGoWidget.class, false);
    }

    @Override
    public void openSettings() {
        navigator.navigateToSettings(this);
    }

    /**
     * Any model that is not a MainActivityViewModel fails the cast with ClassCastException.
     */
    @Override
    public void bindModel(Bindable model) {
        render((MainActivityViewModel) model);
    }

    @Override
    public void hideTraffic() {
        trafficColorSideLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLocationButton() {
        // The map's my-location button is the view with id 2 beside the view with id 1, as in customizeMyLocationButton.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Does nothing when the map fragment, its view, or either internal view is missing.
        if (mapFragment != null && mapFragment.getView() != null && mapFragment.getView().findViewById(1) != null) {
            View locationButton = ((View) mapFragment.getView().findViewById(1).getParent()).findViewById(2);
            if (locationButton != null) {
                locationButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCompass() {
        // The map's compass is the view with id 5 beside the view with id 1, as in adjustMapControlsLayout.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null && mapFragment.getView() != null && mapFragment.getView().findViewById(1) != null) {
            View compass = ((View) mapFragment.getView().findViewById(1).getParent()).findViewById(5);
            if (compass != null) {
                compass.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDialog(String title, String message) {
        dialogBoxFactory.createDialog(this, title, message, DialogBoxType.OK_NOT_DISMISSIBLE, clickListenerFactory.createDismissClickListener(), null).show();
    }

    @Override
    public void showBanner() {
        mainActivityVisualStateController.showSnackbar(snackBar);
    }

    /**
     * mayStartPlanning becomes the useLocation flag, so the last stored location can fill the
     * departure.
     */
    @Override
    public void showTripPoint(TripPointViewModel tripPointViewModel, int searchTypeCode, boolean mayStartPlanning) {
        showTripPointDetails(tripPointViewModel, searchTypeCode, mayStartPlanning);
    }

    /**
     * A cancelled request shows nothing. Any other status shows the connection error snackbar.
     */
    @Override
    public void showStatusError(StatusCodeType status) {
        if (status != StatusCodeType.CANCELLED) {
            snackBarFactory.makeSnackbar(mainContent, R.string.main_activity__internet_connection_error, 0, SnackBarType.INFO_DISMISSABLE).show();
        }
    }

    @Override
    public void hideRoutePlanning() {
        itineraryPanelContainer.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        progressBarLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTripPointSearch(TripPointViewModel tripPointViewModel, SearchTypeAdapter searchTypeAdapter) {
        onTripPointSearched(tripPointViewModel, searchTypeAdapter);
    }

    @Override
    public void onMapDragStarted() {
        onMapMoved();
    }

    @Override
    public void onMapDragEnded() {
        if (mapOverlayAnimationListener != null) {
            refreshOverlayIfNeeded();
        }
    }

    @Override
    public void onMapLongPressed() {
        phoneVibrationController.vibrate();
    }

    @Override
    public void onPanelCollapsed() {
        mainActivityVisualStateController.collapseBottomSheet();
    }

    /**
     * Opens a mailto intent to the configured contact address only when some app can handle it;
     * otherwise the request is silently dropped.
     */
    @Override
    public void onShowFeedback() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getString(R.string.generated__contact_us_email), null));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Uses the bar's menu tab when the bar has one, and the left drawer otherwise, matching how
     * setupNavigationDrawer locked that drawer.
     */
    @Override
    public void onShowMenuPage() {
        if (hasMenuBottomNavItem()) {
            bottomNavigationView.setSelectedItemId(R.id.action_menu);
        } else {
            drawerLayout.openDrawer(navigationLeftView);
        }
    }
}

/*
 * Follows a planned trip live. Trip keys come from saved state or the launching intent and go to
 * the presenter, which renders the trip through the view methods: the route on a map, a card
 * carousel inside a bottom sheet, a progress thermometer, the toolbar arrival time and snackbar
 * tips. The screen starts and binds an alert service that schedules and dismisses arrival alerts
 * per section. On pause it unbinds the service, restarting it in the foreground on Android 8 and
 * later, and it binds again when a connection returns. serviceBound, alertServiceStarted,
 * alertService, alertServiceIntent and tripPendingIntent are shared between the lifecycle methods
 * and the service connection callbacks.
 */
package fr.ixsator.product.presentation.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.TaskStackBuilder;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripEventType;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.ShareTripOptionManager;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarType;
import fr.ixsator.product.presentation.infrastructure.listener.CloseTripFollowClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.PlanTripClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.PullTripDetailsClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.TripFollowPageChangeListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.navigation.TripIntent;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.service.BackgroundLocationService;
import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;
import fr.ixsator.product.presentation.infrastructure.service.SharePositionService;
import fr.ixsator.product.presentation.infrastructure.service.TripFollowAlertService;
import fr.ixsator.product.presentation.infrastructure.toolbar.ToolbarsDimensionsRetriever;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.TripDetailMapModel;
import fr.ixsator.product.presentation.model.TripFollowViewModel;
import fr.ixsator.product.presentation.model.VehicleViewModel;
import fr.ixsator.product.presentation.model.type.NotificationViewModelType;
import fr.ixsator.product.presentation.model.type.RealTimeType;
import fr.ixsator.product.presentation.presenter.TripFollowPresenter;
import fr.ixsator.product.presentation.view.ShowcaseViewFactory;
import fr.ixsator.product.presentation.view.TripFollowView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.TripFollowPagerAdapter;
import fr.ixsator.product.presentation.view.adapter.TripOnMapAdapter;
import fr.ixsator.product.presentation.view.adapter.TripVehicleOnMapAdapter;
import fr.ixsator.product.presentation.view.callback.BottomSheetCardCallback;
import fr.ixsator.product.presentation.view.callback.CanceledTripDialogCallback;
import fr.ixsator.product.presentation.view.callback.OnShareMyPositionSnackbarDismissedManuallyCallback;
import fr.ixsator.product.presentation.view.callback.SelectSectionCarouselCallback;
import fr.ixsator.product.presentation.view.callback.TripFollowSectionCallback;
import fr.ixsator.product.presentation.view.controller.TripFollowThermometerVisualController;
import fr.ixsator.product.presentation.view.custom.AutoDismissNotification;
import fr.ixsator.product.presentation.view.custom.CardViewPager;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetUtils;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The activity is its own ServiceConnection for the alert service, and it is the view and the
 * carousel and section callback handed to the presenter and pager listeners. Its Google API client
 * callbacks have empty bodies.
 */
public class TripFollowActivity extends BaseActivity implements ServiceConnection, GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, TripFollowView<TripFollowViewModel>, SelectSectionCarouselCallback, TripFollowSectionCallback {

	/**
	 * These null defaults are used only when there is neither saved state nor an intent, so the
	 * presenter then receives null keys and null fares.
	 */
	private static final ServerTripId defaultTripId = null;
	private static final UUID defaultUuid = null;
	private static final FaresWithServerMessage defaultFares = null;

	/**
	 * The bound views stay null until bindInjectedViews runs ButterKnife in onCreate, so no method
	 * that touches them may run before that.
	 */
	@BindView(R.id.trip_follow__map)
	RelativeLayout mapLayout;
	@BindView(R.id.bottom_sheet_loading_progress_bar)
	ImageView progressAnimation;
	@BindView(R.id.trip_follow_container)
	RelativeLayout tripFollowContainer;
	@BindView(R.id.trip_follow__progressbar_layout)
	RelativeLayout progressBarLayout;
	@BindView(R.id.trip_follow_activity__toolbar)
	Toolbar toolbar;
	@BindView(R.id.trip_follow_toolbar_arrival_time)
	TextView arrivalTimeDisplayer;
	@BindView(R.id.trip_follow_toolbar_real_time_icon)
	ImageView realTimeIcon;

	@BindView(R.id.trip_follow_coordinate_layout)
	CoordinatorLayout coordinatorLayout;
	@BindView(R.id.bottom_sheet)
	FrameLayout bottomSheet;
	@BindView(R.id.trip_follow_activity__section_pager)
	CardViewPager sectionViewPager;
	@BindView(R.id.trip_follow_activity__loading_layout)
	View loadingView;
	@BindView(R.id.trip_follow_activity__section_container)
	LinearLayout sectionContainer;
	@BindView(R.id.trip_follow_toolbar_stop_tracking)
	LinearLayout stopTrackingAction;
	@BindView(R.id.trip_follow_toolbar_share_my_position)
	LinearLayout tripFollowShareMyPositionButton;

	@BindView(R.id.trip_follow_thermometer_container)
	RelativeLayout thermometerContainer;

	/**
	 * The map is initialised on fragment R.id.map in setupMap, and onCreate attaches the item,
	 * shape and dynamic adapters to it.
	 */
	@Inject
    MapWrapper mapWrapper;

	/**
	 * The presenter is attached in onCreate before readTripIntent hands it the trip keys.
	 * onSaveInstanceState and onServiceConnected later read those keys back through its getters.
	 */
	@Inject
	TripFollowPresenter presenter;
	@Inject
	Navigator navigator;
	@Inject
	SnackBarFactory snackBarFactory;

	@Inject
	ServiceManager serviceManager;

	// Adapters
	// Adapter factory facilitates adapter creation
	@Inject
	AdapterFactory adapterFactory;
	/**
	 * This adapter is created anew on each displayTripFollow and is null before the first one,
	 * which is why refreshNotificationState checks it.
	 */
	private TripFollowPagerAdapter sectionPagerAdapter;
	// The adapters of the map, one for static items (the trip), one (the following one) for automatically updated items (the vehicle)
	private TripOnMapAdapter mapItemAdapter;
	/**
	 * Holds the live vehicle markers, which are refreshed one at a time by id rather than with the
	 * whole map.
	 */
	private TripVehicleOnMapAdapter vehicleMapAdapter;
	/**
	 * True from onServiceConnected until onPause, onDestroy or onServiceDisconnected clears it.
	 * Every call on alertService is guarded by it.
	 */
	private boolean serviceBound;
	/**
	 * Set by startAlertService and cleared only by stopTripServices while the service is bound.
	 * onPause and onResume use it to decide whether to restart or rebind the service.
	 */
	private boolean alertServiceStarted;
	/**
	 * The reference is not cleared on unbind, so each call on it also tests serviceBound.
	 */
	private TripFollowAlertService alertService;
	/**
	 * Kept so that onPause and onResume restart or rebind the service with the same section and
	 * trip extras.
	 */
	private Intent alertServiceIntent;
	/**
	 * Built in onServiceConnected. It is handed to the service and is also passed as the
	 * foreground extra when onPause restarts the service.
	 */
	private PendingIntent tripPendingIntent;

	// Used to determine section display by scrolling sideways (the section pager) or dragging up (the sliding layout)
	private TripFollowPageChangeListener pageChangeListener;

	@Inject
	TripFollowThermometerVisualController tripFollowThermometerVisualController;

	// Helpers
	// A class to help retrieve device measures like the window size
	@Inject
	DeviceDimensionManager deviceDimensionManager;
	// A class to help convert independent pixels to pixels
	@Inject
	DeviceIndependentConverter deviceIndependentConverter;
	// Used to create various page change listeners (adapted to a certain context)
	@Inject
	PagerChangeListenerFactory pagerChangeListenerFactory;
	@Inject
	UserPreferences userPreferences;
	@Inject
	UserNotificationPreferences userNotificationPreferences;
	@Inject
	UserTripPreferences userTripPreferences;
	@Inject
	ToolbarsDimensionsRetriever toolbarsDimensionsRetriever;

	@Inject
	PositionFactory positionFactory;

	@Inject
    ShareTripOptionManager shareTripOptionManager;
	@Inject
    ShowcaseViewFactory showcaseViewFactory;

	@Inject
	LocationServicesController locationServicesController;

	@Inject
	DisplayMetrics metrics;

	/**
	 * Created in setupBottomSheet. expandBottomSheet and refreshMapForSheetState need it to exist,
	 * so they must not run before onCreate.
	 */
	private ViewPagerBottomSheetBehavior bottomSheetBehavior;

	/**
	 * Set only when a tip is actually enqueued. For a totally real-time trip it stays false, so
	 * each display schedules a run that shows nothing.
	 */
	private boolean realTimeTipShown = false;

	/**
	 * Non-null after the first showTripCanceled, so later calls neither stack a second dialog nor
	 * stop the services again.
	 */
	private Dialog canceledDialog;
	/**
	 * The pager page restored from saved state. The value 1 means "keep the pager's current page",
	 * and displayTripFollow resets it to 1 so that only the first display after recreation uses
	 * the restored value.
	 */
	private int selectedItem = 1;

	/**
	 * Opening the pending intent rebuilds a back stack of the main screen and then the trip
	 * details for these keys. Request code 0 with FLAG_UPDATE_CURRENT makes a later call replace
	 * the extras of an existing matching pending intent instead of creating a new one.
	 */
	private PendingIntent createTripPendingIntent(UUID planRequestCacheKey, ServerTripId serverTripId) {
		Intent mainActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
		Intent tripDetailActivityIntent = new Intent(getApplicationContext(), TripDetailsActivity.class);
		tripDetailActivityIntent.putExtra(TripIntent.EXTRA_PLAN_REQUEST_CACHE_KEY, planRequestCacheKey);
		tripDetailActivityIntent.putExtra(TripIntent.EXTRA_SERVER_TRIP_ID, serverTripId);
		// If trip details is already in the task, the activities above it are removed, so no
		// duplicate details screen is stacked.
		tripDetailActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// Back stack: main screen, then the trip details
		return TaskStackBuilder.create(getApplicationContext())
				.addNextIntent(mainActivityIntent)
				.addNextIntent(tripDetailActivityIntent)
				.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Read the trip ids from the received intent or the savedInstanceState
	 * @param savedInstanceState the state saved if the activity has been destroyed
	 */
	private void readTripIntent(Bundle savedInstanceState) {
		// Saved state wins over the intent, because after recreation it holds the presenter's
		// current keys, which may differ from the ones that first launched the screen.
		Intent intent = getIntent();

		// Initialize tripId from the saved instance state or initialize it from the received intent
		UUID planRequestCacheKey;
		ServerTripId serverTripId;
		UUID watchdogId;
		UUID scheduledWatchdogId;
		FaresWithServerMessage fares;
		if(savedInstanceState != null) {
			planRequestCacheKey = (UUID) savedInstanceState.getSerializable(TripIntent.EXTRA_PLAN_REQUEST_CACHE_KEY);
			serverTripId = (ServerTripId) savedInstanceState.getSerializable(TripIntent.EXTRA_SERVER_TRIP_ID);
			watchdogId = (UUID) savedInstanceState.getSerializable(TripIntent.EXTRA_DEPARTURE_ID);
			scheduledWatchdogId = (UUID) savedInstanceState.getSerializable(TripIntent.EXTRA_ARRIVAL_ID);
			fares = (FaresWithServerMessage) savedInstanceState.getSerializable(TripIntent.EXTRA_FARES);
		} else if(intent != null) {
			planRequestCacheKey = (UUID) intent.getSerializableExtra(TripIntent.EXTRA_PLAN_REQUEST_CACHE_KEY);
			serverTripId = (ServerTripId) intent.getSerializableExtra(TripIntent.EXTRA_SERVER_TRIP_ID);
			watchdogId = (UUID) intent.getSerializableExtra(TripIntent.EXTRA_DEPARTURE_ID);
			scheduledWatchdogId = (UUID) intent.getSerializableExtra(TripIntent.EXTRA_ARRIVAL_ID);
			fares = (FaresWithServerMessage) intent.getSerializableExtra(TripIntent.EXTRA_FARES);
		} else {
			planRequestCacheKey = defaultUuid;
			serverTripId = defaultTripId;
			watchdogId = defaultUuid;
			scheduledWatchdogId = defaultUuid;
			fares = defaultFares;
		}

		// The share-position service is stopped before the load whenever another trip is opened. A
		// null id leaves the service running.
		stopSharePositionIfTripChanged(serverTripId);

		// The presenter keeps all five values, and the rest of the screen later reads them back
		// through its getters.
		presenter.loadTrip(planRequestCacheKey, serverTripId, watchdogId, scheduledWatchdogId, fares);
	}

	/**
	 * A position of 0 is raised to 1 so the carousel does not open on page 0. For example, 0
	 * becomes 1, while 3 stays 3.
	 */
	private void setupSectionPager(PagerAdapter pagerAdapter, int position) {
		if(position == 0)
			position = 1;
		// The horizontal padding lets neighbouring cards show at both sides, and clipToPadding
		// false lets them draw into that padding. Both values are converted from dp to px.
		int horizontalPadding = deviceIndependentConverter.dpToPx(getResources().getInteger(R.integer.view_pager_padding_left_right));
		int marginPage = deviceIndependentConverter.dpToPx(getResources().getInteger(R.integer.view_pager_margin_dp));
		sectionViewPager.setPadding(horizontalPadding, 0, horizontalPadding, 0);
		sectionViewPager.setClipToPadding(false);
		sectionViewPager.setPageMargin(marginPage);
		// A limit of count minus one keeps every page alive, so 5 pages give a limit of 4. A count
		// of 0 or 1 gives a limit below 1, which ViewPager raises to its default of 1.
		sectionViewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);

		// The listener receives the adapter before the pager does, so it already has it when
		// setAdapter and setCurrentItem trigger page changes.
		pageChangeListener.setPagerAdapter(pagerAdapter);
		sectionViewPager.setAdapter(pagerAdapter);
		sectionViewPager.setCurrentItem(position);
	}

	@Override
	public void updateSectionState(String uuid, boolean state) {
		// The card's toggle is passed to the presenter by section uuid, and no view state changes
		// here.
		presenter.updateSectionState(uuid, state);
	}

	/**
	 * Stop sharing this trip position if it's not the same as the new one
	 * @param newTripId the new trip id being consulted
	 */
	private void stopSharePositionIfTripChanged(ServerTripId newTripId) {
		// The service is stopped only for a non-null id that differs from the stored followed
		// trip, so reopening the same trip keeps sharing.
		if(newTripId != null && !newTripId.equals(userTripPreferences.getFollowedTripTrip())) {
			Intent sharePositionIntent = new Intent(this, SharePositionService.class);
			stopService(sharePositionIntent);
		}
	}

	/**
	 * Adapter data is replaced before the map content is refreshed from it. The camera moves only when
	 * the adapter returns bounds.
	 */
	private void showTripOnMap(TripDetailMapModel tripDetailMapModel) {
		// Both the section geometry and the points are replaced before refreshAll redraws the
		// items and shapes from this adapter.
		mapItemAdapter.setGeometrySections(tripDetailMapModel.getGeometrySections());
		mapItemAdapter.setTripPoints(tripDetailMapModel.getGeoPoints());

		mapWrapper.refreshAll();

		PositionBounds bounds = mapItemAdapter.getBounds();
		if(bounds != null) {
			mapWrapper.moveCameraToBounds(bounds, true);
		}
	}

	/**
	 * A toolbar-offset notification is enqueued with the type's tip message only when the trip is
	 * not totally real-time. The offset is the status bar height plus the toolbar height, so 24
	 * and 56 give 80.
	 */
	private void showRealTimeTip(RealTimeType realTimeType) {
		if(realTimeType != RealTimeType.TOTALLY_REAL_TIME) {
			int delta = toolbarsDimensionsRetriever.getStatusBarHeight() + toolbarsDimensionsRetriever.getToolbarHeight();
            String notificationString = getString(realTimeType.getTipMessage());

            AutoDismissNotification realTimeSnackbar = snackBarFactory.makeAutoDismissNotification(coordinatorLayout, notificationString, Snackbar.LENGTH_SHORT, delta);
            // The tip action goes to the presenter with false, whereas the login tip passes true
            // to the same factory method.
            realTimeSnackbar.setActionClickListener(clickListenerFactory.createTipClickListener(presenter, false));

            realTimeSnackbar.enqueue();

			realTimeTipShown = true;
		}
	}

	/**
	 * Inside the branch, !realTimeTipShown is already true, so the delay is 4000 ms when legend
	 * tips are enabled and 0 ms otherwise. The Handler posts to the looper of the calling thread.
	 * The runnable captures this view model, so the tip reflects the type of the model that
	 * scheduled it.
	 */
	private void scheduleRealTimeTip(final TripFollowViewModel tripFollowViewModel) {
		// Handler to display the realTimeTip at a given time
		int millisBeforeDisplay = userPreferences.isLegendTipEnabled() && !realTimeTipShown ? 4000 : 0;

		if(!realTimeTipShown) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					showRealTimeTip(tripFollowViewModel.getRealTimeType());
				}
			}, millisBeforeDisplay);
		}
	}

	/**
	 * In landscape, the right padding is half the measured map width and the bottom padding is the
	 * thermometer height, both passed through pxToDp. In portrait, the bottom padding follows the
	 * sheet: collapsed uses minimum + 10, so 80 gives 90; expanded uses the peek height; any other
	 * state, such as dragging or settling, uses the bare minimum.
	 */
	private void updateMapPadding(int state) {
		if(isLandscape()) {
			mapWrapper.setPadding(0, 0, deviceIndependentConverter.pxToDp(mapLayout.getMeasuredWidth() / 2), deviceIndependentConverter.pxToDp(thermometerContainer.getMeasuredHeight()));
		}
		else {
			int minimumBottomSheetHeight = getResources().getInteger(R.integer.minimum_sliding_panel_height);
			if(state == ViewPagerBottomSheetBehavior.STATE_COLLAPSED) {
				mapWrapper.setPadding(0, 0, 0, minimumBottomSheetHeight + 10);
			} else if(state == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
				mapWrapper.setPadding(0, 0, 0, computeBottomSheetPeekHeight());
			} else
				mapWrapper.setPadding(0, 0, 0, minimumBottomSheetHeight);
		}
	}

	/**
	 * The showcase appears only when the login tip flag is unset and trip sharing is enabled. The
	 * cast requires the presenter to implement the dismissal callback, or it throws
	 * ClassCastException.
	 */
	private void showShareMyPositionShowcase() {
        if(!userPreferences.isLoginTipShown() && shareTripOptionManager.isShareTripEnabled()) {
			OnShowcaseEventListener shareMyPositionShowcaseEventListener = clickListenerFactory.createShowcaseEventListener((OnShareMyPositionSnackbarDismissedManuallyCallback) presenter);
			showcaseViewFactory.createShowcaseView(this,
					new ViewTarget(tripFollowShareMyPositionButton),
					R.string.trip_follow__share_my_position_tip_title,
					R.string.trip_follow__share_my_position_tip_message,
					R.style.CustomShowcaseTheme,
					shareMyPositionShowcaseEventListener,
					null)
					.show();
		}
	}

	/**
	 * The container is sized first, then the sheet starts expanded and cannot be hidden. This also
	 * creates pageChangeListener, which setupSectionPager dereferences, so it must run before the
	 * first displayTripFollow; onCreate calls it before readTripIntent.
	 */
	private void setupBottomSheet() {
		setupSectionContainerSize();

		BottomSheetUtils.setupViewPager(sectionViewPager);
		bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
		bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
		bottomSheetBehavior.setHideable(false);

		bottomSheet.clearFocus();
		bottomSheet.requestFocus();
        // This callback drives the pager while the sheet is dragged or settles, and this activity
        // receives its section selections.
        BottomSheetCardCallback expandOrCollapseOnSelectedPage = clickListenerFactory.createBottomSheetCardCallback(sectionViewPager, bottomSheetBehavior, true, this);
		bottomSheetBehavior.setBottomSheetCallback(expandOrCollapseOnSelectedPage);

		// Set up the PageChangeListener with callbacks to adapt the card scrolling state
		pageChangeListener = pagerChangeListenerFactory.createTripFollowPageChangeListener(sectionViewPager, bottomSheetBehavior, this);
		sectionViewPager.addOnPageChangeListener(pageChangeListener);
	}

	/**
	 * Section notification icons show only when notifications are active globally and for my
	 * trips. Because onResume calls this, preference changes made on another screen appear on
	 * return.
	 */
	private void refreshNotificationState() {
		if (sectionPagerAdapter != null) {
			boolean showSectionNotificationIconView = userNotificationPreferences.isActiveNotifications() && userNotificationPreferences.isMyTripsNotification();
			sectionPagerAdapter.setPublicTransportEnabled(showSectionNotificationIconView);
		}
	}
	
	/**
	 * The cast assumes the progress image's drawable is an AnimationDrawable; any other drawable
	 * throws ClassCastException.
	 */
	private void startLoadingAnimation() {
		//get the progressBar drawable which is being used as an source of AnimationDrawable
		AnimationDrawable progressBarAnimator = (AnimationDrawable) progressAnimation.getDrawable();
		//start the progressBar animation
		progressBarAnimator.start();
	}

	/**
	 * Views are bound before injection, and both happen before any field is used in onCreate.
	 */
	private void bindInjectedViews() {
        ButterKnife.bind(this);
		activityComponent.inject(this);
	}

	/**
	 * The my-location layer is enabled only when both coarse and fine location are granted. The
	 * presenter receives the map events, and the map uses WGS 84 bounding boxes.
	 */
	private void setupMap() {
        InitParams.Builder builder = new InitParams.Builder();
		if(permissionsController.hasPermissions(  new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            builder.setMyLocationEnabled(true);
        }
        builder.setMapListener(presenter);
        if(permissionsController.hasPermissions(  new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            builder.setMyLocationEnabled(true);
        }

        mapWrapper.init(this,R.id.map,builder.build(), BoundingBoxType.WGS_84);


    }

	/**
	 * The peek height is 4/7 of the screen height in pixels and is then converted through pxToDp.
	 * For example, 1400 px gives 1400 * 4 / 7 = 800 before conversion.
	 */
	private int computeBottomSheetPeekHeight() {
		int peekHeightPercentage = 4;
		int peekHeightDivider = 7;

		return deviceIndependentConverter.pxToDp((deviceDimensionManager.getScreenHeight() * peekHeightPercentage) / peekHeightDivider);	// Implementation using the windows size in pixels
	}

	/**
	 * Multiplying before dividing keeps the integer result close to the exact value. For example,
	 * 1920 px gives 7680 / 7 = 1097, truncated from 1097.14.
	 */
	private void setupSectionContainerSize() {
		int bottomSheetHeightPercentage = 4;
		int bottomSheetHeightDivider = 7;

		// Set the height of the sliding panel
		int maximumBottomSheetHeight = (deviceDimensionManager.getScreenHeight() * bottomSheetHeightPercentage) / bottomSheetHeightDivider;
		// Use layout parameters to set the height
		sectionContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, maximumBottomSheetHeight));
	}

	// TRIP FOLLOW VIEW
	@Override
	public void showMap() {
        // Swaps the progress layout for the map, and info windows start coming from the trip
        // adapter.
        mapLayout.setVisibility(View.VISIBLE);
		progressBarLayout.setVisibility(View.GONE);

		mapWrapper.setInfoWindowAdapter(mapItemAdapter);
	}

	// Determine whether the thermometer should be displayed and set it accordingly (zoom in)
	@Override
	public void setZoom(float zoom) {
		tripFollowThermometerVisualController.onZoomChanged(zoom);
	}

	@Override
	public void onSectionSelected(int index, SectionViewModel selectedSection, int bottomSheetState) {
		// Padding is updated before the presenter selects the section, so any camera move that
		// follows the selection fits the current sheet state.
		updateMapPadding(bottomSheetState);
		presenter.selectSection(index, selectedSection);
	}

	@Override
	public void zoomToBounds(LatLngBounds bounds, int sectionIndex) {
		// The adapter narrows or adjusts the given bounds for the section index before the
		// animated camera move.
		mapWrapper.moveCameraToBounds(mapItemAdapter.getBoundsForSection(bounds, sectionIndex), true);
	}

	// TRIP FOLLOW ACTIVITY VIEW
	// Display a snackbar offering to reload the trip details with the given IDs
	@Override
	public void showTripReload(ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId) {
		// The snackbar is indefinite and cannot be swiped away, so it stays until retry. The
		// listener carries the three ids back to the presenter.
		PullTripDetailsClickListener onRetryClickListener = clickListenerFactory.createPullTripDetailsClickListener(presenter, serverTripId, watchdogId, scheduledWatchdogId);
		snackBarFactory.makeSnackbarWithAction(	tripFollowContainer,
												R.string.trip_follow_activity__reload_plan_trip_message,
												Snackbar.LENGTH_INDEFINITE,
												SnackBarType.INFO_UNDISMISSABLE,
												onRetryClickListener,
												R.string.trip_follow_activity__reload_plan_trip_title)
				.show();	// Show the snackbar
	}

	/**
	 * Make a trip section follow process - check whether the service is bound
	 * @param section the section corresponding to the trip about to start
	 */
	@Override
	public void scheduleArrivalAlert(TripDetailsSectionPublic section) {
		// Prompt a notification only if the service is properly bound
		if(serviceBound && alertService != null)
			alertService.scheduleArrivalAlert(section);
	}

	@Override
	public void showItinerary(ItineraryViewModel result) {
		// The trip's services are stopped before leaving, and finish removes this screen from the
		// back stack.
		stopTripServices();
		navigator.navigateToItinerary(this, result);
		finish();

	}

	// Update the trip view with the wrapper containing not only the sections but the trip start and end times
	@Override
	public void displayTripFollow(TripFollowViewModel viewModel) {
		// The adapter is rebuilt from each new view model and kept so that later vehicle and
		// notification updates reach the same cards.
		sectionPagerAdapter = adapterFactory.createTripFollowPagerAdapter(getSupportFragmentManager(), viewModel); //member to update sections later

		// A restored value of 3 opens page 3. A value of 1 keeps the pager's current page; on a
		// first display that page is 0, which setupSectionPager raises to 1.
		int position = (selectedItem == 1) ? sectionViewPager.getCurrentItem() : selectedItem;
		selectedItem = 1;

		// The map is filled before the pager, so that selections fired while the pager is set up
		// act on the new trip geometry.
		showTripOnMap(viewModel.getTripDetailMapModel());
		setupSectionPager(sectionPagerAdapter, position);

        arrivalTimeDisplayer.setText(viewModel.getFinalArrivalTime());
        // The real-time icon is visible only for partially or totally real-time trips.
        realTimeIcon.setVisibility(viewModel.getRealTimeType() != RealTimeType.PARTIALLY_REAL_TIME && viewModel.getRealTimeType() != RealTimeType.TOTALLY_REAL_TIME ? View.GONE : View.VISIBLE);

		scheduleRealTimeTip(viewModel);

		// The share button's listener is rebuilt with this model's trip values on each display.
		showShareMyPositionShowcase();

		// Set up the share my position button
		tripFollowShareMyPositionButton.setOnClickListener(clickListenerFactory.createShareMyPositionClickListener(viewModel.getDepartureDate(), viewModel.getArrivalName(), viewModel.getArrivalCityName(), viewModel.getFinalArrivalTime(), viewModel.getLang(), viewModel.getTripNumber(), viewModel.getCacheKey(), viewModel.getArrivalDate()));
	}

	/**
	 * sectionPagerAdapter is set only by displayTripFollow, so this must not run before the first
	 * display. The same holds for setJourneyNotification.
	 */
	@Override
	public void showVehicle(VehicleViewModel vehicle, TransportModeType mode) {
		vehicleMapAdapter.addOrUpdateVehicle(vehicle, mode);
		// Only this vehicle's dynamic item is redrawn, by id, rather than the whole map.
		mapWrapper.refreshDynamicItem(vehicle.getId());
        sectionPagerAdapter.updateLineProvider(vehicle);
	}

	@Override
	public void dismissAlert(String journeyId) {
		// De-register the section's arrival alert from the alerting service
		if(serviceBound && alertService != null)
			alertService.dismissAlert(journeyId);
	}

	@Override
	public void showTripEvent(String text, TripEventType type) {
		// The same toolbar offset as the other tips keeps the notification below the toolbar.
		int delta = toolbarsDimensionsRetriever.getStatusBarHeight() + toolbarsDimensionsRetriever.getToolbarHeight();

		AutoDismissNotification tripEventSnackbar = snackBarFactory.makeAutoDismissNotification(coordinatorLayout, text, Snackbar.LENGTH_LONG, delta);
		// Trip-started and incoming-trip events use the departure alert colour, and every other
		// event type uses the real-time colour.
		tripEventSnackbar.setTextColor((type == TripEventType.TRIP_STARTED || type == TripEventType.INCOMING_TRIP) ? R.color.generated__trip_follow_activity__alert_departure_message__text_color
				: R.color.generated__trip_follow_activity__real_time__text_color);
		tripEventSnackbar.enqueue();
	}

	@Override
	public void setJourneyNotification(String tag, boolean state) {
		// Forwards the alert toggle state to the card matching the tag.
		sectionPagerAdapter.setJourneyNotification(tag, state);
	}

	@Override
	public void startAlertService(List<SectionViewModel> sections, UUID planRequestCacheKey, ServerTripId serverTripId) {
		// Bind to the alert service
		alertServiceIntent = new Intent(this, TripFollowAlertService.class);
		// The extra needs an ArrayList, so the list is copied into one. This also requires
		// SectionViewModel to be Parcelable.
		alertServiceIntent.putParcelableArrayListExtra(TripFollowAlertService.EXTRA_SECTIONS, new ArrayList<>(sections));
		alertServiceIntent.putExtra(TripFollowAlertService.EXTRA_TRIP_UUID, planRequestCacheKey);
		alertServiceIntent.putExtra(TripFollowAlertService.EXTRA_PLANNED_TRIP_SERVER_ID, serverTripId);

		// The flag is set before starting the service. Starting it lets it outlive unbinding, and
		// binding delivers the binder to onServiceConnected.
		alertServiceStarted = true;
		startService(alertServiceIntent);
		bindService(alertServiceIntent, this, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Reselecting the presenter's current section reapplies its selection once the sheet has
	 * settled. Every map item is refreshed only when refreshAll is true.
	 */
	@Override
	public void refreshMapForSheetState(boolean refreshAll) {
		// Adapt the map padding to the bottom sheet state
		updateMapPadding(bottomSheetBehavior.getState());

		presenter.selectSection(presenter.getSelectedSectionIndex(), presenter.getSelectedSection());
		if(refreshAll)
			mapWrapper.refreshAll();
	}

	/**
	 * Show the user that the requested trip does not exist anymore (due to being canceled, late...) and propose to return to the plan trip view
	 */
	@Override
	public void showTripCanceled() {
		// Only the first call builds the dialog. It cannot be dismissed, so the user must choose
		// between planning a new trip and closing. The negative listener requires the presenter to
		// implement CanceledTripDialogCallback.
		if(canceledDialog == null) {
			PlanTripClickListener positiveListener = clickListenerFactory.createPlanTripClickListener(presenter);
			CloseTripFollowClickListener negativeListener = clickListenerFactory.createCloseTripFollowClickListener((CanceledTripDialogCallback) presenter);
			String positiveTitle = getString(R.string.trip_follow_trip_canceled_title);
			String positiveMessage = getString(R.string.trip_follow_trip_canceled_message);
			String positiveText = getString(R.string.trip_follow_trip_canceled_plan_trip);
			String negativeText = getString(R.string.trip_follow_trip_canceled_close);

			canceledDialog = dialogBoxFactory.createDialogWithButtons(this, positiveTitle, positiveMessage, DialogBoxType.OK_CANCEL_NOT_DISMISSIBLE, positiveListener, negativeListener, positiveText, negativeText);
			canceledDialog.show();

			// The trip's services are stopped as soon as the dialog is shown, whichever choice the
			// user makes.
			stopTripServices();
		}
	}

	@Override
	public void showLoadError() {
		// This snackbar is anchored on the map layout rather than the coordinator used by the
		// tips.
		snackBarFactory.makeSnackbarWithText(mapLayout, getString(R.string.trip_follow_activity__loading_error_message), Snackbar.LENGTH_LONG, SnackBarType.INFO_UNDISMISSABLE).show();
	}

	@Override
	public void showStepAlarmReminder(String sectionName) {
		// Make the alarm reminder (with the just arrived section name)
		int durationSecondsInMinutes = 60;
		// The resource is read as seconds and divided by 60 into whole minutes. For example, 300
		// gives 5 and 90 gives 1.
		int delay = getResources().getInteger(R.integer.trip_follow_alert_delay) / durationSecondsInMinutes;
		// The section name fills the first placeholder and the minutes fill the second.
		String message = String.format(getString(R.string.notification__step_alarm_reminder_message), sectionName, delay);
		int delta = toolbarsDimensionsRetriever.getStatusBarHeight() + toolbarsDimensionsRetriever.getToolbarHeight();

		snackBarFactory.makeAutoDismissNotification(coordinatorLayout, message, Snackbar.LENGTH_LONG, delta).enqueue();
	}

	@Override
	public void hideThermometer() {
		// No longer display the thermometer
		tripFollowThermometerVisualController.hideThermometer();

	}

	@Override
	public void stopTracking() {
		// Navigation to the main screen is started first. The presenter is then told to stop, the
		// services are stopped, and finally this screen closes.
		navigator.navigateToMain(this);
		presenter.stopTracking();
		stopTripServices();
		finish();
	}

	// Display a tip to favorise connection
	@Override
	public void showLoginTip() {
		int delta = toolbarsDimensionsRetriever.getStatusBarHeight() + toolbarsDimensionsRetriever.getToolbarHeight();

		String notificationString = getString(R.string.trip_follow_activity__login_tip_message);
        // Unlike the trip event notifications, this tip is indefinite and stays until its action
        // or another dismissal. Its listener is created with true.
        AutoDismissNotification notification = snackBarFactory.makeAutoDismissNotification(coordinatorLayout, notificationString, Snackbar.LENGTH_INDEFINITE, delta);

        notification.setActionClickListener(clickListenerFactory.createTipClickListener(presenter, true));

        notification.enqueue();
	}

	@Override
	public void showIncomingTripAlert() {
		int delta = toolbarsDimensionsRetriever.getStatusBarHeight() + toolbarsDimensionsRetriever.getToolbarHeight();
		// Seconds are converted to whole minutes as in showStepAlarmReminder, so 600 gives 10.
		long delayMinutes = getResources().getInteger(R.integer.trip_about_to_start_alert_delay) / 60;
        String notificationString = String.format(getString(NotificationViewModelType.INCOMING_TRIP_ALERT.getMessage()), delayMinutes);

		AutoDismissNotification reminderNotification = snackBarFactory.makeAutoDismissNotification(coordinatorLayout, notificationString, Snackbar.LENGTH_LONG, delta);
        reminderNotification.setTextColor(R.color.generated__trip_follow_activity__alert_departure_message__text_color);

        reminderNotification.enqueue();
	}

	@Override
	public UserLocation getUserLocation() {
		// The location controller is connected between onStart and onStop.
		return locationServicesController.getLastLocation();
	}

	/** The thermometer shows the progress, and the pager turns to the current section (after its leading edge page). */
	@Override
	public void showUserPosition(float positionOnTrip, int sectionIndex) {
		tripFollowThermometerVisualController.updatePosition(positionOnTrip);
		// Page 0 comes before the first section, so section 2 shows page 3.
		sectionViewPager.setCurrentItem(sectionIndex + 1);
	}

	@Override
	public void showNoUserPosition() {
		tripFollowThermometerVisualController.showNoUserPosition();
	}

	@Override
	public void expandBottomSheet() {
		// Used by the presenter to bring the cards fully into view.
		bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
	}

	// OVERRIDES
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters. The views and injected fields come first, then the map and the
		// presenter attachment, then the bottom sheet that creates pageChangeListener, then the
		// map adapters and the thermometer. readTripIntent runs last, so everything the presenter
		// may call into already exists.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity__trip_follow);
		bindInjectedViews();
		setSupportActionBar(toolbar);

		setupMap();

        presenter.attachView(this);

		setupBottomSheet();

		// Create the map item adapters and associate them with the map
		mapItemAdapter = adapterFactory.createTripOnMapAdapter(this);
		vehicleMapAdapter = adapterFactory.createTripVehicleOnMapAdapter();
		// One adapter supplies both the trip's point items and its shapes. The vehicle adapter
		// supplies the items updated by id.
		mapWrapper.setItemAdapter(mapItemAdapter);
		mapWrapper.setShapeAdapter(mapItemAdapter);
		mapWrapper.setDynamicItemAdapter(vehicleMapAdapter);

		tripFollowThermometerVisualController.bindView(thermometerContainer);

		serviceBound = false;
		shareTripOptionManager.setupShareButton(tripFollowShareMyPositionButton);

		// getInt returns 0 when the key is missing. 0 differs from 1, so it reaches
		// setupSectionPager as position 0 and is raised to 1.
		if (savedInstanceState != null)
			selectedItem = savedInstanceState.getInt("KEY__SELECTED_ITEM");

		readTripIntent(savedInstanceState);
	}

	@Override
	public void onDestroy()
	{
		// Unbinding a connection that is not bound throws IllegalArgumentException, hence the flag
		// check. The service itself is left running here.
		if(serviceBound) {
			unbindService(this);
			serviceBound = false;
		}
		presenter.destroy();
		super.onDestroy();
	}

	/**
	 * Runs after bindService from startAlertService, the foreground restart in onPause or onResume. The
	 * pending intent is built from the presenter's current keys, so loadTrip must already have
	 * stored them.
	 */
	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// Get service
		alertService = ((TripFollowAlertService.TripFollowAlertServiceBinder) binder).getService();

		// Remove a notification initially sent at service startup
		alertService.removeNotification();

		tripPendingIntent = createTripPendingIntent(presenter.getPlanRequestCacheKey(), presenter.getServerTripId());
		// The intent is also kept in tripPendingIntent for the foreground restart in onPause.
		// serviceBound is set after this and loadSections runs last, so any alert calls that
		// loading leads to pass the serviceBound check.
		alertService.setPendingIntent(tripPendingIntent);

		// Update flag
		serviceBound = true;

		// Load the current trip sections
		presenter.loadSections();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Only the flag is cleared, and alertService still points at the old instance.
		serviceBound = false;
	}

	@Override
	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
		// The loading animation is started each time the view is shown, and hiding it leaves the
		// animation running.
		startLoadingAnimation();
	}

	@Override
	public void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}


	@Override
	public void stopTripServices() {
		// Stop sub services (alert, share position) that ran for the current trip
		if(serviceBound && alertService != null) {
			// Alerts are cleared and the trip forgotten only while bound. When not bound,
			// alertServiceStarted also stays true.
			alertService.clearArrivalAlerts();
			alertService.forgetTrip();
			alertServiceStarted = false;
		}

		// Fresh intents are enough to stop both services, because stopService matches by
		// component, whether or not this screen started them.
		Intent alertServiceIntent = new Intent(this, TripFollowAlertService.class);
		Intent sharePositionServiceIntent = new Intent(this, SharePositionService.class);
		stopService(alertServiceIntent);
		stopService(sharePositionServiceIntent);
	}

	@Override
	public void onResume() {
		super.onResume();

		presenter.resume();
		// Below Android 8, onPause unbinds the alert service without binding it again.
		if(alertServiceStarted && !serviceBound && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			// Reuses the intent from startAlertService, so the rebind carries the same trip
			// extras.
			bindService(alertServiceIntent, this, Context.BIND_AUTO_CREATE);
		}
		// Registered on each resume, and onPause stops the same service with stopService.
		Intent locationServiceIntent = new Intent(getApplicationContext(), BackgroundLocationService.class);
		serviceManager.registerService(locationServiceIntent);

		refreshNotificationState();
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.pause();

		Intent backgroundLocationServiceIntent = new Intent(getApplicationContext(), BackgroundLocationService.class);
		// Location tracking in the background service stops whenever the screen is paused.
		stopService(backgroundLocationServiceIntent);

		// Only a bound service can be holding a trip, so serviceBound being true means
		// onServiceConnected has run and tripPendingIntent is set. alertServiceStarted being true
		// means startAlertService has run and alertServiceIntent is set.
		if(serviceBound) {
			// The service is unbound before the restart, so the old connection is released.
			unbindService(this);
			// Restart the alert service in the foreground so it keeps running in the background
			if(alertServiceStarted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// The service is stopped and started again with the foreground extra carrying
				// tripPendingIntent. The platform then requires the service to call
				// startForeground soon after. The rebind leads to a new onServiceConnected, which
				// sets serviceBound back to true even though this branch clears it below.
				stopService(alertServiceIntent);
				alertServiceIntent.putExtra(TripFollowAlertService.EXTRA_FOREGROUND, tripPendingIntent);
				startForegroundService(alertServiceIntent);
				bindService(alertServiceIntent, this, Context.BIND_AUTO_CREATE);
			}
			serviceBound = false;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with the disconnect in onStop, so getUserLocation is served only while the screen
		// is started.
		locationServicesController.connect();
	}

	@Override
	public void onStop() {
		super.onStop();
		locationServicesController.disconnect();
	}

	@Override
	public void onConnected(Bundle bundle) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
	}

	@Override
	public void onConnectionSuspended(int i) {
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// The five keys are saved under the same names the launching intent uses, so
		// readTripIntent reads either source with the same code. The current page goes into
		// KEY__SELECTED_ITEM for onCreate.
		savedInstanceState.putInt("KEY__SELECTED_ITEM", sectionViewPager.getCurrentItem());

		savedInstanceState.putSerializable(TripIntent.EXTRA_PLAN_REQUEST_CACHE_KEY, presenter.getPlanRequestCacheKey());
		savedInstanceState.putSerializable(TripIntent.EXTRA_SERVER_TRIP_ID, presenter.getServerTripId());
		savedInstanceState.putSerializable(TripIntent.EXTRA_DEPARTURE_ID, presenter.getWatchdogId());
		savedInstanceState.putSerializable(TripIntent.EXTRA_ARRIVAL_ID, presenter.getScheduledWatchdogId());
		savedInstanceState.putSerializable(TripIntent.EXTRA_FARES, presenter.getFares());

		// super runs after the values are added, so the framework saves them with the view state.
		super.onSaveInstanceState(savedInstanceState);
	}

	@OnClick(R.id.trip_follow_activity__next_section)
	public void onNextPageClicked() {
		// Get index instead of item object to not allow another scroll during the animation
		int currentItem = sectionViewPager.getCurrentItem();

		// The index is taken from the pager, so page 2 goes to 3. Out-of-range indices are clamped
		// by ViewPager to the valid page range.
		sectionViewPager.setCurrentItem(currentItem + 1);
	}

	@OnClick(R.id.trip_follow_activity__previous_section)
	public void onPreviousPageClicked() {
		// Get index instead of item object to not allow another scroll during the animation
		int currentItem = sectionViewPager.getCurrentItem();

		// Page 3 goes to 2. Going below 0 is clamped to page 0, which is the leading page before
		// the first section.
		sectionViewPager.setCurrentItem(currentItem - 1);
	}

	@OnClick(R.id.trip_follow_toolbar_stop_tracking)
	public void onStopTracking() {
		// The toolbar action runs the same path as the presenter's stopTracking request.
		stopTracking();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Home closes the screen without stopTripServices, so a started alert service keeps
		// running after onDestroy unbinds it.
		if (id == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}

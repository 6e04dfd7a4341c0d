/*
 * Shows one trip as a map with its route and a bottom sheet listing the trip's sections. onCreate
 * binds and injects fields, sets up the toolbar, map and sheet, attaches the presenter, and then
 * asks it to load the trip from saved state or from the launching intent. The presenter answers
 * through the TripDetailsView methods, which fill the list, the header, the map, snackbars and
 * dialogs. Sheet movement drives the map's bottom padding through onSlideOffset and
 * onPanelStateChanged. The save and share menu items are set correctly whether the menu or the
 * trip data arrives first.
 */
package fr.ixsator.product.presentation.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.Message;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.type.TripEventType;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarType;
import fr.ixsator.product.presentation.infrastructure.listener.DismissClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.OnPanelCollapsedUpdateMap;
import fr.ixsator.product.presentation.infrastructure.listener.PullTripDetailsClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.ShareTripClickListener;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.navigation.TripIntent;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.toolbar.ToolbarsDimensionsRetriever;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.TripDetailMapModel;
import fr.ixsator.product.presentation.model.TripDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.type.NotificationViewModelType;
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter;
import fr.ixsator.product.presentation.view.TripDetailsView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.SectionViewModelAdapter;
import fr.ixsator.product.presentation.view.adapter.TripOnMapAdapter;
import fr.ixsator.product.presentation.view.adapter.type.PublicSectionType;
import fr.ixsator.product.presentation.view.callback.SlidePanelCallback;
import fr.ixsator.product.presentation.view.custom.AutoDismissNotification;
import fr.ixsator.product.presentation.view.custom.OverlapDecoration;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, as the click listener of the follow button, and as the
 * SlidePanelCallback passed to the sheet listener in setupBottomSheet.
 */
public class TripDetailsActivity extends BaseActivity implements View.OnClickListener, TripDetailsView<TripDetailsViewModel>, SlidePanelCallback {

    // **********************************************************************
    // Constants
    // **********************************************************************
    private static final String extraKeyPrefix                            = "TripDetailsActivity";
    /**
     * Null fallbacks used when there is neither usable saved state nor an intent, so
     * presenter.loadTrip then receives null for every id and for the fares.
     */
    private static final UUID defaultTripUuid                   = null;
    private static final ServerTripId defaultServerTripId       = null;
    private static final FaresWithServerMessage defaultFares    = null;

    /**
     * Extra keys are prefixed with extraKeyPrefix to keep them apart from other extras in the same intent.
     */
    public static final String slidingPanelStateExtra           = extraKeyPrefix + "EXTRA__SLIDING_PANEL_STATE";
    /**
     * These six keys are used as a set: hasAllTripExtras requires all of them before
     * loadTripFromIntent takes the stop-point path.
     */
    public static final String departureTripPointExtra          = extraKeyPrefix + "EXTRA__DEPARTURE_TRIP_POINT";
    public static final String arrivalTripPointExtra            = extraKeyPrefix + "EXTRA__ARRIVAL_TRIP_POINT";
    public static final String departureLogicalIdExtra          = extraKeyPrefix + "EXTRA__DEPARTURE_LOGICAL_ID";
    public static final String arrivalLogicalIdExtra            = extraKeyPrefix + "EXTRA__ARRIVAL_LOGICAL_ID";
    public static final String vehicleJourneyIdExtra            = extraKeyPrefix + "EXTRA__VEHICLE_JOURNEY_ID";
    public static final String departureDateExtra               = extraKeyPrefix + "EXTRA__DEPARTURE_DATE";

    // **********************************************************************
    // Injected fields
    // **********************************************************************
    @Inject DeviceDimensionManager deviceDimensionManager;
    /**
     * One map controller serves the whole screen. setupMap initialises it, onCreate gives it
     * tripOnMapAdapter as item and shape source, and every padding and camera call from the sheet
     * callbacks goes through it.
     */
    @Inject MapWrapper mapWrapper;

    /**
     * Attached in onCreate after the map adapter exists and before the load call. It is also the
     * map listener, two of the section adapter's callbacks, and the source of the ids written in
     * onSaveInstanceState.
     */
    @Inject TripDetailsPresenter presenter;
    @Inject ToolbarsDimensionsRetriever toolbarsDimensionsRetriever;
    @Inject DeviceIndependentConverter deviceIndependentConverter;
    @Inject UnitProvider unitProvider;
    @Inject AnimationManager animationManager;
    @Inject SnackBarFactory snackBarFactory;
    @Inject AdapterFactory adapterFactory;
    @Inject DialogBoxFactory dialogBoxFactory;
    @Inject FragmentFactory fragmentFactory;
    @Inject Navigator navigator;

    // **********************************************************************
    // Members
    // **********************************************************************
    private Menu optionsMenu;
    /**
     * Holds the flag last passed to setSaved, so that onCreateOptionsMenu can show the selected
     * save icon on a menu built after that call.
     */
    private boolean isSaved;
    /**
     * Created in onCreate after setupMap. It supplies map items, shapes, the info-window adapter
     * and the bounds used by zoomToTrip.
     */
    private TripOnMapAdapter tripOnMapAdapter;

    /**
     * Assigned in setupBottomSheet. syncMapWithPanelState, onHeaderClicked and onSaveInstanceState
     * read it, so they depend on onCreate having run.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Bottom map padding after pxToDp, last set by onSlideOffset or by the collapsed case of
     * onPanelStateChanged.
     */
    private int mapBottomPadding = 0;

    /**
     * These three fields are filled by bindArrivalInfo from the last section's arrival and are
     * handed to the share listener.
     */
    private String arrivalName;
    private String arrivalCityName;
    private String arrivalTimeText;
    /**
     * Stays null until trip details arrive, so a menu created earlier gets a null listener on its
     * share item.
     */
    private ShareTripClickListener shareClickListener;
    /**
     * The only dialog this activity tracks. showSaveProgress and showFollowTripDialog dismiss it
     * if it is showing before they replace it, and dismissCurrentDialog closes it when the
     * presenter asks.
     */
    private Dialog currentDialog;

    // **********************************************************************
    // Bindings properties
    // **********************************************************************
    @BindDimen(R.dimen.trip_details__header_height) int panelHeaderHeight;
    /**
     * Both values are pixel sizes. onSlideOffset adds panelHeight and subtracts panelHeaderHeight
     * before pxToDp, while the collapsed case uses panelHeight alone.
     */
    @BindDimen(R.dimen.trip_details__minimum_panel_height) int panelHeight;

    @BindView(R.id.trip_details__progressbar_layout) RelativeLayout progressBarLayout;
    @BindView(R.id.trip_details__list_progress_bar) View listProgressBar;
    @BindView(R.id.web_request_error_container) View errorContainer;
    @BindView(R.id.trip_details__sliding_panel) FrameLayout slidingUpPanelLayout;
    @BindView(R.id.trip_details__sliding_view) LinearLayout slidingView;
    @BindView(R.id.trip_details__map) RelativeLayout mapLayout;
    @BindView(R.id.trip_details__map_view) LinearLayout mapView;
    /**
     * Filled by showTripDetails. setupBottomSheet gives it a vertical LinearLayoutManager, and the
     * end of onCreate adds an OverlapDecoration.
     */
    @BindView(R.id.trip_details__section_list) RecyclerView sectionRecyclerView;
    /**
     * Clicks reach onClick, which asks the presenter to follow the trip.
     */
    @BindView(R.id.trip_details__trip_follow_button) Button tripFollowButton;
    @BindView(R.id.trip_details__header_duration_info) TextView totalTripDurationInMinute;
    @BindView(R.id.trip_details__header_walk_info) TextView totalWalkDurationInMinute;
    @BindView(R.id.trip_details__header_walk_info_container) LinearLayout walkInfoContainer;
    /**
     * These three fares views take their visibility directly from the view model in
     * showTripDetails.
     */
    @BindView(R.id.trip_details__header_duration_fares_text) TextView fares;
    @BindView(R.id.trip_details__header_duration_fares_image) View faresImage;
    @BindView(R.id.trip_details__header_duration_fares_padding) View faresPadding;
    @BindView(R.id.trip_details__coordinator_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.trip_details_activity__toolbar) Toolbar toolbar;
    /**
     * updateMessages shows or hides these two banners.
     */
    @BindView(R.id.trip_details__general_message_not_accessible) TextView notAccessibleMessage;
    @BindView(R.id.trip_details__general_message_preliminary_schedule) TextView preliminaryScheduleMessage;

    // **********************************************************************
    // Private methods
    // **********************************************************************
    private void setupBottomSheet(Bundle savedInstanceState) {
        // Setup the section recyclerview.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // setHasFixedSize tells RecyclerView that changes in the adapter's content do not change
        // the list's own size, so it can skip relayout of its parent.
        sectionRecyclerView.setLayoutManager(layoutManager);
        sectionRecyclerView.setHasFixedSize(true);

        // BottomSheetBehavior.from throws unless slidingUpPanelLayout is a child of a
        // CoordinatorLayout and has a BottomSheetBehavior set in the layout.
        bottomSheetBehavior = BottomSheetBehavior.from(slidingUpPanelLayout);
        // A fresh launch, or a saved bundle without the key, starts half expanded. A recreated
        // activity reopens in the state written by onSaveInstanceState.
        int state = BottomSheetBehavior.STATE_HALF_EXPANDED;
        if (savedInstanceState != null) {
            state = savedInstanceState.getInt(slidingPanelStateExtra, BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
        bottomSheetBehavior.setState(state);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // 0.52 is the same value used as the fallback offset in syncMapWithPanelState, so the two stay
        // equal.
        OnPanelCollapsedUpdateMap panelSlideListener = clickListenerFactory.createOnPanelCollapsedUpdateMap(toolbar, 0.52F, this);

        // From here on the listener gets sheet movement. It was created with the toolbar, the 0.52
        // offset and this activity as its callback target.
        bottomSheetBehavior.addBottomSheetCallback(panelSlideListener);
    }

    /**
     * Hands the trip's geometry sections and points to tripOnMapAdapter. zoomToTrip then refreshes
     * the map from that adapter and fits the camera to the adapter's bounds.
     */
    private void showTripMap(final TripDetailMapModel tripDetailMapModel) {
        tripOnMapAdapter.setGeometrySections(tripDetailMapModel.getGeometrySections());
        tripOnMapAdapter.setTripPoints(tripDetailMapModel.getGeoPoints());
        zoomToTrip();
    }

    /**
     * Each banner is visible exactly when its Message value is in the list and gone otherwise, so
     * an empty list hides both. A null list throws NullPointerException.
     */
    private void updateMessages(List<Message> messageList) {
        if (messageList.contains(Message.PRELIMINARY_SCHEDULE)) {
            preliminaryScheduleMessage.setVisibility(View.VISIBLE);
        } else {
            preliminaryScheduleMessage.setVisibility(View.GONE);
        }

        if (messageList.contains(Message.NON_ACCESSIBLE)) {
            notAccessibleMessage.setVisibility(View.VISIBLE);
        } else {
            notAccessibleMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the trip in priority order: saved state holding a trip id, then the launching
     * intent, then null defaults. The stop-point extras are only checked on the intent path. So a
     * recreated activity reloads by the ids written in onSaveInstanceState, or by stop points when
     * no trip had loaded yet.
     */
    private void loadTripFromIntent(final Bundle savedInstanceState) {
        final Intent intent = getIntent();
        ServerTripId serverTripId;
        UUID watchdogId;
        UUID scheduledWatchdogId;
        UUID tripId;
        FaresWithServerMessage fares;

        // Either id alone is enough to take this branch. A bundle that holds only a server trip id
        // still lands here, and tripId is then null when passed to loadTrip.
        if (savedInstanceState != null && (savedInstanceState.getSerializable(TripIntent.EXTRA_TRIP_ID) != null
                || savedInstanceState.getSerializable(TripIntent.EXTRA_SERVER_TRIP_ID) != null)) {
            tripId = (UUID) savedInstanceState.getSerializable(TripIntent.EXTRA_TRIP_ID);
            serverTripId = (ServerTripId) savedInstanceState.getSerializable(TripIntent.EXTRA_SERVER_TRIP_ID);
            watchdogId = (UUID) savedInstanceState.getSerializable(TripIntent.EXTRA_USER_ID);
            scheduledWatchdogId = (UUID) savedInstanceState.getSerializable(TripIntent.EXTRA_PLAN_ID);
            fares = (FaresWithServerMessage) savedInstanceState.getSerializable(TripIntent.EXTRA_FARES);
        }
        else if (intent != null) {
            tripId = (UUID) intent.getSerializableExtra(TripIntent.EXTRA_TRIP_ID);
            serverTripId = (ServerTripId) intent.getSerializableExtra(TripIntent.EXTRA_SERVER_TRIP_ID);
            watchdogId = (UUID) intent.getSerializableExtra(TripIntent.EXTRA_USER_ID);
            scheduledWatchdogId = (UUID) intent.getSerializableExtra(TripIntent.EXTRA_PLAN_ID);
            fares = (FaresWithServerMessage) intent.getSerializableExtra(TripIntent.EXTRA_FARES);

            // The presenter loads by stop points only when all six keys are present. If any one is
            // missing, the id extras read above go to loadTrip instead.
            if(hasAllTripExtras(intent)){
                TripPointViewModel departureStopPoint = intent.getParcelableExtra(departureTripPointExtra);
                TripPointViewModel arrivalStopPoint = intent.getParcelableExtra(arrivalTripPointExtra);
                // The -1 fallbacks matter only if a key holds a non-int value, because
                // hasAllTripExtras has already confirmed that each key exists.
                int departureLogicalId = intent.getIntExtra(departureLogicalIdExtra, -1);
                int arrivalLogicalId = intent.getIntExtra(arrivalLogicalIdExtra, -1);
                int vehicleJourneyId = intent.getIntExtra(vehicleJourneyIdExtra, -1);
                String departureDate = intent.getStringExtra(departureDateExtra);
                presenter.loadTripFromStopPoints(departureStopPoint, arrivalStopPoint, departureLogicalId, arrivalLogicalId, vehicleJourneyId, departureDate);
                // Returning here skips loadTrip, so the id extras already read play no part in
                // this load.
                return;
            }
        }else {
            tripId = defaultTripUuid;
            serverTripId = defaultServerTripId;
            watchdogId = defaultTripUuid;
            scheduledWatchdogId = defaultTripUuid;
            fares = defaultFares;
        }
        presenter.loadTrip(tripId, serverTripId, watchdogId, scheduledWatchdogId, fares);
    }

    /**
     * Treats the arrival of the last section as the trip's destination. An empty list makes
     * get(-1) throw IndexOutOfBoundsException.
     */
    private void bindArrivalInfo(List<SectionViewModel> sections) {
        TripPointDetailsViewModel arrival = sections.get(sections.size() - 1).getArrival();

        arrivalName = arrival.getName();
        arrivalCityName = arrival.getCityName();
        // Time and suffix are joined with no separator, so any spacing between them has to come
        // from the suffix itself.
        arrivalTimeText = arrival.getTime() + arrival.getTimeSuffix();

        // The listener is rebuilt on every call. A menu created before the details arrived gets it
        // here; a later one in onCreateOptionsMenu.
        shareClickListener = clickListenerFactory.createShareTripClickListener(getApplicationContext(), arrivalName, arrivalCityName, arrivalTimeText);
        if (optionsMenu != null) {
            optionsMenu.findItem(R.id.trip_details__action_share).setOnMenuItemClickListener(shareClickListener);
        }
    }

    /**
     * Checks that the keys exist, not what they hold. A key stored with a null value still counts
     * as present.
     */
    private boolean hasAllTripExtras(Intent intent){
        return intent != null
                && intent.hasExtra(departureTripPointExtra)
                && intent.hasExtra(arrivalTripPointExtra)
                && intent.hasExtra(departureLogicalIdExtra)
                && intent.hasExtra(arrivalLogicalIdExtra)
                && intent.hasExtra(vehicleJourneyIdExtra)
                && intent.hasExtra(departureDateExtra);
    }

    /**
     * Derives padding from the sheet's settled state rather than from a live slide offset.
     * Expanded maps to 1 and collapsed to 0. Half expanded, settling, dragging and hidden all fall
     * to 0.52, so a 1000 px map at half expanded gets a 520 px slice before the panel terms are
     * added.
     */
    private void syncMapWithPanelState() {
        int state = bottomSheetBehavior.getState();
        float offset;
        switch (state) {
            case BottomSheetBehavior.STATE_EXPANDED:
                offset = 1.0f;
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                offset = 0.0f;
                break;
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_HIDDEN:
            default:
                offset = 0.52f;
                break;
        }
        onSlideOffset(offset);
        // Runs after onSlideOffset so that the collapsed case can overwrite the slide-based
        // padding with the fixed panel height and then recentre the camera.
        onPanelStateChanged(bottomSheetBehavior.getState());
    }

    /**
     * ButterKnife binds views and dimensions first, then the component injects fields. Both must
     * finish before any setup step in onCreate touches them.
     */
    private void bindViews() {
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    /**
     * The activity itself is the listener, so every click on the button goes to onClick.
     */
    private void setupFollowButton(){
        tripFollowButton.setOnClickListener(this);
    }

    /**
     * Makes the presenter the map listener. My-location is switched on only when
     * permissionsController reports the coarse and fine location permissions, and this method
     * never requests them.
     */
    private void setupMap() {
        InitParams.Builder initParamsBuilder = new InitParams.Builder();
        initParamsBuilder.setMapListener(presenter);
        if (permissionsController.hasPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
            initParamsBuilder.setMyLocationEnabled(true);
        }
        mapWrapper.init(this, R.id.map, initParamsBuilder.build(), BoundingBoxType.WGS_84);
    }

    // **********************************************************************
    // TripDetailsView
    // **********************************************************************
    @Override public void showMap() {
        // Reveals the map and removes the loading overlay, then applies padding for the current
        // sheet state. The cast needs tripOnMapAdapter to also implement MapInfoWindowAdapter, or
        // it throws ClassCastException.
        mapLayout.setVisibility(View.VISIBLE);
        progressBarLayout.setVisibility(View.GONE);
        syncMapWithPanelState();
        mapWrapper.setInfoWindowAdapter((MapInfoWindowAdapter) tripOnMapAdapter);
    }

    /**
     * Turns a sheet offset into bottom padding: the part of the map height the sheet covers, plus
     * panel height, minus header height, passed through pxToDp. For example, a 1000 px map at 0.52
     * with a 200 px panel and a 60 px header gives 520 + 200 - 60 = 660 px. Before layout the map
     * height is 0, so only the panel terms remain.
     */
    @Override public void onSlideOffset(float slideOffset) {
        int mapHeight = mapView.getHeight();
        int sliceHeight = Math.round(mapHeight * slideOffset);
        int totalBottomPadding = sliceHeight + this.panelHeight - this.panelHeaderHeight;
        mapBottomPadding = deviceIndependentConverter.pxToDp(totalBottomPadding);
        mapWrapper.setPadding(0, 35, 0, mapBottomPadding);
    }

    /**
     * Shows an indefinite snackbar whose action passes the three ids back to the presenter through
     * PullTripDetailsClickListener.
     */
    @Override public void showTripReload(ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId) {
        PullTripDetailsClickListener snackBarActionListener = clickListenerFactory.createPullTripDetailsClickListener(presenter, serverTripId, watchdogId, scheduledWatchdogId);
        snackBarFactory.makeSnackbarWithAction(coordinatorLayout,  R.string.trip_follow_activity__reload_plan_trip_message, Snackbar.LENGTH_INDEFINITE, SnackBarType.INFO_UNDISMISSABLE, snackBarActionListener, R.string.trip_follow_activity__reload_plan_trip_title)
                .show();
    }

    @Override public void showTripDetails(TripDetailsViewModel tripDetailsViewModel) {
        listProgressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        sectionRecyclerView.setVisibility(View.VISIBLE);
        // The section type comes from the runtime class, so a subclass of this activity can map to
        // a different PublicSectionType.
        Class<? extends Activity> cAs = getClass();
        PublicSectionType type = PublicSectionType.fromActivityClass(cAs);
        List<SectionViewModel> sectionViewModelList = tripDetailsViewModel.getSectionViewModelList();
        // The presenter is passed twice because it fills two separate callback parameters of the
        // adapter.
        SectionViewModelAdapter sectionViewModelAdapter = adapterFactory.createSectionViewModelAdapter(this, sectionViewModelList, type, getSupportFragmentManager(), presenter, presenter, tripDetailsViewModel.getDisclaimerVisibility());
        totalTripDurationInMinute.setText(unitProvider.formatDuration(tripDetailsViewModel.getTotalDurationInSeconds()));

        // This only ever makes the walking line visible. With zero walking time it keeps whatever
        // visibility it already has.
        if (tripDetailsViewModel.getTotalWalkingDurationInSeconds() > 0) {
            totalWalkDurationInMinute.setText(unitProvider.formatDuration(tripDetailsViewModel.getTotalWalkingDurationInSeconds()));
            walkInfoContainer.setVisibility(View.VISIBLE);
        }

        sectionRecyclerView.setAdapter(sectionViewModelAdapter);
        // Must run before bindArrivalInfo only in the sense that both need the view model;
        // showTripMap also redraws and reframes the map through zoomToTrip.
        showTripMap(tripDetailsViewModel.getTripDetailMapModel());
        this.updateMessages(tripDetailsViewModel.getMessageList());
        bindArrivalInfo(sectionViewModelList);

        // These visibility values are used as they come, so the view model must supply View
        // visibility constants.
        faresImage.setVisibility(tripDetailsViewModel.getPrestoVisibility());
        faresPadding.setVisibility(tripDetailsViewModel.getPrestoVisibility());
        fares.setVisibility(tripDetailsViewModel.getFaresVisibility());
        fares.setText(tripDetailsViewModel.getFares());
        fares.setContentDescription(tripDetailsViewModel.getContentDescription());

    }

    @Override public void showTripPointDetails(TripPointDetailsViewModel tripPointDetailsViewModel) {
        final Position position = new Position(tripPointDetailsViewModel.getLatLng().latitude, tripPointDetailsViewModel.getLatLng().longitude);
        mapWrapper.moveCamera(position, OnCameraMoveAnimationListener.EMPTY);
    }

    @Override public void openTripPlanning(TripPointViewModel fromTripPointViewModel, TripPointViewModel toTripPointViewModel, Date date) {
        navigator.navigateToTripPlanning(this, fromTripPointViewModel, toTripPointViewModel, date);
    }

    @Override public void openSchedule(TripPointViewModel departure, TripPointViewModel arrival, Date date) {
        navigator.openODSchedule(this, departure, arrival, date);
    }

    /**
     * TRIP_STARTED and INCOMING_TRIP use the departure colour, and any other value, null included,
     * uses the real-time colour. The notification sits below the toolbars because their combined
     * height is its top margin.
     */
    @Override public void showTripEvent(String message, TripEventType alertLevel) {
        int topMargin = toolbarsDimensionsRetriever.getToolbarsHeight();

        AutoDismissNotification autoDismissNotification = snackBarFactory.makeAutoDismissNotification(coordinatorLayout, message, 0, topMargin);
        int color;

        if (alertLevel == TripEventType.TRIP_STARTED || alertLevel == TripEventType.INCOMING_TRIP) {
            color = R.color.generated__trip_details_activity__alert_departure_message__text_color;
        } else {
            color = R.color.generated__trip_details_activity__real_time__text_color;
        }
        autoDismissNotification.setTextColor(color);
        // Enqueue the notification to be displayed.
        autoDismissNotification.enqueue();
    }

    @Override public void openFares(UUID userId, ServerTripId serverTripId, FaresWithServerMessage faresOnWebWithServerMessage) {
        navigator.navigateToFares(this, userId, serverTripId, faresOnWebWithServerMessage);
    }

    @Override public void openTripFollow(UUID tripUuid, ServerTripId serverTripId, FaresWithServerMessage fares) {
        navigator.openTripFollow(this, tripUuid, serverTripId, fares);
    }

    /**
     * Stores the flag for a menu that does not exist yet and, if the menu already exists, swaps
     * the save icon at once. Only the icon changes here, and tinting is done in
     * onCreateOptionsMenu.
     */
    @Override public void setSaved(boolean isSaved) {
        this.isSaved = isSaved;
        if (optionsMenu != null) {
            MenuItem saveItem = optionsMenu.findItem(R.id.trip_details__action_save);
            if(isSaved)
                saveItem.setIcon(R.drawable.generated__action_download_selected_36dp);
            else
                saveItem.setIcon(R.drawable.generated__action_download_36dp);
        }
    }

    /**
     * The field is left set after dismissal. The next show method checks isShowing before
     * dismissing it again.
     */
    @Override
    public void dismissCurrentDialog() {
        if(currentDialog != null)
            currentDialog.dismiss();
    }

    /**
     * Refreshes the map content from its adapters, reapplies padding for the current sheet state, then fits the camera to the
     * trip. When the adapter has no bounds, the camera stays where it is.
     */
    @Override public void zoomToTrip() {
        mapWrapper.refreshAll();
        // Padding is reapplied before the bounds fit so that the camera move uses the current
        // sheet coverage.
        syncMapWithPanelState();

        PositionBounds bounds = tripOnMapAdapter.getBounds();
        if (bounds != null) {
            mapWrapper.moveCameraToBounds(bounds, true);
        }
    }

    /**
     * Enables the up arrow, which onOptionsItemSelected handles as android.R.id.home by finishing
     * the activity.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (this.getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }


    /**
     * Shows the error container and a long snackbar on the sliding panel. The list progress bar is
     * not changed here.
     */
    @Override
    public void showLoadError() {
        errorContainer.setVisibility(View.VISIBLE);
        snackBarFactory.makeSnackbarWithText(slidingUpPanelLayout, getString(R.string.trip_details_activity__loading_error_message), Snackbar.LENGTH_LONG, SnackBarType.INFO_UNDISMISSABLE)
                .show();
    }

    /**
     * The snackbar action's listener is built by clickListenerFactory for this activity.
     */
    @Override
    public void showTripSaved() {
        snackBarFactory.makeSnackbarWithAction(slidingUpPanelLayout, R.string.trip_details_activity__saved_trip_success_message, Snackbar.LENGTH_LONG,
                SnackBarType.INFO_DISMISSABLE, clickListenerFactory.createSavedTripClickListener(this), R.string.trip_details_activity__saved_trip_success_button)
                .show();
    }

    /**
     * Collapsed sets the padding from the panel height alone, then shares the half-expanded step
     * of recentring on the map items. Expanded, dragging, settling and hidden change nothing. For
     * example, a 200 px panel gives pxToDp(200) as bottom padding.
     */
    @Override public void onPanelStateChanged(int state) {
        switch (state) {
            case BottomSheetBehavior.STATE_COLLAPSED:
                int totalBottomPadding = this.panelHeight;
                mapBottomPadding = deviceIndependentConverter.pxToDp(totalBottomPadding);
                mapWrapper.setPadding(0, 35, 0, mapBottomPadding);
                // fall through
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                mapWrapper.moveCameraToItems(true);
                break;
        }
    }

    @Override public void showTripSaveError() {
        snackBarFactory.makeSnackbarWithText(slidingUpPanelLayout, getString(R.string.trip_details_activity__saved_trip_error_message), Snackbar.LENGTH_LONG, SnackBarType.INFO_DISMISSABLE).show();
    }

    @Override public void showTripDeleteError() {
        snackBarFactory.makeSnackbarWithText(slidingUpPanelLayout, getString(R.string.my_trips_fragment__delete_planned_trip_failure), Snackbar.LENGTH_LONG, SnackBarType.INFO_DISMISSABLE).show();
    }

    /**
     * Replaces any showing dialog with a progress dialog that has no button and is created as not
     * dismissible. It stays until dismissCurrentDialog or another show method closes it.
     */
    @Override public void showSaveProgress() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        currentDialog = dialogBoxFactory.createProgressDialog(this, getString(R.string.trip_details_activity__save_trip_dialog_title), getString(R.string.trip_details_activity__save_trip_dialog_message),
                DialogBoxType.PROGRESS_NOT_DISMISSIBLE_NO_BUTTON);
        currentDialog.show();
    }

    /**
     * Confirming runs the follow listener built around the presenter, and cancelling runs the
     * dismiss listener.
     */
    @Override public void showFollowTripDialog() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        DialogInterface.OnClickListener followListener = clickListenerFactory.createFollowTripClickListener(presenter);
        DismissClickListener dismissListener = clickListenerFactory.createDismissClickListener();

        currentDialog = dialogBoxFactory.createDialog(this, getString(R.string.trip_details_activity__follow_this_trip_title), getString(R.string.trip_details_activity__follow_this_trip_message),
                DialogBoxType.OK_CANCEL_DISMISSIBLE, followListener, dismissListener);
        currentDialog.show();
    }

    @Override public void showIncomingTripAlert() {
        int topMargin = toolbarsDimensionsRetriever.getToolbarsHeight();
        String notificationFormattedMessage;
        // Integer division by 60 turns the resource into whole minutes, so a value of 900 gives 15
        // and 150 gives 2. The message format takes that number as its one argument.
        long tripStartDelayInMinute = getResources().getInteger(R.integer.trip_about_to_start_alert_delay) / 60;
        notificationFormattedMessage = String.format(getString(NotificationViewModelType.INCOMING_TRIP_ALERT.getMessage()), tripStartDelayInMinute);

        AutoDismissNotification autoDismissNotification = snackBarFactory.makeAutoDismissNotification(coordinatorLayout, notificationFormattedMessage, 0, topMargin);
        autoDismissNotification.setTextColor(R.color.generated__trip_details_activity__alert_departure_message__text_color);
        // Enqueue the notification to be displayed.
        autoDismissNotification.enqueue();
    }

    // **********************************************************************
    // Activity
    // **********************************************************************
    @Override public void onClick(View v) {
        // The follow button is the only view registered with this listener, so the view argument
        // is not checked.
        presenter.followTrip();
    }

    /**
     * {@inheritDoc}
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // The order matters. Views and injection come before any setup, the map before the adapter
        // is set on it, the adapter before the presenter is attached, and the attach before the
        // load so that the presenter's callbacks find a ready view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__trip_details);
        bindViews();

        // Reset before the presenter can call setSaved, which updates this flag for the menu.
        isSaved = false;

        setupToolbar(toolbar);
        setupMap();
        setupBottomSheet(savedInstanceState);
        setupFollowButton();

        this.setAnchorView(coordinatorLayout);

        // Created after setupMap, since the wrapper receives it next as both item source and shape
        // source.
        tripOnMapAdapter = adapterFactory.createTripOnMapAdapter(this);

        mapWrapper.setItemAdapter(tripOnMapAdapter);
        mapWrapper.setShapeAdapter(tripOnMapAdapter);

        presenter.attachView(this);
        loadTripFromIntent(savedInstanceState);

        sectionRecyclerView.addItemDecoration(new OverlapDecoration());
    }

    /**
     * The menu is kept for setSaved. The saved state is reapplied here because setSaved may
     * have run before the menu was created.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.trip_details_menu, menu);
        MenuItem shareItem = menu.findItem(R.id.trip_details__action_share);
        // The share icon is tinted every time the menu is created, and the save icon only in the
        // saved case below.
        drawablePainter.tintDrawableWithColor(shareItem.getIcon(), R.color.app__tertiary_color, PorterDuff.Mode.SRC_ATOP);
        shareItem.setOnMenuItemClickListener(shareClickListener);
        if(isSaved)
        {
            // set save icon selected
            MenuItem saveItem = menu.findItem(R.id.trip_details__action_save);
            saveItem.setIcon(R.drawable.generated__action_download_selected_36dp);
            drawablePainter.tintDrawableWithColor(saveItem.getIcon(), R.color.app__secondary_color, PorterDuff.Mode.SRC_ATOP);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The presenter is destroyed only after the superclass has finished its own teardown.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    /**
     * Tapping the toolbar toggles the sheet. Expanded goes to half expanded, and any other state,
     * collapsed included, goes to expanded.
     */
    @OnClick({R.id.trip_details_activity__toolbar}) public void onHeaderClicked() {
        int targetState = bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_HALF_EXPANDED : BottomSheetBehavior.STATE_EXPANDED;
        bottomSheetBehavior.setState(targetState);
    }

    /**
     * Up finishes this activity rather than navigating to a parent. Save hands the request to the
     * presenter.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.trip_details__action_save:
                presenter.saveTrip();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * presenter.pause here and presenter.resume in onResume bracket the time this activity is in
     * the foreground.
     */
    @Override public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * {@inheritDoc}
     */
    @Override public void onResume() {
        super.onResume();
        this.applyBackButtonStyle();
        presenter.resume();
    }

    /**
     * Writes the sheet state, the presenter's ids and the fares under the same keys the launching
     * intent uses, so loadTripFromIntent reads either source the same way. When both trip ids are
     * null, loadTripFromIntent ignores this bundle and falls back to the intent.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        outState.putInt(slidingPanelStateExtra, bottomSheetBehavior.getState());

        outState.putSerializable(TripIntent.EXTRA_TRIP_ID, presenter.getTripId());
        outState.putSerializable(TripIntent.EXTRA_SERVER_TRIP_ID, presenter.getServerTripId());
        outState.putSerializable(TripIntent.EXTRA_USER_ID, presenter.getWatchdogId());
        outState.putSerializable(TripIntent.EXTRA_PLAN_ID, presenter.getScheduledWatchdogId());
        outState.putSerializable(TripIntent.EXTRA_FARES, presenter.getFares());

        super.onSaveInstanceState(outState);
    }
}

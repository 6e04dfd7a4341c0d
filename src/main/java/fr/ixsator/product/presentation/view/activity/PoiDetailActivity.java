/*
 * Shows one point of interest or address on a map, with a bottom sheet holding its name, address,
 * bike or Green P data and favourite, departure, arrival and nearby-transit buttons. onCreate
 * binds views, injects fields, gives itself to the presenter, starts the map and bottom sheet, and
 * then loadTripPoint reads the intent extras and asks the presenter to show a model. The presenter
 * answers through the PoiDetailsView methods, such as bindPoiDetails, the loading and error
 * methods, and setupMapListeners. The sheet behaviour, marker adapter, map listener and
 * saved-state flag are shared between these callbacks. setupMapListeners must run before the first
 * full bind. The location client connects in onStart and disconnects in onStop, and onConnected
 * triggers the presenter's location load.
 */
package fr.ixsator.product.presentation.view.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.listener.PoiMapInteractionListener;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.model.PoiDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.presenter.PoiDetailPresenter;
import fr.ixsator.product.presentation.view.PoiDetailsView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.PoiMapMarkerListAdapter;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;
import fr.ixsator.product.presentation.view.callback.PoiDetailsBottomSheetCallback;
import fr.ixsator.product.presentation.view.callback.PoiMapInteractionCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;
import fr.ixsator.product.presentation.view.controller.PoiActivityVisualState;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.IconSizeType;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, the map's interaction callback, the Google API connection
 * callback and the request-status controller's callback, so most public methods here are driven
 * from outside rather than by the activity itself.
 */
public class PoiDetailActivity extends BaseActivity
        implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        PoiDetailsView<PoiDetailsViewModel>,
        PoiMapInteractionCallback,
        WebRequestVisualControllerCallback {

    /**
     * Provides the last known user location and is connected and disconnected with the activity's
     * start and stop.
     */
    @Inject
    LocationServicesController locationServicesController;
    /**
     * Receives this activity as its view in onCreate, is registered in onResume and unregistered
     * in onPause, and owns the details model that is saved and restored.
     */
    @Inject
    PoiDetailPresenter presenter;
    @Inject
    WebRequestVisualController webRequestVisualController;
    /**
     * Initialised in initMap against R.id.map, and then used for padding, listeners, adapters and
     * every camera move.
     */
    @Inject
    MapWrapper mapWrapper;
    /**
     * Passed to setAnchorView in onCreate.
     */
    @BindView(R.id.generated__poi_details__coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Shown and hidden together with the bottom sheet by showBottomSheet and hideFooterAndSheet.
     */
    @BindView(R.id.generated__poi_details__footer)
    LinearLayout footer;
    @BindView(R.id.generated__poi_details__map)
    RelativeLayout mapLayout;
    /**
     * Its drawable is cast to AnimationDrawable in startProgressAnimation, so the layout must give
     * this view an animation drawable.
     */
    @BindView(R.id.bottom_sheet_loading_progress_bar)
    ImageView progressAnimation;
    @BindView(R.id.bottom_sheet_loading_progress_bar_content)
    RelativeLayout progressAnimationContent;
    @BindView(R.id.generated__poi_details_bottom_sheet)
    FrameLayout bottomSheetView;
    /**
     * Its selected state mirrors the favourite status: showFavoriteState sets it, and
     * onFavoriteClicked reads and flips it.
     */
    @BindView(R.id.generated__poi_details__stop_favourite_button)
    Button addFavouritesButton;
    @BindView(R.id.generated__poi_details__trip_departure_button)
    Button setAsDeparture;
    @BindView(R.id.generated__poi_details__trip_arrival_button)
    Button setAsArrivalButton;
    @BindView(R.id.generated__poi_details__nearby_transit_button)
    Button seeNearbyTransitButton;
    /**
     * Made visible only by showDistance, which runs only on a full-data bind.
     */
    @BindView(R.id.toolbar_distance_container)
    LinearLayout poiDistanceContainer;
    @BindView(R.id.around_me_distance)
    TextView poiDistance;
    @BindView(R.id.generated__poi_details_icon)
    ImageView poiDetailIcon;
    @BindView(R.id.poi_details_icon_container)
    View poiDetailIconContainer;
    @BindView(R.id.generated__poi_details_title)
    TextView poiName;
    @BindView(R.id.generated__poi_detail_header_city_name)
    TextView poiCityNameOrAddress;
    /**
     * Its visibility is decided by PoiActivityVisualState.updateVisibility, and its text is set
     * only for cycle parks.
     */
    @BindView(R.id.generated__poi_detail_header_bike_status)
    TextView bikeStationStatus;
    @BindView(R.id.generated__poi_detail_bike_avaibility_container)
    LinearLayout bikeAvaibilityContainer;
    @BindView(R.id.generated__poi_detail_available_bike_number)
    TextView availableBikeNumber;
    @BindView(R.id.generated__poi_detail_available_bike_number_suffix)
    TextView availableBikeNumberSuffix;
    @BindView(R.id.generated__poi_detail_available_bike_place)
    TextView availableBikePlace;
    @BindView(R.id.generated__poi_detail_available_bike_place_suffix)
    TextView availableBikePlaceSuffix;
    /**
     * Shown only for a Green P point of interest and set to GONE on every other full-data bind.
     */
    @BindView(R.id.poi_detail_activity__green_p)
    View greenPContainer;
    @BindView(R.id.poi_detail_activity__green_p_capacity_places)
    TextView greenPCapacity;
    @BindView(R.id.poi_detail_activity__green_p_fares)
    TextView greenPFares;
    @BindView(R.id.generated__poi_details_activity__toolbar)
    Toolbar toolbar;

    @Inject
    CircularIconProvider circularIconProvider;
    @Inject
    FavoriteVisualController favoriteVisualController;
    @Inject
    LoggerWrapper loggerWrapper;
    @Inject
    AdapterFactory adapterFactory;
    @Inject
    DeviceIndependentConverter deviceIndependentConverter;

    /**
     * Set in onRestoreInstanceState and passed to presenter.loadLocation in onConnected; it stays
     * false when nothing was restored.
     */
    private boolean hasSavedState;
    /**
     * Null until setupMapListeners runs, and displayMapMarkers calls it without a check.
     */
    private PoiMapInteractionListener mapInteractionListener;
    /**
     * Null until the first full-data bind creates it; after that it is reused and only its
     * entities change.
     */
    private PoiMapMarkerListAdapter mapMarkerListAdapter;
    /**
     * Assigned in setupBottomSheet during onCreate; every later method that reads or changes the
     * sheet state depends on it.
     */
    private ViewPagerBottomSheetBehavior bottomSheetBehavior;

    /**
     * Padding values for setMapPadding, given in left, top, right, bottom order; the 210 bottom
     * value is used only while the sheet panel is shown.
     */
    private class GoogleMapsConstraints {

        static final int LEFT_MAP_PADDING = 0;
        static final int TOP_MAP_PADDING = 50;
        static final int RIGHT_MAP_PADDING = 0;
        static final int BOTTOM_MAP_PADDING_WITH_PANEL = 210;

    }

    /**
     * The sheet starts collapsed, and its callback receives mapWrapper so that sheet movements can
     * act on the map.
     */
    private void setupBottomSheet() {
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(bottomSheetView);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setBottomSheetCallback(new PoiDetailsBottomSheetCallback(mapWrapper));
    }

    /**
     * With the bar shown, padding is 0, 50, 0, 210 (left, top, right, bottom). Otherwise the
     * bottom padding is 0, because the last argument is LEFT_MAP_PADDING. The camera then fits the
     * items again on every call.
     */
    private void setMapPadding(boolean showBar) {
        if(showBar) {
            mapWrapper.setPadding(
                    GoogleMapsConstraints.LEFT_MAP_PADDING,
                    GoogleMapsConstraints.TOP_MAP_PADDING,
                    GoogleMapsConstraints.RIGHT_MAP_PADDING,
                    GoogleMapsConstraints.BOTTOM_MAP_PADDING_WITH_PANEL);
        } else {
            mapWrapper.setPadding(
                    GoogleMapsConstraints.LEFT_MAP_PADDING,
                    GoogleMapsConstraints.TOP_MAP_PADDING,
                    GoogleMapsConstraints.RIGHT_MAP_PADDING,
                    GoogleMapsConstraints.LEFT_MAP_PADDING);
        }

        mapWrapper.moveCameraToItems(true);
    }

    /**
     * The adapter is built once, on the first full bind. Only then is it wired into the listener
     * and the map, and the presenter's marker selected. Later binds just swap the entities, so the
     * selection is not redone. mapInteractionListener is assigned only in setupMapListeners, which
     * must have run before this.
     */
    private void displayMapMarkers(PoiDetailsViewModel detailsViewModel) {
        List<MapMarkerEntity> mapMarkerEntities = detailsViewModel.getMapMarkerEntityList();
        if(mapMarkerListAdapter == null) {
            mapMarkerListAdapter = adapterFactory.createPoiMapMarkerListAdapter(this, mapMarkerEntities);
            mapInteractionListener.setAdapter(mapMarkerListAdapter);
            mapInteractionListener.selectMarker(presenter.findMarkerForModel(detailsViewModel));
            mapWrapper.setInfoWindowAdapter(mapMarkerListAdapter);
            mapWrapper.setItemAdapter(mapMarkerListAdapter);
        } else {
            mapMarkerListAdapter.updateEntities(mapMarkerEntities);
        }
        mapWrapper.refreshStatic();
        mapWrapper.moveCameraToItems(true);
    }

    /**
     * Picks what to show from the intent: a ROAD-category POI trip point goes straight to the
     * presenter, and anything else is routed by EXTRA__POINT_TYPE. Each branch also shows the
     * favourite state with a key built from an id. For example, a POI type with EXTRA__POI_ID 42
     * calls displayPoi(42, refreshDetails) and looks up favourite key "42" with an empty street
     * number.
     */
    private void loadTripPoint(boolean refreshDetails) {
        TripPointViewModel tripPointViewModel = getIntent().getExtras().getParcelable("EXTRA__TRIP_POINT");
        FavoriteType poiType;
        String tripPointKey;
        // The fast path needs a non-null trip point that is of type POI and of category ROAD;
        // failing any of these falls to the type switch.
        if(tripPointViewModel == null || tripPointViewModel.getType() != PointType.POI || tripPointViewModel.getCategoryType() != CategoryType.ROAD) {
            // A missing EXTRA__POINT_TYPE arrives as -1 and is mapped by PointType.fromLevel like
            // any other level.
            PointType pointType = PointType.fromLevel(getIntent().getIntExtra("EXTRA__POINT_TYPE", -1));
            switch (pointType) {
                case ADDRESS:
                    presenter.showTripPointModel(tripPointViewModel, refreshDetails);
                    poiType = FavoriteType.ADDRESS;
                    // The presenter still receives a possibly null address model, but the
                    // favourite lookup needs its marker id and street number, so it is skipped
                    // when the model is null.
                    if (tripPointViewModel != null) {
                        tripPointKey = String.valueOf(tripPointViewModel.getMarkerId());
                        showFavoriteState(tripPointKey, poiType, tripPointViewModel.getStreetNumber());
                    }
                    // Each case returns so that control never reaches the ROAD path below.
                    return;
                case POI:
                    // A missing extra defaults to 0, so an absent or non-positive id expands the
                    // sheet to show the server-error view instead of loading.
                    int poiIdFromIntent = getIntent().getIntExtra("EXTRA__POI_ID", 0);
                    if (poiIdFromIntent != 0 && poiIdFromIntent > 0) {
                        presenter.displayPoi(poiIdFromIntent, refreshDetails);
                        poiType = FavoriteType.POI;
                        tripPointKey = String.valueOf(poiIdFromIntent);
                        showFavoriteState(tripPointKey, poiType, "");
                    } else {
                        expandBottomSheet();
                        webRequestVisualController.showServerError();
                    }
                    return;
                default:
                    expandBottomSheet();
                    webRequestVisualController.showServerError();
                    return;
            }
        }

        // Reached only for a non-null ROAD-category POI, so the marker id below can be read
        // without a null check.
        presenter.showTripPointModel(tripPointViewModel, refreshDetails);
        poiType = FavoriteType.POI;
        tripPointKey = String.valueOf(tripPointViewModel.getMarkerId());
        showFavoriteState(tripPointKey, poiType, "");
    }

    /**
     * Called through WebRequestVisualControllerCallback, registered in bindViews; it reloads from
     * the intent with refreshDetails set to true.
     */
    @Override
    public void onRequestStarted() {
        loadTripPoint(true);
    }

    /**
     * One listener object handles every camera, click, long-click and info-window event; among
     * shapes, only polylines are made clickable. The padding step then fits the camera to the
     * items with the sheet panel shown.
     */
    @Override
    public void setupMapListeners() {
        mapInteractionListener = clickListenerFactory.createPoiMapInteractionListener(this);
        mapWrapper.setOnCameraMoveStartedListener(mapInteractionListener);
        mapWrapper.setOnCameraIdleListener(mapInteractionListener);
        mapWrapper.setOnInfoWindowClickListener(mapInteractionListener);
        mapWrapper.setOnMapClickListener(mapInteractionListener);
        mapWrapper.setOnMapItemClickListener(mapInteractionListener);
        mapWrapper.setOnMapLongClickListener(mapInteractionListener);
        mapWrapper.setOnMapShapeClickListener(mapInteractionListener, MapShapeModelType.POLYLINE);
        setMapPadding(true);
    }

    /**
     * Refreshes the static items, shows the item's info window, then moves the camera to its
     * position with the default animation.
     */
    @Override
    public void onPoiMarkerClick(MapItemView mapItem) {
        mapWrapper.refreshStatic();
        mapWrapper.showInfoWindow(mapItem.getId());
        mapWrapper.moveCamera(mapItem.getCentroid(), OnCameraMoveAnimationListener.EMPTY);
    }

    /**
     * The header fields (name, address, icon, visibility state and favourite state) are bound on
     * every call, while the rest runs only for a full-data model. A partial model therefore leaves
     * the loading views, disabled buttons and existing markers in place until a full one arrives.
     */
    @Override
    public void bindPoiDetails(PoiDetailsViewModel poiDetailsViewModel) {
        poiName.setText(poiDetailsViewModel.getTripPoint().getName());
        poiCityNameOrAddress.setText(poiDetailsViewModel.getTripPointAddress());

        PoiActivityVisualState poiStateVisuals = poiDetailsViewModel.getPoiActivityVisualState();
        // A boolean resource decides whether PoiActivityVisualState shows the real-time bike
        // views.
        boolean showRealTimeData = getResources().getBoolean(R.bool.generated__show_real_time_data_on_bike);
        poiStateVisuals.updateVisibility(bikeAvaibilityContainer, bikeStationStatus, showRealTimeData);

        circularIconProvider.applyIcon(poiDetailIconContainer,
                poiDetailIcon,
                CategoryIcon.fromCategoryType(poiDetailsViewModel.getTripPoint().getCategoryType()),
                PorterDuff.Mode.SRC_ATOP,
                IconSizeType.KING);

        FavoriteType favoriteType = poiDetailsViewModel.getFavoriteType();
        String tripPointKey = String.valueOf(poiDetailsViewModel.getTripPoint().getMarkerId());
        showFavoriteState(tripPointKey, favoriteType, poiDetailsViewModel.getTripPoint().getStreetNumber());
        // Only here are the request-status views cleared, the buttons enabled, the distance shown
        // and the markers drawn.
        if(poiDetailsViewModel.isFullDataModel()) {
            prepareFullView();
            enableActionButtons();
            showDistance(poiDetailsViewModel);
            displayMapMarkers(poiDetailsViewModel);
            CategoryType categoryType = poiDetailsViewModel.getTripPoint().getCategoryType();
            // The free vehicle and free spot strings must hold integer text, since they are parsed
            // to choose the plural form. For example, "1" selects the singular bikes form and "3"
            // the plural form with 3 as its argument, while the counts themselves are shown as the
            // raw strings.
            if(TripPointType.fromPointType(poiDetailsViewModel.getTripPoint().getType()) == TripPointType.POI &&
                    categoryType == CategoryType.CYCLE_PARK) {
                int numberBike = Integer.parseInt(poiDetailsViewModel.getFreeVehicle());
                int numberSpot = Integer.parseInt(poiDetailsViewModel.getFreeSpot());
                availableBikeNumber.setText(poiDetailsViewModel.getFreeVehicle());
                availableBikePlace.setText(poiDetailsViewModel.getFreeSpot());
                availableBikeNumberSuffix.setText(getResources().getQuantityString(R.plurals.around_me_bikes,
                        numberBike,
                        numberBike));
                availableBikePlaceSuffix.setText(getResources().getQuantityString(R.plurals.around_me_dock,
                        numberSpot,
                        numberSpot));
                bikeStationStatus.setText(poiDetailsViewModel.getBikeStationStatus().getLabel());
            }

            // For Green P the address is made INVISIBLE, so it keeps its space, and the fares and
            // capacity come from the trip point.
            if(TripPointType.fromPointType(poiDetailsViewModel.getTripPoint().getType()) == TripPointType.POI &&
                    categoryType == CategoryType.GREEN_P) {
                poiCityNameOrAddress.setVisibility(View.INVISIBLE);
                greenPContainer.setVisibility(View.VISIBLE);
                greenPFares.setText(poiDetailsViewModel.getTripPoint().getGreenPFares());
                greenPCapacity.setText(poiDetailsViewModel.getTripPoint().getGreenPPlaces());
            } else {
                greenPContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The id string is parsed first; a value such as "abc" is only logged and nothing else
     * changes. Stop types open the stop screen and close this one. Other types reopen a hidden
     * sheet, show the point right away without a refresh, and then request fresh data for it.
     */
    @Override
    public void onPoiClick(AroundMeType type, String poiIdString) {
        try {
            int poiId = Integer.valueOf(poiIdString);
            if(type == AroundMeType.STOP_LINE_HOURS || type == AroundMeType.STOP_ITEM) {
                navigator.navigateToStop(this, poiId);
                finish();
            } else {
                if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    showBottomSheet();
                }
                presenter.displayPoi(poiId, false);
                presenter.requestPoi(poiId);
            }
        } catch (NumberFormatException e) {
            loggerWrapper.warn(TAG, "Watch out, poiId is not an integer", e);
        }
    }

    /**
     * Checks only the favourite store for the type, key and street number and sets the button to
     * match; the presenter is not told.
     */
    @Override
    public void showFavoriteState(String tripPointKey,
                                  FavoriteType tripPointType,
                                  String streetNumber) {
        boolean isFavorite = favoriteVisualController.isFavoriteKey(tripPointType, tripPointKey, streetNumber);
        favoriteVisualController.setFavoriteButtonState(addFavouritesButton, isFavorite);
    }

    @Override
    public void zoomToMarkers() {
        mapWrapper.moveCameraToItems(true);
    }

    /**
     * The buttons stay disabled until a full-data bind calls enableActionButtons.
     */
    @Override
    public void showDetailsLoading() {
        webRequestVisualController.showProgress();
        showProgress();
        disableActionButtons();
    }

    /**
     * Sheet touch is turned back on here, because prepareFullView turns it off during a full bind.
     */
    @Override
    public void showDetailsEmpty() {
        webRequestVisualController.showNoResult();
        bottomSheetBehavior.setTouchEnabled(true);
        disableActionButtons();
    }

    @Override
    public UserLocation getUserLocation() {
        return locationServicesController.getLastLocation();
    }

    /**
     * Both resource strings must parse as numbers, because Double.valueOf throws
     * NumberFormatException on any other text.
     */
    @Override
    public UserLocation getDefaultLocation() {
        Double latitude = Double.valueOf(getResources().getString(R.string.default_latitude));
        Double longitude = Double.valueOf(getResources().getString(R.string.default_longitude));
        return new UserLocation(latitude, longitude);
    }

    /**
     * Unlike showNoConnection and showDetailsEmpty, this leaves the action buttons in whatever
     * state they already had.
     */
    @Override
    public void showServerError() {
        webRequestVisualController.showServerError();
        bottomSheetBehavior.setTouchEnabled(true);
    }

    @Override
    public void showNoConnection() {
        webRequestVisualController.showNoConnection();
        bottomSheetBehavior.setTouchEnabled(true);
        disableActionButtons();
    }

    @Override
    public void expandBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void showDetailsUnavailable() {
        webRequestVisualController.showServerError();
        bottomSheetBehavior.setTouchEnabled(true);
    }

    @Override
    public void hideProgress() {
        progressAnimationContent.setVisibility(View.GONE);
    }

    /**
     * Toggles the sheet: a hidden sheet comes back collapsed, and any other state hides both the
     * sheet and the footer.
     */
    @Override
    public void onBackgroundClick() {
        if(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            showBottomSheet();
        } else {
            hideFooterAndSheet();
        }
    }

    /**
     * The distance comes from the model and is formatted by the inherited unitProvider.
     */
    private void showDistance(PoiDetailsViewModel poiDetailsViewModel) {
        poiDistanceContainer.setVisibility(View.VISIBLE);
        poiDistance.setText(unitProvider.formatDistance(poiDetailsViewModel.getDistanceToUser()));
    }

    /**
     * Clears the request-status views and the progress overlay, shows the collapsed sheet, then
     * locks sheet dragging while full details are displayed.
     */
    private void prepareFullView() {
        webRequestVisualController.hideAll();
        hideProgress();
        showBottomSheet();
        bottomSheetBehavior.setTouchEnabled(false);
    }

    /**
     * Marking the sheet not hideable keeps it from being swiped away; the map is then padded for
     * the panel and refitted.
     */
    private void showBottomSheet() {
        footer.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        setMapPadding(true);
    }

    private void hideFooterAndSheet() {
        hideBottomSheetPanel();
        footer.setVisibility(View.GONE);
    }

    private void startProgressAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) progressAnimation.getDrawable();
        animationDrawable.start();
    }

    /**
     * Hideable is set before the hidden state is requested so that the behaviour accepts that
     * state; the map bottom padding then drops and the camera refits.
     */
    private void hideBottomSheetPanel() {
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        setMapPadding(false);
    }

    /**
     * Changes only clickability, not the buttons' appearance.
     */
    private void enableActionButtons() {
        addFavouritesButton.setClickable(true);
        setAsDeparture.setClickable(true);
        setAsArrivalButton.setClickable(true);
        seeNearbyTransitButton.setClickable(true);
    }

    private void disableActionButtons() {
        addFavouritesButton.setClickable(false);
        setAsDeparture.setClickable(false);
        setAsArrivalButton.setClickable(false);
        seeNearbyTransitButton.setClickable(false);
    }

    /**
     * Does nothing while the presenter has no details model; otherwise it opens the search screen
     * with this trip point and the given search code, then finishes.
     */
    private void openTripSearch(int searchTypeCode) {
        PoiDetailsViewModel detailsViewModel = presenter.getDetailsViewModel();
        if(detailsViewModel != null) {
            TripPointViewModel tripPointViewModel = detailsViewModel.getTripPoint();
            navigator.navigateToSearch(this, tripPointViewModel, searchTypeCode);
            finish();
        }
    }

    private void bindViews() {
        ButterKnife.bind(this);
        activityComponent.inject(this);
        webRequestVisualController.bindViews(findViewById(android.R.id.content));
        webRequestVisualController.setCallback(this);
    }

    /**
     * The presenter is the map listener, and the my-location layer is enabled only when the
     * permissions controller reports both location permissions. The map is then created with
     * WGS_84 bounding boxes.
     */
    private void initMap() {
        InitParams.Builder builder = new InitParams.Builder();
        builder.setMapListener(presenter);
        if(permissionsController.hasPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"})) {
            builder.setMyLocationEnabled(true);
        }
        mapWrapper.init(this, R.id.map, builder.build(), BoundingBoxType.WGS_84);
        mapWrapper.moveCameraToItems(true);
    }

    /**
     * Shows the loading overlay and starts its frame animation; hideProgress hides it again.
     */
    public void showProgress() {
        progressAnimationContent.setVisibility(View.VISIBLE);
        startProgressAnimation();
    }

    /**
     * Views must be bound and fields injected before anything below touches them. setupBottomSheet
     * must precede loadTripPoint, because its error paths call expandBottomSheet on bottomSheetBehavior.
     * On recreation the trip point is not reloaded; onRestoreInstanceState restores the saved
     * model instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__poi_detail);
        bindViews();
        setAnchorView(coordinatorLayout);
        presenter.setView(this);
        setupToolbar(toolbar);
        initMap();
        setupBottomSheet();
        // A null bundle means a first launch, so only then is the intent read.
        if(savedInstanceState == null) {
            loadTripPoint(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onResume();
    }

    /**
     * Flips the button's current selection, so an unselected button becomes selected, updates the
     * button, then tells the presenter the new value.
     */
    @OnClick(R.id.generated__poi_details__stop_favourite_button)
    public void onFavoriteClicked() {
        boolean isSelected = !addFavouritesButton.isSelected();
        favoriteVisualController.setFavoriteButtonState(addFavouritesButton, isSelected);
        presenter.setFavoriteForTripPoint(isSelected);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pending requests are cancelled and the presenter unregistered here, which pairs with
     * register in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        cancellableRequestController.cancelAll();
        presenter.unregister();
    }

    /**
     * Runs only on recreation. Because onCreate then skips loadTripPoint, the map listeners are
     * set up here and the saved model is handed back to the presenter; that model can be null if
     * none was saved.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        hasSavedState = savedInstanceState != null;

        if (hasSavedState) {
            setupMapListeners();
            PoiDetailsViewModel detailsViewModel = savedInstanceState.getParcelable("SAVE_MODEL_DATA");
            presenter.setDetailsViewModel(detailsViewModel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyBackButtonStyle();
        presenter.register();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onRestoreInstanceState reads back.
        outState.putParcelable("SAVE_MODEL_DATA", presenter.getDetailsViewModel());
    }

    @Override
    public void onStart() {
        super.onStart();
        locationServicesController.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        locationServicesController.disconnect();
    }

    @OnClick(R.id.generated__poi_details__nearby_transit_button)
    public void seeNearByTransit() {
        // Opens the search in map mode with this point.
        openTripSearch(SearchTypeAdapter.MAP.getCode());
        finish();
    }

    @OnClick(R.id.generated__poi_details__trip_arrival_button)
    public void setThisPoiAsArrival() {
        // Opens the search with this point as the trip arrival.
        openTripSearch(SearchTypeAdapter.ARRIVAL.getCode());
    }

    @OnClick(R.id.generated__poi_details__trip_departure_button)
    public void setThisPoiAsDeparture() {
        // Opens the search with this point as the trip departure.
        openTripSearch(SearchTypeAdapter.DEPARTURE.getCode());
    }

    /**
     * Tells the presenter whether this launch restored saved state, so it can decide how to load
     * the location.
     */
    @Override
    public void onConnected(Bundle bundle) {
        presenter.loadLocation(hasSavedState);
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }
}

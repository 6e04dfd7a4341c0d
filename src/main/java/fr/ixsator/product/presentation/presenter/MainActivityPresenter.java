/*
 * Runs the main map screen. It turns view callbacks, intent extras and event-bus answers into use
 * cases run through UseCaseRunner, and into new MainActivityViewModel states pushed onto a stack
 * whose top the view renders. Map movement gates the map work: setMapMoving() marks the map as
 * moving, and onMapIdle() sets it back to static and requests fresh data. Marker requests, marker
 * answers and most map-data work only take effect while the map is static. attachView() must come
 * first, because it sets the view and builds the two sync tasks used by onStart(), onStop(),
 * startMapSync() and startListSync(). Answer handlers either post their work to the main looper or
 * update the view directly.
 */
package fr.ixsator.product.presentation.presenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import com.google.common.collect.Lists;
import com.google.common.eventbus.Subscribe;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterTypePreferenceType;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.ApplicationSettingsAnswer;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAirportCompanySuccessAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetMapMarkersAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetStationsIdsMapAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetStructuringLinesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetStructuringLinesErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetUserAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetUserErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.LogOutAnswer;
import fr.ixsator.product.domain.eventbus.answer.OnAddressNotReceivedErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.OnAddressReceivedAnswer;
import fr.ixsator.product.domain.eventbus.answer.TrafficDisruptionErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.TrafficDisruptionSuccessAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.usecase.RefreshTokenUseCase;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.MapFilterController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.map.MapStateType;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.MainActivityViewModel;
import fr.ixsator.product.presentation.model.MainActivityViewModelFactory;
import fr.ixsator.product.presentation.model.StructuringLineViewModel;
import fr.ixsator.product.presentation.model.TrafficDisruptionViewModel;
import fr.ixsator.product.presentation.model.TripPointSearchContext;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.model.entity.MapFilterEntity;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.StructuringLineEntity;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.message.AroundMeMessage;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.model.type.MapLayerType;
import fr.ixsator.product.presentation.view.MainActivityView;
import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;
import fr.ixsator.product.presentation.view.adapter.type.MapType;
import fr.ixsator.product.presentation.view.callback.MapFilterCallBack;
import fr.ixsator.product.presentation.view.callback.OnDrawerCallback;
import fr.ixsator.product.presentation.view.callback.OnMapLoadingCancelledCallback;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.SearchViewUiState;
import fr.ixsator.product.presentation.view.controller.SelectMapPointSearchType;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;
import fr.ixsator.product.presentation.view.type.BottomNavigationItemType;
import fr.ixsator.product.presentation.view.type.LoginType;
import fr.ixsator.product.presentation.view.type.StreetNumberInterpolationType;
import fr.ixsator.product.presentation.view.type.TripPointSelectionAddressInterpolator;
import fr.ixsator.product.presentation.view.type.ZoomTargetType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class MainActivityPresenter implements MapInitializedCallback, MapFilterCallBack, OnDrawerCallback, OnMapLoadingCancelledCallback {

    /**
     * The tag is the "MTX" prefix joined to the simple class name, giving
     * "MTXMainActivityPresenter".
     */
    public final static String TAG = "MTX" + MainActivityPresenter.class.getSimpleName();
    /***
     * Identifiers of the sync tasks.
     */
    private static final UUID mapSyncId = UUID.randomUUID();
    /**
     * Both ids are static, so they are generated once when the class loads. Every presenter
     * instance then hands the same ids to createSyncTask().
     */
    private static final UUID listSyncId = UUID.randomUUID();
    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final CommonLocationPreference commonLocationPreference;
    private final LineModelMapper lineModelMapper;
    private final AnswerFactory answerFactory;
    private final MainActivityViewModelFactory viewModelFactory;
    private final TripPointModelMapper tripPointModelMapper;
    /**
     * Holds the history of screen states. updateView() renders the top, and each state change
     * builds a new model from the current top through viewModelFactory and pushes it.
     */
    private final ViewModelStackManager<MainActivityViewModel> viewModelStack;
    private final PlanTripPreference planTripPreference;
    private final FavoriteController favoriteController;
    private final MapFilterController mapFilterController;
    private final CancellableRequestController cancellableRequests;
    private final SyncTaskFactory syncTaskFactory;
    private final SyncController syncController;
    private final LocationManagerWrapper locationManager;
    private final DisruptionMapper disruptionMapper;
    /**
     * The interval and its time unit go to both sync tasks in attachView(), each with an initial
     * delay of 0.
     */
    private final long syncInterval;
    private final TimeUnit syncTimeUnit;
    private final MapOptionFilterPreference mapOptionPreference;
    private final ZoomLevelTypeManager zoomLevelTypeManager;
    private final PositionFactory positionFactory;
    private final TripPointSelectionAddressInterpolator addressInterpolator;
    /**
     * Only gates scheduling and cancelling of the list sync task. The map sync task is scheduled
     * and cancelled regardless.
     */
    private final boolean syncDisabled;
    private final StationImageProvider stationImageProvider;
    private MainActivityView view;
    private SearchTypeAdapter searchAdapter;
    /**
     * Starts static, so requests made before any map move are accepted. setMapMoving() switches it
     * to moving and onMapIdle() switches it back.
     */
    private MapStateType mapState = MapStateType.MAP_STATIC;
    private SyncTask mapSyncTask;
    private SyncTask listSyncTask;
    /**
     * Stays null until the first GetStationsIdsMapAnswer. showTripPointById() searches its values
     * for a point id and reads the matching key as the station id.
     */
    private SparseIntArray stationIdsMap;
    /**
     * Once true, refreshLocation() no longer recentres the map on its own. It is set by
     * moveToLocation() and by setLocationFixed().
     */
    private boolean locationReceived = false;
    /**
     * Works together with selectedTripPoint: when true, the next map marker answer builds a
     * trip-point state for selectedTripPoint and then resets this flag.
     */
    private boolean pendingTripPointOnMap = false;
    private TripPointViewModel selectedTripPoint;
    /**
     * Set from the "MORE_INFO_TRIP_POINT" intent extra. onMapIdle() shows its info, and
     * onMapLoaded() or clearPendingState() set it back to null.
     */
    private TripPointViewModel moreInfoTripPoint;
    /**
     * This flag, pendingFavouritesShow and pendingArrival are one-shot requests set in
     * handleIntent(). onMapLoaded() replays each one once and then clears it.
     */
    private boolean pendingStationsSchedules = false;
    /**
     * onStart() compares this with the home action id to decide whether the map is enabled.
     */
    private int selectedMenuItemId;
    private boolean pendingFavouritesShow = false;
    private boolean pendingArrival = false;
    /**
     * When true, the next address answer fills the departure field instead of dropping a pin. Both
     * address answers reset it to false.
     */
    private boolean addressRequested = false;
    private SearchViewUiState searchViewState = SearchViewUiState.DEFAULT;
    /**
     * Null until the first structuring lines answer. requestMapData() treats null as a reason to
     * run even while the map is moving.
     */
    private List<StructuringLine> structuringLines;
    /**
     * Created lazily by scheduleMapMarkers() and bound to the looper of the thread that first
     * calls it. pendingRunnable is the single marker request still waiting on this handler.
     */
    private Handler handler;
    private Runnable pendingRunnable;
    /**
     * Both values come from the last onMapIdle(). zoomLevel stays 0 and visibleBounds stays null
     * until the first call.
     */
    private float zoomLevel;
    private PositionBounds visibleBounds;
    private UserPreferences userPreferences;
    private MessagingController messagingController;
    private PositionManager positionManager;
    /**
     * Last position the map was centred on from a MAP-type trip point intent.
     */
    private Position position;
    private UseCase listUseCase;

    public MainActivityPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
                                 CommonLocationPreference commonLocationPreference, LineModelMapper lineModelMapper,
                                 AnswerFactory answerFactory, MainActivityViewModelFactory viewModelFactory, TripPointModelMapper tripPointModelMapper,
                                 ViewModelStackManager<MainActivityViewModel> viewModelStack, PlanTripPreference planTripPreference,
                                 FavoriteController favoriteController, MapFilterController mapFilterController, CancellableRequestController cancellableRequests,
                                 PositionManager positionManager, SyncTaskFactory syncTaskFactory,
                                 SyncController syncController, LocationManagerWrapper locationManager, DisruptionMapper disruptionMapper,
                                 long syncInterval, TimeUnit syncTimeUnit, MapOptionFilterPreference mapOptionPreference, ZoomLevelTypeManager zoomLevelTypeManager,
                                 PositionFactory positionFactory, TripPointSelectionAddressInterpolator addressInterpolator, boolean syncDisabled,
                                 StationImageProvider stationImageProvider, UserPreferences userPreferences, MessagingController messagingController) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.commonLocationPreference = commonLocationPreference;
        this.lineModelMapper = lineModelMapper;
        this.answerFactory = answerFactory;
        this.viewModelFactory = viewModelFactory;
        this.tripPointModelMapper = tripPointModelMapper;
        this.viewModelStack = viewModelStack;
        this.planTripPreference = planTripPreference;
        this.favoriteController = favoriteController;
        this.mapFilterController = mapFilterController;
        this.cancellableRequests = cancellableRequests;
        this.positionManager = positionManager;
        this.syncTaskFactory = syncTaskFactory;
        this.syncController = syncController;
        this.locationManager = locationManager;
        this.disruptionMapper = disruptionMapper;
        this.syncInterval = syncInterval;
        this.syncTimeUnit = syncTimeUnit;
        this.mapOptionPreference = mapOptionPreference;
        this.zoomLevelTypeManager = zoomLevelTypeManager;
        this.positionFactory = positionFactory;
        this.addressInterpolator = addressInterpolator;
        this.syncDisabled = syncDisabled;
        this.stationImageProvider = stationImageProvider;
        this.userPreferences = userPreferences;
        this.messagingController = messagingController;

        // The minimum size is set before the two initial pushes, so the stack starts already
        // holding the two states that minimum asks for.
        viewModelStack.setMinimumBackStackSize(2);
        viewModelStack.push(this.viewModelFactory.createInitialState());
        viewModelStack.push(this.viewModelFactory.createInitialState());
    }

    /**
     * Always renders the current top of the stack, so the view must have been set by attachView()
     * first.
     */
    private void updateView() {
        view.render(viewModelStack.peek());
    }

    private void runInitialUseCase() {
        UseCase uc = useCaseFactory.createInitialUseCase();
        useCaseRunner.run(uc);
    }

    /**
     * Rebuilds the marker state from the current top's trip points and the current stationIdsMap.
     * Station ids that arrive after the markers are then applied to the markers already shown.
     */
    private void pushMapMarkerState() {
        MainActivityViewModel currentViewModel = viewModelStack.peek();
        MainActivityViewModel newViewModel = viewModelFactory.createMapMarkerState(currentViewModel, currentViewModel.getTripPointsToAdd(), stationIdsMap);
        viewModelStack.push(newViewModel);
        updateView();
    }

    /**
     * Registration runs on a newly started thread, so messagingController.subscribe() does not run
     * on the thread that delivers the Firebase success callback.
     */
    private void sendTokenAsync(InstanceIdResult instanceIdResult) {
        new Thread(() -> this.registerToken(instanceIdResult)).start();
    }

    /**
     * A refresh use case runs only when the refresh token is not equal to "". A null token also
     * passes this check, because "".equals(null) is false.
     */
    private void refreshTokenIfNeeded(User user) {
        if (!"".equals(user.getRefreshToken())) {
            RefreshTokenUseCase rtuc = useCaseFactory.createRefreshTokenUseCase();
            useCaseRunner.run(rtuc);
        }
    }

    /**
     * A null address is ignored. Otherwise the favorite button is updated for the point's id and
     * street number, then the pin state is pushed and rendered directly.
     */
    private void showPinAddress(TripPoint address, Position position) {
        if (address != null) {
            MainActivityViewModel currentViewModel = viewModelStack.peek();
            MainActivityViewModel newViewModel = viewModelFactory.createPinAddress(currentViewModel, position, address);

            GeoLocalizablePoint selectedPoint = address.getGeoLocalizablePoint();
            view.updateFavoriteButton(String.valueOf(selectedPoint.getId()), selectedPoint.getStreetNumber());

            viewModelStack.push(newViewModel);
            view.render(newViewModel);
        }
    }

    /**
     * Hands the instance id token from Firebase to the messaging controller.
     */
    private void registerToken(InstanceIdResult instanceIdResult) {
        messagingController.subscribe(instanceIdResult.getToken());
    }

    /**
     * Converts the selected address of the current state into a view model. It is shown in the
     * field for the given search type, which is DEPARTURE or ARRIVAL for the public callers.
     */
    private void showSelectedAddress(SearchTypeAdapter searchType) {
        MainActivityViewModel currentViewModel = viewModelStack.peek();

        TripPointViewModel model = tripPointModelMapper.transform(currentViewModel.getSelectedAddress());
        view.showSelectedAddress(model, searchType);
    }

    /**
     * Turns the northeast and southwest corners into domain coordinates passed as bottom-left then
     * top-right. The use case is always built but runs only when no lines exist yet or the map is
     * static; for example, while moving with lines already loaded, nothing runs.
     */
    private void requestMapData(float zoomLevel, PositionBounds bounds) {
        Coordinate topRightCoordinate = new Coordinate(bounds.getNortheast().getLatitude(), bounds.getNortheast().getLongitude());
        Coordinate bottomLeftCoordinate = new Coordinate(bounds.getSouthwest().getLatitude(), bounds.getSouthwest().getLongitude());
        UseCase uc = useCaseFactory.createMapDataUseCase(zoomLevel, bottomLeftCoordinate, topRightCoordinate);
        if (structuringLines == null || mapState.isStatic()) {
            useCaseRunner.run(uc);
        }
    }

    private void moveToLocation(UserLocation location) {
        locationReceived = true;

        Position position = positionFactory.create(location.getLatitude(), location.getLongitude());
        view.moveToPosition(position);
    }

    /**
     * Debounces marker requests. Each call removes the previous pending runnable and posts a new
     * one 200 ms later, so a burst of calls yields a single request for the last bounds. The
     * runnable checks mapState when it runs, not when it is scheduled, so a move started in
     * between drops it.
     */
    private void scheduleMapMarkers(float zoomLevel, PositionBounds bounds) {
        if (handler == null) {
            handler = new Handler();
        }
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (mapState.isStatic()) {
                    // Southwest latitude and longitude are passed first, then northeast.
                    Position southwest = bounds.getSouthwest();
                    Position northeast = bounds.getNortheast();
                    UseCase uc = useCaseFactory.createMapMarkersUseCase(zoomLevel, southwest.getLatitude(), southwest.getLongitude(), northeast.getLatitude(), northeast.getLongitude(), zoomLevelTypeManager);

                    useCaseRunner.run(uc);
                }
            }
        };
        handler.postDelayed(pendingRunnable, 200);
    }


    /**
     * isFirstLoading is true when called from onStart(). The answer arrives as
     * ApplicationSettingsAnswer and reloads the app settings in the view.
     */
    private void requestSettings(boolean isFirstLoading) {
        UseCase uc = useCaseFactory.createSettingsUseCase(isFirstLoading);
        useCaseRunner.run(uc);
    }

    public SearchViewUiState getSearchViewState() {
        return searchViewState;
    }

    /**
     * True when PRIVATE_VEHICLE is among the active filter item types held by mapFilterController.
     */
    public boolean isPrivateVehicleFiltered() {
        return mapFilterController.getActiveFilterItemTypes().contains(MapFilterItemType.PRIVATE_VEHICLE);
    }

    public void showItinerary() {
        ItineraryViewModel itineraryViewModel = viewModelStack.peek().getItineraryViewModel();
        showItineraryOnMap(itineraryViewModel);
    }

    /**
     * With shouldFilter false the same list instance is returned unchanged. Otherwise the filter
     * controller's result is returned.
     */
    public List<TripPoint> filterTripPoints(List<TripPoint> input, boolean shouldFilter) {
        if (shouldFilter) {
            return mapFilterController.filterTripPoints(input);
        }

        return input;
    }

    /**
     * Never returns null. Disruption markers are added only when requested and the last idle zoom
     * is at least disruptionMinZoom. Before the first onMapIdle() the zoom is 0, so the list is
     * empty.
     */
    public List<MapMarkerEntity> getDisruptionMarkers(boolean shouldShow, int disruptionMinZoom) {
        List<MapMarkerEntity> markerEntities = new ArrayList<>();

        // Example: with a last idle zoom of 11 and disruptionMinZoom 12, the result is an empty
        // list even when shouldShow is true.
        if (shouldShow && zoomLevel >= disruptionMinZoom) {
            markerEntities.addAll(mapFilterController.getVisibleDisruptionMarkers());
        }

        return markerEntities;
    }

    /*
     * MapView callbacks.
     */
    @Override
    public void onMapReady() {
        // Map listeners are set up only once the map reports it is ready, so gestures cannot reach
        // the presenter earlier.
        view.setupMapListeners();
    }

    @Override
    public void onMapLoaded(float zoomLevel, PositionBounds bounds) {
        // The first load requests markers and map data for the initial zoom and bounds, just as an
        // idle map does.
        scheduleMapMarkers(zoomLevel, bounds);
        requestMapData(zoomLevel, bounds);

        // Shows the trip point from the intent through the pending marker path and clears it. A
        // later onMapIdle() then finds nothing to show again.
        if (moreInfoTripPoint != null) {
            view.resetTripPointDetails();
            showTripPointOnMap(moreInfoTripPoint);
            moreInfoTripPoint = null;
        }

        if (pendingStationsSchedules) {
            // Posting through a Handler on the current thread runs the search after this callback
            // returns. Each pending flag is cleared right after posting, so the action replays
            // once.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    startSearch(SearchTypeAdapter.STATIONS_SCHEDULES);
                }
            });
            pendingStationsSchedules = false;
        }

        if (pendingFavouritesShow) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    view.showFavorites();
                }
            });
            pendingFavouritesShow = false;
        }

        if (pendingArrival) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    startSearch(SearchTypeAdapter.ARRIVAL);
                }
            });
            pendingArrival = false;
        }
    }

    public void setSelectedMenuItem(int selectedMenuItem) {
        selectedMenuItemId = selectedMenuItem;
    }

    public void handleIntent(Intent intent) {
        // The search state is reset before any extra is read. Each extra below is then checked
        // independently, so one intent can trigger several actions in order.
        searchViewState = SearchViewUiState.DEFAULT;
        if (intent.getBooleanExtra("EXTRA__FROM_LOGIN", false)) {
            view.showLoginSuccess();
            // The extra is removed after use, so handling the same intent again does not show the
            // login success twice.
            intent.removeExtra("EXTRA__FROM_LOGIN");

            setSelectedMenuItem(BottomNavigationItemType.HOME.getActionId());
            view.selectBottomNavItem(BottomNavigationItemType.HOME);
        }


        if (intent.hasExtra("EXTRA__TRIP_POINT")) {
            TripPointViewModel tripPointViewModel = intent.getParcelableExtra("EXTRA__TRIP_POINT");
            // A missing search type reads as 0. Only the MAP code centres the map; any other code
            // opens the trip point details.
            int searchTypeCode = intent.getIntExtra("EXTRA__SEARCH_TYPE_ID", 0);
            if (SearchTypeAdapter.fromCode(searchTypeCode) == SearchTypeAdapter.MAP) {

                position = positionFactory.create(tripPointViewModel.getTripPointLatitude(), tripPointViewModel.getTripPointLongitude());
                view.centerOnPosition(position, true);
            } else {
                // Planning may start only when the intent allows it and GPS or network location is
                // enabled.
                boolean mayStartPlanning = intent.getBooleanExtra("EXTRA__MAY_START_PLANNING_TRIP", false) && locationManager.isGpsOrNetworkEnabled();
                view.showTripPointDetails(tripPointViewModel, searchTypeCode, mayStartPlanning);
            }
            // Whenever a trip point extra is present the search panel is hidden. Without one, the
            // itinerary panels are shown instead.
            hideSearchPanel();
        } else {
            view.showItineraryPanels();
        }

        if (intent.getBooleanExtra("EXTRA__MY_TRIPS_SHOWN", false)) {
            view.showMyTrips();
        }

        if (intent.getBooleanExtra("EXTRA__FAVOURITES_SHOWN_SHOWN", false)) {
            view.showFavorites();
        }

        if (intent.hasExtra("EXTRA__FROM_USER_PROFILE")) {
            view.showHomeTab();
        }

        if (intent.hasExtra("MORE_INFO_TRIP_POINT")) {
            // Kept for the map callbacks: onMapIdle() shows its info and onMapLoaded() shows it on
            // the map.
            moreInfoTripPoint = intent.getParcelableExtra("MORE_INFO_TRIP_POINT");
        }

        // The search is started now and again after the first map move, through the pending flag
        // consumed in onMapLoaded(). The same applies to the two pending extras below.
        if (intent.hasExtra("EXTRA__DISPLAY_SCHEDULES_STOP_SEARCH")) {
            pendingStationsSchedules = true;
            startSearch(SearchTypeAdapter.STATIONS_SCHEDULES);
        }

        if (intent.hasExtra("EXTRA__FAVOURITES_SHOWN_AFTER_MAP_INIT")) {
            pendingFavouritesShow = true;
            view.showFavorites();
        }

        if (intent.hasExtra("SEARCH_ELSEWHERE_TO_GO")) {
            pendingArrival = true;
            startSearch(SearchTypeAdapter.ARRIVAL);
        }
    }

    /**
     * Runs the reverse geocoding use case for the position. Its answer goes to
     * onGetAddressAnswerReceived() or onGetAddressErrorAnswerReceived().
     */
    public void requestAddress(Position position) {
        UseCase uc = useCaseFactory.createGetAddressUseCase(position.getLatitude(), position.getLongitude());
        useCaseRunner.run(uc);
    }

    @Subscribe
    public void onFavoriteUpdated(FavoriteUpdateAnswer answer) {
        // Ignores the answer's content and refreshes the favorite button for whatever address the
        // current state has selected. Nothing happens when no address is selected.
        TripPoint trip = viewModelStack.peek().getSelectedAddress();
        if (trip != null) {
            GeoLocalizablePoint selectedPoint = trip.getGeoLocalizablePoint();
            view.updateFavoriteButton(String.valueOf(selectedPoint.getId()), selectedPoint.getStreetNumber());
        }
    }

    public void showAddress(TripPoint address) {
        // The mapper receives the last saved location along with the address.
        view.showTripPointInfo(tripPointModelMapper.transformForAddresses(address, commonLocationPreference.getLastLocation()));
    }

    public void showItineraryOnMap(ItineraryViewModel itineraryViewModel) {
        MainActivityViewModel currentViewModel = viewModelStack.peek();
        // The time selector is read from the current state and passed with the itinerary to the
        // view.
        TripTimeSelectorViewModel model = currentViewModel.getTimeSelectorViewModel();
        view.getUserLocation();
        view.showItinerary(itineraryViewModel, model);
    }

    /**
     * Only records the request and zooms to the point. The trip-point state is built when the next
     * GetMapMarkersAnswer arrives, and clearPendingState() cancels it.
     */
    public void showTripPointOnMap(TripPointViewModel tripPointViewModel) {
        pendingTripPointOnMap = true;
        selectedTripPoint = tripPointViewModel;
        view.zoomToPosition(tripPointViewModel.getPosition(), false);
    }

    /**
     * Pushes a state carrying the new time selector on top of the current state and renders it.
     */
    public void pushTripTimeSelector(TripTimeSelectorViewModel tripTimeSelectorViewModel) {
        MainActivityViewModel currentViewModel = viewModelStack.peek();
        MainActivityViewModel newState = viewModelFactory.createTripTimeSelectorViewModel(currentViewModel, tripTimeSelectorViewModel);

        viewModelStack.push(newState);
        updateView();
    }

    public void applyFilterAndShow(MapFilterEntity filterEntity, TripPointViewModel tripPoint) {
        // The filter is applied first, so the filter list the view shows and the marker filtering
        // both reflect it. The trip point is then recorded for the next marker answer.
        mapFilterController.applyFilterEntity(filterEntity);
        view.showMapFilters(Lists.newArrayList(mapFilterController.getActiveFilterItemTypes()));
        showTripPointOnMap(tripPoint);
    }

    public void showDisruption(MapMarkerEntity disruptionEntity) {
        // A null entity is ignored. Otherwise the map moves to the disruption's position before
        // its details are shown.
        if (disruptionEntity != null) {
            TrafficDisruptionViewModel viewModel = disruptionMapper.transformMapMarkerToModel(disruptionEntity, commonLocationPreference.getLastLocation());
            view.moveToPosition(new Position(disruptionEntity.getPosition().latitude, disruptionEntity.getPosition().longitude));
            view.showTrafficDisruption(viewModel);
        }
    }

    public void showStructuringLine(StructuringLineEntity lineEntity, Position position) {
        // A null entity is ignored. Otherwise the selected line's details are shown together with
        // every structuring line that passes the current filters.
        if (lineEntity != null) {
            StructuringLineViewModel viewModel = lineModelMapper.transformStructuringLineEntityToModel(lineEntity);
            List<StructuringLine> linesToDraw = mapFilterController.filterStructuringLines(structuringLines);
            view.moveToPosition(position);
            view.showStructuringLine(viewModel);
            view.showStructuringLines(lineModelMapper.translateStructuringLine(linesToDraw));
        }
    }


    /**
     * Must be called before any method that touches the view or the sync tasks. Both sync tasks
     * are built here with an initial delay of 0, then the presenter registers on the event bus and
     * renders the current top.
     */
    public void attachView(MainActivityView view) {
        this.view = view;
        UseCase uc = useCaseFactory.createMapSyncUseCase();
        mapSyncTask = syncTaskFactory.createSyncTask(mapSyncId, uc, syncInterval, 0, syncTimeUnit);

        listUseCase = useCaseFactory.createListSyncUseCase();
        listSyncTask = syncTaskFactory.createSyncTask(listSyncId, listUseCase, syncInterval, 0, syncTimeUnit);

        eventBus.register(this);

        updateView();
    }

    public void setMapType(MapType type) {
        // Only stores the map type code in the preferences.
        mapOptionPreference.setOption(MapOptionFilterTypePreferenceType.MAP_TYPE_SELECTED, type.getCode());
    }

    /**
     * searchAdapter is assigned first, so applyTo() is called on the same type passed in. MAP
     * opens the search context, MENU and STATIONS_SCHEDULES open the map point search, and every other
     * type opens itinerary search.
     */
    public void startSearch(SearchTypeAdapter type) {
        searchAdapter = type;
        // The search state is set and sent to the view before the search is opened, so the view is
        // already in search mode when the search type is shown.
        searchViewState = SearchViewUiState.SEARCH;
        view.setSearchUiState(searchViewState);
        view.setToolbarSearchStyle(true);
        view.showSearchType(type);

        if (!type.equals(SearchTypeAdapter.MAP)) {
            if (type.equals(SearchTypeAdapter.MENU)) {
                view.openMapPointSearch(SelectMapPointSearchType.LINE.getCode());
            } else if (!type.equals(SearchTypeAdapter.STATIONS_SCHEDULES)) {
                view.openTripPointSearch(TripPointSearchContext.ITINERARY);
            } else {
                view.openMapPointSearch(SelectMapPointSearchType.TRIP_POINT.getCode());
            }
        } else
            view.openTripPointSearch(TripPointSearchContext.SEARCH_CONTEXT);

        searchAdapter.applyTo(type, view);
    }

    /**
     * Keeps the presenter's copy of the search state in step with the view.
     */
    public void setSearchState(SearchViewUiState uiState) {
        this.searchViewState = uiState;
        view.setSearchUiState(uiState);
    }

    public void showStopOverDuration(StopOverDurationContext context) {
        // The stopover duration screen is opened before the view receives the new state.
        searchViewState = SearchViewUiState.STOPOVER_DURATION;
        view.showStopOverDuration(context);
        view.setSearchUiState(searchViewState);
    }

    /**
     * Reverse lookup: finds the marker among the current state's points by id, then looks for that
     * id among the values of stationIdsMap. For example, with {501 → 42} and marker id 42,
     * stationId is 501.
     */
    public void showTripPointById(String markerId) {
        if (markerId != null) {
            TripPoint foundPoint = null;
            // The loop does not stop at the first match, so if several points share the id, the
            // last one wins.
            for (TripPoint tripPoint : viewModelStack.peek().getTripPointsToAdd()) {
                if (String.valueOf(tripPoint.getGeoLocalizablePoint().getId()).equals(markerId))
                    foundPoint = tripPoint;
            }
            if (foundPoint != null) {
                int selectedPointId = foundPoint.getGeoLocalizablePoint().getId();
                // indexOfValue() returns -1 when the id is absent, so stationId stays 0. When
                // stationIdsMap is null, the null check skips the lookup.
                int indexOfStationIdInMap = 0;
                int stationId = 0;
                if (stationIdsMap != null) {
                    indexOfStationIdInMap = stationIdsMap.indexOfValue(selectedPointId);
                }

                if (indexOfStationIdInMap >= 0 && stationIdsMap != null)
                    stationId = stationIdsMap.keyAt(indexOfStationIdInMap);

                TripPointViewModel selectedPointViewModel;
                // A stationId of 0 means no station was found, and the plain transform is used
                // without station data.
                if (stationId != 0)
                    selectedPointViewModel = tripPointModelMapper.transformForMapMarker(foundPoint, stationId);
                else
                    selectedPointViewModel = tripPointModelMapper.transform(foundPoint);

                view.moveToPosition(selectedPointViewModel.getPosition());
                view.showTripPointInfo(selectedPointViewModel);
            }
        }
    }

    @Override
    public void onFilterItemsChanged(List<MapFilterItemType> filterNodes) {
        // The filter is always stored. Markers are rebuilt from the current state's trip points
        // only while the map is static; while it is moving, only the filter is stored.
        mapFilterController.setActiveFilterItemTypes(filterNodes);
        if (mapState.isStatic()) {
            MainActivityViewModel currentViewModel = viewModelStack.peek();
            MainActivityViewModel newViewModel = viewModelFactory.createMapMarkerState(currentViewModel, currentViewModel.getTripPointsToAdd(), stationIdsMap);

            viewModelStack.push(newViewModel);
            updateView();
        }
    }

    /**
     * Example: NO_LOCATION with force false moves nothing and only starts the list sync. A real
     * location before any fix moves to that location when it lies inside the area radius,
     * otherwise to the default location. force also shows the user's location on the map.
     */
    public void refreshLocation(boolean force) {
        UserLocation loc = view.getUserLocation();
        boolean isLocationValid = isLocationValid(loc);
        UserLocation defaultLocation = commonLocationPreference.getDefaultLocation();

        // Any real location is saved, even one outside the area radius.
        saveLocation(loc);

        if (loc != LocationProvider.NO_LOCATION) {
            if (force) {
                view.showUserLocation(loc);
            }
            if (!locationReceived) {
                moveToLocation(isLocationValid ? loc : defaultLocation);
            }
        } else if (force) {
            moveToLocation(defaultLocation);
        }

        startListSync();
    }

    /**
     * Delegates to positionManager with the area radius in kilometres from the common location
     * preferences.
     */
    public boolean isLocationValid(UserLocation loc) {
        return positionManager.isLocationWithinDistance(loc, commonLocationPreference.getAreaRadiusDistanceInKilometer());
    }

    public void onStart() {
        // Order: register for answers, request settings, run the initial use case, start the map
        // sync, then load the user. Registering first lets the answers to these requests reach the
        // handlers.
        eventBus.register(this);
        requestSettings(true);
        runInitialUseCase();
        startMapSync();
        loadUserProfile();
        // Token registration happens only when getLoginTypeUsed() equals the PASSWORD login code
        // and the push subscription has to be refreshed. Any other login type is set to ANONYMOUS.
        if(userPreferences.getLoginTypeUsed()== LoginType.PASSWORD.getValue()) {
            if (userPreferences.hasToRefreshPushSubscription()) {
                // getInstanceId() completes asynchronously. Its success listener then hands the
                // result to a new thread for registration.
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> this.sendTokenAsync(instanceIdResult));
            }
        }else {
            userPreferences.setLoginTypeUsed(LoginType.ANONYMOUS.getValue());
        }


        // The map is enabled only on the home tab and while the search state keeps the search
        // view visible. selectedMenuItemId is 0 until a menu item is set.
        view.setMapEnabled(searchViewState.isSearchVisible() && selectedMenuItemId == fr.ixsator.android_v2.oisemobilite.R.id.action_home);
    }

    /**
     * Records the zoom and bounds later reused by refreshMapData() and getDisruptionMarkers(), and
     * returns the map to static so deferred requests and answers are accepted again.
     */
    public void onMapIdle(float zoomLevel, PositionBounds bounds) {
        this.zoomLevel = zoomLevel;
        this.visibleBounds = bounds;
        mapState = MapStateType.MAP_STATIC;

        // mapState is already static here, so the map-data request and the debounced marker
        // request both go ahead.
        requestMapData(zoomLevel, bounds);
        scheduleMapMarkers(zoomLevel, bounds);

        // The post uses the value of moreInfoTripPoint taken when it is posted, even if
        // clearPendingState() or onMapLoaded() set the field to null by the time it runs.
        if (moreInfoTripPoint != null) {
            final TripPointViewModel moreInfoPoint = moreInfoTripPoint;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.hideTraffic();
                    CategoryType categoryType = moreInfoPoint.getCategoryType();
                    // Example: for a PARKING point only PRIVATE_VEHICLE stays active and replaces
                    // any other filters. CYCLE_PARK leaves only BIKE, and any other category keeps
                    // the filters unchanged.
                    if (categoryType == CategoryType.PARKING) {
                        List<MapFilterItemType> filters = Lists.newArrayList();
                        filters.add(MapFilterItemType.PRIVATE_VEHICLE);
                        mapFilterController.setActiveFilterItemTypes(filters);
                        view.showMapFilters(Lists.newArrayList(mapFilterController.getActiveFilterItemTypes()));
                    } else if (categoryType == CategoryType.CYCLE_PARK) {
                        List<MapFilterItemType> filters = Lists.newArrayList();
                        filters.add(MapFilterItemType.BIKE);
                        mapFilterController.setActiveFilterItemTypes(filters);
                        view.showMapFilters(Lists.newArrayList(mapFilterController.getActiveFilterItemTypes()));
                    }

                    view.showTripPointInfo(moreInfoPoint);
                }
            });
        }
    }

    public void saveLocation(UserLocation location) {
        // NO_LOCATION is compared by reference, so only a real location object overwrites the last
        // saved location.
        if (location != LocationProvider.NO_LOCATION) {
            commonLocationPreference.setLastLocation(location.getLatitude(), location.getLongitude());
        }
    }

    public void setItinerary(ItineraryViewModel itineraryViewModel) {
        MainActivityViewModel currentViewModel = viewModelStack.peek();
        ItineraryViewModel currentItinerary = currentViewModel.getItineraryViewModel();
        // Only push a new state when the itinerary actually changed
        if (currentItinerary == null || !currentItinerary.equals(itineraryViewModel)) {
            // Because equals() is used, an equal but distinct itinerary object does not push a
            // duplicate state.
            MainActivityViewModel newViewModel = viewModelFactory.createItineraryOnMapViewModel(currentViewModel, itineraryViewModel);
            viewModelStack.push(newViewModel);
            view.render(newViewModel);
        }
    }

    public void onTripPointSelected(TripPointViewModel tripPoint) {
        // When the point's type is filtered out, the view is asked to show the filter for it
        // instead of showing the point directly.
        MapFilterEntity filterEntity = mapFilterController.toFilterEntity(tripPoint);

        if (filterEntity.isFiltered()) {
            view.showMapFilter(filterEntity, tripPoint);
        } else {
            showTripPointOnMap(tripPoint);
        }
    }

    public void setFavourite(boolean isFavourite) {
        MainActivityViewModel viewModel = viewModelStack.peek();
        // The favorite flag applies to the address selected in the current state.
        TripPoint tripPoint = viewModel.getSelectedAddress();

        favoriteController.setTripPointFavorite(tripPoint, isFavourite);
    }

    public void onStop() {
        // The list task is cancelled only when sync is enabled, as startListSync() only schedules
        // it then. The map task is always cancelled, and unregistering stops answers from reaching
        // the presenter after stop.
        if (!syncDisabled)
            syncController.cancelTask(listSyncTask);
        syncController.cancelTask(mapSyncTask);
        eventBus.unregister(this);
    }

    public void showStreetNumberPopup(TripPointViewModel tripPointViewModel) {
        StreetNumberInterpolationType type = addressInterpolator.interpolate(tripPointViewModel);

        // A message is shown only when the interpolation yields a type other than
        // DEFAULT_NO_POPUP.
        if (type != StreetNumberInterpolationType.DEFAULT_NO_POPUP) {
            view.showStreetNumberMessage(type.getMessageResId());
        }
    }

    public void setLocationFixed(boolean locationFixed) {
        // Setting true stops refreshLocation() from recentring the map on its own, and false lets
        // it recentre again.
        this.locationReceived = locationFixed;
    }

    public void destroy() {
    }

    public SearchTypeAdapter getSearchAdapter() {
        return searchAdapter;
    }

    public void hideSearchPanel() {
        view.hideSearchPanel();
    }

    public void onLocateMeClicked() {
        // Unlike refreshLocation(), this always moves the map when GPS or network is enabled.
        // NO_LOCATION or a location outside the area radius falls back to the default location.
        if(locationManager.isGpsOrNetworkEnabled()) {
            UserLocation deviceLocation = view.getUserLocation();
            boolean isLocationValid = isLocationValid(deviceLocation);
            saveLocation(deviceLocation);
            if (deviceLocation == LocationProvider.NO_LOCATION || !isLocationValid) {
                moveToLocation(commonLocationPreference.getDefaultLocation());
            } else {
                moveToLocation(deviceLocation);
            }
        }else {
            view.showLocationSettingsDialog();
        }
    }

    public void updateSearchState() {
        MainActivityViewModel currentViewModel = viewModelStack.peek();
        searchViewState = SearchViewUiState.DEFAULT;
        // Example: an itinerary whose panel state is DEFAULT_STATE gives DEFAULT, any other panel
        // state gives DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL, and no itinerary keeps DEFAULT.
        if (currentViewModel != null && currentViewModel.getItineraryViewModel() != null) {
            searchViewState = currentViewModel.getItineraryViewModel().getItineraryPanelState() == ItineraryPanelState.DEFAULT_STATE
                    ? SearchViewUiState.DEFAULT
                    : SearchViewUiState.DEFAULT_BIDIRECTIONAL_ITINERARY_PANEL;
        }
        view.setSearchUiState(searchViewState);
    }

    public void showStructuringLines() {
        // Draws every stored structuring line that passes the current filters.
        List<StructuringLine> linesToDraw = mapFilterController.filterStructuringLines(structuringLines);
        view.showStructuringLines(lineModelMapper.translateStructuringLine(linesToDraw));

    }

    @Override
    public void onFilterOptionClicked() {
        // Only the presenter's state is set to MAP_OPTION_FILTER here; the options screen is
        // opened right after.
        searchViewState = SearchViewUiState.MAP_OPTION_FILTER;
        view.openMapFilterOptions();
    }

    @Override
    public void onPlaneSelected() {
        view.zoomToTarget(ZoomTargetType.AIRPORT);
    }


    public boolean isZoomedIn() {
        // Compares strictly against 12 using the last idle zoom. A zoom of exactly 12 is not
        // zoomed in, and before the first onMapIdle() the zoom is 0.
        return zoomLevel > 12f;
    }

    public void centerOnPosition() {
        // Nothing happens when the current state has no position.
        MainActivityViewModel currentViewModel = viewModelStack.peek();
        Position position = currentViewModel.getPosition();
        if (position != null)
            view.moveToPositionAnimated(position, false);
    }

    public void setSelectedAddressAsDeparture() {
        // Both setters show the current state's selected address in the field for the given search
        // type.
        showSelectedAddress(SearchTypeAdapter.DEPARTURE);
    }

    public void setSelectedAddressAsArrival() {
        showSelectedAddress(SearchTypeAdapter.ARRIVAL);
    }

    /*
     * EventBus handlers.
     */

    @Subscribe
    void onApplicationSettingsAnswer(ApplicationSettingsAnswer event) {
        // Settings answers only trigger a reload of the settings in the view.
        view.reloadAppSettings();
    }

    /**
     * When an address was explicitly requested, the answer fills the departure field once and
     * clears the flag. Otherwise it becomes a pin on the map.
     */
    @Subscribe
    void onGetAddressAnswerReceived(OnAddressReceivedAnswer event) {
        if (addressRequested) {
            addressRequested = false;
            view.setDeparturePoint(tripPointModelMapper.transform(event.getTripPoint()));
        } else {
            showPinAddress(event.getTripPoint(), positionFactory.create(event.getLatitude(), event.getLongitude()));
        }
    }

    @Subscribe
    void onGetAddressErrorAnswerReceived(OnAddressNotReceivedErrorAnswer event) {
        // The flag is cleared on failure too, so the next address answer becomes a pin again.
        addressRequested = false;
        view.showAddressError(event.getError());
    }

    @Subscribe
    public void onGetAirportCompanySuccessAnswer(GetAirportCompanySuccessAnswer event) {
        stationImageProvider.setCompanies(event.getAirportCompanies());
    }

    @Subscribe
    public void onGetAroundMeErrorAnswer(GetAroundMeErrorAnswer event) {
        // The status code is mapped to an around-me message shown by the view.
        view.showAroundMeMessage(AroundMeMessage.fromLogOffStatusType(event.getStatusCode()));
    }

    /**
     * Builds the next marker state on the main looper and renders it there. The answer
     * is dropped when the map is moving.
     */
    @Subscribe
    void onGetMapMarkersAnswer(final GetMapMarkersAnswer event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // mapState is checked when the posted work runs on the main looper. An answer that
                // arrives after a move started is therefore dropped.
                if (mapState.isStatic()) {
                    MainActivityViewModel currentViewModel = viewModelStack.peek();
                    List<TripPoint> tripPointsToAdd = event.getTripPoints();
                    MainActivityViewModel newViewModel = viewModelFactory.createMapMarkerState(currentViewModel, tripPointsToAdd, stationIdsMap);
                    if (pendingTripPointOnMap) {
                        // The selected view model converted to a trip point is the fallback. A
                        // point in the answer with the same id as its marker id replaces it, and
                        // the last match wins.
                        TripPoint tripPoint = tripPointModelMapper.transform(selectedTripPoint);
                        for (TripPoint point : tripPointsToAdd) {
                            if (point.getGeoLocalizablePoint().getId() == selectedTripPoint.getMarkerId())
                                tripPoint = point;
                        }
                        // This replaces the plain marker state built above, and the pending flag
                        // is cleared so later answers build plain marker states again.
                        newViewModel = viewModelFactory.createTripPointOnMapViewModel(currentViewModel, tripPointsToAdd, tripPoint);
                        pendingTripPointOnMap = false;
                    }

                    // The push happens on the main looper, like the peek above.
                    // Rendering is posted to the main looper, because views may only be touched there.
                    viewModelStack.push(newViewModel);

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            updateView();
                        }
                    });
                }
            }
        });
    }

    @Subscribe
    void onGetStationsIdsMapAnswer(GetStationsIdsMapAnswer event) {
        // The map is created once, sized from the first answer. Later answers merge into it and
        // overwrite values for keys that already exist.
        Map<Integer, Integer> stationIds = event.getStationsIdsMap();
        if (stationIdsMap == null)
            stationIdsMap = new SparseIntArray(stationIds.size());

        for (Map.Entry<Integer, Integer> entry : stationIds.entrySet()) {
            stationIdsMap.put(entry.getKey(), entry.getValue());
        }

        // The marker state is rebuilt even for an empty answer, so markers already shown pick up
        // the merged station ids.
        pushMapMarkerState();
    }

    @Subscribe
    void onGetStructuringLinesAnswerReceived(final GetStructuringLinesAnswer event) {
        // Filtering and translating the lines run on a new thread, and only the drawing is posted
        // to the main looper. Lines are stored when the map is static or none exist yet.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mapState.isStatic() || structuringLines == null) {
                    structuringLines = event.getStructuringLines();
                    List<StructuringLine> linesToDraw = mapFilterController.filterStructuringLines(structuringLines);

                    // When no line passes the filters nothing is drawn, and the lines already on
                    // the map stay.
                    if (!linesToDraw.isEmpty()) {
                        final List lineModels = lineModelMapper.translateStructuringLine(linesToDraw);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                view.showStructuringLines(lineModels);
                            }
                        });
                    }

                }
            }
        }).start();
    }

    @Subscribe
    void onGetStructuringLinesErrorReceived(GetStructuringLinesErrorAnswer event) {
        // A failed line load still lets the view show its startup menu when needed.
        view.showMenuAtStartupIfNeeded();
    }

    @Subscribe
    public void onGetTrafficDisruptionErrorAnswer(TrafficDisruptionErrorAnswer event) {

    }

    @Subscribe
    public void onGetTrafficDisruptionSuccessAnswer(TrafficDisruptionSuccessAnswer event) {
        // Disruptions are translated into marker entities and kept by the filter controller.
        // getDisruptionMarkers() reads them back later.
        List<MapMarkerEntity> entities = disruptionMapper.translateTrafficDisruption(event.getDisruptions());
        mapFilterController.addMapMarkers(entities);
    }

    @Subscribe
    void onGetUserAnswer(GetUserAnswer event) {
        MainActivityViewModel currentViewModel = viewModelStack.peek();
        // The user state is pushed and rendered before the token refresh runs and the widgets are
        // synchronized.
        MainActivityViewModel newViewModel = viewModelFactory.createUserViewModel(currentViewModel, event.getUser());

        viewModelStack.push(newViewModel);
        view.render(newViewModel);
        refreshTokenIfNeeded(event.getUser());
        view.synchronizeWidgets();
    }

    /**
     * A no-user state is always pushed. The status checks that follow are independent, so a
     * bad-credential answer can both show the password-modified message and log out.
     */
    @Subscribe
    void onGetUserErrorAnswer(GetUserErrorAnswer event) {
        MainActivityViewModel currentViewModel = viewModelStack.peek();
        MainActivityViewModel newViewModel = viewModelFactory.createNoUserViewModel(currentViewModel);

        viewModelStack.push(newViewModel);
        view.render(newViewModel);

        if (event.getStatusCode() == StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD && event.shouldShowError())
            view.showPasswordModified();

        if (event.getStatusCode() == StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD && event.shouldLogOut()) {
            UseCase uc = useCaseFactory.createLogOutUseCase();
            useCaseRunner.run(uc);
        }

        // A NOT_FOUND status only shows the account-deleted message when asked to and never logs
        // out.
        if (event.getStatusCode() == StatusCodeType.NOT_FOUND && event.shouldShowError()) {
            view.showAccountDeleted();
        }
    }


    @Subscribe
    public void onLogOutAnswerReceived(LogOutAnswer answer) {
        // A completed logout resets the map view.
        view.resetMap();
    }

    public void clearPendingState() {
        // selectedTripPoint is left as is. Clearing the flag alone makes the next marker answer
        // ignore it.
        pendingTripPointOnMap = false;
        moreInfoTripPoint = null;
    }

    public void updateSettingsIcon() {
        // The icon reflects whether any trip planning preference was modified.
        view.updateSettingsIcon(planTripPreference.hasModifiedValues());
    }

    public void setMapMoving() {
        // While moving, debounced marker requests, marker answers, map-data requests and
        // structuring line answers (once lines exist) are all skipped until onMapIdle().
        mapState = MapStateType.MAP_MOVING;
    }

    /*
     * OnMapLoadingCanceledCallback
     */
    @Override
    public void onMapLoadingCancelled() {
        // Outstanding cancellable requests are cancelled before the view is cleared.
        cancellableRequests.cancelAll();
        view.clearView();
    }

    /*
     * OnDrawerCallback
     */

    @Override
    public void onDrawerOpened() {
        // Opening the drawer refreshes the settings icon state.
        updateSettingsIcon();
    }

    @Override
    public void onDrawerClosed() {

    }

    public void refreshMapData() {
        // Reuses the zoom and bounds from the last onMapIdle(), and goes through the same 200 ms
        // debounce.
        scheduleMapMarkers(zoomLevel, visibleBounds);
    }

    public List<MapLayerType> getVisibleMapLayers() {
        List<MapLayerType> layerTypes = new ArrayList<>();

        // Each domain layer type is converted to the presentation type and kept only when its map
        // option preference reads true.
        for (fr.ixsator.product.domain.type.MapLayerType layerType : mapFilterController.getMapLayerTypes()) {
            MapLayerType toLayer = MapLayerType.fromDomain(layerType);
            if (mapOptionPreference.getOption(toLayer.getMapOptionFilterTypePreference(), Boolean.class)) {

                layerTypes.add(toLayer);
            }
        }

        return layerTypes;
    }

    public void startListSync() {
        // Does nothing when sync is disabled.
        if (!syncDisabled)
            syncController.schedule(listSyncTask);
    }

    public void startMapSync() {
        syncController.schedule(mapSyncTask);
        // Besides being scheduled, the task's run() is also called directly right after.
        mapSyncTask.run();
    }

    public void loadUserProfile() {
        // Runs the user use case. The user answer handlers push the resulting user or no-user
        // state.
        UseCase userUseCase = useCaseFactory.createGetUserUseCase();
        useCaseRunner.run(userUseCase);
    }
}

/*
 * Drives the stop details screen. loadStop, called directly or from a deep link parsed by
 * loadFromUrl, runs one-off trip point and disruption lookups and then schedules a repeating
 * stop-details sync task. Their answers come back on the event bus to the @Subscribe handlers,
 * which turn them into a StopHourDetailsViewModel, cache it, merge in the disruption info items
 * and push it to the view. The cached model, the header index map and the map entities are then
 * reused by tab switches, the inactive-route toggle and map stop selection. setView must come
 * before any load or answer, since nearly every path calls the view; start registers on the bus
 * and schedules the current sync task if needed, and stop cancels it and unregisters.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.common.eventbus.Subscribe;

import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.DisruptionAnswer;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointByIdAnswer;
import fr.ixsator.product.domain.eventbus.answer.StopDetailAnswer;
import fr.ixsator.product.domain.eventbus.answer.StopDetailErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.model.PhysicalStopHeaderViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopViewModel;
import fr.ixsator.product.presentation.model.StopDetailDefaultInfoItemViewMode;
import fr.ixsator.product.presentation.model.StopDetailInfoItemViewModel;
import fr.ixsator.product.presentation.model.StopHourDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.StopDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.StopDetailsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Contain Stop Screen logic, define {@link StopDetailsView} action according to listened eventbus answer
 */
public class StopDetailsPresenter implements TabLayout.OnTabSelectedListener, MapInitializedCallback {

    /**
     * Static, so every instance of this presenter in the process passes the same id to the sync
     * task factory.
     */
    private static final UUID requestId      = UUID.randomUUID();
    /**
     * Sentinel that currentTripPoint starts at: onStopDetailsReceived checks for its DEFAULT type,
     * and setFavorite compares against this exact instance.
     */
    private static final TripPoint defaultTripPoint  = new TripPoint.TripPointBuilder(TripPointType.DEFAULT).build();
    /**
     * stopSyncTask holds this null until requestStopDetails builds a real task, and start and stop
     * hand it to the sync controller either way.
     */
    private static final SyncTask noSyncTask = null;

    // Injected objects
    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final StopDetailModelMapper stopDetailModelMapper;
    private final TripPointViewModelBuilder tripPointViewModelBuilder;
    private final TripPointModelMapper tripPointModelMapper;
    private final DisruptionMapper disruptionMapper;
    private final CommonLocationPreference locationPreference;
    private final FavoriteController favoriteController;
    private final SyncController syncController;
    private final SyncTaskFactory syncTaskFactory;
    /**
     * Passed with timeUnit to the sync task factory for every stop-details task.
     */
    private final long refreshPeriod;
    private final TimeUnit timeUnit;
    private final UrlParser urlParser;

    /**
     * Replaced with a new use case on each requestStopDetails call.
     */
    private UseCase stopDetailsUseCase;
    private SyncTask stopSyncTask;

    // Model's reference cache
    private StopHourDetailsViewModel stopDetailsModel;
    /**
     * Null until the first DisruptionAnswer; after that it holds either the mapped disruptions or
     * one default item, and showStopDetails merges it into every model it displays.
     */
    private List<StopDetailInfoItemViewModel> infoItems;
    /**
     * Maps a physical stop id to the position of its header row in the displayed list; it is
     * rebuilt by indexStopHeaders, and selection or highlighting of an id not in it does nothing.
     */
    private final Map<Integer, Integer> stopPositions;
    /**
     * Map entities of the last model passed to setStopDetails, used by buildMapViewModels to
     * redraw the markers.
     */
    private final List<PhysicalStopMapEntity> stopMapEntities;
    /**
     * Starts as the sentinel and is replaced by a logical-stop lookup answer, by the first stop
     * details answer while still unset, or by setTripPoint.
     */
    private TripPoint currentTripPoint;

    // View reference
    private StopDetailsView view;

    /**
     * Passed to the mapper with every stop details answer; set from the view's default location in
     * setView and updated by refreshUserLocation.
     */
    private UserLocation userLocation;

    // State flags
    private boolean stopDetailsReceived = false;
    /**
     * Set as soon as loadFromUrl is entered, even when the URL lacks the ids or they fail to
     * parse.
     */
    private boolean deepLinkHandled = false;
    /**
     * Given to the mapper with each stop details answer, so periodic refreshes keep the user's
     * inactive-route choice.
     */
    private boolean showInactiveRoutes = false;
    /**
     * True from requestStopDetails until the next StopDetailAnswer; it decides whether an error
     * gets a detailed message or the generic refresh error.
     */
    private boolean loading;

    @Inject
    public StopDetailsPresenter(UseCaseRunner useCaseRunner,
                                UseCaseFactory useCaseFactory,
                                EventBus eventBus,
                                StopDetailModelMapper stopDetailModelMapper,
                                TripPointViewModelBuilder tripPointViewModelBuilder,
                                TripPointModelMapper tripPointModelMapper,
                                DisruptionMapper disruptionMapper,
                                CommonLocationPreference locationPreference,
                                FavoriteController favoriteController,
                                SyncController syncController,
                                SyncTaskFactory syncTaskFactory,
                                long refreshPeriod,
                                TimeUnit timeUnit,
                                UrlParser urlParser) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.stopDetailModelMapper = stopDetailModelMapper;
        this.tripPointViewModelBuilder = tripPointViewModelBuilder;
        this.tripPointModelMapper = tripPointModelMapper;
        this.disruptionMapper = disruptionMapper;
        this.locationPreference = locationPreference;
        this.favoriteController = favoriteController;
        this.syncController = syncController;
        this.syncTaskFactory = syncTaskFactory;
        this.refreshPeriod = refreshPeriod;
        this.timeUnit = timeUnit;

        stopPositions = new HashMap<>();
        stopMapEntities = new ArrayList<>();

        // Start from the sentinel so the first stop details answer may supply the trip point.
        currentTripPoint = defaultTripPoint;
        stopSyncTask = noSyncTask;

        this.urlParser = urlParser;
    }

    // Refreshes the user location from the view
    public void refreshUserLocation() {
        // Needs setView to have been called first.
        userLocation = view.getUserLocation();
        //if it's the user position is still the default one, it's not the good one. Try to get the last knowns
        if (userLocation != LocationProvider.DEFAULT_LOCATION) {
            // The != compares references, so only a location that is not the exact
            // DEFAULT_LOCATION instance is persisted as the last known one.
            saveLocation(userLocation);
        } else {
            // The view's fallback location is used for this session but not saved.
            userLocation = view.getDefaultLocation();
        }
    }

    /**
     * Save location
     * @param userLocation location to save
     */
    private void saveLocation(UserLocation userLocation) {
       // Only the latitude and longitude are copied into the preference.
       LatLng location = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
       locationPreference.setLastLocation(location.latitude, location.longitude);
    }

    /**
     * The flag is set first so later stop details answers keep the choice, then the cached model
     * is rebuilt with inactive routes shown.
     */
    public void enableInactiveRoutes() {
        showInactiveRoutes = true;
        switchInactiveRoute(true);
    }

    /**
     * Same as enableInactiveRoutes but hides the inactive routes.
     */
    public void disableInactiveRoutes() {
        showInactiveRoutes = false;
        switchInactiveRoute(false);
    }

    public StopHourDetailsViewModel getStopDetailsModel() {
        return stopDetailsModel;
    }

    public TripPointViewModel getTripPointViewModel() {
        // A new view model is mapped from the current trip point on each call.
        return tripPointModelMapper.transform(currentTripPoint);
    }

    public boolean isStopDetailsReceived() {
        return stopDetailsReceived;
    }

    public boolean isDeepLinkHandled() {
        return deepLinkHandled;
    }

    @Subscribe
    public void onGetDisruptionsReceived(DisruptionAnswer disruptionAnswer) {
        // A non-empty list is mapped to info items and shows the disruption icon; an empty one
        // leaves a single default info item and hides the icon.
        if (!disruptionAnswer.getDisruptions().isEmpty()) {
            infoItems = disruptionMapper.translateForStopDetail(disruptionAnswer.getDisruptions());
            view.showDisruptionIcon(true);
        } else {
            infoItems = new ArrayList<>();
            StopDetailInfoItemViewModel defaultInfoItem = new StopDetailDefaultInfoItemViewMode();
            infoItems.add(defaultInfoItem);
            view.showDisruptionIcon(false);
        }
        //call again showStopDetails to update disruption info
        showStopDetails(stopDetailsModel);
    }

    @Subscribe
    public void onTripPointInMemoryReceived(GetTripPointByIdAnswer tripPointAnswer) {
        TripPoint tripPoint = tripPointAnswer.getTripPoint();
        // Only a logical stop replaces the current trip point; any other type is still translated
        // and shown.
        if (tripPoint.getType() == TripPointType.LOGICAL_STOP) {
            setCurrentTripPoint(tripPoint);
        }
        // The single trip point is turned into a model of its own, and showStopDetails makes it
        // the cached model.
        StopHourDetailsViewModel etaItems = stopDetailModelMapper.translate(tripPoint);
        showStopDetails(etaItems);
    }

    @Subscribe
    public void onStopDetailsReceived(StopDetailAnswer stopDetailAnswer) {
        List<TripPoint> stops = stopDetailAnswer.getStops();
        // keep the answer's trip point when none is set yet
        if (currentTripPoint.getType() == TripPointType.DEFAULT) {
            // Until a trip point is set, the one carried by the answer becomes current.
            setCurrentTripPoint(stopDetailAnswer.getTripPoint());
        }
        int selectedStopId = stopDetailAnswer.getSelectedStopId();
        // The mapper gets the current trip point, the answer's stops, the user location, the
        // selected stop and the inactive-route flag; setStopDetails then reindexes headers and map
        // entities before display.
        setStopDetails(stopDetailModelMapper.translate(currentTripPoint, stops, userLocation, selectedStopId, showInactiveRoutes));
        // Cleared so that errors from later periodic refreshes show the generic refresh error.
        loading = false;
        stopDetailsReceived = true;
	}

    @Subscribe
    public void onStopDetailsErrorReceived(StopDetailErrorAnswer stopDetailErrorAnswer) {
        if (loading) { // Detailed error is only shown while a loading is running
            // Each known status code has its own screen: NETWORK_ISSUE gives the request error,
            // CANCELLED gives no result, NO_SOLUTION gives the empty stop, and any other code
            // gives the server error.
            switch (stopDetailErrorAnswer.getStatusCode()) {
                case NETWORK_ISSUE:
                    view.showRequestError();
                    break;
                case CANCELLED:
                    view.showNoResult();
                    break;
                case NO_SOLUTION:
                    view.showStopEmpty();
                    break;
                default:
                    view.showServerError();
            }
        } else {
            view.showRefreshError();
        }
    }

    @Override
    public void onMapLoaded(float zoomLevel, PositionBounds positionBounds) {
        // Not needed on this screen
    }

    @Override
    public void onMapReady() {
        // Map listeners are only attached once the map reports ready.
        view.setupMapListeners();
    }

    /**
     * Unlike selectPhysicalStop, this redraws the markers with the stop marked but does not scroll
     * the list.
     */
    public void highlightPhysicalStop(int physicalStopId) {
        if (stopPositions.containsKey(physicalStopId)) {
            List<PhysicalStopMapViewModel> mapViewModels = buildMapViewModels(physicalStopId);
            view.showStopMaps(mapViewModels);
        }
    }
    
    public void loadStop(int logicalStopId, int physicalStopId) {
        // The trip point lookup runs once, while the stop details that follow are fetched by a
        // repeating sync task.
        runTripPointByIdUseCase(logicalStopId);
        requestStopDetails(logicalStopId, physicalStopId);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is the schedules tab; any other tab hands the cached model to the mapper for
        // the info display and then shows that same reference.
        if (tab.getPosition() != 0) {
            view.setSchedulesDisplayed(false);
            stopDetailModelMapper.switchSameModelForInfo(getStopDetailsModel());
        } else {
            view.setSchedulesDisplayed(true);
        }
        // Calls the view directly, so info items are not merged again on a tab switch.
        view.showStopDetails(getStopDetailsModel());
    }

    @Subscribe
    public void showFavoriteUpdate(FavoriteUpdateAnswer favoriteUpdateAnswer) {
        // The favorite state is looked up by the string form of the current trip point's point id.
        view.updateFavoriteState(String.valueOf(currentTripPoint.getGeoLocalizablePoint().getId()));
    }

    public void setStopDetails(StopHourDetailsViewModel stopDetailsModel) {
        // The model's own flag picks which physical stop list is displayed, so header positions
        // are indexed against exactly that list.
        List<PhysicalStopViewModel> stopViewModels = stopDetailsModel.isHasToDisplayInactiveRoute() ?
                                                     stopDetailsModel.getPhysicalStopViewModelListWithInactivesRoutes() :
                                                     stopDetailsModel.getPhysicalStopViewModelListWithoutInactivesRoutes();
        // Indexing happens before the model is shown so selectPhysicalStop scrolls to positions
        // that match what the view draws.
        indexStopHeaders(stopDetailsModel.getPhysicalStopMapViewModels(), stopViewModels);
        setStopMapEntities(stopDetailsModel.getPhysicalStopMapViewModels());
        showStopDetails(stopDetailsModel);
    }

    public void setTripPoint(TripPointViewModel tripPointViewModel) {
        // The view model is mapped back into a domain trip point before it becomes current.
        setCurrentTripPoint(tripPointModelMapper.transform(tripPointViewModel));
    }

    public void setView(StopDetailsView view) {
        // Every other method that uses the view needs this to have run first.
        this.view = view;
        // Until the location service has connected, the fallback of refreshUserLocation stands in.
        this.userLocation = view.getDefaultLocation();
    }

    /**
     * For a query such as logId=12&physId=34 this calls loadStop(12, 34).
     */
    public void loadFromUrl(String url) {
        deepLinkHandled = true;
        Map<String, String> properties = urlParser.parseQuery(url);
        // Both ids are required; without either one nothing is loaded, yet deepLinkHandled stays
        // true.
        if (properties.containsKey("logId") && properties.containsKey("physId")) {
            int logicalStopId;
            int physicalStopId;
            try {
                logicalStopId = Integer.parseInt(properties.get("logId"));
                physicalStopId = Integer.parseInt(properties.get("physId"));
            } catch (NumberFormatException e) {
                // Ids that are not plain integers leave the link without effect.
                return;
            }

            loadStop(logicalStopId, physicalStopId);
        }
    }

    public void setFavorite(boolean b) {
        // While the current trip point is still the sentinel, favorite changes are ignored.
        if(currentTripPoint != defaultTripPoint) {
            favoriteController.setTripPointFavorite(currentTripPoint, b);
        }
    }

    public void start() {
        // Registering first lets the handlers receive the answers of the task scheduled next.
        eventBus.register(this);
        // This also reschedules the task that stop cancelled when the screen comes back.
        if (!syncController.isScheduled(stopSyncTask)) {
            syncController.schedule(stopSyncTask);
        }
    }

    public void selectPhysicalStop(int physicalStopId) {
        if (stopPositions.containsKey(physicalStopId)) {
            view.showStopIndex(stopPositions.get(physicalStopId));
            List<PhysicalStopMapViewModel> outOfListViewModels = buildMapViewModels(physicalStopId);
            view.showStopMaps(outOfListViewModels);
        }
    }
    
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onDestroy() {
    }

    public void stop() {
        // The task is cancelled before unregistering from the bus.
        syncController.cancelTask(stopSyncTask);
        eventBus.unregister(this);
    }

    /**
     * Set the trip point currently loaded for the view.
     * @param tripPoint trip point to keep as current
     */
    private void setCurrentTripPoint(TripPoint tripPoint) {
        // Replaces the reference without copying it.
        this.currentTripPoint = tripPoint;

    }

    /**
     * Keep current stops available in memory
     * @param physicalPositions current stops from model
     */
    private void setStopMapEntities(List<PhysicalStopMapViewModel> physicalPositions) {
        // Cleared first so markers from a previous answer do not linger.
        stopMapEntities.clear();
        for (PhysicalStopMapViewModel physicalStopViewModel : physicalPositions) {
            stopMapEntities.add(physicalStopViewModel.getStopMapEntity());
        }
    }

    /**
     * Example: a list of header for stop 5, two rows, then header for stop 7, with map models for
     * both, gives {5→0, 7→3}; a header with no matching map model is not indexed, and a repeated
     * header id keeps its last position.
     */
    private void indexStopHeaders(List<PhysicalStopMapViewModel> physicalPositions, List<PhysicalStopViewModel> viewModels) {
        stopPositions.clear();
        for (int i = 0; i < viewModels.size(); ++i) {
            if (viewModels.get(i) instanceof PhysicalStopHeaderViewModel) {
                PhysicalStopHeaderViewModel headerViewModel = (PhysicalStopHeaderViewModel) viewModels.get(i);
                for (PhysicalStopMapViewModel physicalStopMapViewModel : physicalPositions) {
                    if (physicalStopMapViewModel.getStopMapEntity().getPhysicalStopId() == headerViewModel.getPhysicalStopId()) {
                        stopPositions.put(physicalStopMapViewModel.getStopMapEntity().getPhysicalStopId(), i);
                        break;
                    }
                }
            }
        }
    }

    private void requestStopDetails(int logicalStopId, int selectedStopId) {
        // Launch real request
        runStopDisruptionsUseCase(logicalStopId);
        view.showLoading();
        this.loading = true;
        // A new use case and sync task replace the stored references on each call.
        stopDetailsUseCase = useCaseFactory.createStopDetailsUseCase(logicalStopId, selectedStopId);
        // The factory gets the shared request id, the new use case, refreshPeriod, 0 and timeUnit.
        stopSyncTask = syncTaskFactory.createSyncTask(requestId, stopDetailsUseCase, refreshPeriod, 0L, timeUnit);
        syncController.schedule(stopSyncTask);
    }

    private void showStopDetails(StopHourDetailsViewModel stopDetailsModel) {
        // The model is cached before the merge, so getStopDetailsModel returns the version that
        // holds the info items.
        this.stopDetailsModel = stopDetailsModel;
        // With no disruption answer yet, infoItems is still null when it is passed here.
        stopDetailModelMapper.addDisruptionsToCurrentModel(infoItems, this.stopDetailsModel);
        view.showStopDetails(stopDetailsModel);
    }

    private void switchInactiveRoute(boolean shouldDisplayInactiveRoutes) {
        // The result goes through setStopDetails so the header index and map entities match the
        // list with or without inactive routes.
        StopHourDetailsViewModel stopHourDetailsViewModel = stopDetailModelMapper.switchSameModelWithInactiveRoute(stopDetailsModel, shouldDisplayInactiveRoutes);
        setStopDetails(stopHourDetailsViewModel);
    }

    private void runTripPointByIdUseCase(int logicalStopId) {
        UseCase getTripPointUseCase = useCaseFactory.createGetTripPointByIdUseCase(logicalStopId);

        // The runner executes it once; its result comes back as a GetTripPointByIdAnswer.
        useCaseRunner.run(getTripPointUseCase);
    }

    /**
     * Builds one view model per stored entity and flags only the one with the given id; with
     * entities 5 and 7 and id 7, this gives [5 unselected, 7 selected].
     */
    private List<PhysicalStopMapViewModel> buildMapViewModels(int physicalStopId) {
        List<PhysicalStopMapViewModel> viewModels = new ArrayList<>();
        for (PhysicalStopMapEntity entity : stopMapEntities) {
            viewModels.add(new PhysicalStopMapViewModel(entity, physicalStopId == entity.getPhysicalStopId()));
        }
        return viewModels;
    }

    private void runStopDisruptionsUseCase(int logicalStopId) {
        UseCase disruptionsUseCase = useCaseFactory.createStopDisruptionsUseCase(logicalStopId);
        // Its answer returns as a DisruptionAnswer handled by onGetDisruptionsReceived.
        useCaseRunner.run(disruptionsUseCase);
    }

    /**
     * Helper to rebuild a UI model from data plus selected trip point
     * @param physicalStopEntity physical stop to locate
     * @return new UI model to build a marker on map
     */
    public TripPointViewModel buildTripPointViewModel(PhysicalStopMapEntity physicalStopEntity) {
        //reuse current trip point id and name, and update positions and city
        GeoLocalizablePoint geoLocalizablePoint = currentTripPoint.getGeoLocalizablePoint();
        // Id and name come from the current trip point, while position and locality come from the
        // chosen physical stop, and the type is always STOP_PLACE.
        return tripPointViewModelBuilder
                    .withId(geoLocalizablePoint.getId())
                    .withName(geoLocalizablePoint.getName())
                    .withTripPointLatitude(physicalStopEntity.getLatitude())
                    .withTripPointLongitude(physicalStopEntity.getLongitude())
                    .withLocalityName(physicalStopEntity.getLocalityName())
                    .withTripPointType(PointType.STOP_PLACE)
                    .build();
    }
}

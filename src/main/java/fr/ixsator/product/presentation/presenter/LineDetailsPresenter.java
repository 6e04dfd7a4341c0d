/*
 * Drives the line details screen: its direction tabs, journeys, vehicles and stop cards. loadLine
 * requests the line; the answer is mapped, and its first direction is selected, which subscribes
 * the real-time vehicle hub to that line and direction. The direction pages report journeys and
 * map entities back through the on...Loaded methods, and only those for selectedDirection are
 * kept. Selecting a stop switches to stop cards and schedules a periodic next-stop-hours use case,
 * whose answers are cut down to the shown journey's stops. visualState decides whether journey
 * cards or stop cards get refreshed. attachView must precede everything else, and selectStop acts
 * only once a journey and map entity are held.
 */
package fr.ixsator.product.presentation.presenter;

import android.util.SparseArray;

import com.google.android.material.tabs.TabLayout;
import com.google.common.eventbus.Subscribe;

import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineDetailsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineDetailsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetNextStopHoursAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetNextStopHoursErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.VehicleAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.tool.PositionBoundsCalculator;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.TripPointNextStopHoursEntity;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.VehicleViewModel;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.model.type.LineDetailsActivityVisualState;
import fr.ixsator.product.presentation.view.LineDetailsView;
import fr.ixsator.product.presentation.view.callback.OnTipDismissedManuallyCallback;
import fr.ixsator.product.presentation.view.type.NextStopHoursCardType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LineDetailsPresenter implements TabLayout.OnTabSelectedListener, MapInitializedCallback, OnTipDismissedManuallyCallback {

    /**
     * Static, so every next-stop-hours task, from any instance, carries the same id.
     */
    private static final UUID syncTaskId = UUID.randomUUID();
    /**
     * The next-stop-hours task fires at once and then every syncPeriod.
     */
    private static final Long initialDelay = 0L;

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final LineModelMapper lineModelMapper;
    private final TripPointModelMapper tripPointModelMapper;
    private final RealTimeVehiclesHubController realTimeVehiclesHub;
    private final FavoriteController favoriteController;
    private final SyncController syncController;
    private final SyncTaskFactory syncTaskFactory;
    private final long syncPeriod;
    private final TimeUnit syncPeriodUnit;
    private final TripPointViewModelBuilder tripPointViewModelBuilder;
    private final UserPreferences userPreferences;

    private List<JourneyViewModel> journeys;
    private LineDetailsViewModel lineDetails;
    private LineDetailsView view;
    private int selectedLineId;
    /**
     * Journey highlighted on the vehicle cards. currentJourney is the journey shown on the
     * direction page, and its stop hours feed the stop cards. selectJourney sets both, while
     * selectJourneyById and onJourneyLoaded set only currentJourney.
     */
    private JourneyViewModel selectedJourney;
    private JourneyViewModel currentJourney;
    /**
     * Starts as now from the DateTimeManager and is replaced only through setDate.
     */
    private Date date;
    private LineDetailsMapEntity mapEntity;
    private LineDetailsActivityVisualState visualState;
    private int selectedStopId;
    private int selectedDirection;
    /**
     * One-shot flag so that selectInitialTab switches tab only once.
     */
    private boolean hasScrolledToStop;
    /**
     * One-shot flag so that selectStopInDirection picks a stop only once.
     */
    private boolean alreadySelected;
    /**
     * Cached next hours for the selected direction. It is reset to null on each direction change,
     * so the next selectStop shows a LOADING card and schedules a new task.
     */
    private TripPointNextStopHoursEntity nextStopHours;
    /**
     * Null until showStopCards builds it; each call replaces it.
     */
    private SyncTask syncTask;

    @Inject
    public LineDetailsPresenter(UseCaseRunner useCaseRunner,
                                UseCaseFactory useCaseFactory,
                                EventBus eventBus,
                                LineModelMapper lineModelMapper,
                                TripPointModelMapper tripPointModelMapper,
                                FavoriteController favoriteController,
                                SyncController syncController,
                                SyncTaskFactory syncTaskFactory,
                                long syncPeriod,
                                TimeUnit syncPeriodUnit,
                                TripPointViewModelBuilder tripPointViewModelBuilder,
                                UserPreferences userPreferences,
                                DateTimeManager dateTimeManager,
                                RealTimeVehiclesHubController realTimeVehiclesHub) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.lineModelMapper = lineModelMapper;
        this.tripPointModelMapper = tripPointModelMapper;
        this.realTimeVehiclesHub = realTimeVehiclesHub;
        this.favoriteController = favoriteController;
        this.syncController = syncController;
        this.syncTaskFactory = syncTaskFactory;
        this.syncPeriod = syncPeriod;
        this.syncPeriodUnit = syncPeriodUnit;
        this.tripPointViewModelBuilder = tripPointViewModelBuilder;
        this.userPreferences = userPreferences;

        journeys = new ArrayList<>();
        // -1 matches no real direction, so the first selectDirection always goes through and
        // answers arriving before it are ignored.
        selectedDirection = -1;
        date = dateTimeManager.getNow();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 displays the hours and tab 1 hides the action bar; any other position does neither.
        view.setHoursDisplayed(tab.getPosition() == 0);
        view.setActionBarHidden(tab.getPosition() == 1);
        // Re-shows the held details, which are null before the line answer arrives.
        LineDetailsViewModel newLineDetails = getLineDetails();
        view.showLineDetails(newLineDetails);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Subscribe
    public void onFavoriteUpdated(FavoriteUpdateAnswer message) {
        if(lineDetails != null && lineDetails.getLine() != null) {
            // The view identifies the line by its id as a string.
            view.updateFavoriteState(String.valueOf(lineDetails.getLine().getLine().getLineId()));
        }
    }

    public void attachView(LineDetailsView view) {
        this.view = view;
    }

    @Override
    public void onMapReady() {
    }

    public void start() {
        eventBus.register(this);
        // Reschedules the last task built by showStopCards, so stop hours resume refreshing after
        // a stop.
        syncController.schedule(syncTask);
    }

    public void stop() {
        eventBus.unregister(this);
        syncController.cancelTask(syncTask);
    }

    public void loadLine(int lineId) {
        selectedLineId = lineId;
        requestLineDetails(lineId);
    }

    public void onMapEntityLoaded(int direction, LineDetailsMapEntity mapEntity) {
        // Map entities from pages of other directions are dropped.
        if(direction == selectedDirection) {
            this.mapEntity = mapEntity;
            if(this.mapEntity != null) {
                view.showMapEntity(this.mapEntity);
                view.enableDirectSchedulesButton();
                // The entity itself is also posted on the bus for other subscribers.
                eventBus.post(mapEntity);
            }
        }
    }

    public void selectStopInDirection(int direction, int stopId) {
        if(!alreadySelected) {
            // For another direction it only switches tab and leaves the flag false, so a later
            // call made once that direction is selected can pick the stop.
            if(selectedDirection != direction) {
                view.selectTab(direction);
            } else {
                selectStop(stopId);
                alreadySelected = true;
            }
        }
    }

    public void setFavorite(boolean isFavorite) {
        if(lineDetails != null && lineDetails.getLine() != null) {
            Line line = lineDetails.getLine().getLine();
            favoriteController.setLineFavorite(line, isFavorite);
        }
    }

    public void onJourneysLoaded(int direction, List<JourneyViewModel> journeys) {
        if(direction == selectedDirection) {
            this.journeys = journeys;
            view.showJourneyList(journeys);
            // The journey list is always refreshed, but the cards are redrawn only while vehicle
            // cards are shown.
            if (visualState == LineDetailsActivityVisualState.VEHICLE_CARDS) {
                showJourneyCards(journeys);
            }
        }
    }

    public void onJourneyLoaded(JourneyViewModel journey) {
        if(journey.getDirection() == selectedDirection) {
            this.currentJourney = journey;
            view.showJourney(journey, lineDetails);
        }
    }

    public void setVisualState(LineDetailsActivityVisualState visualState) {
        this.visualState = visualState;
        view.setVisualState(visualState);
    }

    public void showVehicleCards(String journeyId) {
        visualState = LineDetailsActivityVisualState.VEHICLE_CARDS;
        // Selection comes before the cards because showJourneyCards places them around
        // selectedJourney. An unknown id leaves it null, and then no cards are shown.
        selectJourney(journeyId);
        showJourneyCards(journeys);
    }

    public void selectJourney(String journeyId) {
        selectedJourney = findJourney(journeyId);
        currentJourney = selectedJourney;
        view.selectVehicle(journeyId);
    }

    /**
     * The direction pages' selection of their shown journey; the vehicle cards' selectedJourney
     * stays. A journey not found, or of another direction, leaves the current one as it is.
     */
    public void selectJourneyById(String journeyId) {
        JourneyViewModel journey = findJourney(journeyId);
        if (journey != null && journey.getDirection() == selectedDirection) {
            currentJourney = journey;
        }
    }

    public void selectDirection(int direction) {
        if(direction != selectedDirection && lineDetails != null) {
            // Order matters: unsubscribe with the old direction, switch, then subscribe with the
            // new one. nextStopHours is reset in between so stale hours from the old direction are
            // never shown.
            unsubscribeFromVehicle(lineDetails.getLineId(), selectedDirection);
            selectedDirection = direction;
            nextStopHours = null;
            subscribeToVehicle(lineDetails.getLineId(), selectedDirection);
            // The indicator gets the position of the direction in the list, not its id.
            int selectedItemIndex = indexOfDirection(lineDetails.getLineDirections(), selectedDirection);
            view.showDirectionIndicator(selectedItemIndex, lineDetails.getLineDirections().size());
        }
    }

    // position is 1-based, -1 when the selected stop is not in the list
    private int indexOfStop(List<StopHourViewModel> stop) {
        // Example: stops 10, 20 and 30 with stop 20 selected return 2.
        for (int i = 0; i < stop.size(); i++) {
            if (stop.get(i).getStopId() == selectedStopId) {
                return i + 1;
            }
        }

        return -1;
    }

    private int indexOfDirection(List<LineDirectionViewModel> lineDirections, int direction) {
        // previousIndex right after next() is the index of the element just read. Example:
        // directions with ids 4 and 7, looking for 7, return 1. When no id matches, 0 is returned,
        // so the first direction is used.
        for (ListIterator<LineDirectionViewModel> it = lineDirections.listIterator(); it.hasNext();) {
            if (it.next().getDirection() == direction) {
                return it.previousIndex();
            }
        }

        return 0;
    }

    // keeps only the next hours of the stops served by the journey, in the journey's order
    private TripPointNextStopHoursEntity filterStopHours(TripPointNextStopHoursEntity nextHours, List<StopHourViewModel> journeyHours) {
        // Filters only when the journey has at least as many stops as the next hours; otherwise
        // the hours are returned unchanged. Example: hours for stops 5 and 7 against journey stops
        // 7, 9, 5 give the hours of 7 then 5. Duplicate stop ids keep their last entry.
        if (nextHours != null && journeyHours != null && journeyHours.size() >= nextHours.getStopHours().size()) {
            SparseArray<StopHourViewModel> all = new SparseArray<>();
            List<StopHourViewModel> matchingHours = new ArrayList<>();

            for (StopHourViewModel stopHour : nextHours.getStopHours()) {
                all.put(stopHour.getStopId(), stopHour);
            }

            for (StopHourViewModel stopHour : journeyHours) {
                StopHourViewModel hour = all.get(stopHour.getStopId());

                if (hour != null) {
                    matchingHours.add(hour);
                }
            }

            nextHours = new TripPointNextStopHoursEntity(matchingHours);
        }

        return nextHours;
    }

    private void showJourneyCards(Collection<JourneyViewModel> journeys) {
        if(selectedJourney != null) {
            // Position is 1-based and defaults to 1 when the selected journey is not in the
            // collection. Example: a match on the third journey gives 3.
            int index = 1;
            boolean found = false;
            int currentIndex = 0;

            // currentIndex grows after each element, and the loop stops at the first match.
            for (Iterator<JourneyViewModel> i = journeys.iterator(); i.hasNext() && !found; currentIndex++) {
                String journeyId = i.next().getJourneyId();
                if(journeyId != null && journeyId.equals(selectedJourney.getJourneyId())) {
                    index = currentIndex + 1;
                    found = true;
                }
            }
            view.showJourneys(journeys, lineDetails, index);
        }
    }

    private void showNextStopHours(List<StopHourViewModel> stopHoursViewModels, NextStopHoursCardType cardType) {
        int stopHoursIndex = indexOfStop(stopHoursViewModels);

        // Nothing is shown when the selected stop is not among the hours.
        if (stopHoursIndex != -1) {
            List<LineDirectionViewModel> lineDirectionsViewModels = lineDetails.getLineDirections();
            // With a single direction, position 0 is used whatever the id. Otherwise the position
            // of the entry whose direction id matches the selected direction is used.
            int lineDirectionIndex = (lineDirectionsViewModels.size() == 1) ? 0 : indexOfDirection(lineDirectionsViewModels, selectedDirection);
            // A line without directions shows no card.
            if(!lineDirectionsViewModels.isEmpty()) {
                LineDirectionViewModel lineDirection = lineDirectionsViewModels.get(lineDirectionIndex);
                view.showNextStopHours(cardType, lineDetails, stopHoursViewModels, lineDirection, stopHoursIndex);
            }
        }
    }

    private JourneyViewModel findJourney(String journeyId) {
        for (JourneyViewModel journey : journeys) {
            if (journey.getJourneyId().equals(journeyId)) {
                return journey;
            }
        }

        return null;
    }

    public int getSelectedLineId() {
        return selectedLineId;
    }

    private void subscribeToVehicle(int lineId, int directionId) {
        // The hub connection is opened lazily on the first subscription.
        if (!realTimeVehiclesHub.isConnected()) {
            realTimeVehiclesHub.connect();
        }

        realTimeVehiclesHub.subscribeLine(lineId, directionId);
    }

    private void unsubscribeFromVehicle(int lineId, int directionId) {
        realTimeVehiclesHub.unsubscribeLine(lineId, directionId);
    }

    public void disconnectVehicles() {
        if (realTimeVehiclesHub.isConnected()) {
            realTimeVehiclesHub.disconnect();
        }
    }

    //region Events receive
    @Subscribe
    public void onLineDetailsReceived(GetLineDetailsAnswer answer) {
        Line line = answer.getLine();
        // The details are built from the line and its own directions.
        lineDetails = lineModelMapper.translate(line, line.getDirections());
        view.showLineDetails(lineDetails);
        view.hideLoading();

        // The first listed direction is selected automatically. A line without directions leaves
        // selectedDirection unchanged and subscribes to no vehicles.
        if(!lineDetails.getLineDirections().isEmpty()) {
            int directionId = lineDetails.getLineDirections().get(0).getDirection();
            selectDirection(directionId);
        }
    }

    @Subscribe
    public void onLineDetailsErrorReceived(GetLineDetailsErrorAnswer answer) {
        view.showStatusError(answer.getError());
        view.hideLoading();
    }

    @Subscribe
    public void onGetNextStopHoursAnswer(GetNextStopHoursAnswer answer) {
        // Answers for other directions, including late ones from before a tab switch, are ignored.
        if (answer.getDirection() == selectedDirection) {
            nextStopHours = tripPointModelMapper.transform(answer.getNextStopHours());
            // Only the filtered hours are kept. They are stored even when stop cards are hidden,
            // so a later selectStop shows them as LOADED right away.
            nextStopHours = filterStopHours(nextStopHours, currentJourney.getStopHours());

            if (visualState == LineDetailsActivityVisualState.STOP_CARDS) {
                showNextStopHours(nextStopHours.getStopHours(), NextStopHoursCardType.LOADED);
            }

            view.hideLoading();
        }
    }

    @Subscribe
    public void onGetNextStopHoursErrorAnswer(GetNextStopHoursErrorAnswer answer) {
        if (answer.getDirection() == selectedDirection) {
            if (visualState == LineDetailsActivityVisualState.STOP_CARDS) {
                // On error the journey's own stop hours are shown on an ERROR card.
                showNextStopHours(currentJourney.getStopHours(), NextStopHoursCardType.ERROR);
            }

            view.hideLoading();
        }
    }

    @Subscribe
    public void onGetVehicleReceived(VehicleAnswer answer) {
        // The vehicle is translated against the current map entity.
        VehicleViewModel vehicle = lineModelMapper.translate(answer.getVehicle(), mapEntity);

        // Vehicles of other lines or directions coming through the hub are not shown.
        if (vehicle.getLineId() == lineDetails.getLineId() && (vehicle.getDirection() == selectedDirection)) {
            view.showVehicle(vehicle);
        }
    }
    //endregion

    public void selectStop(int stopId) {
        // A stop can be selected only once both a journey and a map entity are held; otherwise
        // nothing happens.
        if(currentJourney != null && mapEntity != null) {
            visualState = LineDetailsActivityVisualState.STOP_CARDS;
            setSelectedStop(stopId);

            // With no cached hours this shows a LOADING card and starts the periodic request;
            // otherwise the cached hours are shown as LOADED.
            if (nextStopHours == null) {
                showNextStopHours(currentJourney.getStopHours(), NextStopHoursCardType.LOADING);
                showStopCards();
            } else {
                showNextStopHours(nextStopHours.getStopHours(), NextStopHoursCardType.LOADED);
            }

            PositionBoundsCalculator boundsCalculator = new PositionBoundsCalculator();
            // Bounds are computed from the positions of the physical stops matching stopId. When
            // the result is null the map is not zoomed.
            PositionBounds bounds = boundsCalculator.computeBounds(
                    boundsCalculator.getStopPositions(mapEntity.getPhysicalStopMapViewModels(), stopId));

            if (bounds != null) {
                view.zoomToBounds(bounds);
            }
        }
    }

    public LineDetailsActivityVisualState getVisualState() {
        return visualState;
    }

    public void setSelectedStop(int stopId) {
        selectedStopId = stopId;
        view.selectStop(selectedStopId);
    }

    public void clearVehicles() {
        view.clearVehicles();
    }

    @Override
    public void onTipDismissedManually(boolean chooseToNotShowAnymore) {
        if (chooseToNotShowAnymore) {
            userPreferences.disableLegendTip();
        }
    }

    public void showPreviousJourney() {
        if (currentJourney == null) return;
        // Asks the view for the journey one index earlier in the day, in the current journey's
        // direction.
        requestJourney(currentJourney.getIndexOfJourneyInDay() - 1, currentJourney.getDirection());
    }

    public void showNextJourney() {
        if (currentJourney == null) return;
        requestJourney(currentJourney.getIndexOfJourneyInDay() + 1, currentJourney.getDirection());
    }

    @Override
    public void onMapLoaded(float zoom, PositionBounds bounds) {
        view.setMapBottomPadding(167);
    }

    public void selectInitialTab(int direction) {
        // Only the first call switches tab.
        if(!hasScrolledToStop) {
            hasScrolledToStop = true;
            view.selectTab(direction);
        }
    }

    public void showStopDetails(int stopId, int physicalStopId) {
        view.openStopDetails(stopId, physicalStopId);
    }

    private TripPointViewModel findTripPointViewModel(int idStop) {
        List<PhysicalStopMapViewModel> stops = mapEntity.getPhysicalStopMapViewModels();

        for (PhysicalStopMapViewModel stop : stops) {
            // Matching uses the physical stop id; when no stop matches, the builder's default view
            // model is returned.
            if(stop.getStopMapEntity().getPhysicalStopId() == idStop) {
                return tripPointModelMapper.transform(stop.getStopMapEntity());
            }
        }

        return tripPointViewModelBuilder.buildDefault();
    }

    private void showStopCards() {
        visualState = LineDetailsActivityVisualState.STOP_CARDS;
        List<PhysicalStopMapViewModel> physicalStopMaps = mapEntity.getPhysicalStopMapViewModels();
        List<Integer> ids = new ArrayList<>();

        for (PhysicalStopMapViewModel map : physicalStopMaps) {
            // The marker id of each physical stop on the map becomes the list of ids for the
            // request.
            ids.add(map.getMarkerId());
        }

        UseCase useCase = useCaseFactory.createGetNextStopHoursUseCase(lineDetails.getLineId(), selectedDirection, ids);
        // The new task replaces the field, so start and stop act on the latest one.
        syncTask = syncTaskFactory.createSyncTask(syncTaskId, useCase, syncPeriod, initialDelay, syncPeriodUnit);
        syncController.schedule(syncTask);

        view.showLoading();
    }

    private void requestLineDetails(int lineId) {
        UseCase useCase = useCaseFactory.createGetLineDetailsUseCase(lineId, "");
        useCaseRunner.run(useCase);
        view.showLoading();
    }

    public void showDepartureAndArrival() {
        if(mapEntity != null) {
            // Endpoints are looked up among the map's stops, with the builder's default when one
            // is missing.
            TripPointViewModel origin = findTripPointViewModel(mapEntity.getDepartureStopId());
            TripPointViewModel destination = findTripPointViewModel(mapEntity.getArrivalStopId());
            view.openTripPlanning(origin, destination);
        }
    }

    public void showLegendTipIfNeeded() {
        if(userPreferences.isLegendTipEnabled()) {
            view.showLegendTip();
        }
    }

    public LineDetailsViewModel getLineDetails() {
        return lineDetails;
    }

    public Date getDate() {
        return date;
    }

    public void showJourneyInCurrentDirection(Integer journeyIndexInDay) {
        // Keeps the current journey's direction and changes only the index in the day.
        view.showJourneyAt(journeyIndexInDay, currentJourney.getDirection());
    }

    public void requestJourney(Integer journeyIndexInDay, int direction) {
        // No request is run here; the view is only asked to show the journey at that index.
        view.showJourneyAt(journeyIndexInDay, direction);
    }

    public void setDate(Date selectedDate) {
        this.date = selectedDate;
    }
}

package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.DeletePlannedTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeletePlannedTripErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoadTripDetailsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoadTripDetailsSuccessAnswer;
import fr.ixsator.product.domain.eventbus.answer.SavePlannedTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.SavePlannedTripErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.TripDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.view.TripDetailsView;
import fr.ixsator.product.presentation.view.callback.ODScheduleButtonClickedCallback;
import fr.ixsator.product.presentation.view.callback.ParkAndRidesMessageClickedCallback;

import java.util.Date;
import java.util.UUID;

/**
 * Loads one trip (from the cache, from the server or from two stops of a line), shows it, saves it
 * among the user's trips or removes it, and opens its guidance. Only the answers to this
 * presenter's own requests are shown.
 *
 * The ids the screen keeps across restarts are the trip's cache id, its server id and the ids of its
 * two alerts (its watchdog and scheduled watchdog).
 */
public class TripDetailsPresenter implements MapInitializedCallback, ODScheduleButtonClickedCallback, ParkAndRidesMessageClickedCallback {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final TripMapper tripMapper;
    private final TripPointModelMapper tripPointModelMapper;
    private final TripDetailsModelMapper tripDetailsModelMapper;
    private final UUID requestId = UUID.randomUUID();

    private TripDetailsView view;
    private UUID tripId;
    private ServerTripId serverTripId;
    private UUID watchdogId;
    private UUID scheduledWatchdogId;
    private FaresWithServerMessage fares;
    private TripDetails tripDetails;
    private boolean saved;

    public TripDetailsPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
                                TripMapper tripMapper, TripPointModelMapper tripPointModelMapper,
                                TripDetailsModelMapper tripDetailsModelMapper) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.tripMapper = tripMapper;
        this.tripPointModelMapper = tripPointModelMapper;
        this.tripDetailsModelMapper = tripDetailsModelMapper;
    }

    public void attachView(TripDetailsView view) {
        this.view = view;
    }

    public void resume() {
        eventBus.register(this);
    }

    public void pause() {
        eventBus.unregister(this);
    }

    public void destroy() {
        view = null;
    }

    /** Loads a trip already computed, from the cache or, when it is not there, from the server. */
    public void loadTrip(UUID tripId, ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId, FaresWithServerMessage fares) {
        this.tripId = tripId;
        this.serverTripId = serverTripId;
        this.watchdogId = watchdogId;
        this.scheduledWatchdogId = scheduledWatchdogId;
        this.fares = fares;
        useCaseRunner.run(useCaseFactory.createLoadTripDetailsUseCase(requestId, tripId, serverTripId, fares));
    }

    /**
     * Loads the direct trip of one vehicle journey between two stops of a line, leaving on the given
     * day.
     */
    public void loadTripFromStopPoints(TripPointViewModel departure, TripPointViewModel arrival, int departureLogicalId,
                                       int arrivalLogicalId, int vehicleJourneyId, String departureDate) {
        Trip trip = tripMapper.translate(tripPointModelMapper.transform(departure), tripPointModelMapper.transform(arrival),
                PlanTripDateType.DEPARTURE, PlanTripAlgorithmType.FASTEST);
        useCaseRunner.run(useCaseFactory.createGetDirectTripDetailUseCase(requestId, trip, vehicleJourneyId,
                departureLogicalId, arrivalLogicalId, departureDate));
    }

    /** Asks the server again for a trip whose details could not be loaded. */
    public void pullTripDetails(ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId) {
        useCaseRunner.run(useCaseFactory.createPullTripDetailsUseCase(requestId, serverTripId, watchdogId, scheduledWatchdogId));
    }

    /** Saves the trip among the user's trips, or removes it when it is saved already. */
    public void saveTrip() {
        if (tripDetails == null) {
            return;
        }
        if (saved) {
            useCaseRunner.run(useCaseFactory.createDeletePlannedTripUseCase(tripId));
        } else {
            view.showSaveProgress();
            useCaseRunner.run(useCaseFactory.createSavePlannedTripUseCase(tripId, tripDetails));
        }
    }

    public void followTrip() {
        if (tripDetails != null) {
            view.dismissCurrentDialog();
            view.openTripFollow(tripId, serverTripId, fares);
        }
    }

    /** The map is shown once it is ready. */
    @Override
    public void onMapReady() {
        view.showMap();
    }

    @Override
    public void onMapLoaded(float zoom, PositionBounds bounds) {
    }

    @Override
    public void onScheduleButtonClicked(TripPointViewModel departure, TripPointViewModel arrival, Date date) {
        view.openSchedule(departure, arrival, date);
    }

    @Override
    public void onParkAndRidesMessageClicked(TripPointDetailsViewModel parkAndRide) {
        view.showTripPointDetails(parkAndRide);
    }

    @Subscribe
    public void onTripDetailsLoaded(LoadTripDetailsSuccessAnswer answer) {
        if (!requestId.equals(answer.getRequestId())) {
            return;
        }
        tripId = answer.getTripUuid();
        // the trip's server id is its details' (a trip of the results is opened by its cache id alone)
        serverTripId = answer.getTripDetails().getServerTripId();
        watchdogId = answer.getWatchdogUuid();
        scheduledWatchdogId = answer.getScheduledWatchdogUuid();
        if (answer.getFares() != null) {
            fares = answer.getFares();
        }
        tripDetails = answer.getTripDetails();
        saved = answer.isPlanned();
        view.setSaved(saved);
        view.bindModel(tripDetailsModelMapper.translate(tripDetails, fares));
        view.zoomToTrip();
    }

    /** A trip known to the server can be asked for again; otherwise loading has failed. */
    @Subscribe
    public void onTripDetailsError(LoadTripDetailsErrorAnswer answer) {
        if (!requestId.equals(answer.getRequestId())) {
            return;
        }
        if (serverTripId != null) {
            view.showTripReload(serverTripId, watchdogId, scheduledWatchdogId);
        } else {
            view.showLoadError();
        }
    }

    @Subscribe
    public void onTripSaved(SavePlannedTripAnswer answer) {
        if (tripId == null || !tripId.equals(answer.getTripUuid())) {
            return;
        }
        saved = true;
        watchdogId = answer.getWatchdogUuid();
        scheduledWatchdogId = answer.getScheduledWatchdogUuid();
        view.dismissCurrentDialog();
        view.setSaved(true);
        view.showTripSaved();
    }

    @Subscribe
    public void onTripSaveError(SavePlannedTripErrorAnswer answer) {
        if (tripId == null || !tripId.equals(answer.getTripUuid())) {
            return;
        }
        view.dismissCurrentDialog();
        view.showTripSaveError();
    }

    @Subscribe
    public void onTripDeleted(DeletePlannedTripAnswer answer) {
        if (tripId != null && tripId.equals(answer.getTripUuid())) {
            saved = false;
            view.setSaved(false);
        }
    }

    @Subscribe
    public void onTripDeleteError(DeletePlannedTripErrorAnswer answer) {
        if (tripId != null && tripId.equals(answer.getTripUuid())) {
            view.showTripDeleteError();
        }
    }

    public UUID getTripId() {
        return tripId;
    }

    public ServerTripId getServerTripId() {
        return serverTripId;
    }

    public UUID getWatchdogId() {
        return watchdogId;
    }

    public UUID getScheduledWatchdogId() {
        return scheduledWatchdogId;
    }

    public FaresWithServerMessage getFares() {
        return fares;
    }
}

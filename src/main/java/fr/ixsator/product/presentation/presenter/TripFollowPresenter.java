package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoadTripDetailsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoadTripDetailsSuccessAnswer;
import fr.ixsator.product.domain.eventbus.answer.PositionOnTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.VehicleAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.strategy.CalculateUserPositionStrategyFactory;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.VehicleViewModel;
import fr.ixsator.product.presentation.model.mapper.TripDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.VehicleModelMapper;
import fr.ixsator.product.presentation.view.TripFollowView;
import fr.ixsator.product.presentation.view.callback.CanceledTripDialogCallback;
import fr.ixsator.product.presentation.view.callback.OnShareMyPositionSnackbarDismissedManuallyCallback;
import fr.ixsator.product.presentation.view.callback.OnTipDismissedManuallyCallback;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;

import java.util.Collections;
import java.util.UUID;

/**
 * Guidance of one trip: loads the trip, shows its sections and the cards of the guidance, hands the
 * public sections to the arrival alerts, and proposes a new plan when the network has cancelled
 * the trip. Only the answers to this presenter's own requests are shown. While the trip is shown,
 * the vehicles of its journeys come from the vehicles hub, and the user's position is matched on its
 * route to tell the current section.
 */
public class TripFollowPresenter implements MapInitializedCallback, CanceledTripDialogCallback, OnTipDismissedManuallyCallback,
        OnShareMyPositionSnackbarDismissedManuallyCallback {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final TripDetailsModelMapper tripDetailsModelMapper;
    private final TripPointModelMapper tripPointModelMapper;
    private final UserPreferences userPreferences;
    private final VehicleModelMapper vehicleModelMapper;
    private final RealTimeVehiclesHubController realTimeVehiclesHub;
    private final CalculateUserPositionStrategyFactory calculateUserPositionStrategyFactory;
    private final UUID requestId = UUID.randomUUID();

    private TripFollowView view;
    private UUID planRequestCacheKey;
    private ServerTripId serverTripId;
    private UUID watchdogId;
    private UUID scheduledWatchdogId;
    private FaresWithServerMessage fares;
    private TripDetails tripDetails;
    private int selectedSectionIndex;
    private SectionViewModel selectedSection;
    // The section and offset matched last, from which the next position is matched
    private int positionSectionIndex;
    private int positionOffset;

    public TripFollowPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
                               TripDetailsModelMapper tripDetailsModelMapper, TripPointModelMapper tripPointModelMapper,
                               UserPreferences userPreferences, VehicleModelMapper vehicleModelMapper,
                               RealTimeVehiclesHubController realTimeVehiclesHub,
                               CalculateUserPositionStrategyFactory calculateUserPositionStrategyFactory) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.tripDetailsModelMapper = tripDetailsModelMapper;
        this.tripPointModelMapper = tripPointModelMapper;
        this.userPreferences = userPreferences;
        this.vehicleModelMapper = vehicleModelMapper;
        this.realTimeVehiclesHub = realTimeVehiclesHub;
        this.calculateUserPositionStrategyFactory = calculateUserPositionStrategyFactory;
    }

    public void attachView(TripFollowView view) {
        this.view = view;
    }

    public void resume() {
        eventBus.register(this);
    }

    public void pause() {
        eventBus.unregister(this);
    }

    public void destroy() {
        if (realTimeVehiclesHub.isConnected()) {
            realTimeVehiclesHub.disconnect();
        }
        view = null;
    }

    /**
     * The cache key names the trip in the local cache; the departure and arrival ids are the trip's
     * two alerts, with which it is asked from the server again.
     */
    public void loadTrip(UUID planRequestCacheKey, ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId, FaresWithServerMessage fares) {
        this.planRequestCacheKey = planRequestCacheKey;
        this.serverTripId = serverTripId;
        this.watchdogId = watchdogId;
        this.scheduledWatchdogId = scheduledWatchdogId;
        this.fares = fares;
        positionSectionIndex = 0;
        positionOffset = 0;
        view.showLoading();
        useCaseRunner.run(useCaseFactory.createLoadTripDetailsUseCase(requestId, planRequestCacheKey, serverTripId, fares));
    }

    public void pullTripDetails(ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId) {
        view.showLoading();
        useCaseRunner.run(useCaseFactory.createPullTripDetailsUseCase(requestId, serverTripId, watchdogId, scheduledWatchdogId));
    }

    /** Hands each public section of the trip to the arrival alerts. */
    public void loadSections() {
        if (tripDetails == null) {
            return;
        }
        for (TripDetailsSection section : tripDetails.getSections()) {
            if (section instanceof TripDetailsSectionPublic) {
                view.scheduleArrivalAlert((TripDetailsSectionPublic) section);
            }
        }
    }

    public void selectSection(int index, SectionViewModel section) {
        selectedSectionIndex = index;
        selectedSection = section;
    }

    /** An alarm switched on or off on a section card. */
    public void updateSectionState(String uuid, boolean state) {
        view.setJourneyNotification(uuid, state);
        if (!state) {
            view.dismissAlert(uuid);
        }
    }

    /** The guidance ends: nothing more is handed to the alerts. */
    public void stopTracking() {
        tripDetails = null;
    }

    /** Opens the planning of the same journey again, from the cancelled trip's two ends. */
    public void planTripAgain() {
        if (tripDetails == null) {
            return;
        }
        Trip trip = tripDetails.getTrip();
        view.showItinerary(new ItineraryViewModel(tripPointModelMapper.transform(trip.getOrigin()),
                tripPointModelMapper.transform(trip.getDestination()), null,
                ItineraryPanelState.DEPARTURE_AND_ARRIVAL, false, 0));
    }

    /** The map is shown once it is ready, and the thermometer follows its zoom. */
    @Override
    public void onMapReady() {
        view.showMap();
    }

    @Override
    public void onMapLoaded(float zoom, PositionBounds bounds) {
        view.setZoom(zoom);
    }

    @Override
    public void onCanceledTripClosed() {
        view.stopTracking();
    }

    @Override
    public void onTipDismissedManually(boolean chooseToNotShowAnymore) {
        if (chooseToNotShowAnymore) {
            userPreferences.disableLegendTip();
        }
    }

    @Override
    public void onShareMyPositionSnackbarDismissedManually() {
        userPreferences.markLoginTipShown();
    }

    @Subscribe
    public void onTripDetailsLoaded(LoadTripDetailsSuccessAnswer answer) {
        if (!requestId.equals(answer.getRequestId())) {
            return;
        }
        tripDetails = answer.getTripDetails();
        planRequestCacheKey = answer.getTripUuid();
        serverTripId = answer.getTripId();
        if (answer.getFares() != null) {
            fares = answer.getFares();
        }
        view.hideLoading();
        if (answer.getTripState() == TripStateType.TRIP_CANCELLED_STATE) {
            view.showTripCanceled();
            return;
        }
        view.bindModel(tripDetailsModelMapper.translateToTripFollow(tripDetails, Collections.<String>emptySet(), fares));
        view.startAlertService(tripDetailsModelMapper.translate(tripDetails, fares).getSectionViewModelList(), planRequestCacheKey, serverTripId);

        // The vehicles of the trip's journeys, and where the user already stands on it
        if (!realTimeVehiclesHub.isConnected()) {
            realTimeVehiclesHub.connect();
        }
        for (TripDetailsSection section : tripDetails.getSections()) {
            if (section instanceof TripDetailsSectionPublic) {
                realTimeVehiclesHub.subscribeVehicleJourney(((TripDetailsSectionPublic) section).getJourneyId());
            }
        }
        UserLocation location = view.getUserLocation();
        onCurrentPosition(new CurrentPositionAnswer(location.getLatitude(), location.getLongitude(), 0, 0, 0));
    }

    @Subscribe
    public void onCurrentPosition(CurrentPositionAnswer answer) {
        if (tripDetails != null) {
            useCaseRunner.run(useCaseFactory.createCalculateUserPositionOnRouteUseCase(tripDetails, answer, positionSectionIndex,
                    positionOffset, calculateUserPositionStrategyFactory));
        }
    }

    /** The current section is the one the position was matched on. */
    @Subscribe
    public void onPositionOnTrip(PositionOnTripAnswer answer) {
        if (!answer.isMatched()) {
            view.showNoUserPosition();
            return;
        }
        positionSectionIndex = answer.getSectionIndex();
        positionOffset = answer.getOffset();
        view.showUserPosition(answer.getPositionOnTrip(), positionSectionIndex);
    }

    /** A vehicle running one of the trip's journeys is shown with the mode of its section. */
    @Subscribe
    public void onVehicleReceived(VehicleAnswer answer) {
        if (tripDetails == null) {
            return;
        }
        VehicleViewModel vehicle = vehicleModelMapper.transform(answer.getVehicle());
        for (TripDetailsSection section : tripDetails.getSections()) {
            if (section instanceof TripDetailsSectionPublic && vehicle.getJourneyId().equals(((TripDetailsSectionPublic) section).getJourneyId())) {
                view.showVehicle(vehicle, section.getTransportModeType());
            }
        }
    }

    /** A trip known to the server can be asked for again; otherwise loading has failed. */
    @Subscribe
    public void onTripDetailsError(LoadTripDetailsErrorAnswer answer) {
        if (!requestId.equals(answer.getRequestId())) {
            return;
        }
        view.hideLoading();
        if (serverTripId != null) {
            view.showTripReload(serverTripId, watchdogId, scheduledWatchdogId);
        } else {
            view.showLoadError();
        }
    }

    public UUID getPlanRequestCacheKey() {
        return planRequestCacheKey;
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

    public int getSelectedSectionIndex() {
        return selectedSectionIndex;
    }

    public SectionViewModel getSelectedSection() {
        return selectedSection;
    }
}

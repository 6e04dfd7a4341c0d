/*
 * Fetches the details of one direct trip, stores them in the trip details cache and posts a trip
 * details answer tagged with the request id. If the trip matches a planned trip in the persistent
 * repository, its state and watchdog ids are attached and the cache entry is stored under the
 * planned trip's uuid. Otherwise a plain cache entry is created and the key returned by the cache
 * is used.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.model.CachedTripDetails;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.response.GetDirectTripDetailReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripStateType;

import java.util.UUID;

public class GetDirectTripDetailUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final TripDetailsProvider tripDetailsProvider;

    private final TripDetailsCacheRepository tripDetailsCacheRepository;

    private final PersistentPlannedTripRepository plannedTripRepository;

    private final DomainObjectFactory domainObjectFactory;

    /**
     * Echoed in both the success and error answers, so listeners can match the answer to their
     * request.
     */
    private final UUID requestId;

    private final Trip trip;

    private final int vehicleJourneyId;

    private final int departureId;

    private final int arrivalId;

    private final String departureDate;

    public GetDirectTripDetailUseCase(EventBus eventBus, AnswerFactory answerFactory, TripDetailsProvider tripDetailsProvider, TripDetailsCacheRepository tripDetailsCacheRepository, PersistentPlannedTripRepository plannedTripRepository, DomainObjectFactory domainObjectFactory, UUID requestId, Trip trip, int vehicleJourneyId, int departureId, int arrivalId, String departureDate) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripDetailsProvider = tripDetailsProvider;
        this.tripDetailsCacheRepository = tripDetailsCacheRepository;
        this.plannedTripRepository = plannedTripRepository;
        this.domainObjectFactory = domainObjectFactory;
        this.requestId = requestId;
        this.trip = trip;
        this.vehicleJourneyId = vehicleJourneyId;
        this.departureId = departureId;
        this.arrivalId = arrivalId;
        this.departureDate = departureDate;
    }

    @Override
    public void execute() {
        // Stays UNKNOWN_ERROR only when the provider returns null; otherwise the condition below
        // overwrites it with the reply status, so a failed reply's own status reaches the error
        // answer.
        StatusCodeType answerStatus = StatusCodeType.UNKNOWN_ERROR;

        GetDirectTripDetailReply reply = tripDetailsProvider.fetchDirectTripDetail(trip, departureId, arrivalId, departureDate, vehicleJourneyId);

        Object answer;
        if (reply != null && (answerStatus = reply.getStatus()).isSuccessful()) {
            TripDetails tripDetails = reply.getTripDetails();
            ServerTripId serverTripId = tripDetails.getServerTripId();
            UUID cachedTripDetailUuid;
            // The lookup by the fetched details decides whether the trip counts as planned.
            PlannedTrip plannedTrip = plannedTripRepository.getPlannedTripByDetails(tripDetails);
            boolean isPlanned = (plannedTrip != null);
            UUID plannedTripUuid = null;
            UUID watchdogAlertId = null;
            TripStateType tripState = TripStateType.TRIP_DEFAULT_STATE;
            UUID scheduledWatchdogAlertId = null;
            if (isPlanned) {
                tripState = plannedTrip.getState();
                plannedTripUuid = plannedTrip.getUuid();
                // A planned trip must have both a watchdog and a scheduled watchdog here, since
                // their uuids are read without null checks.
                watchdogAlertId = plannedTrip.getWatchdog().getUuid();
                scheduledWatchdogAlertId = plannedTrip.getScheduledWatchdog().getUuid();
                CachedTripDetails cachedTripDetails = domainObjectFactory.createPlannedCachedTripDetails(plannedTripUuid, tripDetails,
                        tripState, watchdogAlertId, scheduledWatchdogAlertId);
                tripDetailsCacheRepository.put(cachedTripDetails);
                // For planned trips the value returned by put is not used; the answer refers to
                // the cache entry by the planned trip's uuid.
                cachedTripDetailUuid = plannedTripUuid;
            } else {
                CachedTripDetails cachedTripDetails = domainObjectFactory.createCachedTripDetails(tripDetails);
                cachedTripDetailUuid = tripDetailsCacheRepository.put(cachedTripDetails);
            }
            // The fourth argument is always null; for unplanned trips the watchdog ids stay null
            // and the state stays TRIP_DEFAULT_STATE.
            answer = answerFactory.createTripDetailsAnswer(requestId, cachedTripDetailUuid, serverTripId, null,
                    watchdogAlertId, scheduledWatchdogAlertId, tripDetails, isPlanned, tripState);
        } else {
            answer = answerFactory.createTripDetailsErrorAnswer(requestId, answerStatus);
        }
        eventBus.post(answer);
    }
}

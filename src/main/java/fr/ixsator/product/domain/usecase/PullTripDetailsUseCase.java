/*
 * Refreshes one trip identified by a server trip id: it asks the provider for the trip's details,
 * reconciles them with the persistent planned-trip store and the trip-details cache, and then
 * posts a details answer or an error answer on the event bus. A valid reply updates an existing
 * planned trip and keeps its watchdogs, or creates a new planned trip with watchdogs built from
 * the given ids. A missing or invalid reply marks a known planned trip as not consistent and
 * republishes its stored details; for an unknown trip it yields an error answer. Exactly one
 * answer is posted per execution.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.eventbus.alert.data.IncomingTripDepartureAlertData;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.model.CachedTripDetails;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.response.TripDetailsFromCacheReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripStateType;

import java.util.Date;
import java.util.UUID;

/**
 * sessionId goes into every answer; watchdogId and scheduledWatchdogId are used to build watchdogs
 * only for a new trip, and both are echoed in the success answers.
 */
public class PullTripDetailsUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final TripDetailsCacheRepository tripDetailsCacheRepository;
    private final PersistentPlannedTripRepository plannedTripRepository;
    private final TripDetailsProvider tripDetailsProvider;
    private final DomainObjectFactory domainObjectFactory;
    private final AlertController alertController;
    private final AlertDataFactory alertDataFactory;
    private final UUID sessionId;
    private final ServerTripId serverTripId;
    private final UUID watchdogId;
    private final UUID scheduledWatchdogId;

    public PullTripDetailsUseCase(EventBus eventBus,
            AnswerFactory answerFactory,
            TripDetailsCacheRepository tripDetailsCacheRepository,
            PersistentPlannedTripRepository plannedTripRepository,
            TripDetailsProvider tripDetailsProvider,
            DomainObjectFactory domainObjectFactory,
            AlertController alertController,
            AlertDataFactory alertDataFactory,
            UUID sessionId,
            ServerTripId serverTripId,
            UUID watchdogId,
            UUID scheduledWatchdogId) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripDetailsCacheRepository = tripDetailsCacheRepository;
        this.plannedTripRepository = plannedTripRepository;
        this.tripDetailsProvider = tripDetailsProvider;
        this.domainObjectFactory = domainObjectFactory;
        this.alertController = alertController;
        this.alertDataFactory = alertDataFactory;
        this.sessionId = sessionId;
        this.serverTripId = serverTripId;
        this.watchdogId = watchdogId;
        this.scheduledWatchdogId = scheduledWatchdogId;
    }

    /**
     * Builds the scheduled watchdog for a newly seen trip, with the current time as start date and
     * a fixed list of two notification days.
     */
    private ScheduledWatchdog createScheduledWatchdog(UUID uuidScheduledWatchdog) {

        Date dateStartTrip = new Date();

        String[] notificationDaysList = new String[]{"Monday", "Tuesday"};

        // Creates scheduled watchdog
        ScheduledWatchdog scheduledWatchdog = domainObjectFactory.createScheduledWatchdog(
                uuidScheduledWatchdog,
                dateStartTrip,
                notificationDaysList);

        return scheduledWatchdog;
    }

    /**
     * Pushes incoming-departure alert data for a known planned trip; nothing is sent when the trip
     * is null or in TRIP_CANCELLED_STATE.
     */
    private void sendDepartureAlert(PlannedTrip plannedTrip) {
        if ((plannedTrip != null) && (plannedTrip.getState() != TripStateType.TRIP_CANCELLED_STATE)) {
            IncomingTripDepartureAlertData incomingTripDepartureAlertData = alertDataFactory.createIncomingTripDepartureAlertData(plannedTrip);
            alertController.updateAlertData(incomingTripDepartureAlertData);
        }
    }

    @Override
    public void execute() {
        Object answer;

        // asks the server for the trip details
        TripDetails tripDetailsFromServer = TripDetails.EMPTY;
        // Defaults for failed fetches: EMPTY details send execution to the fallback branch.
        // UNKNOWN_ERROR remains the status only when the reply itself is null; otherwise the
        // reply's status replaces it.
        StatusCodeType statusCodeType = StatusCodeType.UNKNOWN_ERROR;

        TripDetailsFromCacheReply tripDetailsFromCacheReply = tripDetailsProvider.fetchTripDetails(serverTripId);
        if (tripDetailsFromCacheReply != null) {
            statusCodeType = tripDetailsFromCacheReply.getStatus();
            if (statusCodeType.isSuccessful()) {
                tripDetailsFromServer = tripDetailsFromCacheReply.getTripDetails();
            }
        }

        // if server returns a valid trip
        if ((tripDetailsFromServer != null) && (tripDetailsFromServer != TripDetails.EMPTY)) {

            // checks trip at the server against trip in the cache
            ServerTripId tripCodeFromServer = tripDetailsFromServer.getServerTripId();

            // checks trip in cache
            PlannedTrip plannedTripCached = plannedTripRepository.getPlannedTripByServerId(tripCodeFromServer);
            // Looked up by the server id carried in the fetched details.
            boolean tripExistsInCache = (plannedTripCached != null);

            // send a trip departure alert
            sendDepartureAlert(plannedTripCached);

            UUID tripCacheId;
            TripStateType tripState;

            if (tripExistsInCache) {

                // trip already present : update the cache
                UUID existingTripCacheId = plannedTripCached.getUuid();

                // A known trip keeps its existing watchdogs; this branch never creates new ones.
                Watchdog existingWatchdog = plannedTripCached.getWatchdog();
                ScheduledWatchdog existingScheduledWatchdog = plannedTripCached.getScheduledWatchdog();

                // Store in cache the new details
                tripCacheId = plannedTripRepository.addPlannedTrip(
                        existingTripCacheId,
                        tripDetailsFromServer,
                        existingWatchdog,
                        existingScheduledWatchdog);

                // keep current state if it supersedes the default state
                TripStateType desiredState = plannedTripCached.getState();
                // The stored state is kept when it supersedes TRIP_DEFAULT_STATE; otherwise the
                // refreshed trip goes back to the default state.
                tripState = desiredState.supersedes(TripStateType.TRIP_DEFAULT_STATE) ? desiredState : TripStateType.TRIP_DEFAULT_STATE;

                // In this branch the persistent store is written first, and the id it returns keys
                // the cache entry.
                CachedTripDetails details = domainObjectFactory.createPlannedCachedTripDetails(
                        tripCacheId,
                        tripDetailsFromServer,
                        tripState,
                        existingWatchdog.getUuid(),
                        existingScheduledWatchdog.getUuid());

                tripDetailsCacheRepository.put(details);
            } else {
                // trip first entry in cache : add to cache
                tripState = TripStateType.TRIP_DEFAULT_STATE;

                // New trip: both watchdogs are built from the ids given to the use case.
                Watchdog newWatchdog = domainObjectFactory.createWatchdog(watchdogId);

                // creates scheduled watchdog
                ScheduledWatchdog newScheduledWatchdog = createScheduledWatchdog(scheduledWatchdogId);

                // Store in cache the notified trip
                UUID noCacheId = UUID.randomUUID();

                // A random uuid is given to the cache entry, and the id the cache returns is then
                // used for the persistent planned trip, so in this branch the cache is written
                // before the store.
                CachedTripDetails details = domainObjectFactory.createPlannedCachedTripDetails(
                        noCacheId,
                        tripDetailsFromServer,
                        tripState,
                        newWatchdog.getUuid(),
                        newScheduledWatchdog.getUuid());

                tripCacheId = tripDetailsCacheRepository.put(details);

                plannedTripRepository.addPlannedTrip(
                        tripCacheId,
                        tripDetailsFromServer,
                        newWatchdog,
                        newScheduledWatchdog);
            }

            // The answer carries the requested serverTripId, the use case's watchdog ids, the
            // freshly fetched details and the computed state; the fourth argument is null.
            answer = answerFactory.createTripDetailsAnswer(
                    sessionId,
                    tripCacheId,
                    serverTripId,
                    null,
                    watchdogId,
                    scheduledWatchdogId,
                    tripDetailsFromServer,
                    true,
                    tripState);
        } else {

            // server does not return a valid trip, check if already in cache
            PlannedTrip plannedTripCached = plannedTripRepository.getPlannedTripByServerId(serverTripId);

            // The fallback lookup uses the requested server id, because no fetched details exist
            // to supply one.
            if (plannedTripCached != null) {
                // trip already in cache; update trip state

                // trip not consistent state
                TripStateType desiredState = TripStateType.TRIP_NOT_CONSISTENT_STATE;
                // The existing state is kept only if it supersedes TRIP_NOT_CONSISTENT_STATE;
                // otherwise the trip is marked not consistent.
                TripStateType existingState = plannedTripCached.getState();

                // keep the existing state if it supersedes the desired one, otherwise set desired
                TripStateType newState = existingState.supersedes(desiredState) ? existingState : desiredState;

                UUID tripCacheId = plannedTripCached.getUuid();

                // The state is persisted before the cache entry is rebuilt, so both stores hold
                // newState.
                plannedTripRepository.updateTripState(tripCacheId, newState);

                // With no fresh details, the stored details are republished to the cache and in
                // the answer.
                TripDetails tripDetails = plannedTripCached.getDetails();

                CachedTripDetails details = domainObjectFactory.createPlannedCachedTripDetails(
                        tripCacheId,
                        tripDetails,
                        newState,
                        plannedTripCached.getWatchdog().getUuid(),
                        plannedTripCached.getScheduledWatchdog().getUuid());

                tripDetailsCacheRepository.put(details);

                answer = answerFactory.createTripDetailsAnswer(
                        sessionId,
                        tripCacheId,
                        serverTripId,
                        null,
                        watchdogId,
                        scheduledWatchdogId,
                        tripDetails,
                        true,
                        newState);
            } else {
                // trip not in cache, return error
                answer = answerFactory.createTripDetailsErrorAnswer(sessionId, statusCodeType);
            }
        }

        // The single post for all three outcomes; the departure alert, if any, went to the alert
        // controller and not to the event bus.
        eventBus.post(answer);
    }
}

/*
 * Persists a planned trip. A null trip gets an error answer. Otherwise the watchdog controller
 * supplies a watchdog and a scheduled watchdog for the current user, the trip is stored with them,
 * the trip is mirrored into the trip-details cache in the default state, and a saved answer with
 * the trip and watchdog ids is posted. If the store returns emptyTripId, nothing is cached and the
 * error answer is posted instead.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.model.CachedTripDetails;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.type.TripStateType;

import java.util.UUID;

/**
 * Save a planned trip with its watchdogs.
 */
public class SavePlannedTripUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final TripDetailsCacheRepository tripDetailsCacheRepository;
    private final PersistentPlannedTripRepository plannedTripRepository;
    private final UserRepository userRepository;
    private final WatchdogController watchdogController;
    private final DomainObjectFactory domainObjectFactory;
    /**
     * The id the trip is stored under, and also the id carried by either error answer.
     */
    private final UUID tripId;
    private final TripDetails tripDetails;

    public SavePlannedTripUseCase(EventBus eventBus, AnswerFactory answerFactory,
            TripDetailsCacheRepository tripDetailsCacheRepository,
            PersistentPlannedTripRepository plannedTripRepository,
            UserRepository userRepository,
            WatchdogController watchdogController,
            DomainObjectFactory domainObjectFactory,
            UUID tripId, TripDetails tripDetails) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripDetailsCacheRepository = tripDetailsCacheRepository;
        this.plannedTripRepository = plannedTripRepository;
        this.userRepository = userRepository;
        this.watchdogController = watchdogController;
        this.domainObjectFactory = domainObjectFactory;
        this.tripId = tripId;
        this.tripDetails = tripDetails;
    }

    @Override
    public void execute() {

        if (tripDetails == null) {
            eventBus.post(answerFactory.createPlannedTripErrorAnswer(tripId));
        } else {

            // get current user
            User user = userRepository.getUser();

            // Gets or creates watchdog
            Watchdog newWatchdog = watchdogController.createWatchdog(user, tripDetails.getServerTripCode(), tripDetails.getServerTripIndex());

            // Gets or creates scheduled watchdog
            ScheduledWatchdog newScheduledWatchdog = watchdogController.scheduleWatchdog(
                    user,
                    tripDetails.getServerTripCode(),
                    tripDetails.getServerTripIndex(),
                    watchdogController.getEmptyStrings(),
                    watchdogController.getNullDate());

            // Stores the planned trip with its watchdogs
            UUID tripCacheId = plannedTripRepository.addPlannedTrip(tripId,
                    tripDetails,
                    newWatchdog,
                    newScheduledWatchdog);

            // Checks if the trip is successfully added to cache
            if (tripCacheId != PersistentPlannedTripRepository.emptyTripId) {
                // When the controller returned no watchdog, the corresponding id is null, and it
                // is cached and sent as null.
                UUID watchdogUUID = (newWatchdog != null) ? newWatchdog.getUuid() : null;
                UUID scheduledWatchdogUUID = (newScheduledWatchdog != null) ? newScheduledWatchdog.getUuid() : null;

                // Cached only after the store accepted the trip and under the id the store
                // returned, so both stores refer to the same trip.
                CachedTripDetails details = domainObjectFactory.createPlannedCachedTripDetails(
                        tripCacheId,
                        tripDetails,
                        TripStateType.TRIP_DEFAULT_STATE,
                        watchdogUUID,
                        scheduledWatchdogUUID);

                tripDetailsCacheRepository.put(details);

                // Sends the trip and watchdog ids to the view
                eventBus.post(answerFactory.createPlannedTripSavedAnswer(tripCacheId, watchdogUUID, scheduledWatchdogUUID,
                        tripDetails.getServerTripCode()));
            } else {
                // The error answer carries the requested tripId.
                eventBus.post(answerFactory.createPlannedTripErrorAnswer(tripId));
            }
        }
    }
}

/*
 * Records a new state for a trip known by its server id, in both the persistent planned-trip store
 * and the trip details cache, then posts exactly one answer on the event bus. execute first looks
 * for a planned trip with that server id. If one exists, it is updated in place. Otherwise the
 * trip is fetched from the provider and saved as a new planned trip with a fresh watchdog and
 * scheduled watchdog. When that fetch fails, an empty-details cache entry is still stored and an
 * error answer is posted instead.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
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

public class UpdateTripStateUseCase implements UseCase
{

	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
    private final TripDetailsCacheRepository tripDetailsCacheRepository;
    private final PersistentPlannedTripRepository persistentPlannedTripRepository;
    private final TripDetailsProvider tripDetailsProvider;
	private final DomainObjectFactory domainObjectFactory;

	/**
	 * Passed into both the details answer and the error answer, so the receiver can match any
	 * outcome to its request.
	 */
	private final UUID requestId;
	private final ServerTripId tripId;
	private final UUID watchdogId;
	private final UUID scheduledWatchdogId;
	private final TripStateType tripState;

	public UpdateTripStateUseCase(EventBus eventBus, AnswerFactory answerFactory,
				   TripDetailsCacheRepository tripDetailsCacheRepository,
				   PersistentPlannedTripRepository persistentPlannedTripRepository,
				   TripDetailsProvider tripDetailsProvider,
                   DomainObjectFactory domainObjectFactory,
				   UUID requestId, ServerTripId tripId, UUID watchdogId, UUID scheduledWatchdogId,
				   TripStateType tripState)
	{

		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.tripDetailsCacheRepository = tripDetailsCacheRepository;
		this.persistentPlannedTripRepository = persistentPlannedTripRepository;
		this.tripDetailsProvider = tripDetailsProvider;
        this.domainObjectFactory = domainObjectFactory;

		this.requestId = requestId;
		this.tripId = tripId;
		this.watchdogId = watchdogId;
		this.scheduledWatchdogId = scheduledWatchdogId;
		this.tripState = tripState;
	}

    /**
     * Dates the schedule now and always uses the day names Monday and Tuesday. Only the uuid comes
     * from the caller, so every trip created by execute gets this same schedule.
     */
    private ScheduledWatchdog createScheduledWatchdog(UUID scheduledWatchdogUuid)
    {
        Date date = new Date();
        String[] refDaysOfWeek = new String[] {"Monday", "Tuesday"};

        return domainObjectFactory.createScheduledWatchdog(
                scheduledWatchdogUuid,
                date,
                refDaysOfWeek
        );
    }

	@Override
	public void execute()
	{

		PlannedTrip plannedTrip = persistentPlannedTripRepository.getPlannedTripByServerId(tripId);

		// Each of the three branches assigns this, and it is posted once at the end, so every
		// execution sends one answer.
		Object answer;
		if (plannedTrip != null) {
			//Read existing trip
			UUID uuid = plannedTrip.getUuid();
			TripDetails tripDetails = plannedTrip.getDetails();

			//Add the new trip state in database
			persistentPlannedTripRepository.updateTripState(uuid, tripState);
            // The cache entry reuses the stored trip's own uuid and its watchdog uuids, keeping
            // the cache and the planned-trip store keyed alike.
            CachedTripDetails cachedTripDetails = domainObjectFactory.createPlannedCachedTripDetails(
					uuid, tripDetails, tripState, plannedTrip.getWatchdog().getUuid(), plannedTrip.getScheduledWatchdog().getUuid());

            tripDetailsCacheRepository.put(cachedTripDetails);

			// The boolean is true only in this branch, where the trip was already planned. The
			// fetched-trip branch passes false.
			answer = answerFactory.createTripDetailsAnswer(requestId, uuid, tripId, null, watchdogId, scheduledWatchdogId, tripDetails, true, tripState);

		} else {
			//Read new trip from server

			StatusCodeType statusCode = StatusCodeType.UNKNOWN_ERROR;

			// A null reply keeps the UNKNOWN_ERROR default, so the error answer always has a
			// status to report.
			TripDetailsFromCacheReply tripDetailsFromServerReply = tripDetailsProvider.fetchTripDetails(tripId);
			if (tripDetailsFromServerReply != null)
				statusCode = tripDetailsFromServerReply.getStatus();

			// Only a non-null reply with a successful status leads to a real planned trip being
			// created.
			if (tripDetailsFromServerReply != null && statusCode.isSuccessful()) {

                Watchdog watchdog = domainObjectFactory.createWatchdog(watchdogId);
				ScheduledWatchdog scheduledWatchdog = createScheduledWatchdog(scheduledWatchdogId);
                TripDetails tripDetails = tripDetailsFromServerReply.getTripDetails();

                //Generate a random uuid
                UUID randomUuid = UUID.randomUUID();
                //Save the new trip in database
                CachedTripDetails cachedTripDetails = domainObjectFactory.createPlannedCachedTripDetails(
                        randomUuid, tripDetails, tripState, watchdog.getUuid(), scheduledWatchdog.getUuid());
				// From here on the uuid returned by the cache put is used rather than randomUuid,
				// so the planned trip and its state share the cache's key.
				UUID uuid = tripDetailsCacheRepository.put(cachedTripDetails);

				//Add the new trip in planned trip list in database
				persistentPlannedTripRepository.addPlannedTrip(uuid, tripDetails, watchdog, scheduledWatchdog);

				// The state is written in a separate step because addPlannedTrip takes no state
				// argument.
				persistentPlannedTripRepository.updateTripState(uuid, tripState);

				answer = answerFactory.createTripDetailsAnswer(requestId, uuid, tripId, null, watchdogId, scheduledWatchdogId, tripDetails, false, tripState);
			} else {
				//Save the new trip in database
				Watchdog watchdog = domainObjectFactory.createWatchdog(watchdogId);
				ScheduledWatchdog scheduledWatchdog = createScheduledWatchdog(scheduledWatchdogId);

				// The failure path stores a TripDetails.EMPTY entry under a fresh random uuid but
				// adds no planned trip. A later call with the same server id therefore takes the
				// fetch path again.
				CachedTripDetails cachedTripDetails = domainObjectFactory.createPlannedCachedTripDetails(
						UUID.randomUUID(), TripDetails.EMPTY, tripState, watchdog.getUuid(), scheduledWatchdog.getUuid());
				tripDetailsCacheRepository.put(cachedTripDetails);

				answer =  answerFactory.createTripDetailsErrorAnswer(requestId, statusCode);
			}
		}

		eventBus.post(answer);
	}
}

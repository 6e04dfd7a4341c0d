/*
 * Resolves the details of a trip for one request and posts one event tagged with the request id.
 * Sources are tried in order: first the trip details cache, keyed by the trip uuid. Next come the
 * persisted planned trips, looked up by uuid when one is given and otherwise by server trip id.
 * Last is the trip details provider. Whatever is found outside the cache is put into the cache
 * before the answer is built, and the given fares are passed unchanged into every successful
 * answer.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.model.CachedTripDetails;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.response.TripDetailsFromCacheReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripStateType;

import java.util.UUID;

public class LoadTripDetailsUseCase
		implements UseCase
{
	//Constants
	public static final UUID emptyUuid = null;

	// Attributes
	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final TripDetailsCacheRepository tripDetailsCacheRepository;
	private final PersistentPlannedTripRepository plannedTripRepository;
	private final TripDetailsProvider tripDetailsProvider;
	private final DomainObjectFactory domainObjectFactory;
	private final UUID requestId;
	/**
	 * May be null; the persisted-trip lookup and the cache entry creation then fall back to
	 * serverTripId and a factory-made uuid.
	 */
	private final UUID tripId;
	private final ServerTripId serverTripId;

	// Fares linked to the trip details
	private final FaresWithServerMessage fares;


	public LoadTripDetailsUseCase(
			final EventBus eventBus,
			final AnswerFactory answerFactory,
			final TripDetailsCacheRepository tripDetailsCacheRepository,
			final PersistentPlannedTripRepository plannedTripRepository,
			final TripDetailsProvider tripDetailsProvider,
			final DomainObjectFactory domainObjectFactory,
			final UUID requestId,
			final UUID tripUuid,
			final ServerTripId serverTripId,
			final FaresWithServerMessage fares
	)
	{
		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.tripDetailsCacheRepository = tripDetailsCacheRepository;
		this.plannedTripRepository = plannedTripRepository;
		this.tripDetailsProvider = tripDetailsProvider;
		this.domainObjectFactory = domainObjectFactory;
		this.requestId = requestId;
		this.tripId = tripUuid;
		this.serverTripId = serverTripId;
		this.fares = fares;
	}


	// UseCase
	@Override
	public void execute()
	{

		final CachedTripDetails cachedDetails = tripDetailsCacheRepository.get(this.tripId);
		// Assigned once on each of the four outcomes below (cache hit, server success, server
		// failure, persisted trip) and posted at the end.
		final Object event;

		// Try to load from repository cache (tripID has already been cached)
		if (cachedDetails != null)
		{

			// A cache hit reuses the watchdog ids, details, planned flag and state stored in the
			// cache entry. The trip uuid reported is the one the caller passed in.
			event = answerFactory.createTripDetailsAnswer(
					this.requestId,
					this.tripId,
					this.serverTripId,
					this.fares,
					cachedDetails.getWatchdogUuid(),
					cachedDetails.getScheduledWatchdogUuid(),
					cachedDetails.getDetails(),
					cachedDetails.isPlanned(),
					cachedDetails.getState()
			);

		}
		else
		{

			final PlannedTrip persistedTrip;

			if (tripId != null)
			{
				persistedTrip = plannedTripRepository.getPlannedTrip(this.tripId);
			}
			else
			{
				persistedTrip = plannedTripRepository.getPlannedTripByServerId(this.serverTripId);
			}

			// Persistent version of the planned trip not found
			if (persistedTrip == null)
			{
				// Starts as UNKNOWN_ERROR so that a null reply from the provider still yields an
				// error answer with a status. The condition below overwrites it with the reply's
				// status whenever the reply is non-null, so a failed fetch reports its own status.
				StatusCodeType statusCodeType = StatusCodeType.UNKNOWN_ERROR;

				final TripDetailsFromCacheReply tripDetailsFromCacheReply =
						this.tripDetailsProvider.fetchTripDetails(this.serverTripId);


				if (tripDetailsFromCacheReply != null && (statusCodeType = tripDetailsFromCacheReply.getStatus()).isSuccessful())
				{
					final TripDetails tripDetailsFromCache = tripDetailsFromCacheReply.getTripDetails();
					final TripStateType triptStateType = TripStateType.TRIP_DEFAULT_STATE;
					final CachedTripDetails cachedTripDetails;

					UUID linkedCacheUuid;

					// With a caller-supplied uuid, the new cache entry reuses it. Without one, the
					// factory builds the entry, and the uuid read back from that entry becomes the
					// one reported.
					if (tripId != null)
					{
						cachedTripDetails = domainObjectFactory.createCachedTripDetails(this.tripId, tripDetailsFromCache);
						linkedCacheUuid =  this.tripId;
					}
					else
					{
						cachedTripDetails = domainObjectFactory.createCachedTripDetails(tripDetailsFromCache);
						linkedCacheUuid = cachedTripDetails.getUuid();
					}

					tripDetailsCacheRepository.put(cachedTripDetails);

					// Trips known only to the server have no watchdogs. Both watchdog ids are
					// therefore null, the trip is not planned, and the state is the default.
					event = answerFactory.createTripDetailsAnswer(
							this.requestId,
							linkedCacheUuid,
							this.serverTripId,
							this.fares,
							emptyUuid,
							emptyUuid,
							tripDetailsFromCache,
							false,
							triptStateType
					);


				}
				else
				{
					// Both a null reply and an unsuccessful one end here, and nothing is cached.
					event = answerFactory.createTripDetailsErrorAnswer(this.requestId, statusCodeType);
				}
			}
			// PlannedTrip already exists
			else
			{
				final TripStateType persistedTripState = persistedTrip.getState();
				final UUID matchingTripUuid = persistedTrip.getUuid();
				final TripDetails details = persistedTrip.getDetails();
				// Both watchdogs of a persisted trip are dereferenced here, so each must be
				// non-null. A missing one throws NullPointerException before anything is cached or
				// posted.
				final UUID tripWatchdogUuid = persistedTrip.getWatchdog().getUuid();
				final UUID scheduledTripWatchdogUuid = persistedTrip.getScheduledWatchdog().getUuid();

				// The cache entry is built with the persisted trip's own uuid rather than
				// this.tripId, which matters when the trip was found by server id.
				final CachedTripDetails cashedTripDetails =
						domainObjectFactory.createPlannedCachedTripDetails(
								matchingTripUuid,
								details,
								persistedTripState,
								tripWatchdogUuid,
								scheduledTripWatchdogUuid
						);

				tripDetailsCacheRepository.put(cashedTripDetails);

				// Persisted trips are reported as planned, with their own uuid, watchdog ids and
				// stored state.
				event = answerFactory.createTripDetailsAnswer(
						this.requestId,
						matchingTripUuid,
						this.serverTripId,
						this.fares,
						tripWatchdogUuid,
						scheduledTripWatchdogUuid,
						details,
						true,
						persistedTripState
				);
			}
		}

		eventBus.post(event);
	}

}

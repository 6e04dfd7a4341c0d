/*
 * Plans a trip: it fetches candidate itineraries for the trip using the request token, then adds
 * fare and capacity to arrival points that are green parks by looking each point up. Every
 * itinerary is stored in the trip-details cache and turned into a filtered result keyed by the id
 * the cache returns. An itinerary that matches an already planned trip is cached with that trip's
 * stored details, state and watchdog ids instead of as a fresh entry. On success a result answer
 * is posted on the event bus, preceded by a fares request when the reply carries an app token. On
 * failure an error answer with the reply status is posted instead.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.TripResultAnswer;
import fr.ixsator.product.domain.eventbus.answer.TripResultErrorAnswer;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.CachedTripDetails;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripResult;
import fr.ixsator.product.domain.model.trippoint.PublicAttributesEnum;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.response.GetTripPointByIdReply;
import fr.ixsator.product.domain.repository.response.TripResultReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.TripStateType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance serves one request: requestToken goes to the itinerary provider, while requestId
 * and the trip's algorithm go into the answer.
 */
public class PlanTripUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final TripDetailsProvider tripDetailsProvider;
    private final TripPointsProvider tripPointsProvider;
    private final TripFilterStrategy tripFilterStrategy;
    private final PersistentPlannedTripRepository plannedTripRepository;
    private final TripDetailsCacheRepository tripDetailsCacheRepository;
    private final DomainObjectFactory domainObjectFactory;
    private final String requestToken;
    private final UUID requestId;
    private final Trip trip;
    private final FaresProvider faresProvider;

    public PlanTripUseCase(EventBus eventBus, AnswerFactory answerFactory, TripDetailsProvider tripDetailsProvider, TripPointsProvider tripPointsProvider, TripFilterStrategy tripFilterStrategy, PersistentPlannedTripRepository plannedTripRepository, TripDetailsCacheRepository tripDetailsCacheRepository, DomainObjectFactory domainObjectFactory, String requestToken, UUID requestId, Trip trip, FaresProvider faresProvider) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripDetailsProvider = tripDetailsProvider;
        this.tripPointsProvider = tripPointsProvider;
        this.tripFilterStrategy = tripFilterStrategy;
        this.plannedTripRepository = plannedTripRepository;
        this.tripDetailsCacheRepository = tripDetailsCacheRepository;
        this.domainObjectFactory = domainObjectFactory;
        this.requestToken = requestToken;
        this.requestId = requestId;
        this.trip = trip;
        this.faresProvider = faresProvider;
    }

    /**
     * Returns null when the reply status is not successful or the reply carries no point, so
     * callers must check for null before using the result.
     */
    private TripPoint findTripPoint(int tripPointId, TripPointType tripPointType) {
        GetTripPointByIdReply getTripPointReply = tripPointsProvider.fetchTripPointById(tripPointId, tripPointType.name());
        if (!getTripPointReply.getStatus().isSuccessful() || getTripPointReply.getTripPoint() == null) {
            return null;
        } else {
            return getTripPointReply.getTripPoint();
        }
    }

    /**
     * Overwrites the fare and capacity public attributes on the section's arrival or departure
     * point, chosen by departureTripPoint, with the fetched point's values; sectionIndex must be a
     * valid index into the section list of tripDetails.
     */
    private void copyGreenParkAttributes(TripDetails tripDetails,
                                         int sectionIndex,
                                         boolean departureTripPoint,
                                         TripPoint tripPointFromServer) {

        // get the green park in the trip (departure or arrival)
        TripDetailsSection section = tripDetails.getSections().get(sectionIndex);
        TripPoint tripPoint = departureTripPoint ? section.getDepartureTripPoint() : section.getArrivalTripPoint();

        tripPoint.getPublicAttributes().put(PublicAttributesEnum.GREEN_P_FARE.getKey(), tripPointFromServer.getPublicAttributes().get(PublicAttributesEnum.GREEN_P_FARE.getKey()));
        tripPoint.getPublicAttributes().put(PublicAttributesEnum.GREEN_P_CAPACITY.getKey(), tripPointFromServer.getPublicAttributes().get(PublicAttributesEnum.GREEN_P_CAPACITY.getKey()));
    }

    /**
     * Walks every section of every itinerary and, for each arrival point in category GREEN_P,
     * fetches that point as a POI and copies its fare and capacity onto it. The map caches fetched
     * points by id for this call only, so a park reached by several itineraries is fetched once; a
     * failed fetch is not cached and is retried at the next occurrence. Example: three itineraries
     * all ending at park 42 give one fetch and three copies.
     */
    private void applyGreenParkAttributes(List<TripDetails> tripDetails) {

        Map<Integer, TripPoint> tripPointFound = new HashMap<>();
        // Both indexes start at -1 and are incremented before use, so the first itinerary and the
        // first section get index 0; together they address the section the loops are currently
        // visiting.
        int matchingTripDetailsIndex = -1;

        for (TripDetails tripDetailsElement : tripDetails) {
            matchingTripDetailsIndex++;
            int sectionIndex = -1;

            for (TripDetailsSection tripDetailsSection : tripDetailsElement.getSections()) {
                sectionIndex++;

                // check the green park attribute on arrival TripPoint
                if (tripDetailsSection.getArrivalTripPoint().getGeoLocalizablePoint().getCategory() == CategoryType.GREEN_P) {

                    int tripPointId = tripDetailsSection.getArrivalTripPoint().getGeoLocalizablePoint().getId();
                    TripPoint tripPointFromServer = tripPointFound.get(tripPointId);
                    if (tripPointFromServer == null) {
                        // get server's version of this trip point
                        tripPointFromServer = findTripPoint(tripPointId, TripPointType.POI);
                        if (tripPointFromServer != null) {
                            tripPointFound.put(tripPointId, tripPointFromServer);
                        }
                    }

                    if (tripPointFromServer != null) {
                        // the attributes are copied to the section of the trip that holds the green park
                        copyGreenParkAttributes(tripDetails.get(matchingTripDetailsIndex), sectionIndex, false, tripPointFromServer);
                    }
                }

                // the green park attribute on departure TripPoint is not handled
                if (tripDetailsSection.getDepartureTripPoint().getGeoLocalizablePoint().getCategory() == CategoryType.GREEN_P) {

                }
            }
        }
    }

    @Override
    public void execute() {
        // The reply carries the status, the itineraries, the app token, the request info and the
        // trip differences used below.
        TripResultReply tripResultReply = tripDetailsProvider.fetchTripResults(trip, requestToken);

        StatusCodeType sct = tripResultReply.getStatus();
        if (sct.isSuccessful() == true) {
            List<TripDetails> tripDetailsList = tripResultReply.getTripDetails();
            ArrayList<TripResult> tripResultList = new ArrayList<>();

            // apply green park attributes (fares and capacity)
            applyGreenParkAttributes(tripDetailsList);

            TripResult tripResult;
            UUID uuidTripResult;

            // Green park attributes were applied before this loop, so both the cached details and
            // the filtered results carry the fare and capacity.
            for (TripDetails tripDetails : tripDetailsList) {

                // Checks if this trip has already been planned
                PlannedTrip plannedTrip = plannedTripRepository.getPlannedTripByDetails(tripDetails);

                CachedTripDetails cacheTripDetails;

                // if the trip is not in the cache add it to cache
                if (plannedTrip == null) {
                    // Unplanned itinerary: cached as a fresh entry built from the server details.
                    cacheTripDetails = domainObjectFactory.createCachedTripDetails(tripDetails);
                } else {
                    // update planned trip in cache
                    UUID cacheUUID = plannedTrip.getUuid();
                    TripStateType tripState = plannedTrip.getState();

                    // Planned itinerary: the cache entry reuses the planned trip's uuid, its
                    // stored details, its state and both watchdog uuids, so the stored details,
                    // not the just-fetched ones, are cached.
                    cacheTripDetails = domainObjectFactory.createPlannedCachedTripDetails(
                            cacheUUID,
                            plannedTrip.getDetails(),
                            tripState,
                            plannedTrip.getWatchdog().getUuid(),
                            plannedTrip.getScheduledWatchdog().getUuid());
                }
                // The id returned by the cache is handed to the filter, which builds the result
                // from the fetched details and this id.
                uuidTripResult = tripDetailsCacheRepository.put(cacheTripDetails);

                tripResult = tripFilterStrategy.filter(tripDetails, uuidTripResult);

                tripResultList.add(tripResult);
            }

            String appToken = tripResultReply.getAppToken();
            PlanTripAlgorithmType filterType = trip.getAlgorithm();
            // Results keep the itineraries' order; the answer also carries the trip's algorithm,
            // the reply's request info, requestId, the app token and the reply's trip differences.
            TripResultAnswer tripResultAnswer = answerFactory.createTripResultAnswer(tripResultList, filterType, tripResultReply.getRequestInfo(), requestId, appToken, tripResultReply.getTripDifferences());

            // Fares are requested only when the app token is non-empty, with the number of
            // itineraries as count; this request is sent before the result answer is posted.
            if (appToken.equals("") == false) {
                // send fares request
                faresProvider.requestFares(appToken, tripResultReply.getTripDetails().size());
            }

            eventBus.post(tripResultAnswer);
        } else {
            PlanTripAlgorithmType filterType = trip.getAlgorithm();
            // Error path: nothing is cached, and the answer carries the reply status, the trip's
            // algorithm and requestId.
            TripResultErrorAnswer tripResultErrorAnswer = answerFactory.createTripResultErrorAnswer(tripResultReply.getStatus(), filterType, requestId);
            eventBus.post(tripResultErrorAnswer);
        }
    }
}

/*
 * Searches trip points of the given types for a query near the user's resolved location and posts
 * the results, an error answer, or nothing if the search was cancelled. The search runs when
 * checkMinLength is true or when the query is at least minLength characters long. Otherwise an
 * empty result is posted without calling the provider.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class SearchTripPointsUseCase implements ConcurrentUseCase {

    private final String query;
    private final UUID requestId;
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final TripPointsProvider tripPointsProvider;
    private final boolean includeNearby;
    private final List<TripPointType> pointTypes;
    private final int minLength;
    private final boolean checkMinLength;
    private final CommonLocationPreference locationPreference;
    private final PositionManager positionManager;

    public SearchTripPointsUseCase(String query, UUID requestId, EventBus eventBus, AnswerFactory answerFactory,
                                   TripPointsProvider tripPointsProvider, List<TripPointType> pointTypes, int minLength, boolean checkMinLength,
                                   CommonLocationPreference locationPreference, PositionManager positionManager, boolean includeNearby
    ) {
        this.query = query;
        this.requestId = requestId;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripPointsProvider = tripPointsProvider;
        this.minLength = minLength;
        this.checkMinLength = checkMinLength;
        this.locationPreference = locationPreference;
        this.positionManager = positionManager;
        this.pointTypes = pointTypes;
        this.includeNearby = includeNearby;
    }

    @Override
    public void execute() {
        if ((checkMinLength == true) || ((query != null) && (query.length() >= minLength)) ) {
            Object answer;
            // Apostrophes become '|' in the pattern, so "l'ile" is sent as "l|ile"; the answer
            // still carries the original query.
            String searchPattern = query.replace("'", "|");
            
            // fetch user best location
            UserLocation bestLocation = locationPreference.getLastLocation();
            int leastLocationPrecision = locationPreference.getLocationPrecision();
            // The last saved location is used only if it meets the stored precision;
            // resolveCoordinate is told whether it did.
            boolean hasLocation = positionManager.hasValidLocation(bestLocation, leastLocationPrecision);
            Coordinate userLocation = positionManager.resolveCoordinate(bestLocation, hasLocation);

            double latitude = userLocation.getLatitude();
            double longitude = userLocation.getLongitude();

            // pointTypes and includeNearby are forwarded unchanged.
            GetTripPointsReply tripPointsReply = tripPointsProvider.searchTripPoints(searchPattern, pointTypes, latitude, longitude, includeNearby);

            // send the results on success or NO_SOLUTION, otherwise an error answer.
            StatusCodeType statusCodeType = tripPointsReply.getStatus();
            if (statusCodeType.isSuccessful() == true
                    || statusCodeType == StatusCodeType.NO_SOLUTION) {
                answer = answerFactory.createTripPointsAnswer(tripPointsReply.getTripPoints(), query, requestId);
            } else if (statusCodeType == StatusCodeType.CANCELLED) {
                // no event when a search is cancelled
                return;
            } else {
                // The error answer carries requestId but not the query.
                answer = answerFactory.createTripPointsErrorAnswer(statusCodeType, requestId);
            }

            eventBus.post(answer);
        } else {
            // Too-short queries get an empty list with the query and requestId, so the caller
            // still receives an answer.
            eventBus.post(answerFactory.createTripPointsAnswer(Collections.emptyList(), query, requestId));
        }
    }
}

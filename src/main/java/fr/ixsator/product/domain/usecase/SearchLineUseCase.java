/*
 * Searches transport lines that match the user's query around a coordinate resolved from the last
 * saved location, then posts either the found lines or an error answer on the event bus.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.response.GetLinesSearchReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.UUID;

public class SearchLineUseCase implements UseCase {

    private final EventBus eventBus;
    private final String query;
    private final UUID requestId;
    private final AnswerFactory answerFactory;
    private final LineProvider lineProvider;
    private final CommonLocationPreference locationPreference;
    private final PositionManager positionManager;
    /**
     * Forwarded unchanged to the line search.
     */
    private final boolean isAround;

    public SearchLineUseCase(String query,
            UUID requestId, EventBus eventBus, AnswerFactory answerFactory,
            LineProvider lineProvider, CommonLocationPreference locationPreference,
            PositionManager positionManager, boolean isAround) {
        this.requestId = requestId;
        this.eventBus = eventBus;
        this.query = query;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.locationPreference = locationPreference;
        this.positionManager = positionManager;
        this.isAround = isAround;
    }

    /**
     * Builds the provider pattern by replacing each space with '|', so "12 express" becomes
     * "12|express"; two consecutive spaces give an empty alternative, as in "a||b".
     */
    private String buildSearchPattern() {
        String searchPattern;
        // replace spaces with the '|' separator
        searchPattern = query.replace(" ", "|");
        return searchPattern;
    }

    @Override
    public void execute() {
        // fetch user best location
        UserLocation bestLocation = locationPreference.getLastLocation();
        int leastLocationPrecision = locationPreference.getLocationPrecision();
        // The last location counts only if the position manager accepts it against the stored
        // precision, and resolveCoordinate receives that verdict to choose the coordinate.
        boolean hasLocation = positionManager.hasValidLocation(bestLocation, leastLocationPrecision);
        Coordinate userLocation = positionManager.resolveCoordinate(bestLocation, hasLocation);

        double latitude = userLocation.getLatitude();
        double longitude = userLocation.getLongitude();

        GetLinesSearchReply linesSearchReply = lineProvider.searchLines(buildSearchPattern(),
                latitude, longitude, isAround);

        // send an error answer unless the search succeeded or found no solution
        Object answer;
        if (linesSearchReply.getStatus().isSuccessful() == false
                && linesSearchReply.getStatus() != StatusCodeType.NO_SOLUTION) {
            answer = answerFactory.createLinesErrorAnswer(linesSearchReply.getStatus());
        } else {
            // NO_SOLUTION also lands here, so the reply's lines are answered instead of an error;
            // the raw query and requestId are echoed.
            answer = answerFactory.createLinesAnswer(linesSearchReply.getLines(), query, requestId);
        }
        eventBus.post(answer);
    }
}

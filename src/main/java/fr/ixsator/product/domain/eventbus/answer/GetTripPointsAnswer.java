/*
 * Carries the trip points found for a text query. Both the query and a request UUID are kept with
 * the results.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;
import java.util.UUID;

/**
 * Answer posted on the event bus: get trip points.
 */
public class GetTripPointsAnswer {

    private final List<TripPoint> tripPoints;

    /**
     * Returned by getQuery, so a subscriber can see which text produced these results.
     */
    private final String query;

    /**
     * Lets a subscriber compare this answer with the request id it holds.
     */
    private final UUID requestId;

    public GetTripPointsAnswer(List<TripPoint> tripPoints, String query, UUID requestId) {
        this.tripPoints = tripPoints;
        this.query = query;
        this.requestId = requestId;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }

    public String getQuery() {
        return query;
    }

    public UUID getRequestId() {
        return requestId;
    }
}

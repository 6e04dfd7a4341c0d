/*
 * Pairs a status with a line's journeys and the stops they serve. A status-only reply gets two new
 * empty lists instead of nulls.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The journeys of a line with the stops they serve. Without a payload, the reply only tells its status.
 */
public class GetLineHoursReply {

    private final StatusCodeType status;

    private final List<Journey> journeys;

    private final List<TripPoint> stops;

    public GetLineHoursReply(StatusCodeType status) {
        this(new ArrayList<Journey>(), new ArrayList<TripPoint>(), status);
    }

    /**
     * Status comes last in the arguments but is set first. Both lists are kept as passed, not
     * copied.
     */
    public GetLineHoursReply(List<Journey> journeys, List<TripPoint> stops, StatusCodeType status) {
        this.status = status;
        this.journeys = journeys;
        this.stops = stops;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<Journey> getJourneys() {
        return journeys;
    }

    public List<TripPoint> getStops() {
        return stops;
    }
}

/*
 * Pairs a status code with the list of direct trips, so the success event carries a status as well
 * as the results. The separate error answer carries only a status code.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.DirectTrip;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.List;

/**
 * Answer posted on the event bus: get direct trips.
 */
public class GetDirectTripsAnswer {

    /**
     * Kept even on success; subscribers read it with getStatusCode.
     */
    private final StatusCodeType statusCode;

    private final List<DirectTrip> directTrips;

    public GetDirectTripsAnswer(StatusCodeType statusCode, List<DirectTrip> directTrips) {
        this.statusCode = statusCode;
        this.directTrips = directTrips;
    }

    public StatusCodeType getStatusCode() {
        return statusCode;
    }

    public List<DirectTrip> getDirectTrips() {
        return directTrips;
    }
}

/*
 * Pairs a status with the direct trips found between two stops. The status-only constructor passes
 * a new empty list, so a reply without trips still answers an empty list rather than null.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.DirectTrip;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The direct trips between two stops. Without a payload, the reply only tells its status.
 */
public class GetDirectTripsReply {

    private final StatusCodeType status;

    private final List<DirectTrip> directTrips;

    public GetDirectTripsReply(StatusCodeType status) {
        this(new ArrayList<DirectTrip>(), status);
    }

    /**
     * The list is kept as given, not copied.
     */
    public GetDirectTripsReply(List<DirectTrip> directTrips, StatusCodeType status) {
        this.status = status;
        this.directTrips = directTrips;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<DirectTrip> getDirectTrips() {
        return directTrips;
    }
}

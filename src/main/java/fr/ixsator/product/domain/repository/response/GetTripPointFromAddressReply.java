package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * The address at a position; none when it is not found. Without a payload, the reply only tells its status.
 */
public class GetTripPointFromAddressReply {

    private final StatusCodeType status;

    private final TripPoint tripPoint;

    public GetTripPointFromAddressReply(StatusCodeType status) {
        this(null, status);
    }

    public GetTripPointFromAddressReply(TripPoint tripPoint, StatusCodeType status) {
        this.status = status;
        this.tripPoint = tripPoint;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }
}

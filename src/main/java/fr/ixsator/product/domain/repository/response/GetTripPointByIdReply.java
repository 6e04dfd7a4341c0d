package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * The trip point with a given id; none when it is not found. Without a payload, the reply only tells its status.
 */
public class GetTripPointByIdReply {

    private final StatusCodeType status;

    private final TripPoint tripPoint;

    public GetTripPointByIdReply(StatusCodeType status) {
        this(null, status);
    }

    public GetTripPointByIdReply(TripPoint tripPoint, StatusCodeType status) {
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

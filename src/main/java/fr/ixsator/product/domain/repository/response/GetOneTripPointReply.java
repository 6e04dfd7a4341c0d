/*
 * Pairs a status with one trip point. The status-only constructor fills the point with
 * TripPoint.EMPTY instead of null, so getTripPoint can be called without a null check even when
 * the status reports a failure.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * One trip point. Without a payload, the reply only tells its status.
 */
public class GetOneTripPointReply {

    private final StatusCodeType status;

    private final TripPoint tripPoint;

    /**
     * On this path the point carries no data, so getStatus should decide whether getTripPoint
     * means anything.
     */
    public GetOneTripPointReply(StatusCodeType status) {
        this(TripPoint.EMPTY, status);
    }

    public GetOneTripPointReply(TripPoint tripPoint, StatusCodeType status) {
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

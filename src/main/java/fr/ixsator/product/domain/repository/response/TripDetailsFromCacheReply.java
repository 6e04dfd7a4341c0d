package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * The details of a trip that the server keeps. Without a payload, the reply only tells its status.
 */
public class TripDetailsFromCacheReply {

    private final StatusCodeType status;

    private final TripDetails tripDetails;

    public TripDetailsFromCacheReply(StatusCodeType status) {
        this(TripDetails.EMPTY, status);
    }

    public TripDetailsFromCacheReply(TripDetails tripDetails, StatusCodeType status) {
        this.status = status;
        this.tripDetails = tripDetails;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }
}

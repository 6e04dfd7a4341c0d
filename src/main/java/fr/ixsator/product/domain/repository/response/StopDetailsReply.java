package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The physical stops of a stop area, with the stop area itself. Without a payload, the reply only tells its status.
 */
public class StopDetailsReply {

    private final StatusCodeType status;

    private final List<TripPoint> stopDetails;

    private final TripPoint stopInfo;

    public StopDetailsReply(StatusCodeType status) {
        this(new ArrayList<TripPoint>(), TripPoint.EMPTY, status);
    }

    public StopDetailsReply(List<TripPoint> stopDetails, TripPoint stopInfo, StatusCodeType status) {
        this.status = status;
        this.stopDetails = stopDetails;
        this.stopInfo = stopInfo;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<TripPoint> getStopDetails() {
        return stopDetails;
    }

    public TripPoint getStopInfo() {
        return stopInfo;
    }
}

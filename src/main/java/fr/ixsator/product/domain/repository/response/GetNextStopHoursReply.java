package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The stops of a line with their next passing times. Without a payload, the reply only tells its status.
 */
public class GetNextStopHoursReply {

    private final StatusCodeType status;

    private final List<TripPoint> tripPoints;

    public GetNextStopHoursReply(StatusCodeType status) {
        this(new ArrayList<TripPoint>(), status);
    }

    public GetNextStopHoursReply(List<TripPoint> tripPoints, StatusCodeType status) {
        this.status = status;
        this.tripPoints = tripPoints;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }
}

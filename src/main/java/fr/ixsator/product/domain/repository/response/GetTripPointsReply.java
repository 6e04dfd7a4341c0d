package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * Trip points: found by a search, around a position or in an area. Without a payload, the reply only tells its status.
 */
public class GetTripPointsReply {

    private final StatusCodeType status;

    private final List<TripPoint> tripPoints;

    public GetTripPointsReply(StatusCodeType status) {
        this(new ArrayList<TripPoint>(), status);
    }

    public GetTripPointsReply(List<TripPoint> tripPoints, StatusCodeType status) {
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

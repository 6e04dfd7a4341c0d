package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The home and work places of the user. Without a payload, the reply only tells its status.
 */
public class SpecificFavoriteReply {

    private final StatusCodeType status;

    private final List<TripPoint> favoriteTripPoints;

    public SpecificFavoriteReply(StatusCodeType status) {
        this(new ArrayList<TripPoint>(), status);
    }

    public SpecificFavoriteReply(List<TripPoint> favoriteTripPoints, StatusCodeType status) {
        this.status = status;
        this.favoriteTripPoints = favoriteTripPoints;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<TripPoint> getFavoriteTripPoints() {
        return favoriteTripPoints;
    }
}

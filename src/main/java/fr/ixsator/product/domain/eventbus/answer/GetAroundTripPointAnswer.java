/*
 * Bundles a list of nearby trip points, the trip point they relate to and an origin string into
 * one event. Each value is stored unchanged and read back through its getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;

/**
 * Answer posted on the event bus: get around trip point.
 */
public class GetAroundTripPointAnswer {

    private final List<TripPoint> nearbyTripPoints;

    private final TripPoint tripPoint;

    /**
     * Free-form text taken from the constructor; the class puts no rule on what it contains.
     */
    private final String origin;

    public GetAroundTripPointAnswer(List<TripPoint> nearbyTripPoints, TripPoint tripPoint, String origin) {
        this.nearbyTripPoints = nearbyTripPoints;
        this.tripPoint = tripPoint;
        this.origin = origin;
    }

    public List<TripPoint> getNearbyTripPoints() {
        return nearbyTripPoints;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public String getOrigin() {
        return origin;
    }
}

/*
 * Carries trip points with real-time data, tagged with a marker id. A subscriber can tie the
 * result to a marker.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;

/**
 * Answer posted on the event bus: get trip point real time.
 */
public class GetTripPointRealTimeAnswer {

    private final List<TripPoint> tripPoints;

    /**
     * Passed through unchanged; the error answer for this request carries the same id.
     */
    private final int markerId;

    public GetTripPointRealTimeAnswer(List<TripPoint> tripPoints, int markerId) {
        this.tripPoints = tripPoints;
        this.markerId = markerId;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }

    public int getMarkerId() {
        return markerId;
    }
}

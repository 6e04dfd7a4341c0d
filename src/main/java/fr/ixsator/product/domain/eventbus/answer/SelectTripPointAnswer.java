package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

/**
 * Answer posted on the event bus: select trip point.
 */
public class SelectTripPointAnswer {

    private final TripPoint tripPoint;

    public SelectTripPointAnswer(TripPoint tripPoint) {
        this.tripPoint = tripPoint;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }
}

package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

/**
 * Answer posted on the event bus: get trip point by id.
 */
public class GetTripPointByIdAnswer {

    private final TripPoint tripPoint;

    private final int stopPointId;

    public GetTripPointByIdAnswer(TripPoint tripPoint, int stopPointId) {
        this.tripPoint = tripPoint;
        this.stopPointId = stopPointId;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }
}

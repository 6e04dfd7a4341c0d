/*
 * Wraps a list of trip points in one event. The list reference is kept as passed, so later changes
 * to that list show through the getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

/**
 * Answer posted on the event bus: the airports.
 */
public class GetAirportsAnswer {

    private final List<TripPoint> tripPoints;

    public GetAirportsAnswer(List<TripPoint> tripPoints) {
        this.tripPoints = tripPoints;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }
}

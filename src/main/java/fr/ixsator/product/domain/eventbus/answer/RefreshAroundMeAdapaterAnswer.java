package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

/**
 * Answer posted on the event bus: the trip points around the user to show again.
 */
public class RefreshAroundMeAdapaterAnswer {

    private final List<TripPoint> tripPoints;

    public RefreshAroundMeAdapaterAnswer(List<TripPoint> tripPoints) {
        this.tripPoints = tripPoints;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }
}

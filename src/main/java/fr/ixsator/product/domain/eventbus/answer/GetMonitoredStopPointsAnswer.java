package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

/**
 * Answer posted on the event bus: the stops whose departures are monitored (the train stations).
 */
public class GetMonitoredStopPointsAnswer {

    private final List<TripPoint> tripPoints;

    public GetMonitoredStopPointsAnswer(List<TripPoint> tripPoints) {
        this.tripPoints = tripPoints;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }
}

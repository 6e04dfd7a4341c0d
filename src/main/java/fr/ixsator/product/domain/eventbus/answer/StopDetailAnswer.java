/*
 * Carries the result of a stop detail request: a list of stops, one trip point and the int id of
 * the selected stop. The answer keeps these as given and does not check that the selected id
 * appears in the list.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;

/**
 * Answer posted on the event bus: stop detail.
 */
public class StopDetailAnswer {

    private final List<TripPoint> stops;

    private final TripPoint tripPoint;

    private final int selectedStopId;

    public StopDetailAnswer(List<TripPoint> stops, TripPoint tripPoint, int selectedStopId) {
        this.stops = stops;
        this.tripPoint = tripPoint;
        this.selectedStopId = selectedStopId;
    }

    public List<TripPoint> getStops() {
        return stops;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public int getSelectedStopId() {
        return selectedStopId;
    }
}

/*
 * Carries a direction, the stops and the journeys found for a line-hours request. Each value is
 * stored as given; only the two lists have getters.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;

/**
 * Answer posted on the event bus: get line hours.
 */
public class GetLineHoursAnswer {

    private final int direction;

    /**
     * Stored by reference, not copied, so changes the caller makes later are visible here.
     */
    private final List<TripPoint> stops;

    private final List<Journey> journeys;

    public GetLineHoursAnswer(int direction, List<TripPoint> stops, List<Journey> journeys) {
        this.direction = direction;
        this.stops = stops;
        this.journeys = journeys;
    }

    public List<TripPoint> getStops() {
        return stops;
    }

    public List<Journey> getJourneys() {
        return journeys;
    }
}

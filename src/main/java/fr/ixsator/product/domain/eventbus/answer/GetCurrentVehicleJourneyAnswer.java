/*
 * Carries a direction with a list of stops and a list of journeys in one event. All three are
 * stored exactly as given, with no checks.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;

/**
 * Answer posted on the event bus: get current vehicle journey.
 */
public class GetCurrentVehicleJourneyAnswer {

    /**
     * A plain int, accepted unchecked, so zero or negative values pass through as they are.
     */
    private final int direction;

    /**
     * Stops and journeys are separate lists; nothing here makes their sizes or orders match.
     */
    private final List<TripPoint> stops;

    private final List<Journey> journeys;

    public GetCurrentVehicleJourneyAnswer(int direction, List<TripPoint> stops, List<Journey> journeys) {
        this.direction = direction;
        this.stops = stops;
        this.journeys = journeys;
    }

    public int getDirection() {
        return direction;
    }

    public List<TripPoint> getStops() {
        return stops;
    }

    public List<Journey> getJourneys() {
        return journeys;
    }
}

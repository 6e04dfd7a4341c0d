/*
 * Carries a direction with a list of trip points for next stop hours. Both are stored as given.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;

/**
 * Answer posted on the event bus: get next stop hours.
 */
public class GetNextStopHoursAnswer {

    private final int direction;

    /**
     * Kept as a list of trip points, with no separate hours type.
     */
    private final List<TripPoint> nextStopHours;

    public GetNextStopHoursAnswer(int direction, List<TripPoint> nextStopHours) {
        this.direction = direction;
        this.nextStopHours = nextStopHours;
    }

    public int getDirection() {
        return direction;
    }

    public List<TripPoint> getNextStopHours() {
        return nextStopHours;
    }
}

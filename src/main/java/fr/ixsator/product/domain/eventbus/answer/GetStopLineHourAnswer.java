/*
 * Carries stop schedules grouped under integer keys, together with a trip point and a
 * special-schedule flag. All three are stored as given.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.StopSchedules;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;
import java.util.Map;

/**
 * Answer posted on the event bus: get stop line hour.
 */
public class GetStopLineHourAnswer {

    /**
     * Each integer key maps to its own list of schedules. The producer decides what the keys mean,
     * and this class does not check them.
     */
    private final Map<Integer, List<StopSchedules>> stopHours;

    private final TripPoint tripPoint;

    /**
     * Set by the caller and returned by isSpecialSchedule; it is not derived from the schedules.
     */
    private final boolean specialSchedule;

    public GetStopLineHourAnswer(Map<Integer, List<StopSchedules>> stopHours, TripPoint tripPoint, boolean specialSchedule) {
        this.stopHours = stopHours;
        this.tripPoint = tripPoint;
        this.specialSchedule = specialSchedule;
    }

    public Map<Integer, List<StopSchedules>> getStopHours() {
        return stopHours;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public boolean isSpecialSchedule() {
        return specialSchedule;
    }
}

package fr.ixsator.product.presentation.model;

import java.util.List;

/**
 * The next passing times of a line at the stops shown on its cards.
 */
public class TripPointNextStopHoursEntity {

    private final List<StopHourViewModel> stopHours;

    public TripPointNextStopHoursEntity(List<StopHourViewModel> stopHours) {
        this.stopHours = stopHours;
    }

    public List<StopHourViewModel> getStopHours() {
        return stopHours;
    }
}

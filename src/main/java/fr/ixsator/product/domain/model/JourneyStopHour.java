/*
 * Immutable holder tying a trip point to its next passing times and an Integer position; nothing
 * is validated, so any field may be null.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

public class JourneyStopHour {

    // region property

    private final TripPoint tripPoint;

    private final NextPassingTimeHours nextPassingTime;

    private final Integer position;

    // endregion

    public JourneyStopHour(TripPoint tripPoint, NextPassingTimeHours nextPassingTime, Integer position) {
        this.tripPoint = tripPoint;
        this.nextPassingTime = nextPassingTime;
        this.position = position;
    }

    // region getter

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public NextPassingTimeHours getNextPassingTime() {
        return nextPassingTime;
    }

    public Integer getPosition() {
        return position;
    }

    // endregion
}

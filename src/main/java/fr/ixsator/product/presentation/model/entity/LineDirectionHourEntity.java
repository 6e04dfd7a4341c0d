/*
 * Groups the passing-time entries and a details string for one direction of a line; all three
 * values are fixed at construction.
 */
package fr.ixsator.product.presentation.model.entity;

import java.util.List;

import fr.ixsator.product.domain.type.LineDirectionType;

/**
 * One direction of a line at a stop, with its next passing times.
 */
public class LineDirectionHourEntity {
    private final LineDirectionType lineDirection;
    private final List<NextPassingTimeEntity> nextPassingTimeHoursList;
    private final String directionDetails;

    /**
     * The list is kept as the caller passed it, not copied, so later changes to that list show
     * through the getter.
     */
    public LineDirectionHourEntity(LineDirectionType lineDirection, List<NextPassingTimeEntity> nextPassingTimeHoursList, String directionDetails) {
        this.lineDirection = lineDirection;
        this.nextPassingTimeHoursList = nextPassingTimeHoursList;
        this.directionDetails = directionDetails;
    }

    public LineDirectionType getLineDirection() {
        return lineDirection;
    }

    public List<NextPassingTimeEntity> getNextPassingTimeHoursList() {
        return nextPassingTimeHoursList;
    }

    public String getDirectionDetails() {
        return directionDetails;
    }
}

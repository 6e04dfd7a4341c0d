package fr.ixsator.product.presentation.model.entity;

import java.util.List;

import fr.ixsator.product.domain.model.LineDirection;

/**
 * One direction of a line at a stop, with its next passing times.
 */
public class LineDirectionHourEntity {
    private final LineDirection lineDirection;
    private final List<NextPassingTimeEntity> nextPassingTimeHoursList;
    private final String directionDetails;

    public LineDirectionHourEntity(LineDirection lineDirection, List<NextPassingTimeEntity> nextPassingTimeHoursList, String directionDetails) {
        this.lineDirection = lineDirection;
        this.nextPassingTimeHoursList = nextPassingTimeHoursList;
        this.directionDetails = directionDetails;
    }

    public LineDirection getLineDirection() {
        return lineDirection;
    }

    public List<NextPassingTimeEntity> getNextPassingTimeHoursList() {
        return nextPassingTimeHoursList;
    }

    public String getDirectionDetails() {
        return directionDetails;
    }
}

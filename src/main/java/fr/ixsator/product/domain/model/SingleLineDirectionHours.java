/*
 * Holds one line direction's next passing times. The constructor also writes the direction's name
 * into every NextPassingTimeHours it receives, so each time can report its direction by itself.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.LineDirectionType;
import java.util.List;

/**
 * The next passing times of a line in one direction, with the direction's name and, when known, its destination id.
 */
public class SingleLineDirectionHours {

    private final LineDirectionType directionType;

    private final String name;

    private final List<NextPassingTimeHours> nextPassingTimes;

    private final String destinationId;

    public SingleLineDirectionHours(LineDirectionType directionType, String name, List<NextPassingTimeHours> nextPassingTimes, String destinationId) {
        this.directionType = directionType;
        this.name = name;
        this.nextPassingTimes = nextPassingTimes;
        this.destinationId = destinationId;
        // Writes the name through the package-private setter. A null list throws
        // NullPointerException here. A time shared by two directions keeps the name from whichever
        // direction was constructed last.
        for (NextPassingTimeHours nextPassingTime : nextPassingTimes) {
            nextPassingTime.setDirectionName(name);
        }
    }

    public LineDirectionType getDirectionType() {
        return directionType;
    }

    public String getName() {
        return name;
    }

    public List<NextPassingTimeHours> getNextPassingTimes() {
        return nextPassingTimes;
    }

    /**
     * Delegates with a null destinationId, so the naming loop still runs.
     */
    public SingleLineDirectionHours(LineDirectionType directionType, String name, List<NextPassingTimeHours> nextPassingTimes) {
        this(directionType, name, nextPassingTimes, null);
    }
}

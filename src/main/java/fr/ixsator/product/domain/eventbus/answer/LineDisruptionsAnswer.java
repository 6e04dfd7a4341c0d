/*
 * Holds the result of a line disruptions lookup: the disruptions, the line they concern and that
 * line's accessibility types. The constructor keeps the list references it receives, and the
 * getters return those same lists. A caller that changes one of them therefore changes it for
 * every reader of this answer.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.type.AccessibilityType;
import java.util.List;

/**
 * Answer posted on the event bus: line disruptions.
 */
public class LineDisruptionsAnswer {

    private final List<Disruption> disruptions;

    private final Line line;

    private final List<AccessibilityType> accessibilities;

    public LineDisruptionsAnswer(List<Disruption> disruptions, Line line, List<AccessibilityType> accessibilities) {
        this.disruptions = disruptions;
        this.line = line;
        this.accessibilities = accessibilities;
    }

    public List<Disruption> getDisruptions() {
        return disruptions;
    }

    public Line getLine() {
        return line;
    }

    public List<AccessibilityType> getAccessibilities() {
        return accessibilities;
    }
}

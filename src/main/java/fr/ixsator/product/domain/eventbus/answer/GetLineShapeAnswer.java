/*
 * Carries a direction with a list of line shapes in one event. Both are stored as given.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.LineDirection;
import java.util.List;

/**
 * Answer posted on the event bus: get line shape.
 */
public class GetLineShapeAnswer {

    private final int direction;

    /**
     * Null or empty is passed through; nothing here checks it.
     */
    private final List<LineDirection> lineShapes;

    public GetLineShapeAnswer(int direction, List<LineDirection> lineShapes) {
        this.direction = direction;
        this.lineShapes = lineShapes;
    }

    public int getDirection() {
        return direction;
    }

    public List<LineDirection> getLineShapes() {
        return lineShapes;
    }
}

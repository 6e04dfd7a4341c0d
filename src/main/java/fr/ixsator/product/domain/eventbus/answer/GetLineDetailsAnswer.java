/*
 * Hands a line and a multi-routing flag to subscribers in one immutable-field object.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Line;

/**
 * Answer posted on the event bus: get line details.
 */
public class GetLineDetailsAnswer {

    private final Line line;

    /**
     * Returned by isMultiRouting. It is taken from the caller and never worked out from the line.
     */
    private final boolean multiRouting;

    public GetLineDetailsAnswer(Line line, boolean multiRouting) {
        this.line = line;
        this.multiRouting = multiRouting;
    }

    public Line getLine() {
        return line;
    }

    public boolean isMultiRouting() {
        return multiRouting;
    }
}

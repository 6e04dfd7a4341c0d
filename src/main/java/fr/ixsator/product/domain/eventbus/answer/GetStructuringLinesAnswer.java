/*
 * Wraps a list of structuring lines in one event. The list is kept as passed, so later changes to
 * it show through the getter.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.StructuringLine;
import java.util.List;

/**
 * Answer posted on the event bus: get structuring lines.
 */
public class GetStructuringLinesAnswer {

    private final List<StructuringLine> structuringLines;

    public GetStructuringLinesAnswer(List<StructuringLine> structuringLines) {
        this.structuringLines = structuringLines;
    }

    public List<StructuringLine> getStructuringLines() {
        return structuringLines;
    }
}

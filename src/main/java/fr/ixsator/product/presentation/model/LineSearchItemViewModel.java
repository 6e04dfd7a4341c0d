package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.presentation.model.type.LineSearchItemType;

/**
 * One row of a line search: a line of a section, or a section header (with no line).
 */
public class LineSearchItemViewModel implements SearchItemViewModel {

    private final Line line;
    private final LineSearchItemType lineSearchItemType;
    private final LineSearchItemType section;

    public LineSearchItemViewModel(Line line, LineSearchItemType lineSearchItemType, LineSearchItemType section) {
        this.line = line;
        this.lineSearchItemType = lineSearchItemType;
        this.section = section;
    }

    public Line getLine() {
        return line;
    }

    public LineSearchItemType getLineSearchItemType() {
        return lineSearchItemType;
    }

    public LineSearchItemType getSection() {
        return section;
    }
}

package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.ZoomLevelStructuringLineType;

/**
 * A structuring line drawn on the map: one direction of a line, with its shape, at one zoom level.
 */
public class StructuringLine {

    private final Line line;

    private final ZoomLevelStructuringLineType zoomLevel;

    private final LineDirection lineDirection;

    public StructuringLine(Line line, ZoomLevelStructuringLineType zoomLevel, LineDirection lineDirection) {
        this.line = line;
        this.zoomLevel = zoomLevel;
        this.lineDirection = lineDirection;
    }

    public Line getLine() {
        return line;
    }

    public ZoomLevelStructuringLineType getZoomLevel() {
        return zoomLevel;
    }

    public LineDirection getLineDirection() {
        return lineDirection;
    }

}

package fr.ixsator.product.domain.infrastructure;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes the structuring lines drawn on the map from the lines of the network, and picks those to draw for
 * a zoom level and a visible area.
 */
public class StructuringLineController {

    /** One structuring line for the direction of the line at that zoom level. */
    public List<StructuringLine> createStructuringLines(Line line, ZoomLevelStructuringLineType zoomLevel, LineDirection lineDirection) {
        return Collections.singletonList(new StructuringLine(line, zoomLevel, lineDirection));
    }

    /**
     * The lines of the zoom level with at least one point of their shape in the area between the two
     * corners (whatever corners they are).
     */
    public List<StructuringLine> filter(List<StructuringLine> structuringLines, Coordinate topLeft, Coordinate bottomRight,
                                        ZoomLevelStructuringLineType zoomLevel) {
        final double minLatitude = Math.min(topLeft.getLatitude(), bottomRight.getLatitude());
        final double maxLatitude = Math.max(topLeft.getLatitude(), bottomRight.getLatitude());
        final double minLongitude = Math.min(topLeft.getLongitude(), bottomRight.getLongitude());
        final double maxLongitude = Math.max(topLeft.getLongitude(), bottomRight.getLongitude());
        final List<StructuringLine> result = new ArrayList<>();
        for (StructuringLine structuringLine : structuringLines) {
            if (structuringLine.getZoomLevel() != zoomLevel) {
                continue;
            }
            for (Coordinate point : structuringLine.getLineDirection().getShape()) {
                if (point.getLatitude() >= minLatitude && point.getLatitude() <= maxLatitude
                        && point.getLongitude() >= minLongitude && point.getLongitude() <= maxLongitude) {
                    result.add(structuringLine);
                    break;
                }
            }
        }
        return result;
    }
}

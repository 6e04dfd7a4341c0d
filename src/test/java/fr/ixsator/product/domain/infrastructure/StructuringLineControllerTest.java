/*
 * Checks that filtering structuring lines keeps only the lines built for the requested zoom level
 * that have a point inside the rectangle spanned by two corner coordinates.
 */
package fr.ixsator.product.domain.infrastructure;

import static org.junit.Assert.assertEquals;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.ZoomLevelStructuringLineType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class StructuringLineControllerTest {

    private final StructuringLineController controller = new StructuringLineController();

    /**
     * Builds the structuring lines of one tram line whose direction runs from (0, 0) to the given
     * point. (0, 0) lies outside both test areas, so the given point alone decides whether the
     * lines fall inside.
     */
    private List<StructuringLine> lineThrough(ZoomLevelStructuringLineType zoom, double latitude, double longitude) {
        Line line = new Line.LineBuilder(1, "1", "One", "1", 0, "", "", TransportModeType.TRAM, "").build();
        LineDirection direction = new LineDirection(0, "", Arrays.asList(new Coordinate(0d, 0d), new Coordinate(latitude, longitude)));
        return controller.createStructuringLines(line, zoom, direction);
    }

    @Test
    public void keepsTheLinesOfTheZoomLevelWithAPointInTheArea() {
        List<StructuringLine> lines = new ArrayList<>();
        List<StructuringLine> inside = lineThrough(ZoomLevelStructuringLineType.NEAR, 49.4, 2.1);
        lines.addAll(inside);
        // These lines use the same point as the kept ones but the FAR level. The next lines use
        // the NEAR level at latitude 48.0, south of the 49.0 to 49.5 band. Neither group may be
        // kept.
        lines.addAll(lineThrough(ZoomLevelStructuringLineType.FAR, 49.4, 2.1));
        lines.addAll(lineThrough(ZoomLevelStructuringLineType.NEAR, 48.0, 2.1));

        // the corners may come in any order
        List<StructuringLine> shown = controller.filter(lines, new Coordinate(49.0, 2.5), new Coordinate(49.5, 2.0),
                ZoomLevelStructuringLineType.NEAR);

        assertEquals(inside, shown);
        assertEquals(Collections.emptyList(), controller.filter(lines, new Coordinate(10.0, 10.0), new Coordinate(11.0, 11.0),
                ZoomLevelStructuringLineType.NEAR));
    }
}

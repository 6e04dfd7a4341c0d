/*
 * Checks the map bounds helper in two ways. It must return the box around a list of positions, or
 * null for none. It must also return the positions taken around a selected stop, so that a map can
 * frame the stop together with its neighbours.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;

public class PositionBoundsCalculatorTest {

    private final PositionBoundsCalculator calculator = new PositionBoundsCalculator();

    @Test
    public void boundsTakeEachAxisOnItsOwn() {
        // An empty list gives no bounds at all.
        assertNull(calculator.computeBounds(Collections.emptyList()));
        // Points (1, 5) and (3, 2): southwest takes the lowest latitude and longitude, (1, 2), and
        // northeast the highest, (3, 5); neither corner is one of the inputs.
        PositionBounds bounds = calculator.computeBounds(Arrays.asList(new Position(1, 5), new Position(3, 2)));
        assertEquals(1, bounds.getSouthwest().getLatitude(), 0);
        assertEquals(2, bounds.getSouthwest().getLongitude(), 0);
        assertEquals(3, bounds.getNortheast().getLatitude(), 0);
        assertEquals(5, bounds.getNortheast().getLongitude(), 0);
    }

    @Test
    public void stopPositionsAreTheStopAndItsNeighbours() {
        List<PhysicalStopMapViewModel> stops = new ArrayList<>();
        for (int id = 1; id <= 5; id++) {
            // The latitudes read back equal the ids, so each list below names the stops chosen.
            stops.add(new PhysicalStopMapViewModel(new PhysicalStopMapEntity(id, id, id, 0, "stop", "town"), false));
        }
        // At the first stop, the window of three shifts right instead of shrinking.
        assertEquals(Arrays.asList(1.0, 2.0, 3.0), latitudes(calculator.getStopPositions(stops, 1)));
        assertEquals(Arrays.asList(2.0, 3.0, 4.0), latitudes(calculator.getStopPositions(stops, 3)));
        // At the last stop it shifts left, so three positions come back in each case here.
        assertEquals(Arrays.asList(3.0, 4.0, 5.0), latitudes(calculator.getStopPositions(stops, 5)));
    }

    /**
     * Latitudes in list order, for comparison with plain lists.
     */
    private static List<Double> latitudes(List<Position> positions) {
        List<Double> result = new ArrayList<>();
        for (Position position : positions) {
            result.add(position.getLatitude());
        }
        return result;
    }
}

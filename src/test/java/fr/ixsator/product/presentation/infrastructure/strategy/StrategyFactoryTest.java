/*
 * Checks the planned trip ordering chosen for date order without expired trips. Coming trips are
 * listed by ascending departure, then cancelled ones, then passed ones, and the input list keeps
 * its own order.
 */
package fr.ixsator.product.presentation.infrastructure.strategy;

import static org.junit.Assert.assertEquals;

import fr.ixsator.product.presentation.infrastructure.strategy.PlannedTrip.PlannedTripOrderByType;
import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;
import fr.ixsator.product.presentation.view.adapter.type.PlannedTripType;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StrategyFactoryTest {

    /**
     * Sets only the type, departure and name; the departures are small millisecond values, and
     * only their order matters.
     */
    private static PlannedTripEntity trip(String name, PlannedTripType type, long departure) {
        return new PlannedTripEntity(null, null, type, null, null, new Date(departure), null, null, null, name,
                null, null, null, null, null, null, null, null, false, false, false);
    }

    @Test
    public void listsComingTripsByDepartureThenCancelledThenPassedOnes() {
        List<PlannedTripEntity> trips = Arrays.asList(
                trip("passed", PlannedTripType.PASSED_TRIP, 1),
                trip("later", PlannedTripType.DISTANT_DEPARTURE, 30),
                trip("cancelled", PlannedTripType.CANCELED_TRIP, 5),
                trip("soon", PlannedTripType.IMMINENT_DEPARTURE, 20));

        List<PlannedTripEntity> sorted = new StrategyFactory()
                .getPlannedTripStrategy(PlannedTripOrderByType.ORDER_BY_DATE_ASC_AND_NOT_EXPIRED).apply(trips);

        String[] names = new String[4];
        for (int i = 0; i < 4; i++) {
            names[i] = sorted.get(i).getDepartureName();
        }
        // soon leaves at 20 and later at 30, so they come first in that order; cancelled at 5 and
        // passed at 1 follow, whatever their times.
        assertEquals(Arrays.asList("soon", "later", "cancelled", "passed"), Arrays.asList(names));
        // The input keeps its first element, so the strategy orders its result without reordering
        // the list it is given.
        assertEquals("passed", trips.get(0).getDepartureName());
    }
}

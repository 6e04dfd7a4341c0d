/*
 * Checks two things. ItineraryViewModel classifies which of its departure, arrival and stopover
 * points are the same place. TripPointViewModelBuilder starts each point from defaults after a
 * build. One builder, made with two null arguments, serves every point in both tests.
 */
package fr.ixsator.product.presentation.model;

import static org.junit.Assert.assertEquals;

import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;

import org.junit.Test;

public class ItineraryTripPointsTest {

    /**
     * A single builder can be shared only because each build resets its fields, which the second
     * test asserts.
     */
    private final TripPointViewModelBuilder builder = new TripPointViewModelBuilder(null, null);

    private TripPointViewModel stop(int id, String name, double latitude) {
        // Longitude and type are fixed, so the points here differ only by id, name and latitude.
        return builder.withId(id).withName(name).withTripPointLatitude(latitude).withTripPointLongitude(2.0)
                .withTripPointType(PointType.STOP_PLACE).build();
    }

    @Test
    public void theSameStopPickedTwiceIsToldApartFromTwoStops() {
        TripPointViewModel gare = stop(4, "Gare", 49.4);
        TripPointViewModel mairie = stop(7, "Mairie", 49.3);

        // The arrival is a separate object with the same id, name and coordinates as the
        // departure, yet it must count as the same point. The third argument is the stopover, left
        // as the builder's default point.
        assertEquals(IdenticalTripPointType.DEPARTURE_AND_ARRIVAL, new ItineraryViewModel(gare, stop(4, "Gare", 49.4),
                builder.buildDefault(), ItineraryPanelState.DEFAULT_STATE, false, 0).checkIfIdenticalTripPoint());
        // Here the stopover repeats the departure while the arrival differs. This case passes true
        // as the fifth argument.
        assertEquals(IdenticalTripPointType.DEPARTURE_AND_STOPOVER, new ItineraryViewModel(gare, mairie,
                stop(4, "Gare", 49.4), ItineraryPanelState.DEFAULT_STATE, true, 0).checkIfIdenticalTripPoint());
        assertEquals(IdenticalTripPointType.NO_IDENTICAL_TRIPPOINT, new ItineraryViewModel(gare, mairie,
                builder.buildDefault(), ItineraryPanelState.DEFAULT_STATE, false, 0).checkIfIdenticalTripPoint());
    }

    @Test
    public void aBuiltPointLeavesNothingToTheNextOne() {
        builder.withId(4).withName("Gare").withLocalityName("Beauvais").withTripPointType(PointType.STOP_PLACE).build();
        // Only latitude is set after the previous build. The id -1, empty texts and UNKNOW type
        // below are therefore the builder's defaults, not leftovers from "Gare".
        TripPointViewModel next = builder.withTripPointLatitude(49.4).build();

        assertEquals(-1, next.getId());
        assertEquals("", next.getName());
        assertEquals("", next.getLocalityName());
        assertEquals(PointType.UNKNOW, next.getType());
    }
}

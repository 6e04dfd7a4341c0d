/*
 * Checks TripPointModelMapper in both directions. A list of stops becomes next-stop hours that
 * carry their order, passings and point details. A single point becomes a view model and can be
 * mapped back to the same stop. Four points (departure, arrival and a third, with flags) become an
 * itinerary whose panel state depends on which points are set. The builder and the mapper share
 * one unit provider, and the mapper reuses NextPassingTimeMapperTest's passing mapper and clock.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.SingleLineDirectionHours;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.LinesHoursImpl;
import fr.ixsator.product.domain.model.trippoint.SingleLineHours;
import fr.ixsator.product.domain.model.trippoint.StopImpl;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.LineDirectionType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.infrastructure.unit.MeasureUnitProvider;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripPointModelMapperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same builder serves the mapper and the test's own unset and user-location points, so
     * both sides build points the same way.
     */
    private final TripPointViewModelBuilder builder = new TripPointViewModelBuilder(context,
            new MeasureUnitProvider(context, NextPassingTimeMapperTest.clock()));
    private final TripPointModelMapper mapper = new TripPointModelMapper(builder, NextPassingTimeMapperTest.mapper(), context,
            new DistanceCalculatorImpl());

    private static TripPoint stop(int id, String name, List<NextPassingTimeHours> passings) {
        SingleLineHours line = new SingleLineHours(7, "Ligne 7", "FF0000", "FFFFFF", 3,
                Collections.singletonList(new SingleLineDirectionHours(LineDirectionType.FIRST_DIRECTION, "Gare", passings)),
                0, "7", "Réseau");
        return new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(id, name, 49.4, 2.8).cityName("Compiègne")
                        .pointType(PointType.STOP_PLACE).build())
                .stop(new StopImpl(100 + id, name, 49.4, 2.8))
                .linesHours(new LinesHoursImpl(Collections.singletonList(line))).build();
    }

    @Test
    public void nextStopHoursOfALineFollowItsStopsWithTheirPassings() {
        // The extra 30 seconds keeps more than ten whole minutes left while the test runs, which
        // the arrival time assertion reads as "10".
        Date inTenMinutes = new Date(System.currentTimeMillis() + 10 * 60_000L + 30_000L);
        List<StopHourViewModel> stopHours = mapper.transform(Arrays.asList(
                stop(1, "Hôtel de Ville", Collections.singletonList(new NextPassingTimeHours(inTenMinutes, 1, true, RestrictionType.NONE))),
                stop(2, "Gare", Collections.<NextPassingTimeHours>emptyList()))).getStopHours();

        // One entry per stop in the input list, and the order is the list index: 0 for the first
        // stop and 1 for the second.
        assertEquals(2, stopHours.size());
        StopHourViewModel first = stopHours.get(0);
        assertEquals(101, first.getStopId());
        assertEquals(0, first.getOrder());
        assertEquals("10", first.getNextPassingTimeList().get(0).getArrivalTime());
        // The locality and point type come from the geolocalizable point, not from the StopImpl.
        assertEquals("Compiègne", first.getTripPoint().getLocalityName());
        assertEquals(PointType.STOP_PLACE, first.getTripPoint().getType());
        assertEquals(1, stopHours.get(1).getOrder());
        // A stop with no passings gets an empty list rather than null.
        assertTrue(stopHours.get(1).getNextPassingTimeList().isEmpty());
    }

    @Test
    public void aPointHandedOnComesBackAsTheSameStopAndTheItineraryStateFollowsTheSetPoints() {
        TripPointViewModel shown = mapper.transform(stop(3, "Mairie", Collections.<NextPassingTimeHours>emptyList()));
        // Mapping the view model back rebuilds a trip point with the original type, id and name.
        TripPoint back = mapper.transform(shown);
        assertEquals(TripPointType.LOGICAL_STOP, back.getType());
        assertEquals(3, back.getGeoLocalizablePoint().getId());
        assertEquals("Mairie", back.getGeoLocalizablePoint().getName());

        // buildDefault gives the point that stands for "not set" in the itinerary calls below.
        TripPointViewModel none = builder.buildDefault();
        TripPointViewModel userPosition = builder.withUserLocation().withMarkerId(-69).build();
        // The assertions show the first argument acts as the departure and the second as the
        // arrival; a user-position departure with a set arrival means both are filled.
        assertEquals(ItineraryPanelState.DEPARTURE_AND_ARRIVAL, mapper.transform(userPosition, shown, none, false, 0).getItineraryPanelState());
        assertEquals(ItineraryPanelState.WITH_ARRIVAL_ONLY, mapper.transform(none, shown, none, false, 0).getItineraryPanelState());
        ItineraryViewModel onlyDeparture = mapper.transform(shown, none, none, false, 0);
        assertEquals(ItineraryPanelState.WITH_DEPARTURE_ONLY, onlyDeparture.getItineraryPanelState());
        // With neither point set the panel goes back to its default state.
        assertEquals(ItineraryPanelState.DEFAULT_STATE, mapper.transform(none, none, none, false, 0).getItineraryPanelState());
    }
}

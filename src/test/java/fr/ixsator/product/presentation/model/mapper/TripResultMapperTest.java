/*
 * Checks that TripResultMapper turns trips into list entities. Each section gets its duration and
 * line details. Each transit trip lists its operators once, in order, and is flagged real time if
 * any ride is and accessible only if every ride is. Car-pool trips come after a single CARPOOLING
 * header. Every trip starts at one fixed instant, so each duration is an exact difference of
 * dates. The mapper shares its units, builder and clock with the TripPointModelMapper it is given.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Step;
import fr.ixsator.product.domain.model.TripResult;
import fr.ixsator.product.domain.model.TripSectionResult;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.unit.MeasureUnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.entity.SectionResultEntity;
import fr.ixsator.product.presentation.model.entity.TripResultAllTransportEntity;
import fr.ixsator.product.presentation.model.entity.TripResultCarpoolingEntity;
import fr.ixsator.product.presentation.model.entity.TripResultEntity;
import fr.ixsator.product.presentation.model.entity.TripResultHeaderEntity;
import fr.ixsator.product.presentation.model.type.TripResultHeaderType;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripResultMapperTest {

    private static final long MINUTE = 60_000L;
    private static final Date START = new Date(1_800_000_000_000L);

    private final Context context = RuntimeEnvironment.getApplication();
    private final MeasureUnitProvider units = new MeasureUnitProvider(context, NextPassingTimeMapperTest.clock());
    private final TripPointViewModelBuilder builder = new TripPointViewModelBuilder(context, units);
    /** No operator is configured: every line shows its own operator's name. */
    private final OperatorProvider operators = (OperatorProvider) Proxy.newProxyInstance(OperatorProvider.class.getClassLoader(),
            new Class[]{OperatorProvider.class}, (proxy, method, args) -> args[2]);
    private final TripResultMapper mapper = new TripResultMapper(context, NextPassingTimeMapperTest.clock(), units,
            new TripPointModelMapper(builder, NextPassingTimeMapperTest.mapper(), context, new DistanceCalculatorImpl()),
            builder, operators);

    /**
     * A bus ride from START to ten minutes later, so its duration is 600 seconds. Its line id is
     * the section id, its name is "Ligne " plus the number, and its colour is fixed.
     */
    private static TripSectionResult ride(int id, String number, String operator, int direction, boolean realTime, boolean accessible) {
        Line line = new Line.LineBuilder(id, number, "Ligne " + number, "#E53935", -1, operator, null, TransportModeType.BUS, null).build();
        return new TripSectionResult(id, TransportModeType.BUS, line, direction, null, START, new Date(START.getTime() + 10 * MINUTE), 3,
                Collections.<Step>emptyList(), null, null, realTime, accessible, "Gare");
    }

    /**
     * Each trip runs 30 minutes from START and gets a random id, so trips differ only by their
     * sections.
     */
    private static TripResult trip(TripSectionResult... sections) {
        return new TripResult(UUID.randomUUID(), START, new Date(START.getTime() + 30 * MINUTE), 1800, 5000,
                Arrays.asList(sections), null, null, false, "key");
    }

    /**
     * A car-pool section lasting 15 minutes whose provider name also forms the ride link.
     */
    private static TripSectionResult carpool(String provider) {
        return new TripSectionResult(9, TransportModeType.CAR_POOL, 8000, 900, START, new Date(START.getTime() + 15 * MINUTE),
                null, null, provider, "https://" + provider + ".example/ride");
    }

    @Test
    public void sectionsCarryTheirRideAndTripsTheirOperatorsOnceAndTheirAccessibility() {
        // Three trips: a walk then two Urbain rides, the first in real time; three rides where
        // only the Cars one is not accessible; and a walk alone.
        List<TripResultEntity> entities = mapper.translate(Arrays.asList(
                trip(new TripSectionResult(0, TransportModeType.WALK, 300, 240), ride(1, "7", "Urbain", 2, true, true),
                        ride(2, "12", "Urbain", 1, false, true)),
                trip(ride(3, "7", "Urbain", 2, false, true), ride(4, "40", "Cars", 1, false, false), ride(5, "9", "Urbain", 1, false, true)),
                trip(new TripSectionResult(0, TransportModeType.WALK, 900, 700))));

        // No car-pool trip is present, so no header is added and each trip maps to exactly one
        // entity.
        assertEquals(3, entities.size());
        TripResultAllTransportEntity first = (TripResultAllTransportEntity) entities.get(0);
        SectionResultEntity walk = first.getSectionResults().get(0);
        assertFalse(walk.isPublicTransport());
        // A walk section keeps the duration given to its constructor, 240 seconds, and is not
        // public transport.
        assertEquals(240, walk.getDurationInSecond());
        SectionResultEntity bus = first.getSectionResults().get(1);
        assertEquals(600, bus.getDurationInSecond());
        assertEquals("7", bus.getLineNumber());
        assertEquals("#E53935", bus.getLineColor());
        assertEquals("Ligne 7", bus.getLineName());
        // The line id comes out as a string: id 1 gives "1".
        assertEquals("1", bus.getLineId());
        assertEquals(2, bus.getDirection());
        // Only the first of the two rides is real time, and that is enough for the whole trip.
        assertTrue(first.isRealTime());
        assertTrue(first.getOperators().contains("Urbain"));
        assertTrue(first.isAccessibility());
        // One public ride that is not accessible, or no public ride at all, and the trip is not.
        TripResultAllTransportEntity second = (TripResultAllTransportEntity) entities.get(1);
        // Operators are kept in first-seen order, and "Urbain" appears once although two rides use
        // it.
        assertEquals(Arrays.asList("Urbain", "Cars"), Arrays.asList(second.getOperators().toArray()));
        assertFalse(second.isAccessibility());
        // None of the three rides is real time.
        assertFalse(second.isRealTime());
        assertFalse(((TripResultAllTransportEntity) entities.get(2)).isAccessibility());
    }

    @Test
    public void carPoolTripsComeUnderOneHeaderNamedByTheirProvider() {
        List<TripResultEntity> entities = mapper.translate(Arrays.asList(
                trip(ride(1, "7", "Urbain", 1, false, true)),
                trip(carpool("covoit")),
                trip(new TripSectionResult(0, TransportModeType.WALK, 200, 150), carpool("partage"))));

        // One transit trip, then one header and the two car-pool trips under it, which makes four
        // entities.
        assertEquals(4, entities.size());
        assertTrue(entities.get(0) instanceof TripResultAllTransportEntity);
        assertEquals(TripResultHeaderType.CARPOOLING, ((TripResultHeaderEntity) entities.get(1)).getTripResultHeaderType());
        assertTrue(entities.get(2) instanceof TripResultCarpoolingEntity);
        // A car-pool trip's operator is its provider's name.
        assertEquals(Collections.singletonList("covoit"), Arrays.asList(entities.get(2).getOperators().toArray()));
        // A walk before the car-pool section still makes the trip a car-pool entity.
        assertTrue(entities.get(3) instanceof TripResultCarpoolingEntity);
    }
}

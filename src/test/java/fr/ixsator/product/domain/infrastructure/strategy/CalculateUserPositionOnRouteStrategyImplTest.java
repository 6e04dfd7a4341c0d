package fr.ixsator.product.domain.infrastructure.strategy;

import static org.junit.Assert.assertEquals;

import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.MapMatchingParam;
import fr.ixsator.product.domain.model.MapMatchingResult;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPersonal;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Which section of the followed trip the user stands on, and how far along it. */
public class CalculateUserPositionOnRouteStrategyImplTest {

    private static final double WEST = 2.80;
    private static final double EAST = 2.81;

    private final DistanceCalculatorImpl calculator = new DistanceCalculatorImpl();
    private final CalculateUserPositionOnRouteStrategyImpl strategy = new CalculateUserPositionOnRouteStrategyImpl(calculator);
    /** The length of each section: one west-east segment. */
    private final int length = calculator.distanceBetween(49.4, EAST, 49.4, WEST);

    /** The latitude about the given number of metres north of 49.4. */
    private static double north(double metres) {
        return 49.4 + metres / 111_200.0;
    }

    /** A trip whose sections are west-east segments at the given metres north. */
    private static TripDetails trip(double... northings) {
        List<TripDetailsSection> sections = new ArrayList<>();
        for (double n : northings) {
            List<Coordinate> shape = Arrays.asList(new Coordinate(north(n), WEST), new Coordinate(north(n), EAST));
            sections.add(new TripDetailsSectionPersonal(SectionType.STEP, TransportModeType.WALK, 600, 700, null,
                    null, null, null, Collections.singletonList(shape), null, null, null, null));
        }
        return new TripDetails(null, 0, 0, sections, null, null, false, false, null, "code", 0, false, "");
    }

    private String match(TripDetails trip, double metresNorth, double longitude, int followedSection, int offset) {
        MapMatchingResult result = strategy.matchPosition(new MapMatchingParam(north(metresNorth), longitude, trip, followedSection, offset));
        return result.getSectionIndex() + "@" + result.getOffset();
    }

    @Test
    public void theNearestSectionIsMatchedAtItsFirstPointOrAtTheEndOfItsNearestSegment() {
        TripDetails trip = trip(-100, 0);
        // On the second section's first point: nothing of it has been travelled yet.
        assertEquals("1@0", match(trip, 0, WEST, -1, 0));
        // 20 m off the middle of its segment, 360 m from either end: the segment counts and its end is the offset.
        assertEquals("1@" + length, match(trip, 20, (WEST + EAST) / 2, -1, 0));
    }

    @Test
    public void theFollowedSectionIsKeptWithin50mUnlessTheUserWentBackAlongIt() {
        TripDetails trip = trip(0, 75);
        // 45 m from the followed section, 30 m from the next one.
        assertEquals("0@" + length, match(trip, 45, (WEST + EAST) / 2, 0, 0));
        assertEquals("1@" + length, match(trip, 45, (WEST + EAST) / 2, 0, length + 1));
        // 55 m from it: the nearest section wins.
        assertEquals("1@" + length, match(trip, 55, (WEST + EAST) / 2, 0, 0));
    }

    @Test
    public void aPositionMoreThan150mFromEverySectionMatchesNone() {
        TripDetails trip = trip(0);
        assertEquals("-1@-1", match(trip, 160, WEST, 0, 0));
        assertEquals("0@0", match(trip, 140, WEST, 0, 0));
    }
}

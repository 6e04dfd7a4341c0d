/*
 * Checks the order two comparators give to favourites. Trip points sort by their specific
 * favourite type, then by name. Lines with numeric short names sort by value ahead of other short
 * names, and lines with equal short names sort by long name.
 */
package fr.ixsator.product.domain.infrastructure.comparator;

import static org.junit.Assert.assertEquals;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FavoriteComparatorsTest {

    /**
     * Builds an address point carrying a favourite with the given specific type. The id and
     * coordinates are the same for every point, so the points differ only in name and type.
     */
    private static TripPoint place(String name, SpecificFavoriteType specificType) {
        return new TripPoint.TripPointBuilder(TripPointType.ADDRESS)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(1, name, 0, 0).build())
                .favorite(new FavoriteImpl(1, FavoriteType.ADDRESS, specificType))
                .build();
    }

    private static Line line(String shortName, String longName) {
        return new Line.LineBuilder(1, shortName, longName, shortName, 0, "", "", TransportModeType.BUS, "").build();
    }

    @Test
    public void tripPointsSortHomeThenWorkThenByName() {
        // Home and work are named Zoo and Yard, so a name order alone would put them last. Their
        // expected first places must come from their type.
        TripPoint home = place("Zoo", SpecificFavoriteType.HOME);
        TripPoint work = place("Yard", SpecificFavoriteType.WORK);
        TripPoint beach = place("Beach", SpecificFavoriteType.NONE);
        TripPoint castle = place("Castle", SpecificFavoriteType.NONE);
        List<TripPoint> points = new ArrayList<>(Arrays.asList(castle, work, beach, home));

        Collections.sort(points, new TripPointFavoriteComparator());

        assertEquals(Arrays.asList(home, work, beach, castle), points);
    }

    @Test
    public void linesSortNumbersByValueBeforeNamesThenByLongName() {
        // As strings, "10" would sort before "2". The expected order puts 2 first, so short names
        // are compared as numbers.
        Line ten = line("10", "Ten");
        Line two = line("2", "Two");
        Line shuttleA = line("N", "A shuttle");
        Line shuttleB = line("N", "B shuttle");
        List<Line> lines = new ArrayList<>(Arrays.asList(shuttleB, ten, shuttleA, two));

        Collections.sort(lines, new LineFavoriteComparator());

        assertEquals(Arrays.asList(two, ten, shuttleA, shuttleB), lines);
    }
}

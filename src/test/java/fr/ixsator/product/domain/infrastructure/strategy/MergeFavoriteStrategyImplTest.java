/*
 * Checks how stored favourites are merged with fresh points from other sources. A favourite stop
 * is replaced by the first fresh logical stop with its id, which also takes the physical stops of
 * the later stop with that id. A favourite parking is replaced by the fresh parking with its id,
 * except that a home parking gets a new point that keeps the home favourite.
 */
package fr.ixsator.product.domain.infrastructure.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.PublicTransportPointImpl;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MergeFavoriteStrategyImplTest {

    /**
     * The bus point's stop list is a fresh ArrayList, so a test can add physical stops to it.
     */
    private static TripPoint point(TripPointType type, int id, CategoryType category, Favorite favorite) {
        return new TripPoint.TripPointBuilder(type)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(id, "p" + id, 1, 2).category(category).build())
                .favorite(favorite)
                .publicTransportPoint(new PublicTransportPointImpl(TransportModeType.BUS, new ArrayList<AccessibilityType>(), ""))
                .build();
    }

    private static Favorites favorites(TripPoint... points) {
        return new Favorites(new ArrayList<>(Arrays.asList(points)), new ArrayList<Line>(), new ArrayList<Trip>());
    }

    /**
     * An empty list for the sources a test does not use.
     */
    private static final List<TripPoint> NONE = Collections.emptyList();

    @Test
    public void aFavoriteStopBecomesTheFirstRealTimeStopWithItsIdAndGathersThePhysicalStopsOfTheOthers() {
        Favorite favorite = new FavoriteImpl(3, FavoriteType.STOP, SpecificFavoriteType.NONE);
        TripPoint stored = point(TripPointType.LOGICAL_STOP, 7, CategoryType.UNKNOWN, favorite);
        TripPoint first = point(TripPointType.LOGICAL_STOP, 7, CategoryType.UNKNOWN, favorite);
        TripPoint second = point(TripPointType.LOGICAL_STOP, 7, CategoryType.UNKNOWN, favorite);
        TripPoint other = point(TripPointType.LOGICAL_STOP, 8, CategoryType.UNKNOWN, favorite);
        // This physical stop is attached only to second, and the test expects to find it on first
        // after the merge.
        TripPoint platform = point(TripPointType.PHYSICAL_STOP, 70, CategoryType.UNKNOWN, favorite);
        second.getPublicTransportPoint().getStopPoints().add(platform);

        // The fourth argument holds the stops. other, with id 8, comes first but does not match
        // the stored id 7.
        Favorites merged = new MergeFavoriteStrategyImpl().mergeFavoritesWithPoints(favorites(stored), NONE, NONE,
                Arrays.asList(other, first, second), NONE);

        // first, not second, is kept because it comes earlier among the stops with id 7.
        assertSame(first, merged.getTripPoints().get(0));
        assertEquals(Collections.singletonList(platform), first.getPublicTransportPoint().getStopPoints());
    }

    @Test
    public void aHomeParkingKeepsItsFavoriteOnTheRealTimePointWhileAPlainOneIsReplaced() {
        Favorite home = new FavoriteImpl(4, FavoriteType.POI, SpecificFavoriteType.HOME);
        Favorite plain = new FavoriteImpl(5, FavoriteType.POI, SpecificFavoriteType.NONE);
        TripPoint homeParking = point(TripPointType.POI, 9, CategoryType.PARKING, home);
        TripPoint plainParking = point(TripPointType.POI, 10, CategoryType.PARKING, plain);
        // Both fresh parkings carry the plain favourite, so a home favourite on the result can
        // only come from the stored point.
        TripPoint realTime9 = point(TripPointType.POI, 9, CategoryType.PARKING, plain);
        TripPoint realTime10 = point(TripPointType.POI, 10, CategoryType.PARKING, plain);

        // The third argument holds the parkings.
        Favorites merged = new MergeFavoriteStrategyImpl().mergeFavoritesWithPoints(favorites(homeParking, plainParking), NONE,
                Arrays.asList(realTime9, realTime10), NONE, NONE);

        TripPoint mergedHome = merged.getTripPoints().get(0);
        // The home result is a new point that shares realTime9's geo point and carries the stored
        // home favourite. The plain result is realTime10 itself.
        assertNotSame(realTime9, mergedHome);
        assertSame(realTime9.getGeoLocalizablePoint(), mergedHome.getGeoLocalizablePoint());
        assertSame(home, mergedHome.getFavorite());
        assertSame(realTime10, merged.getTripPoints().get(1));
    }
}

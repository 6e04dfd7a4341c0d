/*
 * Feeds MainActivityModelMapper.translateFavorites favourite lines, trips and trip points, plus a
 * list of stops. It then checks the flat row list the favourites screen gets: itineraries, lines,
 * stops and places, each group under a header, sorted within, with their labels. Passing times
 * come from NextPassingTimeMapperTest's mapper, whose proxy clock counts minutes from the real
 * current time. The real comparators decide the order inside each group.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.domain.infrastructure.comparator.LineFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.SingleLineDirectionHours;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.LinesHoursImpl;
import fr.ixsator.product.domain.model.trippoint.SingleLineHours;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.LineDirectionType;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.model.FavoriteItemViewModel;
import fr.ixsator.product.presentation.model.ItinerariesFavoriteItemViewModel;
import fr.ixsator.product.presentation.model.LineFavoriteItemViewModel;
import fr.ixsator.product.presentation.model.PlaceFavoriteItemViewModel;
import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityModelMapperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Real trip point, line and trip comparators are passed so the order within each group is the
     * one the app uses. The last constructor argument is null.
     */
    private final MainActivityModelMapper mapper = new MainActivityModelMapper(NextPassingTimeMapperTest.mapper(), context,
            new TripPointFavoriteComparator(), new LineFavoriteComparator(), new TripFavoriteComparator(),
            new DistanceCalculatorImpl(), null);

    /**
     * Every point shares the same coordinates and city. The id is reused as the favourite's id,
     * and the given street number feeds the displayed name.
     */
    private static TripPoint point(TripPointType type, int id, String name, String streetNumber, SpecificFavoriteType specific) {
        return new TripPoint.TripPointBuilder(type)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(id, name, 49.4, 2.8).cityName("Compiègne")
                        .streetNumber(streetNumber).category(CategoryType.UNKNOWN).build())
                .favorite(new FavoriteImpl(id, FavoriteType.ADDRESS, specific)).build();
    }

    /** A stop served by line 7, with one passing towards the station. */
    private static TripPoint stopOfLine7() {
        SingleLineHours line = new SingleLineHours(7, "Ligne 7", "FF0000", "FFFFFF", 3,
                Collections.singletonList(new SingleLineDirectionHours(LineDirectionType.FIRST_DIRECTION, "Gare",
                        Collections.singletonList(new NextPassingTimeHours(new Date(System.currentTimeMillis() + 600_000L), 1, true,
                                RestrictionType.NONE)))), 0, "7", "Réseau");
        return new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(20, "Hôtel de ville", 49.4, 2.8).build())
                .linesHours(new LinesHoursImpl(Collections.singletonList(line))).build();
    }

    /**
     * A bus line with operator "1". Its number is also its short name, and its id is its sort
     * value.
     */
    private static Line line(int id, String number) {
        return new Line.LineBuilder(id, number, "Ligne " + number, number, id, "FF0000", "FFFFFF", TransportModeType.BUS, "1").build();
    }

    /**
     * Reduces rows to their entity types so the whole layout can be compared in one assertion.
     */
    private static List<FavoriteEntityType> types(List<FavoriteItemViewModel> items) {
        List<FavoriteEntityType> types = new ArrayList<>();
        for (FavoriteItemViewModel item : items) {
            types.add(item.getFavoriteType());
        }
        return types;
    }

    @Test
    public void favouritesAreListedItinerariesLinesStopsThenPlacesEachSortedUnderItsHeader() {
        // The origin has street number "12" and the destination has a blank one; this contrast
        // shows up in the labels below.
        Trip toWork = new TripBuilder().setOrigin(point(TripPointType.ADDRESS, 1, "Rue Verte", "12", SpecificFavoriteType.NONE))
                .setDestination(point(TripPointType.ADDRESS, 2, "Gare", "", SpecificFavoriteType.NONE)).build();
        TripPoint stop = stopOfLine7();

        List<FavoriteItemViewModel> items = mapper.translateFavorites(
                new ArrayList<>(Arrays.asList(line(12, "12"), line(7, "7"))),
                new ArrayList<>(Collections.singletonList(toWork)),
                new ArrayList<>(Arrays.asList(point(TripPointType.POI, 3, "Bibliothèque", "", SpecificFavoriteType.NONE), stop,
                        point(TripPointType.ADDRESS, 4, "Maison", "3", SpecificFavoriteType.HOME))),
                Collections.singletonList(stop));

        assertEquals(Arrays.asList(FavoriteEntityType.ITINERARY_HEADER, FavoriteEntityType.ITINERARY, FavoriteEntityType.LINE_HEADER,
                FavoriteEntityType.LINE_WITH_STOP, FavoriteEntityType.LINE, FavoriteEntityType.STOP_HEADER, FavoriteEntityType.STOP,
                FavoriteEntityType.PLACE_HEADER, FavoriteEntityType.PLACE, FavoriteEntityType.PLACE), types(items));
        // A blank street number leaves the name alone.
        ItinerariesFavoriteItemViewModel itinerary = (ItinerariesFavoriteItemViewModel) items.get(1);
        // The street number is put before the name with one space: "12" and "Rue Verte" give "12
        // Rue Verte".
        assertEquals("12 Rue Verte", itinerary.getDepartureName());
        assertEquals("Gare", itinerary.getArrivalName());
        // Lines by number; a line served by a favourite stop shows that stop and its passings.
        LineFavoriteItemViewModel seven = (LineFavoriteItemViewModel) items.get(3);
        assertEquals("7", seven.getLineNumber());
        assertEquals(20, seven.getStopId());
        assertEquals(1, seven.getLineDirectionHourEntities().size());
        assertEquals(LineFavoriteItemViewModel.NO_TRIP_POINT, ((LineFavoriteItemViewModel) items.get(4)).getTripPoint());
        // Home comes before the other places.
        assertEquals("Maison", ((PlaceFavoriteItemViewModel) items.get(8)).getName());
        assertEquals("Bibliothèque", ((PlaceFavoriteItemViewModel) items.get(9)).getName());
    }
}

/*
 * Checks TripPointMapperForWidget, which turns favourite trip points into widget rows. Each
 * collaborator is a proxy that answers every call with one fixed value. The favourites go in with
 * empty hours, and a separate list of points carries the real-time hours that the rows pick up.
 * The second mapper, whose location wrapper answers false, shows what a row holds when there is no
 * distance to show.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.LinesHours;
import fr.ixsator.product.domain.model.trippoint.SingleLineHours;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.WidgetListItemFavoriteStopViewModel;
import fr.ixsator.product.presentation.model.WidgetListItemViewModel;

/** The favourites widget's rows: stops only, with their real time when it has lines, the distance only with a location. */
public class TripPointMapperForWidgetTest {

    /**
     * Every method on the proxy, including equals, hashCode and toString, returns value. This only
     * works when each method the mapper calls has a return type that accepts it; otherwise the
     * cast fails at that call.
     */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> value);
    }

    /**
     * Every point sits at the same coordinates and is named "Point " plus its id, so only the
     * type, the id and the hours differ between points.
     */
    private static TripPoint point(TripPointType type, int id, LinesHours hours) {
        return new TripPoint.TripPointBuilder(type).geoLocalizablePoint(new GeoLocalizablePointBuilder(id, "Point " + id, 49.43, 2.08).build())
                .linesHours(hours).build();
    }

    @Test
    public void onlyStopsAreListedWithTheirRealTimeWhenItHasLines() {
        // The unit provider always formats "120 m" and the location wrapper answers true, so any
        // distance shown is that string.
        TripPointMapperForWidget mapper = new TripPointMapperForWidget(answering(UnitProvider.class, "120 m"),
                answering(DistanceCalculator.class, 120), null, answering(LocationManagerWrapper.class, true));
        // A LinesHours proxy returns this one-line list for every method, so it reports a line
        // however the mapper asks for it.
        LinesHours lines = answering(LinesHours.class, Collections.singletonList(
                new SingleLineHours(1, "T1", "E2001A", "FFFFFF", 4, new ArrayList<>(), 1, "T1", "Ixsator")));
        // The favourites themselves carry empty hours; only the matching entries in realTime have
        // lines.
        TripPoint withRealTime = point(TripPointType.LOGICAL_STOP, 101, LinesHours.EMPTY);
        TripPoint withoutLines = point(TripPointType.LOGICAL_STOP, 102, LinesHours.EMPTY);
        List<TripPoint> realTime = Arrays.asList(point(TripPointType.LOGICAL_STOP, 101, lines), point(TripPointType.LOGICAL_STOP, 102, LinesHours.EMPTY));

        // The POI between the two stops is dropped, so the rows hold only points 101 and 102, in
        // that order.
        List<WidgetListItemViewModel> rows = mapper.translate(Arrays.asList(withRealTime, point(TripPointType.POI, 9, LinesHours.EMPTY), withoutLines),
                new UserLocation(49.43, 2.08), realTime);

        assertEquals(2, rows.size());
        // The row gets the very real-time object passed in, not a copy built from it.
        assertSame(realTime.get(0), ((WidgetListItemFavoriteStopViewModel) rows.get(0)).getRealTime());
        // Point 102's real-time entry has no lines, so its row carries no real time at all.
        assertNull(((WidgetListItemFavoriteStopViewModel) rows.get(1)).getRealTime());
        assertEquals("120 m", ((WidgetListItemFavoriteStopViewModel) rows.get(1)).getDistance());
        // With the location wrapper answering false and no location passed, the two-argument
        // translate leaves the distance as an empty string. The null unit provider and distance
        // calculator are not reached on that path.
        mapper = new TripPointMapperForWidget(null, null, null, answering(LocationManagerWrapper.class, false));
        assertEquals("", ((WidgetListItemFavoriteStopViewModel) mapper.translate(Collections.singletonList(withoutLines), null).get(0)).getDistance());
    }
}

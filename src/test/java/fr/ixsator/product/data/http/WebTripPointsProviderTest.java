/*
 * Exercises three fetches of WebTripPointsProvider against canned answers. Each test parses a JSON
 * body with Gson into the response class of that call and wraps it in a successful Retrofit
 * response. An HttpRequestMaker proxy serves it only from the method that fetch should use; any
 * other method returns null. The real TripPointTranslator turns the server points into domain
 * TripPoints, given the Robolectric application context. Where it is passed, a DistanceCalculator
 * proxy gives the same distance for every pair of positions. Checked are the availability counts
 * of bike stations and car parks, area points lacking station data, and the coordinates of a point
 * fetched by id.
 */
package fr.ixsator.product.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import fr.ixsator.product.data.http.response.GetRealTimeResponse;
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse;
import fr.ixsator.product.data.http.response.GetTripPointByIdResponse;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallback;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.model.trippoint.BikeDockable;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.Dockable;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * The bike stations and car parks around a place, the points of a map area, and a point asked for by
 * its id, read from the server's answer through the trip point translator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebTripPointsProviderTest {

    /**
     * Same proxy helper as in the disruption tests. Calls to other methods return null, and the
     * value comes back unchanged for every call with the matching name, whatever the arguments.
     */
    @SuppressWarnings("unchecked")
    private static <T> T answering(final Class<T> type, final String method, final Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, called, args) -> called.getName().equals(method) ? value : null);
    }

    @Test
    public void bikeStationsAndCarParksKeepTheirCounts() {
        // Point 1 carries bike-station data: 3 bikes and 5 free docks. Point 2 carries car-park
        // data: 40 free places and no capacity field.
        final GetRealTimeResponse response = new Gson().fromJson("{\"StatusCode\":200,\"TripPoints\":["
                + "{\"Id\":1,\"Name\":\"Vélos Gare\",\"Latitude\":49.43,\"Longitude\":2.08,\"CategoryId\":23,"
                + "\"BikeStation\":{\"AvailableBikes\":3,\"AvailableDocks\":5,\"Status\":\"OPEN\"}},"
                + "{\"Id\":2,\"Name\":\"Parking Mairie\",\"Latitude\":49.432,\"Longitude\":2.085,\"CategoryId\":50,"
                + "\"Parking\":{\"AvailablePlaces\":40,\"Status\":\"OPEN\"}}]}", GetRealTimeResponse.class);
        final Context context = RuntimeEnvironment.getApplication();
        // distanceBetween always answers 120, so the distance checked below does not depend on the
        // coordinates. The remaining five translator collaborators are passed as null.
        final TripPointTranslator translator = new TripPointTranslator(context,
                answering(DistanceCalculator.class, "distanceBetween", 120), null, null, null, null, null);
        final WebTripPointsProvider provider = new WebTripPointsProvider(
                answering(HttpRequestMaker.class, "getRealTime", new RetrofitHttpCallback<>(Response.success(response))),
                translator, null, null, context);

        // The position asked for is the first point's own position.
        final GetTripPointsReply reply = provider.fetchTripPointsAround(49.43, 2.08);

        assertTrue(reply.getStatus().isSuccessful());
        final List<TripPoint> points = reply.getTripPoints();
        assertEquals(2, points.size());
        final Dockable bikes = points.get(0).getDockable();
        assertEquals(3, bikes.getAvailableCount());
        // The total for a bike station is expected to be available bikes plus free docks: 3 + 5 =
        // 8.
        assertEquals(8, bikes.getTotalCount());
        assertEquals(120, points.get(0).getGeoLocalizablePoint().getDistance());
        final Dockable parking = points.get(1).getDockable();
        assertEquals(40, parking.getAvailableCount());
        // The car park has no capacity in the answer, and its total is expected to be -1, while
        // its available count stays 40.
        assertEquals(-1, parking.getTotalCount());
    }

    @Test
    public void aMapAreaKeepsACycleParkWithNoStationDataAndAGreenPWithNoAttributes() {
        // Point 3 has the same CategoryId as the bike station above but no BikeStation object.
        // Point 4 has another CategoryId and no extra attributes at all.
        final GetTripPointByBoundingBoxResponse response = new Gson().fromJson("{\"StatusCode\":200,\"TripPoints\":["
                + "{\"Id\":3,\"Name\":\"Arceaux Mairie\",\"Latitude\":49.43,\"Longitude\":2.08,\"CategoryId\":23},"
                + "{\"Id\":4,\"Name\":\"Parc Vert\",\"Latitude\":49.431,\"Longitude\":2.081,\"CategoryId\":36}]}",
                GetTripPointByBoundingBoxResponse.class);
        final Context context = RuntimeEnvironment.getApplication();
        // Here the fixed distance is 80. It is not asserted; it only lets the translator compute a
        // distance without failing.
        final TripPointTranslator translator = new TripPointTranslator(context,
                answering(DistanceCalculator.class, "distanceBetween", 80), null, null, null, null, null);
        final WebTripPointsProvider provider = new WebTripPointsProvider(
                answering(HttpRequestMaker.class, "getTripPointsByBoundingBox", new RetrofitHttpCallback<>(Response.success(response))),
                translator, null, null, context);

        // Six coordinates: the last pair is the position of the points. Three empty filter lists
        // are passed, so no type, category or mode filter applies to the call.
        final GetTripPointsReply reply = provider.fetchTripPointsInArea(49.44, 2.07, 49.42, 2.09, 49.43, 2.08,
                Collections.<PointType>emptyList(), Collections.<CategoryType>emptyList(), Collections.<TransportModeType>emptyList());

        assertTrue(reply.getStatus().isSuccessful());
        assertEquals(2, reply.getTripPoints().size());
        // A point without station data is kept, and its dockable is expected to equal
        // BikeDockable.EMPTY rather than null.
        assertEquals(BikeDockable.EMPTY, reply.getTripPoints().get(0).getDockable());
        // The second point is kept as well, even though it has no attributes beyond name and
        // position.
        assertEquals("Parc Vert", reply.getTripPoints().get(1).getGeoLocalizablePoint().getName());
    }

    @Test
    public void aPointByItsIdKeepsItsCoordinates() {
        // The answer holds a single TripPoint object, not a list, with PointType 0.
        final GetTripPointByIdResponse response = new Gson().fromJson("{\"StatusCode\":200,\"TripPoint\":"
                + "{\"Id\":7,\"Name\":\"Mairie\",\"Latitude\":49.43,\"Longitude\":2.08,\"PointType\":0}}", GetTripPointByIdResponse.class);
        final Context context = RuntimeEnvironment.getApplication();
        final WebTripPointsProvider provider = new WebTripPointsProvider(
                answering(HttpRequestMaker.class, "getTripPointById", new RetrofitHttpCallback<>(Response.success(response))),
                new TripPointTranslator(context, null, null, null, null, null, null), null, null, context);

        // Fetches point 7 with the type string "POI" and reads the position of the translated
        // point.
        final GeoLocalizablePoint point = provider.fetchTripPointById(7, "POI").getTripPoint().getGeoLocalizablePoint();

        // Coordinates are compared as doubles within a 1e-9 tolerance.
        assertEquals(49.43, point.getLatitude(), 1e-9);
        assertEquals(2.08, point.getLongitude(), 1e-9);
    }
}

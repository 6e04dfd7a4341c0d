/*
 * Checks TripResultTranslator on an answer with four entries: OK with two trips, NO_SOLUTION, OK
 * without a Trips object, and OK with one trip. String helpers build each entry's JSON. A
 * DateTimeManager proxy answers null to every call, and the remaining collaborators are null.
 * parseTripDetailsList must give trips only from OK entries that carry trips, each tied to the
 * asked Trip instance. Each has its entry's cache key as server code and its position within that
 * entry as index. extractDifferences must map the single difference code found.
 */
package fr.ixsator.product.data.translator;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import fr.ixsator.product.data.http.response.TripResultResponse;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.TripDifferenceType;
import fr.ixsator.product.domain.type.TripPointType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TripResultTranslatorTest {

    /**
     * Puts the code and cache key under Response.Status, appends the trips fragment inside
     * Response, and places the Differences list beside Response. The trips fragment either starts
     * with its own comma or is empty.
     */
    private static String entry(String code, String cacheKey, String trips, String differences) {
        return "{\"Response\":{\"Status\":{\"Code\":\"" + code + "\",\"CacheKey\":\"" + cacheKey + "\"}" + trips
                + "},\"Differences\":" + differences + "}";
    }

    /**
     * Each key becomes an item with duration PT20M, an ISO 8601 duration of 20 minutes. A comma
     * goes before every item but the first. For ("a","b") this gives two items under Trips.Items;
     * with no keys, Items is an empty array.
     */
    private static String trips(String... keys) {
        StringBuilder items = new StringBuilder();
        for (String key : keys) {
            items.append(items.length() == 0 ? "" : ",").append("{\"TripKey\":\"").append(key)
                    .append("\",\"Duration\":\"PT20M\"}");
        }
        return ",\"Trips\":{\"Items\":[" + items + "]}";
    }

    /**
     * The stops need only id, name and coordinates to act as the asked origin and destination.
     */
    private static TripPoint stop(int id, String name) {
        return new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(id, name, 49.43, 2.08).build()).build();
    }

    @Test
    public void onlyTheServersOkEntriesGiveTripsEachKeptForTheAskedTripAndIndexedWithinItsEntry() {
        TripResultResponse response = new Gson().fromJson("{\"StatusCode\":200,\"Data\":["
                + entry("OK", "k1", trips("a", "b"), "[2]") + ","
                + entry("NO_SOLUTION", "k2", trips("c"), "[]") + ","
                + entry("OK", "k3", "", "[]") + ","
                + entry("OK", "k4", trips("d"), "[]") + "]}", TripResultResponse.class);
        DateTimeManager noDates = (DateTimeManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { DateTimeManager.class }, (proxy, method, arguments) -> null);
        TripResultTranslator translator = new TripResultTranslator(null, new DurationConverter(), noDates, null, null,
                null, null, null, RuntimeEnvironment.getApplication());
        Trip asked = new TripBuilder().setOrigin(stop(101, "Gare Centrale")).setDestination(stop(205, "Stade"))
                .setAlgorithm(PlanTripAlgorithmType.SHORTEST).build();

        List<TripDetails> details = translator.parseTripDetailsList(asked, response);

        List<String> found = new ArrayList<>();
        for (TripDetails tripDetails : details) {
            // Renders each result as code, index, key, and whether its trip is the asked instance
            // by identity, so one list comparison checks all four.
            found.add(tripDetails.getServerTripCode() + " " + tripDetails.getServerTripIndex() + " "
                    + tripDetails.getTripKey() + " " + (tripDetails.getTrip() == asked));
        }
        // k1 gives indices 0 and 1. k2 is skipped for its status and k3 for having no trips. k4
        // starts again at 0, so the index counts within an entry, not across the whole answer.
        assertEquals(Arrays.asList("k1 0 a true", "k1 1 b true", "k4 0 d true"), found);
        // Only the first entry lists a difference code, and the test expects it to come out as
        // ACCESSIBILITY. Empty lists add nothing.
        assertEquals(Collections.singletonList(TripDifferenceType.ACCESSIBILITY), translator.extractDifferences(response));
    }
}

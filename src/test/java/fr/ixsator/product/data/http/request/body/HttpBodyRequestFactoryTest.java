/*
 * Builds plan-trip request bodies with HttpBodyRequestFactory and turns them into a Gson JSON
 * tree, as the server would receive them. The factory's specific-option provider is a lambda whose
 * answer depends on the exact mode array passed to it. The first test compares a whole body for a
 * two-point trip with chosen options. The second shows which options disappear when unset. The
 * third checks the via point, trip index and point-type mapping of the three-point body, and that
 * its options match the two-point body's.
 */
package fr.ixsator.product.data.http.request.body;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionType;
import fr.ixsator.product.domain.model.PlanTripOption;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TravelModeType;
import fr.ixsator.product.domain.type.TripPointType;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** The plan request body built from the options, as the server reads it (Gson with the @SerializedName keys). */
public class HttpBodyRequestFactoryTest {

    /**
     * Order matters here. The provider lambda compares arrays element by element, and the expected
     * Modes list is [0,4] in this order.
     */
    private static final TravelModeType[] TRANSIT_AND_CARPOOLING = { TravelModeType.PUBLIC_TRANSPORT,
            TravelModeType.CARPOOLING };

    /**
     * Read against the expected JSON: 800 is walk distance, 5 walk speed, 20000 car distance, 3000
     * bike distance and 15 bike speed. The car-park ParkOptions give StopToPlaceCar true with
     * category 3. The bike ones give StopToPlaceBike false and no category. The false after each
     * filter list keeps that filter in the body.
     */
    private static final PlanTripOption CHOSEN = new PlanTripOption(TRANSIT_AND_CARPOOLING, 800, 5, 20000, 3000, 15,
            true, true, Arrays.asList("1", "2"), false, Collections.singleton("BUS"), false,
            new PlanTripOption.ParkOptions(true, 3), new PlanTripOption.ParkOptions(false, null), "true");

    /**
     * The point's TripPointType is derived from its PointType. All points share the same
     * coordinates, so only id, name and type tell them apart in the body.
     */
    private static TripPoint point(int id, String name, PointType type) {
        return new TripPoint.TripPointBuilder(TripPointType.fromPointType(type))
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(id, name, 49.5, 2.5).pointType(type).build()).build();
    }

    /** The factory with a provider that answers the given specific options for the option's own modes only. */
    private static HttpBodyRequestFactory factory(final SpecificOptionType... types) {
        // Because only the CHOSEN mode array matches, the single-mode defaults in the second test
        // get an empty array, whatever types were passed. The no-argument factory in the third
        // test answers an empty array for every call.
        return new HttpBodyRequestFactory(modes -> Arrays.equals(TRANSIT_AND_CARPOOLING, modes) ? types
                : new SpecificOptionType[0]);
    }

    private static JsonObject json(PlanTripRequest request) {
        // Gson leaves null fields out. Comparing toString output also depends on the field order
        // Gson writes, so a reordered field breaks the first test.
        return new Gson().toJsonTree(request).getAsJsonObject();
    }

    @Test
    public void chosenOptionsModesDateAndAlgorithmGoUnderTheServersKeys() {
        // NO_SPECIFIC_OPTION is passed between two real options. The expected SpecificOptions has
        // only two pairs, each with Item2 "1", so that value must be dropped.
        JsonObject body = json(factory(SpecificOptionType.CARPOOLING_OPTION, SpecificOptionType.NO_SPECIFIC_OPTION,
                SpecificOptionType.SCHOOL_OPTION).planTrip(point(101, "Gare Centrale", PointType.QUAY),
                point(205, "Stade", PointType.ADDRESS), CHOSEN, PlanTripDateType.ARRIVAL.getValue(),
                PlanTripAlgorithmType.MIN_CHANGES, "18/12/2026 08:00"));

        assertEquals("{\"Departure\":{\"Type\":\"QUAY\",\"Name\":\"Gare Centrale\",\"Latitude\":49.5,\"Longitude\":2.5,\"Id\":101},"
                + "\"Arrival\":{\"Type\":\"ADDRESS\",\"Name\":\"Stade\",\"Latitude\":49.5,\"Longitude\":2.5,\"Id\":205},"
                + "\"Options\":{\"MaxWalkDistance\":800,\"WalkSpeed\":5,\"MaxCarDistance\":20000,\"MaxBikeDistance\":3000,"
                + "\"BikeSpeed\":15,\"BikeOnBoard\":true,\"FilterOperatorIds\":{\"OperatorIds\":[\"1\",\"2\"]},"
                + "\"AuthorizedModes\":[\"BUS\"],\"StopToPlaceCar\":true,\"ParkCategories\":[3],\"StopToPlaceBike\":false,"
                + "\"Accessibility\":\"true\",\"BikeSecurityLevel\":1},"
                + "\"Modes\":[0,4],\"DateType\":\"65\",\"Date\":\"18/12/2026 08:00\",\"Algorithm\":\"2\","
                + "\"SpecificOptions\":[{\"Item1\":\"CARPOOLING\",\"Item2\":\"1\"},{\"Item1\":\"SCHOOL\",\"Item2\":\"1\"}]}",
                body.toString());
    }

    @Test
    public void optionsLeftAtDefaultAreLeftOutAndIgnoredFiltersAllowEverything() {
        PlanTripOption defaults = new PlanTripOption(new TravelModeType[] { TravelModeType.PUBLIC_TRANSPORT }, null,
                null, null, null, null, null, null, Arrays.asList("1"), true, new HashSet<>(Arrays.asList("BUS")), true,
                new PlanTripOption.ParkOptions(null, null), new PlanTripOption.ParkOptions(null, null), null);

        JsonObject body = json(factory(SpecificOptionType.SCHOOL_OPTION).planTrip(point(101, "Gare Centrale",
                PointType.STOP_PLACE), point(205, "Stade", PointType.STOP_PLACE), defaults,
                PlanTripDateType.DEPARTURE.getValue(), PlanTripAlgorithmType.FASTEST, "18/12/2026 08:00"));

        // With every number, boolean and accessibility value null, those keys are absent. The
        // operator filter set to be ignored still leaves an empty FilterOperatorIds object, and
        // AuthorizedModes disappears. ParkCategories stays as an empty list, and BikeSecurityLevel
        // is 0.
        assertEquals("{\"FilterOperatorIds\":{},\"ParkCategories\":[],\"BikeSecurityLevel\":0}",
                body.get("Options").toString());
        assertEquals("[0]", body.get("Modes").toString());
        assertEquals("[]", body.get("SpecificOptions").toString());
    }

    @Test
    public void aViaPointGoesWithItsTripIndexAndEachPointTypeTakenByItsLevel() {
        // Arguments are departure 101, arrival 205 and via point 7, followed by options, date
        // type, algorithm, date and trip index 2.
        JsonObject body = json(factory().planTripThreePoints(point(101, "Gare Centrale", PointType.QUAY),
                point(205, "Stade", PointType.COMMERCIAL_STOP_POINT), point(7, "12 rue Haute", PointType.ADDRESS), CHOSEN,
                PlanTripDateType.DEPARTURE.getValue(), PlanTripAlgorithmType.SHORTEST, "18/12/2026 09:30", 2));

        assertEquals("{\"Type\":\"ADDRESS\",\"Name\":\"12 rue Haute\",\"Latitude\":49.5,\"Longitude\":2.5,\"Id\":7}",
                body.get("Via").toString());
        // Unlike the two-point body, where QUAY is sent unchanged, the three-point body is
        // expected to send QUAY as BOARDING_POSITION and COMMERCIAL_STOP_POINT as STOP_PLACE. An
        // ADDRESS via point stays ADDRESS.
        assertEquals("\"BOARDING_POSITION\"", body.getAsJsonObject("Departure").get("Type").toString());
        assertEquals("\"STOP_PLACE\"", body.getAsJsonObject("Arrival").get("Type").toString());
        // The trip index is expected as the string "2", beside the date type, date and algorithm
        // values.
        assertEquals(Arrays.asList("68", "18/12/2026 09:30", "3", "2"), Arrays.asList(body.get("DateType").getAsString(),
                body.get("Date").getAsString(), body.get("Algorithm").getAsString(), body.get("TripIndex").getAsString()));
        // A two-point body built with the same options but another date. Only its Options are
        // compared, which shows both builders turn PlanTripOption into the same JSON.
        JsonObject twoPoints = json(factory().planTrip(point(101, "Gare Centrale", PointType.QUAY),
                point(205, "Stade", PointType.ADDRESS), CHOSEN, "68", PlanTripAlgorithmType.SHORTEST, ""));
        assertEquals(twoPoints.get("Options"), body.get("Options"));
    }
}

/*
 * Parses small JSON answers with a plain Gson into response classes and hands them to the
 * translators, checking the domain objects built. The four tests cover fares and their sections,
 * line shapes read from WKT into coordinates, password policies mapped to enum keys, and timetable
 * stops put in line order. Each test builds its own translator. TripPointTranslator gets the
 * Robolectric application context and nulls for its other collaborators.
 */
package fr.ixsator.product.data.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import fr.ixsator.product.data.http.response.FaresResponse;
import fr.ixsator.product.data.http.response.GetLinesShapesResponse;
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse;
import fr.ixsator.product.data.http.response.TimeTableResponse;
import fr.ixsator.product.data.parser.JTSWKTParser;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Fares;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Server answers, parsed under the wire keys of the response classes, and the domain objects that
 * the translators make of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseTranslationTest {

    /**
     * Gson without custom adapters, so each key in the test JSON must match the response classes'
     * field mapping.
     */
    private final Gson gson = new Gson();

    @Test
    public void pushedFaresKeepTheirSectionsWithAnId() {
        // The second section has no Id, and the test expects it to be dropped, leaving one
        // section.
        final FaresResponse response = gson.fromJson("{\"TripId\":\"K1|0\",\"Price\":3.2,\"IsPresto\":true,"
                + "\"Sections\":[{\"Id\":\"s1\",\"Name\":\"Ticket\",\"Price\":1.6,\"Currency\":\"EUR\"},{\"Name\":\"none\"}]}",
                FaresResponse.class);

        // The first argument comes back unchanged as the server message of the result.
        final FaresWithServerMessage fares = new FaresTranslator().fromResponse("K1", response);

        assertEquals("K1", fares.getServerMessage());
        final Fares global = fares.getFares();
        assertEquals("K1|0", global.getFareId());
        assertEquals(3.2f, global.getPrice(), 0.001f);
        assertEquals(Boolean.TRUE, global.getPresto());
        assertEquals(1, global.getSections().size());
        assertEquals("Ticket", global.getSections().get(0).getFareLabel());
        // An answer without TripId is expected to give null instead of a fares object.
        assertNull(new FaresTranslator().fromResponse("K1", gson.fromJson("{\"Price\":1}", FaresResponse.class)));
    }

    @Test
    public void lineShapesGiveLatitudeLongitudePerDirection() {
        // WKT lists longitude before latitude, so "2.1 49.4" must become latitude 49.4 and
        // longitude 2.1.
        final GetLinesShapesResponse response = gson.fromJson("{\"StatusCode\":200,\"Shapes\":["
                + "{\"Direction\":1,\"Wkt\":\"LINESTRING (2.1 49.4, 2.2 49.5)\"},"
                + "{\"Direction\":2,\"Wkt\":\"MULTILINESTRING ((2.2 49.5, 2.1 49.4), (2.0 49.3, 1.9 49.2))\"}]}",
                GetLinesShapesResponse.class);

        final GeometryTranslator translator = new GeometryTranslator(new JTSWKTParser());

        final Coordinate first = translator.toCoordinates(response.shapes.get(0).wkt).get(0);
        assertEquals(49.4, first.getLatitude(), 1e-9);
        assertEquals(2.1, first.getLongitude(), 1e-9);
        // toGeometry keeps the two parts of the MULTILINESTRING apart, while toCoordinates joins
        // them: 2 + 2 = 4 points.
        final List<List<Coordinate>> parts = translator.toGeometry(response.shapes.get(1).wkt);
        assertEquals(2, parts.size());
        // The second part's last point "1.9 49.2" gives latitude 49.2.
        assertEquals(49.2, parts.get(1).get(1).getLatitude(), 1e-9);
        assertEquals(4, translator.toCoordinates(response.shapes.get(1).wkt).size());
    }

    @Test
    public void passwordPoliciesAreReadByTheirKeys() {
        // The policy values arrive as strings. SomethingElse has no matching enum constant and is
        // expected to be left out, which gives 3 entries.
        final PasswordPoliciesResponse response = gson.fromJson("{\"StatusCode\":200,\"Data\":{"
                + "\"MinPasswordLength\":\"8\",\"MinNoOfUpperCaseChars\":\"1\",\"PwdNotContainsLogin\":\"true\","
                + "\"SomethingElse\":\"x\"}}", PasswordPoliciesResponse.class);

        final Map<PasswordPoliciesType, String> policies = new UserTranslator().toPasswordPolicies(response.data);

        assertEquals(3, policies.size());
        assertEquals("8", policies.get(PasswordPoliciesType.MIN_PASSWORD_LENGTH));
        assertEquals("1", policies.get(PasswordPoliciesType.MIN_NO_OF_UPPER_CASE_CHARS));
        assertEquals("true", policies.get(PasswordPoliciesType.PWD_NOT_CONTAINS_LOGIN));
    }

    @Test
    public void timetableStopsFollowTheLineOrderAndOnlyTheLineStopsStay() {
        // There are three trip points but only two line stops. Dépôt, id 9, has no line stop and
        // must be dropped. Gare has order 1 and must come first even though it is listed last.
        final TimeTableResponse response = gson.fromJson("{\"TripPoints\":[{\"Id\":3,\"Name\":\"Musée\"},"
                + "{\"Id\":9,\"Name\":\"Dépôt\"},{\"Id\":1,\"Name\":\"Gare\"}],"
                + "\"LineStops\":[{\"StopId\":1,\"Order\":1},{\"StopId\":3,\"Order\":2}]}", TimeTableResponse.class);

        final List<TripPoint> stops = new TripPointTranslator(RuntimeEnvironment.getApplication(), null, null, null,
                null, null, null).timeTableToTripPoints(response, TripPointType.PHYSICAL_STOP);

        assertEquals(2, stops.size());
        assertEquals("Gare", stops.get(0).getGeoLocalizablePoint().getName());
        // The order from the LineStops entry is kept on the translated point as an Integer.
        assertEquals(Integer.valueOf(2), stops.get(1).getOrder());
    }
}

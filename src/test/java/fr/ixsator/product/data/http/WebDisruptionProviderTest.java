/*
 * Runs WebDisruptionProvider.fetchLineDisruptions with no network. A JSON body is parsed by Gson
 * into LineDisruptionsResponse and wrapped in a successful Retrofit response. A proxied
 * HttpRequestMaker hands that response back, and the real DisruptionTranslator builds the
 * LineDisruptionsReply from it. The tests check that all disruptions of the answer come back and
 * that the reply's line is picked from the disrupted lines by the asked id. They also check that a
 * non-200 StatusCode in the body becomes the reply's status, with an empty list.
 */
package fr.ixsator.product.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import fr.ixsator.product.data.http.response.LineDisruptionsResponse;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallback;
import fr.ixsator.product.data.translator.ColorTranslator;
import fr.ixsator.product.data.translator.DisruptionTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.response.LineDisruptionsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * The disruptions of a line, read from the server's answer through the disruption translator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebDisruptionProviderTest {

    private static final String ANSWER = "{\"StatusCode\":200,\"Disruptions\":["
            + "{\"Id\":4,\"Name\":\"Works\",\"Description\":\"a\\r\\nb\",\"DisruptionType\":1,\"DisruptedLines\":["
            + "{\"LineId\":12,\"ShortName\":\"12\",\"LongName\":\"Gare - Parc\",\"ColorCode\":\"FF0000\",\"Direction\":1},"
            + "{\"LineId\":7,\"ShortName\":\"7\",\"LongName\":\"Musée - Gare\",\"ColorCode\":\"00FF00\",\"Direction\":2}]},"
            + "{\"Id\":5,\"Name\":\"Strike\",\"DisruptionType\":2,\"DisruptedLines\":["
            + "{\"LineId\":12,\"ShortName\":\"12\",\"LongName\":\"Gare - Parc\",\"ColorCode\":\"FF0000\",\"Direction\":2}]}]}";

    /**
     * Makes a JDK dynamic proxy for the interface. It returns value, untouched and whatever the
     * arguments, from every method whose name equals method, and null from all other methods. Any
     * call to a method with a primitive return type, other than the named one, would throw
     * NullPointerException when the null is unboxed.
     */
    @SuppressWarnings("unchecked")
    private static <T> T answering(final Class<T> type, final String method, final Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, called, args) -> called.getName().equals(method) ? value : null);
    }

    /**
     * Each call parses the body afresh, so a body with few fields, such as the 404 one, leaves the
     * rest at Gson's defaults. The DateTimeManager proxy names no real method, so each of its
     * calls answers null. Two provider collaborators are passed as null. The preferences proxy
     * answers "fr" only to getLanguage.
     */
    private LineDisruptionsReply fetch(final String body, final String lineId) {
        final LineDisruptionsResponse response = new Gson().fromJson(body, LineDisruptionsResponse.class);
        final HttpRequestMaker requestMaker = answering(HttpRequestMaker.class, "getLineDisruptions",
                new RetrofitHttpCallback<>(Response.success(response)));
        final DisruptionTranslator translator = new DisruptionTranslator(answering(DateTimeManager.class, "", null),
                new ColorTranslator(), RuntimeEnvironment.getApplication());
        return new WebDisruptionProvider(requestMaker, translator, null,
                answering(UserPreferences.class, "getLanguage", "fr"), null).fetchLineDisruptions(lineId, "2026-12-16");
    }

    @Test
    public void lineDisruptionsComeWithTheAskedLine() {
        final LineDisruptionsReply reply = fetch(ANSWER, "7");

        assertTrue(reply.getStatus().isSuccessful());
        assertEquals(2, reply.getDisruptions().size());
        assertEquals("4", reply.getDisruptions().get(0).getId());
        // The CR LF of the description is expected to be replaced by an HTML line break in the
        // content.
        assertEquals("a<br/>b", reply.getDisruptions().get(0).getContent());
        assertEquals(7, reply.getLine().getLineId());
        // No disrupted-line entry carries id 9, so the reply's line is expected to be null rather
        // than an error.
        assertNull(fetch(ANSWER, "9").getLine());
    }

    @Test
    public void serverErrorGivesItsStatusAndNoDisruption() {
        // The HTTP response itself is a success, so the 404 comes only from the StatusCode inside
        // the body. The disruption list must be empty, not null.
        final LineDisruptionsReply reply = fetch("{\"StatusCode\":404}", "7");

        assertEquals(StatusCodeType.fromHttpStatus(404), reply.getStatus());
        assertTrue(reply.getDisruptions().isEmpty());
    }
}

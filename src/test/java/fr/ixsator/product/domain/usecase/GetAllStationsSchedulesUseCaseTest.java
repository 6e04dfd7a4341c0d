/*
 * Drives GetAllStationsSchedulesUseCase with a dynamic-proxy TripPointsProvider and records what
 * it posts on a real EventBus. The proxy returns the given reply only for fetchAirports and a
 * NETWORK_ISSUE reply for every other provider method. Any other fetch the use case makes
 * therefore fails instead of adding results. The Listener also subscribes to GetMapMarkersAnswer,
 * so an airport list posted as map markers as well would show up in the count.
 */
package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.data.repository.TripPointsRepositoryImpl;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetAirportsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAirportsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetMapMarkersAnswer;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GetAllStationsSchedulesUseCaseTest {

    public static class Listener {
        /**
         * Answers of all three subscribed types go into this one list in posting order, so its
         * size counts every answer the listener saw.
         */
        final List<Object> answers = new ArrayList<>();

        @Subscribe
        public void onAirports(GetAirportsAnswer answer) {
            answers.add(answer);
        }

        @Subscribe
        public void onAirportsError(GetAirportsErrorAnswer answer) {
            answers.add(answer);
        }

        @Subscribe
        public void onMapMarkers(GetMapMarkersAnswer answer) {
            answers.add(answer);
        }
    }

    private static List<Object> runWith(final GetTripPointsReply airports) {
        EventBus eventBus = new EventBus(new CacheManager());
        Listener listener = new Listener();
        eventBus.register(listener);
        // The stub matches on the method name alone and ignores the arguments, so it does not
        // depend on the other methods' signatures.
        TripPointsProvider provider = (TripPointsProvider) Proxy.newProxyInstance(TripPointsProvider.class.getClassLoader(),
                new Class<?>[]{TripPointsProvider.class}, (proxy, method, args) ->
                        method.getName().equals("fetchAirports") ? airports : new GetTripPointsReply(StatusCodeType.NETWORK_ISSUE));
        // A new TripPointsRepositoryImpl is built on each call, so nothing held in it carries over
        // from one run to the next.
        new GetAllStationsSchedulesUseCase(eventBus, new AnswerFactory(), provider, new TripPointsRepositoryImpl()).execute();
        return listener.answers;
    }

    @Test
    public void postsTheAirportsForTheStationsScreenAndNotAsMapMarkers() {
        List<TripPoint> airports = Collections.singletonList(TripPoint.EMPTY);
        List<Object> answers = runWith(new GetTripPointsReply(airports, StatusCodeType.SUCCESS));
        // One answer only: a GetMapMarkersAnswer posted alongside would raise the count to two.
        assertEquals(1, answers.size());
        assertSame(airports, ((GetAirportsAnswer) answers.get(0)).getTripPoints());
    }

    @Test
    public void postsTheAirportsErrorWithTheReplyStatus() {
        List<Object> answers = runWith(new GetTripPointsReply(StatusCodeType.NETWORK_ISSUE));
        // The reply's failed status is passed through unchanged in the error answer.
        assertEquals(StatusCodeType.NETWORK_ISSUE, ((GetAirportsErrorAnswer) answers.get(0)).getStatusCode());
    }
}

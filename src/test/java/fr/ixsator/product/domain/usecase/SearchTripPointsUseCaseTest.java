/*
 * Runs SearchTripPointsUseCase with a proxy provider that records the pattern it receives and
 * returns a given reply, and with an EventBus subclass that collects posts instead of dispatching
 * them. The search helper clears the collected answers on each call, so one test can run several
 * searches in a row. It returns the first answer, or null when nothing was posted. The other
 * collaborators are stubs whose methods return the given object where the return type accepts it,
 * and otherwise false, 0 or null.
 */
package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsErrorAnswer;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

/** The server's answer to a typed search: shown, shown empty, dropped when cancelled, or an error. */
public class SearchTripPointsUseCaseTest {

    private final List<Object> posted = new ArrayList<>();
    /**
     * Set only when the provider is called, so resetting it to null before a search shows whether
     * that search reached the provider.
     */
    private String askedPattern;

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getReturnType().isInstance(answer) ? answer
                        : method.getReturnType() == boolean.class ? Boolean.FALSE
                        : method.getReturnType() == int.class ? 0 : null);
    }

    private Object search(String query, int minLength, GetTripPointsReply reply) {
        posted.clear();
        TripPointsProvider provider = (TripPointsProvider) Proxy.newProxyInstance(TripPointsProvider.class.getClassLoader(),
                new Class<?>[]{TripPointsProvider.class}, (proxy, method, args) -> {
                    // The first argument is taken as the pattern the provider is asked for.
                    askedPattern = (String) args[0];
                    return reply;
                });
        EventBus eventBus = new EventBus(new CacheManager()) {
            @Override
            public void post(Object answer) {
                posted.add(answer);
            }
        };
        // Between calls only the query, the minimum length and the reply change; the position stub
        // always gives 49.4, 2.1.
        new SearchTripPointsUseCase(query, UUID.randomUUID(), eventBus, new AnswerFactory(), provider, null, minLength, false,
                stub(CommonLocationPreference.class, null), stub(PositionManager.class, new Coordinate(49.4, 2.1)), false).execute();
        return posted.isEmpty() ? null : posted.get(0);
    }

    @Test
    public void theServersAnswerIsShownEmptyDroppedOrAnErrorByItsStatus() {
        List<TripPoint> found = Collections.singletonList(TripPoint.EMPTY);
        assertSame(found, ((GetTripPointsAnswer) search("l'église", 2, new GetTripPointsReply(found, StatusCodeType.SUCCESS))).getTripPoints());
        // The apostrophe in the typed query reaches the provider as |, so "l'église" is asked as
        // "l|église".
        assertEquals("l|église", askedPattern);

        // NO_SOLUTION is not treated as an error: it is shown as an empty list.
        assertTrue(((GetTripPointsAnswer) search("gare", 2, new GetTripPointsReply(StatusCodeType.NO_SOLUTION))).getTripPoints().isEmpty());
        // CANCELLED posts nothing, so search returns null.
        assertNull(search("gare", 2, new GetTripPointsReply(StatusCodeType.CANCELLED)));
        assertEquals(StatusCodeType.NETWORK_ISSUE,
                ((GetTripPointsErrorAnswer) search("gare", 2, new GetTripPointsReply(StatusCodeType.NETWORK_ISSUE))).getError());

        // Reset so the next check can tell whether the provider was called.
        askedPattern = null;
        // "g" is shorter than the minimum length of 2, so nothing is asked and an empty result is
        // shown; the null reply is never read.
        assertTrue(((GetTripPointsAnswer) search("g", 2, null)).getTripPoints().isEmpty());
        assertNull(askedPattern);
    }
}

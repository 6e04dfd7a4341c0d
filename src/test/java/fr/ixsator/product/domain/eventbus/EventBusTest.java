/*
 * Tests the domain EventBus built over a CacheManager. An answer posted while nothing handles its
 * type is kept as sticky and handed to the next subscriber registered for that type, and then
 * stops being sticky. removeAllStickyAnswers must drop kept answers before anyone registers. After
 * unregister, a subscriber receives nothing, and the new answer becomes sticky again. Both
 * favourite answers from AnswerFactory must reach one FavoriteUpdateAnswer subscriber.
 */
package fr.ixsator.product.domain.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.answer.CreateWatchdogAnswer;
import fr.ixsator.product.domain.eventbus.answer.CreateWatchdogErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBusTest {

    /**
     * Handles CreateWatchdogAnswer only and records each delivery, so the list size counts
     * deliveries.
     */
    public static class WatchdogSubscriber {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void onCreated(CreateWatchdogAnswer answer) {
            received.add(answer);
        }
    }

    /**
     * JUnit creates a new test instance per test method, so each test starts with its own bus and
     * an empty cache.
     */
    private final EventBus eventBus = new EventBus(new CacheManager());

    @Test
    public void unconsumedAnswerIsKeptAndHandedToTheNextSubscriber() {
        CreateWatchdogAnswer answer = new CreateWatchdogAnswer();
        eventBus.post(answer);
        // No subscriber of this error type ever registers in this test, so it stays sticky the
        // whole time.
        eventBus.post(new CreateWatchdogErrorAnswer(StatusCodeType.NETWORK_ISSUE));
        assertTrue(eventBus.hasStickyAnswer(CreateWatchdogAnswer.class));

        WatchdogSubscriber subscriber = new WatchdogSubscriber();
        // Registering delivers the kept answer during register itself, before any new post.
        eventBus.register(subscriber);

        assertEquals(1, subscriber.received.size());
        assertEquals(answer, subscriber.received.get(0));
        // delivered once: no longer sticky; the answer nobody listens to stays
        assertFalse(eventBus.hasStickyAnswer(CreateWatchdogAnswer.class));
        assertTrue(eventBus.hasStickyAnswer(CreateWatchdogErrorAnswer.class));

        // Now that a subscriber exists, this answer is delivered at once and not kept.
        eventBus.post(new CreateWatchdogAnswer());
        assertEquals(2, subscriber.received.size());
        assertFalse(eventBus.hasStickyAnswer(CreateWatchdogAnswer.class));
    }

    @Test
    public void removedStickyAnswersAreNotDeliveredOnRegister() {
        eventBus.post(new CreateWatchdogAnswer());
        eventBus.removeAllStickyAnswers();
        assertFalse(eventBus.hasStickyAnswer(CreateWatchdogAnswer.class));

        WatchdogSubscriber subscriber = new WatchdogSubscriber();
        eventBus.register(subscriber);
        assertTrue(subscriber.received.isEmpty());

        eventBus.unregister(subscriber);
        // With no subscriber left after unregister, the answer is not delivered and becomes sticky
        // instead.
        eventBus.post(new CreateWatchdogAnswer());
        assertTrue(subscriber.received.isEmpty());
        assertTrue(eventBus.hasStickyAnswer(CreateWatchdogAnswer.class));
    }

    public static class FavoriteIconSubscriber {
        int updates;

        @Subscribe
        public void onFavoriteUpdated(FavoriteUpdateAnswer answer) {
            updates++;
        }
    }

    @Test
    public void addedAndDeletedFavouritesReachTheIconRefresh() {
        FavoriteIconSubscriber subscriber = new FavoriteIconSubscriber();
        eventBus.register(subscriber);
        AnswerFactory answerFactory = new AnswerFactory();
        // Both factory answers are counted by the handler typed FavoriteUpdateAnswer, so both must
        // be delivered to it.
        eventBus.post(answerFactory.favoriteAdded());
        eventBus.post(answerFactory.favoriteDeleted());
        assertEquals(2, subscriber.updates);
    }
}

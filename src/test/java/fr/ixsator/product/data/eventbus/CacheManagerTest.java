/*
 * Checks that a CacheManager registered on a Guava EventBus keeps only the events that no other
 * subscriber handled. A String goes to the anonymous subscriber and is not kept. A SubAnswer,
 * which has no handler, is kept. Lookups by class match only the exact class, and clear drops what
 * was kept.
 */
package fr.ixsator.product.data.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import org.junit.Test;

public class CacheManagerTest {

    static class Answer {
    }

    static class SubAnswer extends Answer {
    }

    @Test
    public void keepsOnlyEventsThatReachedNoSubscriber() {
        EventBus bus = new EventBus();
        CacheManager cacheManager = new CacheManager();
        bus.register(cacheManager);
        // This subscriber takes only Strings, so the posted String is consumed and must not show
        // up among the cached events.
        bus.register(new Object() {
            @Subscribe
            public void on(String consumed) {
            }
        });

        bus.post("consumed");
        bus.post(new SubAnswer());

        assertEquals(1, cacheManager.getEvents().size());
        assertTrue(cacheManager.containsEventOf(SubAnswer.class));
        assertFalse("the exact class only", cacheManager.containsEventOf(Answer.class));
        cacheManager.clear();
        assertFalse(cacheManager.containsEventOf(SubAnswer.class));
    }
}

package fr.ixsator.product.domain.eventbus;

import fr.ixsator.product.data.eventbus.CacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's bus over Guava's: use cases post their answers, presenters subscribe with
 * {@code @Subscribe}. An answer that reaches no subscriber is kept by the {@link CacheManager} (sticky) and is
 * handed to the next subscriber that registers, unless the presenter removes the sticky answers first.
 */
public class EventBus {

    private final com.google.common.eventbus.EventBus bus = new com.google.common.eventbus.EventBus();

    private final CacheManager cacheManager;

    public EventBus(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
        bus.register(cacheManager);
    }

    public void post(Object answer) {
        bus.post(answer);
    }

    /**
     * Registers the subscriber, then posts the kept answers again: those that find a subscriber now are
     * delivered, the others are kept again.
     */
    public void register(Object subscriber) {
        bus.register(subscriber);
        final List<Object> kept;
        synchronized (cacheManager) {
            kept = new ArrayList<>(cacheManager.getEvents());
            cacheManager.clear();
        }
        for (Object answer : kept) {
            bus.post(answer);
        }
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public boolean hasStickyAnswer(Class<?> answerClass) {
        return cacheManager.containsEventOf(answerClass);
    }

    public void removeAllStickyAnswers() {
        cacheManager.clear();
    }
}

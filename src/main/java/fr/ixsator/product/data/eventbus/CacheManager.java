/*
 * Collects Guava EventBus dead events, which are events posted with no subscriber, so callers can
 * check whether such an event arrived. getEvents returns the live list, not a copy.
 */
package fr.ixsator.product.data.eventbus;

import com.google.common.collect.Lists;
import com.google.common.eventbus.DeadEvent;
import com.google.common.eventbus.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheManager {

    private final List<Object> events = Lists.newArrayList();

    @Inject
    public CacheManager() {
    }

    public List<Object> getEvents() {
        return events;
    }

    public boolean containsEventOf(final Class clazz) {
        for (final Object object : events) {
            // Exact class match: an event of a subclass of clazz does not count.
            if (object.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        events.clear();
    }

    @Subscribe
    public void onDeadEvent(final DeadEvent deadEvent) {
        events.add(deadEvent.getEvent());
    }

}

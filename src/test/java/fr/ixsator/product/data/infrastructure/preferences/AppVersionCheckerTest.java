/*
 * Drives AppVersionChecker.checkVersion with pairs of version strings. An EventBus subclass
 * records each posted answer instead of delivering it. A UserPreferences proxy keeps the
 * update-later counter in a field of the test. Each test compares the class of the posted answer
 * with the one AnswerFactory produces, and follows the counter across checks.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The update rule: a greater first part of the server's version asks for a mandatory update; a
 * greater second part offers an optional one on every fifth check, counted in the preferences.
 */
public class AppVersionCheckerTest {

    /**
     * Answers captured by the overridden post, in posting order.
     */
    private final List<Object> posted = new ArrayList<>();
    private final AnswerFactory answerFactory = new AnswerFactory();
    /**
     * Stands in for the stored preference. getUpdateLaterCounter reads it, setUpdateLaterCounter
     * writes it, and every other preference call answers null.
     */
    private int counter;

    private AppVersionChecker checker(final int storedCounter) {
        // Each new checker resets the counter, so a second checker in the same test starts from
        // its own stored value.
        counter = storedCounter;
        final UserPreferences preferences = (UserPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserPreferences.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getUpdateLaterCounter")) {
                        return counter;
                    } else if (method.getName().equals("setUpdateLaterCounter")) {
                        // The setter's int argument reaches the proxy boxed, so it is cast back to
                        // Integer.
                        counter = (Integer) args[0];
                    }
                    return null;
                });
        final EventBus eventBus = new EventBus(new CacheManager()) {
            @Override
            public void post(final Object answer) {
                posted.add(answer);
            }
        };
        return new AppVersionChecker(eventBus, answerFactory, preferences);
    }

    @Test
    public void greaterMainVersionAsksForAMandatoryUpdate() {
        // The first parts are 3 against 2, so one mandatory-update answer is expected at once,
        // whatever the counter.
        checker(0).checkVersion("3.0.1", "2.9.0");
        assertEquals(1, posted.size());
        assertEquals(answerFactory.createMandatoryUpdateAnswer().getClass(), posted.get(0).getClass());
    }

    @Test
    public void greaterMinorVersionIsOfferedOnTheFifthCheck() {
        final AppVersionChecker checker = checker(3);
        // From a stored 3, two checks with a greater second part post nothing and leave the
        // counter at 4.
        checker.checkVersion("2.4", "2.3");
        checker.checkVersion("2.4", "2.3");
        assertTrue(posted.isEmpty());
        assertEquals(4, counter);

        // From a stored 5, the same check posts the optional answer and resets the counter to 0.
        checker(5).checkVersion("2.4", "2.3");
        assertEquals(1, posted.size());
        assertEquals(answerFactory.createOptionalUpdateAnswer().getClass(), posted.get(0).getClass());
        assertEquals(0, counter);
    }
}

/*
 * Checks how the watchdog controller creates plain and scheduled watchdogs for a user: which
 * requests reach the server stub and which answers are posted on the event bus. The stub records
 * the arguments of each create call in sent and returns the reply fields, which a test may replace
 * to simulate failures. The stub's delete methods and the planned-trip repository throw, so any
 * call to them fails the test. posted() reads the kept answers and empties the cache between
 * checks.
 */
package fr.ixsator.product.domain.infrastructure.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.ScheduledWatchdogReply;
import fr.ixsator.product.domain.repository.response.WatchdogReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/** The watchdogs of a saved trip, on saving and deleting it: what reaches the server and what is posted. */
public class WatchdogControllerImplTest {

    private static final User SIGNED_IN = new User("me@example.org", "Tramway42", "7", "token", null, null, null);
    private static final String[] DAYS = {"Monday", "Friday"};
    private static final Date TIME = new Date(3_600_000);

    /** The server's replies, and what it was sent. */
    private ScheduledWatchdogReply scheduleReply = new ScheduledWatchdogReply(StatusCodeType.SUCCESS,
            new ScheduledWatchdog(UUID.randomUUID(), null, DAYS, false));
    /**
     * The reply fields are not final because a test swaps in failing replies before calling the
     * controller. JUnit 4 builds a new instance for each test, so a swap does not carry into other
     * tests.
     */
    private WatchdogReply createReply = new WatchdogReply(StatusCodeType.SUCCESS, new Watchdog(UUID.randomUUID(), false));
    private final List<Object[]> sent = new ArrayList<>();

    private final WatchdogProvider server = new WatchdogProvider() {
        public ScheduledWatchdogReply scheduleWatchdog(String pin, String number, int frequency, Date date, String[] days, String email) {
            // The e-mail argument is not recorded, so checks on what reached the server cover pin,
            // number, frequency and, for scheduling, date and days.
            sent.add(new Object[] {pin, number, frequency, date, days});
            return scheduleReply;
        }

        public WatchdogReply createWatchdog(String pin, String number, int frequency, String email) {
            sent.add(new Object[] {pin, number, frequency});
            return createReply;
        }

        public WatchdogReply deleteWatchdog(UUID id) {
            // Reaching a delete method fails the test at once.
            throw new AssertionError();
        }

        public ScheduledWatchdogReply deleteScheduledWatchdog(UUID id) {
            throw new AssertionError();
        }
    };
    /** The answers posted, kept by the bus as none subscribes. */
    private final CacheManager posted = new CacheManager();
    private final WatchdogControllerImpl controller = new WatchdogControllerImpl(new EventBus(posted), new AnswerFactory(), server,
            (PersistentPlannedTripRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {PersistentPlannedTripRepository.class}, (proxy, method, args) -> {
                        // Any call to the stored planned trips fails with the method's name, so
                        // none of these tests may touch them.
                        throw new AssertionError(method.getName());
                    }));

    private String posted() {
        StringBuilder names = new StringBuilder();
        // Names each kept answer by its simple class name. It then empties the cache so that the
        // next call sees only newer answers.
        for (Object answer : posted.getEvents()) {
            names.append(answer.getClass().getSimpleName()).append(' ');
        }
        posted.clear();
        return names.toString().trim();
    }

    @Test
    public void noDaysNoTimeOrNoSignedInUserSendsAndPostsNothing() {
        // The empty days and null date are taken from the controller itself.
        String[] noDays = controller.getEmptyStrings();
        Date noTime = controller.getNullDate();
        assertSame(ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG, controller.scheduleWatchdog(SIGNED_IN, "code", 2, noDays, TIME));
        assertSame(ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG, controller.scheduleWatchdog(SIGNED_IN, "code", 2, DAYS, noTime));
        // A user with an id and a token but an empty mail and password is treated as not signed
        // in.
        User noLogin = new User("", "", "7", "token", null, null, null);
        assertSame(ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG, controller.scheduleWatchdog(noLogin, "code", 2, DAYS, TIME));
        assertSame(Watchdog.NULL_WATCHDOG, controller.createWatchdog(UserRepository.DEFAULT_USER, "code", 2));
        // None of the four calls reached the server or posted an answer.
        assertEquals(0, sent.size());
        assertEquals("", posted());
    }

    @Test
    public void theSignedInUsersDaysAndTimeReachTheServerAndTheCreatedWatchdogIsPosted() {
        assertSame(scheduleReply.getScheduledWatchdog(), controller.scheduleWatchdog(SIGNED_IN, "code", 2, DAYS, TIME));
        // The user's mail is sent as the first argument, followed by the code, frequency, time and
        // days as given.
        assertArrayEquals(new Object[] {"me@example.org", "code", 2, TIME, DAYS}, sent.get(0));
        assertEquals("CreateScheduledWatchdogAnswer", posted());

        assertSame(createReply.getWatchdog(), controller.createWatchdog(SIGNED_IN, "code", 2));
        assertArrayEquals(new Object[] {"me@example.org", "code", 2}, sent.get(1));
        assertEquals("CreateWatchdogAnswer", posted());
    }

    @Test
    public void aFailingStatusOrASuccessWithoutUuidPostsTheFailure() {
        scheduleReply = new ScheduledWatchdogReply(StatusCodeType.NETWORK_ISSUE);
        controller.scheduleWatchdog(SIGNED_IN, "code", 2, DAYS, TIME);
        // A success whose watchdog has a null id is treated like a failure, so each of the two
        // calls posts one error answer.
        scheduleReply = new ScheduledWatchdogReply(StatusCodeType.SUCCESS, new ScheduledWatchdog(null, null, DAYS, false));
        controller.scheduleWatchdog(SIGNED_IN, "code", 2, DAYS, TIME);
        assertEquals("CreateScheduledWatchdogErrorAnswer CreateScheduledWatchdogErrorAnswer", posted());

        createReply = new WatchdogReply(StatusCodeType.NETWORK_ISSUE);
        controller.createWatchdog(SIGNED_IN, "code", 2);
        // These are the same two cases for a plain watchdog, each posting one
        // CreateWatchdogErrorAnswer.
        createReply = new WatchdogReply(StatusCodeType.SUCCESS, new Watchdog(null, false));
        controller.createWatchdog(SIGNED_IN, "code", 2);
        assertEquals("CreateWatchdogErrorAnswer CreateWatchdogErrorAnswer", posted());
    }
}

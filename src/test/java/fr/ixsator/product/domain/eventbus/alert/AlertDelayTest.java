/*
 * Checks the delay in seconds that two alerts compute before they run. The departure reminder
 * works from a planned trip's departure time. The get-off alert works from a journey's passing
 * time at one stop. The proxy clock turns each date into seconds left, so every expected delay is
 * plain arithmetic on the numbers passed in. One test also drives a reminder through the alert
 * controller with real waiting, to check that a later departure drops the earlier run.
 */
package fr.ixsator.product.domain.eventbus.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.IncomingTripDepartureAlertData;
import fr.ixsator.product.domain.eventbus.alert.data.IncomingTripSectionArrivalAlertData;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.JourneyStopHour;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.presentation.controller.AlertControllerImpl;

/** When the departure reminder and the get-off alert run: lead time before the time, a minute's grace, else never. */
public class AlertDelayTest {

    /** A clock where a date's milliseconds are the seconds left until it. */
    private static final DateTimeManager CLOCK = (DateTimeManager) Proxy.newProxyInstance(DateTimeManager.class.getClassLoader(),
            new Class<?>[]{DateTimeManager.class}, (proxy, method, args) -> ((Date) args[0]).getTime());

    /**
     * Wraps a planned trip with the given id whose departure is the given number of seconds ahead
     * on CLOCK, with arrival 600 seconds after that.
     */
    private static IncomingTripDepartureAlertData departingIn(UUID trip, long seconds) {
        TripDetails details = new TripDetails(null, 0, 1, new ArrayList<>(), new Date(seconds), new Date(seconds + 600), false, false,
                new ArrayList<>(), "plan", 0, false, null);
        return new IncomingTripDepartureAlertData(new PlannedTrip(trip, details, null, null, TripStateType.TRIP_DEFAULT_STATE));
    }

    @Test
    public void theDepartureReminderRunsItsLeadTimeBeforeTheDepartureOrWithinAMinuteAfter() {
        UUID trip = UUID.randomUUID();
        // The 300 is the lead time, as the first case shows: 900 - 300 = 600 seconds.
        IncomingTripDepartureAlert alert = new IncomingTripDepartureAlert(null, CLOCK, 300, trip, null, "Stade");
        assertEquals(600, alert.computeDelay(departingIn(trip, 900)));
        // At 270 s ahead the reminder is 30 s past its lead point, inside the minute's grace, so
        // it runs at once (0). At 200 s ahead it is 100 s past, beyond the grace, so the result is
        // -1.
        assertEquals(0, alert.computeDelay(departingIn(trip, 270)));
        assertEquals(-1, alert.computeDelay(departingIn(trip, 200)));
        assertEquals(-1, alert.computeDelay(departingIn(trip, -10)));
        // A departure for another trip id gives -1 even with a time that would otherwise yield
        // 600.
        assertEquals(-1, alert.computeDelay(departingIn(UUID.randomUUID(), 900)));
    }

    @Test
    public void aReminderWhoseDepartureMovesLaterNoLongerRunsAtTheEarlierTime() throws InterruptedException {
        UUID trip = UUID.randomUUID();
        AlertControllerImpl controller = new AlertControllerImpl();
        // With lead time 0 the run time equals the departure time: 1 s at first, then 3 s after
        // the update.
        controller.registerAlert(new IncomingTripDepartureAlert(new EventBus(new CacheManager()), CLOCK, 0, trip, null, "Stade"));
        controller.updateAlertData(departingIn(trip, 1));
        controller.updateAlertData(departingIn(trip, 3));
        // Two seconds pass the first departure but not the second, so the alert must still be
        // registered if the 1-second run was dropped.
        Thread.sleep(2000);
        assertTrue(controller.hasAlertOfType(IncomingTripDepartureAlert.class));
    }

    private static TripPoint stop(int id) {
        return new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(id, "Stade", 49.42, 2.1).build()).build();
    }

    private static IncomingTripSectionArrivalAlertData journey(long id, int stopId, long seconds) {
        return new IncomingTripSectionArrivalAlertData(new Journey(id, null, Collections.singletonList(new JourneyStopHour(stop(stopId),
                new NextPassingTimeHours(new Date(seconds), 0, false, RestrictionType.values()[0]), 0)), null, 0, 0, null, 0, 0, false, false));
    }

    @Test
    public void theGetOffAlertFollowsTheJourneysPassingAtItsStopOnly() {
        // The alert watches journey "210007" at stop 205 with a 120-second lead, as the first case
        // shows: 500 - 120 = 380.
        IncomingTripSectionArrivalAlert alert = new IncomingTripSectionArrivalAlert(null, CLOCK, "210007",
                stop(205).getGeoLocalizablePoint(), 2, 1, "", 120);
        assertEquals(380, alert.computeDelay(journey(210007, 205, 500)));
        // A passing at 100 s is 20 s past the lead point, within the grace, so 0. Another stop or
        // another journey id gives -1.
        assertEquals(0, alert.computeDelay(journey(210007, 205, 100)));
        assertEquals(-1, alert.computeDelay(journey(210007, 204, 500)));
        assertEquals(-1, alert.computeDelay(journey(210008, 205, 500)));
    }
}

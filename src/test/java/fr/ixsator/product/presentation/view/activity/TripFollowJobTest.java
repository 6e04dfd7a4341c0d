package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.infrastructure.service.SharePositionService;
import fr.ixsator.product.presentation.infrastructure.service.TripFollowAlertService;

/** The guidance of a trip opened from its details, and sharing one's position while following it. */
@RunWith(RobolectricTestRunner.class)
public class TripFollowJobTest extends AppJobTest {

    /** The guidance of the first trip of the results, opened from its details; the OS hands the alert service's binder on. */
    static TripFollowActivity follow() {
        return follow(TripDetailsJobTest.details());
    }

    /** The guidance of the trip whose details are shown. */
    static TripFollowActivity follow(TripDetailsActivity details) {
        Application app = RuntimeEnvironment.getApplication();
        TripFollowAlertService alerts = Robolectric.buildService(TripFollowAlertService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TripFollowAlertService.class),
                alerts.new TripFollowAlertServiceBinder());
        details.findViewById(R.id.trip_details__trip_follow_button).performClick();
        AppDriver.idle();
        return (TripFollowActivity) AppDriver.start(shadowOf(details).getNextStartedActivity());
    }

    /** The next service intent of the given type that the app started. */
    static Intent startedService(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (intent != null && !type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** What the stand-in's hubs hold: the groups joined and the positions pushed. */
    static String hubs() {
        try {
            return AppDriver.http("GET", "signalr/state", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theGuidanceShowsTheSectionsOneAPageStartsAndBindsItsAlertsAndStopsTracking() {
        // the user stands at Lycée, a stop of the bus section
        Location atLycee = new Location(LocationManager.GPS_PROVIDER);
        atLycee.setLatitude(49.427);
        atLycee.setLongitude(2.099);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(atLycee);
        TripFollowActivity follow = follow();
        AppDriver.waitForText(follow, "1/2", "2/2");
        // pages: an edge page, the walk, the bus, an edge page; the guidance turns to the bus, where the user is
        AppDriver.waitFor(() -> follow.sectionViewPager.getCurrentItem() == 2, 10000);
        // the thermometer marks a real position (half transparent without one)
        assertEquals(1f, follow.findViewById(R.id.trip_follow_thermometer_user_position).getAlpha(), 0f);
        Intent alerts = startedService(TripFollowAlertService.class);
        List<SectionViewModel> sections = alerts.getParcelableArrayListExtra(TripFollowAlertService.EXTRA_SECTIONS);
        assertEquals(2, sections.size());
        // the alert service keeps the followed trip of the results by its server id
        ServiceController<TripFollowAlertService> alertService = Robolectric.buildService(TripFollowAlertService.class, alerts).create().startCommand(0, 1);
        assertEquals(follow.presenter.getServerTripId(), ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent()
                .userTripPreferences().getFollowedTripTrip());
        // the bus's journey is followed on the vehicles hub of the stand-in server
        String group = "#vJourneyId:" + sections.get(1).getJourneyId();
        AppDriver.waitFor(() -> hubs().contains(group), 10000);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(follow));

        follow.findViewById(R.id.trip_follow_activity__previous_page).performClick();
        AppDriver.idle();
        assertEquals(1, follow.sectionViewPager.getCurrentItem());
        follow.findViewById(R.id.trip_follow_activity__next_page).performClick();
        AppDriver.idle();
        assertEquals(2, follow.sectionViewPager.getCurrentItem());

        follow.findViewById(R.id.trip_follow_toolbar_stop_tracking).performClick();
        AppDriver.idle();
        assertEquals(MainActivity.class.getName(), shadowOf(follow).getNextStartedActivity().getComponent().getClassName());
        assertTrue(follow.isFinishing());
        Intent stopped;
        do {
            stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        } while (!TripFollowAlertService.class.getName().equals(stopped.getComponent().getClassName()));
        alertService.destroy();
        follow.presenter.destroy(); // as the finished screen's destruction does: the hub's connection closes
    }

    @Test
    public void sharingMyPositionStartsTheServiceForTheTripsTimesAndSharesWhereIArrive() {
        TripFollowActivity follow = follow();
        AppDriver.waitForText(follow, "1/2");
        follow.findViewById(R.id.trip_follow_toolbar_share_my_position).performClick();
        Intent sharing = startedService(SharePositionService.class);
        String arrival = sharing.getStringExtra("EXTRA__SHARE_POSITION_ARRIVAL_TIME");
        Intent chooser = shadowOf(follow).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // the service stops sharing after the arrival that the user announces (both in the app's time zone)
        assertTrue(arrival + " / " + text, text.startsWith("Stade (Ixville) : " + arrival.substring(11, 13) + "h" + arrival.substring(14, 16)));
        follow.presenter.destroy(); // the hub's connection closes with the screen
    }

    /** From a quarter of an hour before the followed trip leaves, where the user stands reaches the follow hub under the trip's id. */
    @Test
    public void theFollowedTripsPositionIsPushedToTheFollowHubFromAQuarterOfAnHourBeforeItLeaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // the signed-in user follows a trip saved for tomorrow, opened from the saved trips as the app does
        String login = SignInJobTest.newAccount("Tramway42");
        SignInActivity signIn = SignInJobTest.openLogIn();
        SignInJobTest.submit(signIn, login, "Tramway42");
        AppDriver.waitFor(() -> ((ProductApplication) app).getApplicationComponent().userRepository().getUser() != null, 10000);
        PlannedTrip saved = MyTripsJobTest.plannedTrips().getPlannedTrip(MyTripsJobTest.saveTrip(MyTripsJobTest.daysFromNow(1)));
        TripDetailsActivity details = (TripDetailsActivity) AppDriver.start(TripJobTest.started(
                a -> new Navigator(null).openTripDetails(a, saved.getUuid(), saved.getDetails().getServerTripId(), null)));
        AppDriver.waitFor(() -> MyTripsJobTest.loaded(details), 20000);
        TripFollowActivity follow = follow(details);
        AppDriver.waitForText(follow, "1/2");
        // the alert service that the screen started keeps the followed trip
        ServiceController<TripFollowAlertService> alerts = Robolectric.buildService(TripFollowAlertService.class,
                startedService(TripFollowAlertService.class)).create().startCommand(0, 1);
        String trip = ((ProductApplication) app).getApplicationComponent().userTripPreferences().getFollowedTripTrip().getTripCode();
        assertEquals(saved.getDetails().getServerTripId().getTripCode(), trip);
        follow.findViewById(R.id.trip_follow_toolbar_share_my_position).performClick();
        Intent sharing = startedService(SharePositionService.class);
        ServiceController<SharePositionService> share = Robolectric.buildService(SharePositionService.class, sharing).create().startCommand(0, 1);
        DateTimeManager clock = ((ProductApplication) app).getApplicationComponent().dateTimeManager();
        long untilStart = clock.parseDate(sharing.getStringExtra("EXTRA__SHARE_POSITION_DEPARTURE_TIME")).getTime()
                - TimeUnit.MINUTES.toMillis(15) - clock.getToday().getTime();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(49.427);
        here.setLongitude(2.099);
        // nothing is pushed until then
        ShadowSystemClock.advanceBy(Duration.ofMillis(untilStart - TimeUnit.MINUTES.toMillis(2)));
        AppDriver.idle();
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        AppDriver.idle();
        assertTrue(hubs(), !hubs().contains(trip));
        // then a position a minute, as the service asks for, until the hub's connection is up and has one
        AppDriver.waitFor(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
            AppDriver.idle();
            here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos()); // a fresh position, as the provider gives
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
            return hubs().contains("\"" + trip + "\": [49.427, 2.099");
        }, 10000);
        share.destroy();
        // the hub's connection closes with the service
        java.lang.reflect.Field hub = SharePositionService.class.getDeclaredField("sharePositionSignalRController");
        hub.setAccessible(true);
        assertFalse(((SharePositionSignalRController) hub.get(share.get())).isConnected());
        alerts.destroy();
        follow.presenter.destroy();
    }
}

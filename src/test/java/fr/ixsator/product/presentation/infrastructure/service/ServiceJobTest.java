/*
 * Runs the started application under Robolectric and drives its background parts: the messaging
 * service with push payloads, the two trip alert services with planned trips, event-bus alerts and
 * passing times, and the reactions to notification preference changes and to device boot. Results
 * are read from the shadow notification manager and from the intent saved in each notification's
 * content intent, which tells which screen a tap opens and with which extras. Trips and stops come
 * from the app's own component graph, so its stop search and trip lookups must return data for the
 * names used here. Timed tests wait on the real clock for up to 20 s.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.eventbus.alert.IncomingTripDepartureAlert;
import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.JourneyStopHour;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.infrastructure.navigation.TripIntent;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;

/** Push messages, trip reminders and follow alerts, service orchestration and boot, notification intents. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobTest extends AppJobTest {

    /**
     * Reads the dependency graph from the running application on each call, so every test uses the
     * objects of its own app instance.
     */
    private static ApplicationComponent component() {
        return ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @Test
    public void aDisruptionPushIsShownAndOpensTheDisruption() {
        // Stores a user in the repository before any message is handled.
        component().userRepository().saveUser("ana@ixville.test", "secret", "1", "token", "refresh", new ArrayList<Integer>(), null);
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // The default entry is JSON whose body is itself a JSON string. The outer title becomes
        // the notification title, while the inner type, id and text give the disruption kind, its
        // id 7 and the text shown.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("default",
                "{\"title\":\"Line 1\",\"body\":\"{\\\"type\\\":\\\"DISRUPTION\\\",\\\"id\\\":7,\\\"text\\\":\\\"Works at Gare\\\"}\"}").build());
        Application app = RuntimeEnvironment.getApplication();
        // Assumes this push posted the first notification of the test.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Line 1", shadowOf(notification).getContentTitle().toString());
        assertEquals("Works at Gare", shadowOf(notification).getContentText().toString());
        // The app's pending intents carry no mutability flag, which Android refuses to an app that targets 31 (S) or more.
        assertTrue(app.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S);
        // The saved intent is what a tap on the notification would start.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ServiceUpdateActivity.class.getName(), opened.getComponent().getClassName());
        // -1 as the default, so a missing extra fails instead of matching.
        assertEquals(7, opened.getIntExtra("SERVICE_UPDATE_SPECIFIC_DISRUPTION_ID", -1));
    }

    @Test
    public void aTripPushOfAKindTheAppDoesNotShowIsLeftAside() {
        component().userRepository().saveUser("ana@ixville.test", "secret", "1", "token", "refresh", new ArrayList<Integer>(), null);
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // A payload of this other form, with an event name and a trip code, must post nothing.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("EventName", "TripShared").addData("TripCode", "plan-40").build());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void theTripServicesFollowTheNotificationPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName incoming = new ComponentName(app, IncomingTripAlertService.class);
        ComponentName follow = new ComponentName(app, TripFollowAlertService.class);
        // Both services get a binder for their intent, so binding to them succeeds under
        // Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, IncomingTripAlertService.class), incoming, new Binder());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, TripFollowAlertService.class), follow, new Binder());
        UserNotificationPreferences preferences = component().userNotificationPreferences();
        // Turning trips off must stop the incoming alert service first and then the follow one;
        // the two reads check that order.
        preferences.setMyTripsNotification(false);
        AppDriver.idle();
        assertEquals(incoming, shadowOf(app).getNextStoppedService().getComponent());
        assertEquals(follow, shadowOf(app).getNextStoppedService().getComponent());
        // Forgets services started earlier, so the loop below sees only the starts caused by
        // turning trips back on.
        shadowOf(app).clearStartedServices();
        preferences.setMyTripsNotification(true);
        AppDriver.idle();
        ArrayList<ComponentName> started = new ArrayList<>();
        // Drains the queue of started services; order is not checked here, only that both are
        // present.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent());
        }
        assertTrue(started.toString(), started.contains(incoming) && started.contains(follow));
    }

    @Test
    public void aBootResetsTheTimeReferenceFlag() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("MTX_SHARE_PREFERENCES_USER", Context.MODE_PRIVATE);
        // commit writes synchronously, so the flag is set before the broadcast goes out.
        preferences.edit().putBoolean("PREFS__HAS_UPDATED_TIME_REFERENCE", true).commit();
        // Limited to the app's package, so only its own receivers get the boot event.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        AppDriver.idle();
        // The default is true, so the test passes only if the receiver writes false, not if it
        // merely removes the key.
        assertFalse(preferences.getBoolean("PREFS__HAS_UPDATED_TIME_REFERENCE", true));
    }

    /**
     * Every notification posted so far in the test's application.
     */
    private static List<Notification> notifications() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * The first logical stop matched by name around fixed coordinates; throws if the search finds
     * none.
     */
    private static TripPoint stop(String name) {
        return component().tripPointsProvider().searchTripPoints(name, Collections.singletonList(TripPointType.LOGICAL_STOP),
                49.43, 2.08, false).getTripPoints().get(0);
    }

    @Test
    public void aPlannedTripGetsItsDepartureReminderWhenItIsAboutToStart() {
        // A trip kept in my trips that leaves a little after the reminder's lead time from now.
        long leadTime = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.trip_about_to_start_alert_delay) * 1000L;
        // The lead time resource is in seconds and turned into milliseconds. Starting 5 s beyond
        // it means the reminder is not yet due when the service starts and becomes due about 5 s
        // later.
        Date start = new Date(System.currentTimeMillis() + leadTime + 5000);
        // The trip lasts 900000 ms, 15 minutes, and carries the server trip id plan-41.
        TripDetails details = new TripDetails(new TripBuilder().setOrigin(stop("Gare Centrale")).setDestination(stop("Stade")).build(),
                0, 1, new ArrayList<TripDetailsSection>(), start, new Date(start.getTime() + 900000), false, false,
                new ArrayList<>(), "plan-41", 0, false, null);
        UUID trip = UUID.randomUUID();
        component().persistentPlannedTripRepository().addPlannedTrip(trip, details, null, null);

        // Flags 0 and start id 1, as for a first start.
        Robolectric.buildService(IncomingTripAlertService.class).create().startCommand(0, 1);
        AppDriver.idle();
        // Checked right after starting: the reminder must wait for its time.
        assertTrue(notifications().isEmpty());
        // Polls for up to 20 s of real time, well beyond the 5 s margin.
        AppDriver.waitFor(() -> !notifications().isEmpty(), 20000);
        Notification reminder = notifications().get(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notification__trip_about_to_start_title),
                shadowOf(reminder).getContentTitle().toString());
        assertEquals("Votre trajet commence dans 30 min.", shadowOf(reminder).getContentText().toString());
        Intent opened = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(TripDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // A tap must open the details of the planned trip under the UUID it was saved with.
        assertEquals(trip, opened.getSerializableExtra(TripIntent.EXTRA_TRIP_UUID));
    }

    @Test
    public void eachOfTwoDepartureRemindersOpensItsOwnTrip() {
        // Created but never started; the alerts below come straight through the event bus.
        Robolectric.buildService(IncomingTripAlertService.class).create();
        List<UUID> trips = Arrays.asList(UUID.randomUUID(), UUID.randomUUID());
        for (UUID trip : trips) {
            // Each alert carries its own trip UUID and a server id built from it, so no two alerts
            // are alike.
            component().eventBus().post(new IncomingTripDepartureAlert(component().eventBus(), null, 0, trip, new ServerTripId("plan-" + trip, 0), "Stade"));
        }
        List<Object> opened = new ArrayList<>();
        // Read without an idle step, so each alert must post its notification while the event is
        // being posted.
        for (Notification reminder : notifications()) {
            opened.add(shadowOf(reminder.contentIntent).getSavedIntent().getSerializableExtra(TripIntent.EXTRA_TRIP_UUID));
        }
        // Fails if both taps open the same trip, for example when one notification replaced the
        // other or both carry the same extras.
        assertTrue(opened.toString(), opened.size() == 2 && opened.containsAll(trips));
    }

    @Test
    public void whileFollowingATripTheOngoingNotificationStaysAndTheStopToGetOffIsAnnounced() {
        // The first trip the provider returns between the two stops.
        TripDetails details = component().tripDetailsProvider().fetchTripResults(
                new TripBuilder().setOrigin(stop("Gare Centrale")).setDestination(stop("Stade")).build(), null).getTripDetails().get(0);
        TripDetailsSectionPublic ride = null;
        for (TripDetailsSection section : details.getSections()) {
            // Keeps the last public transport section; if there is none, ride stays null and the
            // calls below fail.
            if (section instanceof TripDetailsSectionPublic) {
                ride = (TripDetailsSectionPublic) section;
            }
        }
        // The follow screen binds the service with the trip, then asks for an alert before each stop to get off.
        Intent follow = new Intent(RuntimeEnvironment.getApplication(), TripFollowAlertService.class)
                .putParcelableArrayListExtra(TripFollowAlertService.EXTRA_SECTIONS, new ArrayList<>())
                .putExtra(TripFollowAlertService.EXTRA_TRIP_UUID, UUID.randomUUID())
                .putExtra(TripFollowAlertService.EXTRA_PLANNED_TRIP_SERVER_ID, details.getServerTripId());
        // Created and bound with the follow intent, as the follow screen does.
        org.robolectric.android.controller.ServiceController<TripFollowAlertService> service =
                Robolectric.buildService(TripFollowAlertService.class, follow).create().bind();
        service.get().scheduleArrivalAlert(ride);
        // Unbinding after scheduling must leave the ongoing follow notification in place.
        service.unbind();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notification__trip_follow_title),
                shadowOf(notifications().get(0)).getContentTitle().toString());

        // The journey's passing times come in: the vehicle reaches the stop to get off in 100 s.
        TripPoint getOff = ride.getArrivalTripPoint();
        // The journey id must be numeric text to parse as a long; the first restriction type
        // serves as any value.
        Journey journey = new Journey(Long.parseLong(ride.getJourneyId()), null, Collections.singletonList(new JourneyStopHour(getOff,
                new NextPassingTimeHours(new Date(System.currentTimeMillis() + 100000), 0, false, RestrictionType.values()[0]), 0)),
                null, 0, 0, null, 0, 0, false, false);
        // Posted as if the server had answered with passing times for the stop to get off.
        component().eventBus().post(component().answerFactory().createLineHoursAnswer(getOff.getGeoLocalizablePoint().getId(),
                Collections.singletonList(getOff), Collections.singletonList(journey)));
        // The ongoing notification plus the get-off alert.
        AppDriver.waitFor(() -> notifications().size() == 2, 20000);
        // the manager lists its notifications in no set order: the alert is the one beside the ongoing notification
        String followTitle = RuntimeEnvironment.getApplication().getString(R.string.notification__trip_follow_title);
        Notification getOffAlert = notifications().stream()
                .filter(n -> !followTitle.equals(shadowOf(n).getContentTitle().toString())).findFirst().get();
        // 100 s reads as 2 min, since 1.67 minutes is shown as a whole number.
        assertEquals("Vous arrivez à " + getOff.getGeoLocalizablePoint().getName() + " dans 2 min",
                shadowOf(getOffAlert).getContentText().toString());
    }
}

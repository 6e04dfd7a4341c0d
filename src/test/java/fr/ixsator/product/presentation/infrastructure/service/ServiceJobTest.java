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

import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;

/** J40, J43, J45: push messages, service orchestration and boot, notification intents. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    private static ApplicationComponent component() {
        return ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @Test
    public void j40_j45_aDisruptionPushIsShownAndOpensTheDisruption() {
        AppDriver.startProviders();
        component().userRepository().saveUser("ana@ixville.test", "secret", "1", "token", "refresh", new ArrayList<Integer>(), null);
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("default",
                "{\"title\":\"Line 1\",\"body\":\"{\\\"type\\\":\\\"DISRUPTION\\\",\\\"id\\\":7,\\\"text\\\":\\\"Works at Gare\\\"}\"}").build());
        Application app = RuntimeEnvironment.getApplication();
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Line 1", shadowOf(notification).getContentTitle().toString());
        assertEquals("Works at Gare", shadowOf(notification).getContentText().toString());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ServiceUpdateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("SERVICE_UPDATE_SPECIFIC_DISRUPTION_ID", -1));
    }

    @Test
    public void j43_theTripServicesFollowTheNotificationPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName incoming = new ComponentName(app, IncomingTripAlertService.class);
        ComponentName follow = new ComponentName(app, TripFollowAlertService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, IncomingTripAlertService.class), incoming, new Binder());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, TripFollowAlertService.class), follow, new Binder());
        UserNotificationPreferences preferences = component().userNotificationPreferences();
        preferences.setMyTripsNotification(false);
        AppDriver.idle();
        assertEquals(incoming, shadowOf(app).getNextStoppedService().getComponent());
        assertEquals(follow, shadowOf(app).getNextStoppedService().getComponent());
        shadowOf(app).clearStartedServices();
        preferences.setMyTripsNotification(true);
        AppDriver.idle();
        ArrayList<ComponentName> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent());
        }
        assertTrue(started.toString(), started.contains(incoming) && started.contains(follow));
    }

    @Test
    public void j43_aBootResetsTheTimeReferenceFlag() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("MTX_SHARE_PREFERENCES_USER", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("PREFS__HAS_UPDATED_TIME_REFERENCE", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        AppDriver.idle();
        assertFalse(preferences.getBoolean("PREFS__HAS_UPDATED_TIME_REFERENCE", true));
    }
}

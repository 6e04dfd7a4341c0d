/*
 * Checks the preferences store through fresh instances over the same application. A value written
 * by one instance must be read back by a new one, so it has to live in persistent storage rather
 * than in the object. The test listens on the local broadcast manager for the action that a
 * notification change sends. It also checks that the last location round-trips with full double
 * precision and equals the default location before any is set.
 */
package fr.ixsator.product.presentation.infrastructure.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.domain.model.UserLocation;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserPreferencesImplTest {

    /**
     * Shared by every instance the tests create, so reopened instances see the same stored values
     * and send to the same receivers.
     */
    private final Application application = RuntimeEnvironment.getApplication();
    private final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(application);

    @Test
    public void notificationSettingsAreKeptAndAChangeWakesTheServiceOrchestrator() {
        final List<Intent> received = new ArrayList<>();
        // Collects each broadcast with the orchestrator action so they can be counted at the end.
        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("Registering service orchestrator"));

        UserPreferencesImpl preferences = new UserPreferencesImpl(application, broadcastManager);
        // Defaults: trip notifications on, e-mail notifications off.
        assertTrue(preferences.isMyTripsNotification());
        assertFalse(preferences.isSendEmailNotification());

        preferences.setMyTripsNotification(false);
        preferences.setSendEmailNotification(true);
        // Local broadcasts are delivered through the main looper, so it is run before counting
        // what arrived.
        shadowOf(Looper.getMainLooper()).idle();

        UserPreferencesImpl reopened = new UserPreferencesImpl(application, broadcastManager);
        assertFalse(reopened.isMyTripsNotification());
        assertTrue(reopened.isSendEmailNotification());
        // Only the trips setting restarts or stops the trip alert services.
        assertEquals(1, received.size());
    }

    @Test
    public void lastLocationIsKeptExactlyAndFallsBackToTheDefaultOne() {
        UserPreferencesImpl preferences = new UserPreferencesImpl(application, broadcastManager);
        UserLocation defaultLocation = preferences.getDefaultLocation();
        assertEquals(defaultLocation.getLatitude(), preferences.getLastLocation().getLatitude(), 0);

        // Nine decimals are more than a float keeps, so the zero-delta match below needs the value
        // stored with double precision.
        preferences.setLastLocation(49.123456789, 2.987654321);

        UserLocation last = new UserPreferencesImpl(application, broadcastManager).getLastLocation();
        assertEquals(49.123456789, last.getLatitude(), 0);
        assertEquals(2.987654321, last.getLongitude(), 0);
    }
}

/*
 * Opens the settings screen through Navigator and flips the my-trips switch. It then checks that
 * the new value reached the application component's notification preferences and is still there on
 * a second opening. The assertions compare against the negated starting value, so the test holds
 * whatever the default is.
 */
package fr.ixsator.product.presentation.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** The notification settings tab of the account screen keeps its toggles. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsJobTest extends AppJobTest {

    @Test
    public void theMyTripsToggleIsKept() {
        // Navigator is built with null; AppDriver.open hands in the activity to navigate from.
        Activity screen = AppDriver.open(from -> new Navigator(null).navigateToSettings(from));
        SwitchCompat myTrips = screen.findViewById(R.id.user_settings__my_trips);
        boolean before = myTrips.isChecked();
        myTrips.performClick();
        // Idle lets the toggle's save run before the preferences are read.
        AppDriver.idle();

        assertEquals(!before, ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent()
                .userNotificationPreferences().isMyTripsNotification());
        // A second opening is a new screen, so its checked state can only come from what was
        // stored.
        Activity again = AppDriver.open(from -> new Navigator(null).navigateToSettings(from));
        assertEquals(!before, ((SwitchCompat) again.findViewById(R.id.user_settings__my_trips)).isChecked());
    }
}

package fr.ixsator.product.presentation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.activity.MainActivity;

/**
 * Starts the app as Android does, from the launcher that the manifest declares, against the stand-in server, and
 * prints what the main screen shows (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppJobTest {

    @Test
    public void theLauncherLeadsToTheMainScreenWithItsMapAndBottomNavigation() {
        Activity launcher = AppDriver.launch();
        MainActivity main = AppDriver.follow(launcher, MainActivity.class, 20000);
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.map));
        assertTrue(main.findViewById(R.id.main_activity_bottom_navigation_view).isShown());
        System.out.println(AppDriver.screenText(main));
    }
}

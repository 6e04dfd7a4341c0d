package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** J28: the network plans to download, opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadPlansJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void j28_thePlansOfTheServerShow() {
        Activity screen = AppDriver.open(from -> new Navigator(null).openPlans(from));
        String shown = AppDriver.waitForText(screen, "Plan Tram T1");
        System.out.println(shown);
        assertTrue(shown.contains("Plan Bus"));
    }
}

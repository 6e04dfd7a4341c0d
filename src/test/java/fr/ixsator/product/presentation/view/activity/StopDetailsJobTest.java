package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** J21: the stop details screen, opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StopDetailsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void j21_theStopShowsItsLinesAndSchedules() {
        Activity screen = AppDriver.open(from -> new Navigator(null).openStopDetail(from, 103));
        String shown = AppDriver.waitForText(screen, "Place du Marché", "T1");
        System.out.println(shown);
        assertTrue(shown.contains("B2"));
    }
}

package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** J26: the service updates (disruptions of the network), opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceUpdateJobTest extends AppJobTest {

    @Test
    public void j26_theDisruptionsOfTheNetworkShow() {
        Activity screen = AppDriver.open(from -> new Navigator(null).openServiceUpdate(from));
        String shown = AppDriver.waitForText(screen, "Travaux place du Marché");
        System.out.println(shown);
        assertTrue(shown.contains("Tram T1 : fréquence réduite le soir"));
    }
}

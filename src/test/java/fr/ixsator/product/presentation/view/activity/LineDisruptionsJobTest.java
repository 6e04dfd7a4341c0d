package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** J20: the disruptions of a line by direction, opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LineDisruptionsJobTest extends AppJobTest {

    @Test
    public void j20_theLineDisruptionsShowByDirection() {
        Activity screen = AppDriver.open(from -> new Navigator(null).showLineDisruptions(from, 2, new java.util.Date()));
        String shown = AppDriver.waitForText(screen, "Travaux place du Marché");
        System.out.println(shown);
        assertTrue(shown.contains("Stade"));
    }
}

package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** J19: the line details screen, opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LineDetailsJobTest extends AppJobTest {

    @Test
    public void j19_theLineShowsItsNumberAndDirections() {
        Activity screen = AppDriver.open(from -> new Navigator(null).goToLineDetails(from, 1, 1));
        String shown = AppDriver.waitForText(screen, "T1", "Université");
        System.out.println(shown);
        assertTrue(shown.contains("Gare Centrale"));
    }
}

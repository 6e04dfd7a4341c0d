package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** J24: the details of a place, opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PoiDetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void j24_thePlaceShowsItsDetails() {
        Activity screen = AppDriver.open(from -> new Navigator(null).openPointDetailById(from, 501, PointType.POI));
        String shown = AppDriver.waitForText(screen, "Musée des Beaux-Arts");
        System.out.println(shown);
        assertTrue(shown.contains("Ixville"));
    }
}

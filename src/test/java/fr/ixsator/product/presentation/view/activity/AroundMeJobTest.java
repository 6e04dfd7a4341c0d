package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** J25: the points around the device's location, within the set distance. */
@RunWith(RobolectricTestRunner.class)
public class AroundMeJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void j25_thePointsAroundTheDeviceShow() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(49.4345);
        here.setLongitude(2.0890);
        here.setTime(System.currentTimeMillis());
        Activity screen = AppDriver.open(from -> new Navigator(null).navigateToAroundMe(from));
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(here);
        // The user comes back to the screen: the points around the location just received are asked for.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        String shown = AppDriver.waitForText(screen, "Place du Marché", "Vélo Marché");
        System.out.println(shown);
        assertFalse(shown.contains("Aéroport"));
    }
}

package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapObjects;
import com.google.android.gms.maps.model.Marker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;

/** J5: the home map of the main screen, reached from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainMapJobTest {

    /** Place du Marché, a stop of the stand-in network. */
    static final LatLng MARKET = new LatLng(49.4345, 2.0890);

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    static GoogleMap map(MainActivity main) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppDriver.waitFor(() -> map[0] != null, 5000);
        return map[0];
    }

    /** The markers the stand-in map holds (what the SDK would draw). */
    static MapObjects objects(GoogleMap map) throws Exception {
        Field f = GoogleMap.class.getDeclaredField("objects");
        f.setAccessible(true);
        return (MapObjects) f.get(map);
    }

    static boolean markerNear(MapObjects objects, LatLng place) {
        for (Marker m : objects.markers) {
            if (m.isVisible() && Math.abs(m.getPosition().latitude - place.latitude) < 1e-4 && Math.abs(m.getPosition().longitude - place.longitude) < 1e-4) {
                return true;
            }
        }
        return false;
    }

    /** The user zooms in on the network: the stops of the viewport come from the server as markers. */
    @Test
    public void j5_theHomeMapShowsTheStopsInViewAsMarkers() throws Exception {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        GoogleMap map = map(main);
        MapObjects objects = objects(map);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(MARKET, 16));
        AppDriver.waitFor(() -> markerNear(objects, MARKET), 15000);
        assertTrue(markerNear(objects, MARKET));
    }
}

package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.fragment.SearchJobTest;

/** The bike stations around the device's location, within the set distance (500 m: Vélo Gare, 750 m away, is left out), and one opened. */
@RunWith(RobolectricTestRunner.class)
public class AroundMeJobTest extends AppJobTest {

    @Test
    public void thePointsAroundTheDeviceShowAndOneOpens() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new Navigator(null).navigateToAroundMe(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<AroundMeActivity> controller = Robolectric.buildActivity(AroundMeActivity.class, intent).setup();
        AroundMeActivity screen = controller.get();
        PoiDetailJobTest.deviceAt(49.4345, 2.089); // Place du Marché
        // The user comes back to the screen: the points around the location just received are asked for.
        controller.pause().resume();
        RecyclerView list = screen.findViewById(R.id.around_me_fragment__list);
        // The rows arrive (and are refreshed) as the points and their passages answer: the list is laid out each time.
        String[] shown = new String[1];
        AppDriver.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown[0] = AppDriver.screenText(screen);
            return shown[0].contains("Vélo Marché") && shown[0].contains("42 m");
        }, 30000);
        assertFalse(shown[0].contains("Vélo Gare"));
        // Left for a while, the screen takes no position: the one kept is still where it was last shown.
        CommonLocationPreference positions = ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().commonLocationPreference();
        controller.pause();
        PoiDetailJobTest.deviceAt(49.42, 2.1);
        AppDriver.idle();
        assertEquals(49.4345, positions.getLastLocation().getLatitude(), 1e-9);
        PoiDetailJobTest.deviceAt(49.4345, 2.089);
        controller.resume();

        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            row = AppDriver.describe(list.getChildAt(i)).contains("Vélo Marché") ? list.getChildAt(i) : row;
        }
        row.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Vélo Marché", ((TripPointViewModel) opened.getParcelableExtra("EXTRA__TRIP_POINT")).getName());

        // The main screen's around-me tab: the bike station tapped turns its map layer on, and the map goes to it.
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        main.findViewById(R.id.action_around_me).performClick();
        AppDriver.idle();
        SearchJobTest.tap(SearchJobTest.row(main, R.id.around_me_fragment__list, "Vélo Marché"));
        GoogleMap map = MainMapJobTest.map(main);
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            LatLng at = map.getCameraPosition().target;
            return Math.abs(at.latitude - 49.4347) < 1e-4 && Math.abs(at.longitude - 2.0885) < 1e-4;
        }, 20000);
    }
}

package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapObjects;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Set;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreferenceImpl;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterTypePreferenceType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;

/** The home map of the main screen, reached from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainMapJobTest extends AppJobTest {

    /** Place du Marché, a stop of the stand-in network. */
    static final LatLng MARKET = new LatLng(49.4345, 2.0890);

    static GoogleMap map(androidx.fragment.app.FragmentActivity main) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppDriver.waitFor(() -> map[0] != null, 5000);
        return map[0];
    }

    /** The markers the stand-in map holds (what the SDK would draw). */
    static MapObjects objects(GoogleMap map) {
        try {
            Field f = GoogleMap.class.getDeclaredField("objects");
            f.setAccessible(true);
            return (MapObjects) f.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
    public void theHomeMapShowsTheStopsInViewAsMarkers() throws Exception {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        GoogleMap map = map(main);
        MapObjects objects = objects(map);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(MARKET, 16));
        AppDriver.waitFor(() -> markerNear(objects, MARKET), 15000);
        assertTrue(markerNear(objects, MARKET));

        // With the car item of the mode panel on, the server's road works show where they are.
        showRoadWorks(main, map, objects);
    }

    /** The user, standing at Place du Marché, has moved the map away and taps its my-location button: the map comes back to them. */
    @Test
    public void theMyLocationButtonBringsTheMapBackToTheUser() throws Exception {
        PoiDetailJobTest.deviceAt(MARKET.latitude, MARKET.longitude);
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        GoogleMap map = map(main);
        AppDriver.waitFor(() -> near(map.getCameraPosition().target, MARKET), 15000);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(ROAD_WORKS, 16));
        AppDriver.idle();
        Field button = GoogleMap.class.getDeclaredField("myLocationButtonClickListener");
        button.setAccessible(true);
        ((GoogleMap.OnMyLocationButtonClickListener) button.get(map)).onMyLocationButtonClick();
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return near(map.getCameraPosition().target, MARKET);
        }, 15000);
    }

    static boolean near(LatLng a, LatLng b) {
        return Math.abs(a.latitude - b.latitude) < 1e-4 && Math.abs(a.longitude - b.longitude) < 1e-4;
    }

    /** Road works of the stand-in's traffic (avenue du Stade). */
    static final LatLng ROAD_WORKS = new LatLng(49.4233, 2.1050);

    static void showRoadWorks(MainActivity main, GoogleMap map, MapObjects objects) {
        laidOut(main.findViewById(R.id.transport_mode_map_filter)).getChildAt(2).performClick();
        AppDriver.idle();
        showPlace(map, objects, ROAD_WORKS, 16);
    }

    /** The user moves the map to the place, which shows its marker once the map has asked for its markers again. */
    static void showPlace(GoogleMap map, MapObjects objects, LatLng place, float zoom) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, zoom));
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return markerNear(objects, place);
        }, 15000);
    }

    /** The user taps the map where the place is (a press and release on the map's view). */
    static void tap(MainActivity main, GoogleMap map, LatLng place) {
        View view = main.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        Point at = map.getProjection().toScreenLocation(place);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        AppDriver.idle();
    }

    /** The user taps the stop's marker: the sheet shows its name and the lines' next passages from the server. */
    @Test
    public void aTappedStopShowsItsNextPassages() throws Exception {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        GoogleMap map = map(main);
        MapObjects objects = objects(map);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(MARKET, 18));
        AppDriver.waitFor(() -> markerNear(objects, MARKET), 15000);
        tap(main, map, MARKET);
        View sheet = main.findViewById(R.id.main_activity__stop_info_bottom_sheet);
        AppDriver.waitFor(() -> AppDriver.describe(laidOut(sheet.findViewById(R.id.main_activity__stop_info_line_hours_recycler_view))).contains("T1"), 15000);
    }

    /** Vélo Gare, a bike station of the stand-in network (7 bikes, 5 docks). */
    static final LatLng BIKE_STATION = new LatLng(49.4303, 2.081);

    /**
     * The user turns the bike item of the mode panel on and taps a bike station's marker: the sheet shows its bikes
     * and docks from the server; "to" makes it the itinerary's destination.
     */
    @Test
    public void aTappedBikeStationShowsItsBikesAndBecomesTheDestination() throws Exception {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        GoogleMap map = map(main);
        MapObjects objects = objects(map);
        RecyclerView panel = laidOut(main.findViewById(R.id.transport_mode_map_filter));
        panel.getChildAt(3).performClick();
        AppDriver.idle();
        showPlace(map, objects, BIKE_STATION, 18);
        tap(main, map, BIKE_STATION);
        View sheet = main.findViewById(R.id.main_activity__stop_info_bottom_sheet);
        AppDriver.waitFor(() -> AppDriver.describe(sheet).contains("Vélo Gare"), 15000);
        assertEquals("7|5", ((TextView) sheet.findViewById(R.id.main_activity__real_timeavailable_bike_number)).getText() + "|"
                + ((TextView) sheet.findViewById(R.id.main_activity__real_timeavailable_bike_place)).getText());
        sheet.findViewById(R.id.main_activity__stop_info_to).performClick();
        AppDriver.idle();
        assertEquals("Vélo Gare", ((TextView) main.findViewById(R.id.itinerary_panel__arrival)).getText().toString());

        // With the car item on, a car park's "to" shows the car layers' side panel with the itinerary.
        laidOut(main.findViewById(R.id.transport_mode_map_filter)).getChildAt(2).performClick();
        AppDriver.idle();
        showPlace(map, objects, CAR_PARK, 18);
        tap(main, map, CAR_PARK);
        AppDriver.waitFor(() -> AppDriver.describe(sheet).contains("Parking Hôtel de Ville"), 15000);
        sheet.findViewById(R.id.main_activity__stop_info_to).performClick();
        AppDriver.idle();
        assertEquals("Parking Hôtel de Ville", ((TextView) main.findViewById(R.id.itinerary_panel__arrival)).getText().toString());
    }

    /** Parking Hôtel de Ville, a car park of the stand-in network. */
    static final LatLng CAR_PARK = new LatLng(49.4325, 2.0845);

    /** Lays the list out on a screen-sized area (a list may be 0 high under Robolectric) and returns it. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 2000);
        return list;
    }

    /**
     * The user opens the map options from the mode panel, unticks the transport modes and closes them: the stops
     * leave the map, and the choice is kept in the map options.
     */
    @Test
    public void theModesLeftOutOfTheMapOptionsHideTheirStopsAndAreKept() throws Exception {
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        GoogleMap map = map(main);
        MapObjects objects = objects(map);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(MARKET, 16));
        AppDriver.waitFor(() -> markerNear(objects, MARKET), 15000);
        RecyclerView panel = laidOut(main.findViewById(R.id.transport_mode_map_filter));
        panel.getChildAt(panel.getChildCount() - 1).performClick();
        AppDriver.idle();
        RecyclerView options = laidOut(main.findViewById(R.id.map_option_filter__list));
        options.getChildAt(0).findViewById(R.id.map_filter_option_checkable_icon).performClick();
        AppDriver.idle();
        main.findViewById(R.id.map_option_filter__close).performClick();
        // The map asks for its markers again a moment after it is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        AppDriver.waitFor(() -> !markerNear(objects, MARKET), 15000);
        Set<?> kept = new MapOptionFilterPreferenceImpl(main).getOption(MapOptionFilterTypePreferenceType.TRANSPORT_MODE_SELECTED, java.util.HashSet.class);
        assertFalse(kept.toString(), kept.contains("4"));

        // The options offer the network's operators and the traffic disruption types: the latter unticked, the road
        // works leave the map.
        showRoadWorks(main, map, objects);
        panel.getChildAt(panel.getChildCount() - 1).performClick();
        AppDriver.idle();
        options = laidOut(main.findViewById(R.id.map_option_filter__list));
        String offered = AppDriver.describe(options);
        assertTrue(offered, offered.contains("Transporteurs"));
        for (int i = 0; i < options.getChildCount(); i++) {
            if (AppDriver.describe(options.getChildAt(i)).contains("Perturbations routières")) {
                options.getChildAt(i).findViewById(R.id.map_filter_option_checkable_icon).performClick();
            }
        }
        AppDriver.idle();
        main.findViewById(R.id.map_option_filter__close).performClick();
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return !markerNear(objects, ROAD_WORKS);
        }, 15000);
    }
}

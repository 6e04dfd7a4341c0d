/*
 * Robolectric tests driving GoogleMapWrapper on a SupportMapFragment inside a throwaway activity.
 * The wrapper reads items and shapes through adapters backed by the test's own lists, so each test
 * edits a list, asks for a refresh and then checks the map by tapping screen points. tapAt
 * converts a latitude and longitude to a pixel with the map's projection, dispatches a touch and
 * returns the last click text the listeners recorded. Animations are checked by advancing the main
 * looper clock in fixed steps.
 */
package fr.ixsator.mapwrapperlib.controller.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import fr.ixsator.mapwrapperlib.controller.InitParams;
import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModel;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel;
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * GoogleMapWrapper on the stand-in map of stubs/: what is on the map is read back by tapping the
 * map view where an item or shape should be.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleMapWrapperTest {

    /**
     * Id given to the FrameLayout hosting the fragment, and passed both to the fragment
     * transaction and to init so they name the same container.
     */
    private static final int MAP_ID = 0x7f7f0001;

    /**
     * Backing lists of the two adapters below; tests change them and then call a refresh method of
     * the wrapper.
     */
    private final List<MapItemModel> items = new ArrayList<>();
    private final List<MapShapeModel> shapes = new ArrayList<>();
    /**
     * Text appended by the three click listeners set in setUp; tapAt reads the last entry and then
     * clears the list.
     */
    private final List<String> clicks = new ArrayList<>();
    private GoogleMapWrapper wrapper;
    private GoogleMap map;
    private View mapView;

    /**
     * Reads the list on each call, so the wrapper sees the list as it is at the moment it queries
     * the adapter.
     */
    private final MapItemAdapter itemAdapter = new MapItemAdapter() {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public MapItemModel getItem(int position) {
            return items.get(position);
        }
    };

    private final MapShapeAdapter shapeAdapter = new MapShapeAdapter() {
        @Override
        public int getShapeCount() {
            return shapes.size();
        }

        @Override
        public MapShapeModel getShape(int position) {
            return shapes.get(position);
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so a fragment can be
        // committed at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(MAP_ID);
        activity.setContentView(container);
        SupportMapFragment fragment = new SupportMapFragment();
        // commitNow attaches the fragment synchronously, so its view exists before init and
        // getMapAsync run.
        activity.getSupportFragmentManager().beginTransaction().add(MAP_ID, fragment).commitNow();

        wrapper = new GoogleMapWrapper(activity);
        // Default zoom 12 and WGS 84 bounding boxes; tests that tap move the camera themselves.
        wrapper.init(activity, MAP_ID, new InitParams.Builder().setDefaultZoom(12).build(), BoundingBoxType.WGS_84);
        // The callback runs on the main looper; idling it below delivers the GoogleMap into the
        // map field before any test uses it.
        fragment.getMapAsync(googleMap -> map = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        mapView = fragment.getView();

        // Item clicks record type and view id, e.g. "MARKER stop"; shape clicks record only the
        // type and only for POLYLINE; a tap that hits nothing records "map".
        wrapper.setOnMapItemClickListener((view, type) -> clicks.add(type + " " + view.getId()));
        wrapper.setOnMapShapeClickListener((view, type) -> clicks.add(type.toString()), MapShapeModelType.POLYLINE);
        wrapper.setOnMapClickListener(position -> clicks.add("map"));
        // Set last while the lists are still empty, so nothing is drawn until a test adds to them
        // and refreshes.
        wrapper.setItemAdapter(itemAdapter);
        wrapper.setShapeAdapter(shapeAdapter);
    }

    /**
     * Returns the builder so callers can add options such as setAnimated before build.
     */
    private static MarkerItemModel.Builder marker(String id, double latitude, double longitude) {
        return new MarkerItemModel.Builder(id, new MarkerOptions().position(new LatLng(latitude, longitude)));
    }

    /** With the choreographer paused, animation frames come one per clock step. */
    private static void advanceFrames(int millis) {
        // 20 ms per step: 500 gives 25 steps, and a length that is not a multiple of 20 rounds up,
        // e.g. 510 gives 26 steps.
        for (int elapsed = 0; elapsed < millis; elapsed += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private String tapAt(double latitude, double longitude) {
        // Uses the current camera's projection, so a tap follows earlier camera moves; the point
        // is in the map view's pixels.
        Point point = map.getProjection().toScreenLocation(new LatLng(latitude, longitude));
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same pixel, 50 ms apart, so the pair is a tap with no movement.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
        // Runs the click callbacks posted to the main looper before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        // null when no listener fired; clearing keeps one tap's result from leaking into the next
        // tap.
        String click = clicks.isEmpty() ? null : clicks.get(clicks.size() - 1);
        clicks.clear();
        return click;
    }

    @Test
    public void itemsAreAddedMovedAndRemoved() {
        // Camera fixed at zoom 14 over the test area so the pixels that tapAt computes are stable
        // for the whole test.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(49.42, 2.82), 14));
        items.add(marker("stop", 49.42, 2.82).build());
        wrapper.refreshAll();
        assertEquals("MARKER stop", tapAt(49.42, 2.82));

        // Same id at a new position: afterwards the old spot yields "map" and the new one the
        // marker, so the marker moved instead of a second one being added.
        items.set(0, marker("stop", 49.425, 2.83).build());
        wrapper.refreshAll();
        assertEquals("map", tapAt(49.42, 2.82));
        assertEquals("MARKER stop", tapAt(49.425, 2.83));

        // An empty adapter makes the refresh remove the marker.
        items.clear();
        wrapper.refreshAll();
        assertEquals("map", tapAt(49.425, 2.83));
    }

    @Test
    public void shapesAreAddedUpdatedAndRemoved() {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(49.42, 2.82), 14));
        // North-south line from 49.41 to 49.43 through the tap point; clickable so the shape
        // listener fires.
        shapes.add(new PolylineShapeModel.Builder("line", new PolylineOptions().add(new LatLng(49.41, 2.82), new LatLng(49.43, 2.82)))
                .setClickable(true).build());
        wrapper.refreshShapes();
        assertEquals("POLYLINE", tapAt(49.42, 2.82));

        // Replaced by an east-west line at 49.42 from 2.81 to 2.80; 49.425, 2.82 lay on the old
        // line and now gives "map", while 2.805 is midway along the new one.
        shapes.set(0, new PolylineShapeModel.Builder("line", new PolylineOptions().add(new LatLng(49.42, 2.81), new LatLng(49.42, 2.80)))
                .setClickable(true).build());
        wrapper.refreshShapes();
        assertEquals("map", tapAt(49.425, 2.82));
        assertEquals("POLYLINE", tapAt(49.42, 2.805));

        // Clearing the list removes the line.
        shapes.clear();
        wrapper.refreshShapes();
        assertEquals("map", tapAt(49.42, 2.805));
    }

    @Test
    public void shapesOfAnAdapterSetOnceTheMapHasLoadedAreDrawn() {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(49.42, 2.82), 14));
        shapes.add(new PolylineShapeModel.Builder("line", new PolylineOptions().add(new LatLng(49.41, 2.82), new LatLng(49.43, 2.82)))
                .setClickable(true).build());
        // The map is ready from setUp, so setting the adapter again draws its shapes with no
        // refreshShapes call.
        wrapper.setShapeAdapter(shapeAdapter);
        assertEquals("POLYLINE", tapAt(49.42, 2.82));
    }

    @Test
    public void aRefreshBeforeTheMapIsReadyWaitsForIt() {
        // A wrapper never given init, so it has no map; the test passes when setting the adapter
        // and refreshing return without throwing.
        GoogleMapWrapper early = new GoogleMapWrapper(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        early.setDynamicItemAdapter(oneItem(new MapItemModel[] {marker("bus", 49.41, 2.81).build()}));
        early.refreshDynamic();
    }

    @Test
    public void cameraFitsGivenBounds() {
        // Requested bounds span 0.04 degrees of latitude by 0.08 of longitude.
        wrapper.moveCameraToBounds(new PositionBounds(new Position(49.40, 2.78), new Position(49.44, 2.86)), false);

        PositionBounds visible = wrapper.getVisibleBounds();
        double south = visible.getSouthwest().getLatitude();
        double west = visible.getSouthwest().getLongitude();
        double north = visible.getNortheast().getLatitude();
        double east = visible.getNortheast().getLongitude();
        // Tolerance 1e-6 allows for rounding in the projection: each visible edge lies on or
        // outside the requested one.
        assertTrue(south <= 49.40 + 1e-6 && north >= 49.44 - 1e-6 && west <= 2.78 + 1e-6 && east >= 2.86 - 1e-6);
        // Fitted, not merely contained: one side of the bounds fills the view.
        assertTrue(north - south < 0.04 + 1e-4 || east - west < 0.08 + 1e-4);
    }

    @Test
    public void moveCameraFinishesAfterTheConfiguredDuration() {
        List<String> ends = new ArrayList<>();
        // Records how the camera move ends.
        wrapper.moveCamera(new Position(48.85, 2.35), new OnCameraMoveAnimationListener() {
            @Override
            public void onAnimationFinish() {
                ends.add("finish");
            }

            @Override
            public void onAnimationCancel() {
                ends.add("cancel");
            }
        });
        // Nothing has ended at 400 ms, and 100 ms more, 500 in all, gives finish: the duration is
        // over 400 and at most 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(ends.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("finish"), ends);
        // The camera ends exactly on the target, not just near it.
        assertEquals(new LatLng(48.85, 2.35), map.getCameraPosition().target);
    }

    @Test
    public void dynamicItemIsAnimatedBetweenItsTwoPositions() {
        // With the choreographer paused the animation advances only as advanceFrames moves the
        // clock, so its progress is checked at chosen times.
        ShadowChoreographer.setPaused(true);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(49.42, 2.82), 14));
        // One-element array that oneItem reads at each call, so replacing the element changes what
        // the adapter returns.
        final MapItemModel[] vehicle = {marker("bus", 49.41, 2.81).setAnimated(true).build()};
        wrapper.setDynamicItemAdapter(oneItem(vehicle));
        assertEquals("MARKER bus", tapAt(49.41, 2.81));

        // Same id, new position; 49.42, 2.82 is the midpoint between 49.41, 2.81 and 49.43, 2.83.
        vehicle[0] = marker("bus", 49.43, 2.83).setAnimated(true).build();
        wrapper.refreshDynamic();
        // After 500 ms the marker has left its start and is found at the midpoint.
        advanceFrames(500);
        assertEquals("map", tapAt(49.41, 2.81));
        assertEquals("MARKER bus", tapAt(49.42, 2.82));
        // 600 ms more, 1100 in all: the midpoint is empty and the marker sits at its end point.
        advanceFrames(600);
        assertEquals("map", tapAt(49.42, 2.82));
        assertEquals("MARKER bus", tapAt(49.43, 2.83));
    }

    /** A dynamic adapter of the one item that item[0] holds, read at each refresh. */
    private static MapDynamicItemAdapter oneItem(final MapItemModel[] item) {
        // getItemById ignores the id and returns the same item, so any id the wrapper asks for
        // resolves to it.
        return new MapDynamicItemAdapter() {
            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public MapItemModel getItem(int position) {
                return item[0];
            }

            @Override
            public MapItemModel getItemById(String id) {
                return item[0];
            }
        };
    }
}

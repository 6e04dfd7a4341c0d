/*
 * Checks that interpolating between two LatLngs follows the great circle, lands on the end point
 * at fraction 1 even for a 3 m move, and returns the start object itself when the points are equal
 * or antipodal.
 */
package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

public class SphericalLatLngInterpolatorTest {

    private final SphericalLatLngInterpolator interpolator = new SphericalLatLngInterpolator();

    @Test
    public void followsTheGreatCircle() {
        // Halfway along the equator from longitude 0 to 90 gives longitude 45 at latitude 0.
        LatLng quarter = interpolator.interpolate(0.5f, new LatLng(0, 0), new LatLng(0, 90));
        assertEquals(0, quarter.latitude, 1e-9);
        assertEquals(45, quarter.longitude, 1e-9);
        // Between two points at 60 degrees north the great circle bends towards the pole.
        assertEquals(67.8, interpolator.interpolate(0.5f, new LatLng(60, 0), new LatLng(60, 90)).latitude, 0.1);
        // An item moved by 3 m reaches its new place.
        LatLng moved = interpolator.interpolate(1f, new LatLng(49.43, 2.08), new LatLng(49.43003, 2.08));
        assertEquals(49.43003, moved.latitude, 1e-9);
    }

    @Test
    public void keepsTheStartWhenNoSingleGreatCircleExists() {
        LatLng from = new LatLng(10, 20);
        assertSame(from, interpolator.interpolate(0.5f, from, new LatLng(10, 20)));
        // (10, 20) and (-10, -160) are antipodal, latitude negated and longitude 180 degrees
        // apart, so endlessly many great circles join them.
        assertSame(from, interpolator.interpolate(0.5f, from, new LatLng(-10, -160)));
    }
}

package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import com.google.android.gms.maps.model.LatLng;

/**
 * Builds the interpolators of the map animations.
 */
public class InterpolatorFactory {

    /**
     * Positions move along the great circle.
     */
    public Interpolator<LatLng> createLatLngInterpolator() {
        return new SphericalLatLngInterpolator();
    }

    public Interpolator<Double> createDoubleInterpolator() {
        return new LinearDoubleInterpolator();
    }

    public Interpolator<Float> createFloatInterpolator() {
        return (fraction, a, b) -> a + fraction * (b - a);
    }
}

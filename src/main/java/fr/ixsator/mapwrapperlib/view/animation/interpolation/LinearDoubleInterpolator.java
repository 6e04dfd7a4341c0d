/*
 * Blends two doubles linearly: fraction 0.25 between 10 and 20 gives 12.5.
 */
package fr.ixsator.mapwrapperlib.view.animation.interpolation;

public class LinearDoubleInterpolator implements Interpolator<Double> {

    @Override
    public Double interpolate(float fraction, Double a, Double b) {
        return a + fraction * (b - a);
    }
}

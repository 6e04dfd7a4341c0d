package fr.ixsator.mapwrapperlib.view.animation.interpolation;

/**
 * Gives the value at a fraction (0 to 1) of the way from a to b.
 */
public interface Interpolator<T> {

    T interpolate(float fraction, T a, T b);
}

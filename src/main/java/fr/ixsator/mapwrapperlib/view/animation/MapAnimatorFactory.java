/*
 * Builds one animator per animated map property, each paired with a fresh interpolator wrapped as
 * an evaluator: great-circle interpolation for marker positions and circle centres, and linear
 * interpolation for marker rotation and circle radius. Each call gives a new animator bound to the
 * given marker or circle.
 */
package fr.ixsator.mapwrapperlib.view.animation;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;

import fr.ixsator.mapwrapperlib.view.animation.google.CircleCenterAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.CircleRadiusAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerBearingAnimator;
import fr.ixsator.mapwrapperlib.view.animation.google.MarkerPositionAnimator;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolationEvaluatorFactory;
import fr.ixsator.mapwrapperlib.view.animation.interpolation.InterpolatorFactory;

/**
 * Builds the animators of the map items' positions, bearings and radii.
 */
public class MapAnimatorFactory {

    private final InterpolatorFactory interpolatorFactory;
    private final InterpolationEvaluatorFactory evaluatorFactory;

    public MapAnimatorFactory(InterpolatorFactory interpolatorFactory, InterpolationEvaluatorFactory evaluatorFactory) {
        this.interpolatorFactory = interpolatorFactory;
        this.evaluatorFactory = evaluatorFactory;
    }

    public MarkerPositionAnimator createPositionAnimator(Marker marker) {
        // The interpolator is made first and handed to the evaluator factory, which adapts it to
        // Android's TypeEvaluator.
        return new MarkerPositionAnimator(marker, evaluatorFactory.createEvaluator(interpolatorFactory.createLatLngInterpolator()));
    }

    public MarkerBearingAnimator createBearingAnimator(Marker marker) {
        // Rotations blend linearly, e.g. from 10 to 30 degrees the midpoint at fraction 0.5 is 20.
        return new MarkerBearingAnimator(marker, evaluatorFactory.createEvaluator(interpolatorFactory.createFloatInterpolator()));
    }

    public CircleCenterAnimator createCenterAnimator(Circle circle) {
        return new CircleCenterAnimator(circle, evaluatorFactory.createEvaluator(interpolatorFactory.createLatLngInterpolator()));
    }

    public CircleRadiusAnimator createRadiusAnimator(Circle circle) {
        // Radii blend as doubles, matching the Double value type of the circle's radius.
        return new CircleRadiusAnimator(circle, evaluatorFactory.createEvaluator(interpolatorFactory.createDoubleInterpolator()));
    }
}

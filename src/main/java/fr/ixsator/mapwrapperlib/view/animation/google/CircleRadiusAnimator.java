/*
 * Drives a circle's radius property with an ObjectAnimator that blends Double values through the
 * given evaluator at a linear pace.
 */
package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Circle;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;

/**
 * Animates the circle's radius from its current value to a new one.
 */
public class CircleRadiusAnimator extends MapAnimator<Circle, Double> {

    public CircleRadiusAnimator(Circle target, TypeEvaluator<Double> evaluator) {
        super(target, evaluator, new LinearInterpolator(), Circle.class, Double.class, "radius");
    }

    @Override
    public ObjectAnimator createAnimator(Double value) {
        // Given a single value, the animator reads its start from the current radius when it
        // starts; it is returned unstarted.
        ObjectAnimator animator = ObjectAnimator.ofObject(target, property, evaluator, value);
        animator.setInterpolator(interpolator);
        return animator;
    }
}

/*
 * Drives a circle's centre property with an ObjectAnimator that blends LatLng values through the
 * given evaluator at a linear pace.
 */
package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;

/**
 * Animates the circle's centre from its current value to a new one.
 */
public class CircleCenterAnimator extends MapAnimator<Circle, LatLng> {

    public CircleCenterAnimator(Circle target, TypeEvaluator<LatLng> evaluator) {
        super(target, evaluator, new LinearInterpolator(), Circle.class, LatLng.class, "center");
    }

    @Override
    public ObjectAnimator createAnimator(LatLng value) {
        // Given a single value, the animator reads its start from the property when it starts; the
        // animator is returned unstarted and with no duration set here.
        ObjectAnimator animator = ObjectAnimator.ofObject(target, property, evaluator, value);
        animator.setInterpolator(interpolator);
        return animator;
    }
}

/*
 * Drives a marker's rotation property with an ObjectAnimator that blends Float values through the
 * given evaluator at a linear pace.
 */
package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Marker;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;

/**
 * Animates the marker's rotation from its current value to a new one.
 */
public class MarkerBearingAnimator extends MapAnimator<Marker, Float> {

    public MarkerBearingAnimator(Marker target, TypeEvaluator<Float> evaluator) {
        super(target, evaluator, new LinearInterpolator(), Marker.class, Float.class, "rotation");
    }

    @Override
    public ObjectAnimator createAnimator(Float value) {
        // Given a single value, the animator reads its start from the current rotation when it
        // starts; it is returned unstarted.
        ObjectAnimator animator = ObjectAnimator.ofObject(target, property, evaluator, value);
        animator.setInterpolator(interpolator);
        return animator;
    }
}

/*
 * Drives a marker's position property with an ObjectAnimator that blends LatLng values through the
 * given evaluator at a linear pace.
 */
package fr.ixsator.mapwrapperlib.view.animation.google;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import fr.ixsator.mapwrapperlib.view.animation.MapAnimator;

/**
 * Animates the marker's position from its current value to a new one.
 */
public class MarkerPositionAnimator extends MapAnimator<Marker, LatLng> {

    public MarkerPositionAnimator(Marker target, TypeEvaluator<LatLng> evaluator) {
        super(target, evaluator, new LinearInterpolator(), Marker.class, LatLng.class, "position");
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

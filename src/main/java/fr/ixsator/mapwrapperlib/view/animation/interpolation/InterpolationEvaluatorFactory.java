package fr.ixsator.mapwrapperlib.view.animation.interpolation;

import android.animation.TypeEvaluator;

/**
 * Turns an {@link Interpolator} into the evaluator an animator uses.
 */
public class InterpolationEvaluatorFactory {

    public <T> TypeEvaluator<T> createEvaluator(Interpolator<T> interpolator) {
        return interpolator::interpolate;
    }
}

/*
 * Base for animators that change one named property of a map object. The constructor resolves a
 * Property from the target class and name. Subclasses turn a value into an ObjectAnimator. Two
 * animators on the same target and property name are equal, so hash sets and maps keep one entry
 * for them.
 */
package fr.ixsator.mapwrapperlib.view.animation;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;
import android.view.animation.LinearInterpolator;

/**
 * Animates a map object.
 * <p/>
 */

public abstract class MapAnimator<T, V> {

    protected final T target;
    protected final TypeEvaluator<V> evaluator;
    protected final LinearInterpolator interpolator;
    protected final Property<T, V> property;
    protected final String propertyName;

    public MapAnimator(T target, TypeEvaluator<V> evaluator, LinearInterpolator interpolator, Class<T> targetType, Class<V> valueType, String propertyName) {
        this.target = target;
        this.evaluator = evaluator;
        this.interpolator = interpolator;
        // Property.of throws NoSuchPropertyException when the target class has no matching
        // accessor or field.
        this.property = Property.of(targetType, valueType, propertyName);
        this.propertyName = propertyName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapAnimator<?, ?> that = (MapAnimator<?, ?>) o;

        // The evaluator and interpolator play no part in equality.
        return target.equals(that.target) && propertyName.equals(that.propertyName);
    }

    @Override
    public int hashCode() {
        int result = target.hashCode();
        result = 31 * result + propertyName.hashCode();
        return result;
    }

    public abstract ObjectAnimator createAnimator(V values);
}

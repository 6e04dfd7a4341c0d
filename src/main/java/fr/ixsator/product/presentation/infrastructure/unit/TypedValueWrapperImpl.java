/*
 * Reads a float from the app's resources through the Context it was given, filling a fresh
 * TypedValue on each call and returning its float.
 */
package fr.ixsator.product.presentation.infrastructure.unit;

import android.content.Context;
import android.util.TypedValue;

public class TypedValueWrapperImpl implements TypedValueWrapper {

    private final Context context;

    public TypedValueWrapperImpl(Context context) {
        this.context = context;
    }

    @Override
    public Float getFloat(int resourceId) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so a resource that points to another one yields the
        // float of the final value.
        context.getResources().getValue(resourceId, value, true);
        return value.getFloat();
    }
}

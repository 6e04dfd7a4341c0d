/*
 * Resolves string resources through the held context, plain or formatted, so callers do not need a
 * context of their own.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import javax.inject.Inject;

public class StringProvider {

    private final Context context;

    @Inject
    public StringProvider(Context context) {
        this.context = context;
    }

    public String getString(int resourceId) {
        return context.getString(resourceId);
    }

    /**
     * The arguments fill the format specifiers of the resource in order, as String.format does.
     */
    public String getString(int resourceId, Object... arguments) {
        return context.getString(resourceId, arguments);
    }
}

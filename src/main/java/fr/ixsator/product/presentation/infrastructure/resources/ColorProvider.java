/*
 * Supplies colour integers to presentation code through an injected Context, either resolved from
 * a colour resource id or parsed from a colour string with the platform's Color parser.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

public class ColorProvider {

    private final Context context;

    @Inject
    public ColorProvider(Context context) {
        this.context = context;
    }

    public int getColor(int resourceId) {
        return ContextCompat.getColor(context, resourceId);
    }

    public int parseColor(String colorString) {
        return Color.parseColor(colorString);
    }
}

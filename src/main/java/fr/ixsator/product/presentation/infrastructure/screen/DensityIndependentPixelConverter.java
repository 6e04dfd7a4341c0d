package fr.ixsator.product.presentation.infrastructure.screen;

import android.content.res.Resources;

/**
 * Converts density independent pixels to pixels with the screen's density.
 */
public class DensityIndependentPixelConverter {

    public int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public int toPixels(int dp) {
        return dpToPx(dp);
    }
}

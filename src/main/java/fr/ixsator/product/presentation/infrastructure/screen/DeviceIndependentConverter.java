/*
 * Converts between dp and pixels using the density of the held context, read again on each call.
 * dpToPx, convertToPixels and toPixels all return the same result. Both directions round to the
 * nearest integer.
 */
package fr.ixsator.product.presentation.infrastructure.screen;

import android.content.Context;

/**
 * Converts between density independent pixels and pixels with the density of the given context.
 */
public class DeviceIndependentConverter {

    private final Context context;

    public DeviceIndependentConverter(Context context) {
        this.context = context;
    }

    public int dpToPx(int dp) {
        // Example: 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * density());
    }

    public int convertToPixels(int dp) {
        return dpToPx(dp);
    }

    public int toPixels(int dp) {
        return dpToPx(dp);
    }

    public int pxToDp(int px) {
        // Example: 45 px at density 2.75 is 16.36 dp, returned as 16. Because of rounding,
        // converting back does not always give the starting value: 16 dp gives 44 px, not 45.
        return Math.round(px / density());
    }

    private float density() {
        return context.getResources().getDisplayMetrics().density;
    }
}

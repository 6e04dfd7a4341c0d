/*
 * Reads both values from the context's display metrics on each call instead of caching them, so
 * each call reflects the metrics current at that moment.
 */
package fr.ixsator.product.presentation.infrastructure.screen;

import android.content.Context;

public class DeviceDimensionManagerImpl implements DeviceDimensionManager {

    private final Context context;

    public DeviceDimensionManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getScreenHeight() {
        // The height is in pixels, not in dp. To get dp, divide it by getDensity().
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

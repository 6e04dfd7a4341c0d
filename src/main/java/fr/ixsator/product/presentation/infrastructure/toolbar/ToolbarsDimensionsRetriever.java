/*
 * Computes the two bar heights in pixels, from a platform resource and from the theme. The sum is
 * the space the bars take together at the top.
 */
package fr.ixsator.product.presentation.infrastructure.toolbar;

import android.content.Context;
import android.content.res.TypedArray;

import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;

/**
 * Heights of the status bar and of the action bar, in pixels.
 */
public class ToolbarsDimensionsRetriever {

    private final Context context;
    private final DeviceDimensionManager deviceDimensionManager;

    public ToolbarsDimensionsRetriever(Context context, DeviceDimensionManager deviceDimensionManager) {
        this.context = context;
        this.deviceDimensionManager = deviceDimensionManager;
    }

    public int getStatusBarHeight() {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when there is no such platform dimension, and the height is then
        // 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public int getToolbarHeight() {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // When the theme has no action bar size, this falls back to 56 times the density, rounded.
        // For example, a density of 2.625 gives 147 px.
        int height = attributes.getDimensionPixelSize(0, Math.round(56 * deviceDimensionManager.getDensity()));
        // Hands the TypedArray back to the system. It must not be read after this.
        attributes.recycle();
        return height;
    }

    public int getToolbarsHeight() {
        return getStatusBarHeight() + getToolbarHeight();
    }
}

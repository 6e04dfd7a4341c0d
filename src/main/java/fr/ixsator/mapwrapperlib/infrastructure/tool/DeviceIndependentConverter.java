package fr.ixsator.mapwrapperlib.infrastructure.tool;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converter of the independent device pixels.
 * <p/>
 */
public class DeviceIndependentConverter {

    private final DisplayMetrics displayMetrics;

    public DeviceIndependentConverter(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Convert the dp unit into px, which is an absolute value rather than relative to the display density.
     *
     * @param dp Value in dp
     * @return Corresponding px value.
     */
    public float dpToPixels(float dp) {
        // At 160 dpi one dp is one pixel. At 480 dpi the factor is 3, so 16 dp gives 48 px.
        return dp * (displayMetrics.densityDpi / 160.0F);
    }

    /**
     * Convert the dp unit into px.
     *
     * @param dp Value in dp
     * @return Corresponding px value rounded.
     */
    public int dpToPixelsRounded(int dp) {
        // At 213 dpi the factor is 1.33125, so 10 dp gives 13.3125, which rounds to 13.
        return Math.round(dp * (displayMetrics.densityDpi / 160.0F));
    }
}

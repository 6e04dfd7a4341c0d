/*
 * Contract for turning a transport mode string into drawables and colours. It resolves resource
 * ids, builds drawables, and applies icons, backgrounds, colour filters and a selected style to
 * given views. The background and filter methods also take a line colour string and a forceDefault
 * flag.
 */
package fr.ixsator.product.presentation.view.custom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Paints transport-mode icons, backgrounds and colours (implemented by TransportModeDrawableBuilderImpl).
 */
public interface TransportModeDrawableBuilder {

    /**
     * Returns an int resource id for the mode combined with a size suffix.
     */
    int getModeDrawableId(String mode, String sizeSuffix);

    Drawable createModeDrawable(String mode);

    void applyModeBackground(View backgroundView, String mode, String lineColor, boolean forceDefault);

    void applyModeIcon(ImageView imageView, View background, String mode);

    void applyModeIconWithBackgroundColor(ImageView imageView, View background, String mode, int backgroundColor);

    void applyModeIconWithSuffix(ImageView imageView, View background, String mode, String suffix);

    void applyModeColorFilter(ImageView imageView, String mode, String lineColor, boolean forceDefault);

    int getModeColor(String mode);

    /**
     * Replace variant of applyModeBackground, with the same arguments.
     */
    void applyModeBackgroundReplace(View backgroundView, String mode, String lineColor, boolean forceDefault);

    void applySelectedStyle(ImageView imageView, View background, String mode);
}

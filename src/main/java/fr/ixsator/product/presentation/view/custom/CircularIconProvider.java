/*
 * Contract for drawing an icon on a tinted circular background view. applyIcon takes any Iconable
 * at a chosen size. The small and large variants take an accessibility drawable type instead.
 */
package fr.ixsator.product.presentation.view.custom;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;

/**
 * Puts an icon on a tinted circle (implemented by CircularIconProviderImpl).
 */
public interface CircularIconProvider {

    void applyIcon(View backgroundView, ImageView iconCircularImageView, Iconable iconable, PorterDuff.Mode backgroundTintMode,
                   IconSizeType sizeType);

    /**
     * Note the argument order here: the image view comes before the background, unlike in
     * applyIcon.
     */
    void applySmallIcon(ImageView iconCircularImageView, View backgroundView, AccessibilityDrawableType drawableType,
                        PorterDuff.Mode backgroundTintMode);

    void applyLargeIcon(ImageView iconCircularImageView, View backgroundView, AccessibilityDrawableType drawableType,
                        PorterDuff.Mode backgroundTintMode);
}

/*
 * Gives circular icons a tinted oval background: each call fetches the oval drawable from
 * DrawableProvider, tints it through DrawablePainter with the item's background color resource,
 * and sets it as a background alongside the chosen icon resource. applyIcon works from an Iconable
 * and a size type, while applySmallIcon and applyLargeIcon work from an AccessibilityDrawableType
 * and differ only in which icon resource they use.
 */
package fr.ixsator.product.presentation.view.custom;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;

import javax.inject.Inject;

public class CircularIconProviderImpl implements CircularIconProvider {

    private final DrawablePainter painter;
    private final DrawableProvider drawableProvider;

    @Inject
    public CircularIconProviderImpl(final DrawablePainter painter, final DrawableProvider drawableProvider) {
        this.painter = painter;
        this.drawableProvider = drawableProvider;
    }

    @Override
    public void applyIcon(View backgroundView, ImageView iconCircularImageView, Iconable iconable, PorterDuff.Mode backgroundTintMode,
                  IconSizeType sizeType) {

        // Unlike the AccessibilityDrawableType variants, this method always puts the background on
        // backgroundView, so that view has to be non-null here.
        Drawable background = this.drawableProvider.getDrawable(R.drawable.basic_white_oval);
        painter.tintDrawableWithColor(background, iconable.getBackgroundColorRes(), backgroundTintMode);
        backgroundView.setBackground(background);

        // The icon resource depends on the requested size type; the image view keeps whatever
        // background it already had.
        int iconResource = iconable.getIconRes(sizeType);
        iconCircularImageView.setImageResource(iconResource);

    }

    @Override
    public void applySmallIcon(ImageView iconCircularImageView,
                  View backgroundView,
                  AccessibilityDrawableType drawableType,
                  PorterDuff.Mode backgroundTintMode) {
        Drawable backgroundCircle = drawableProvider.getDrawable(R.drawable.basic_white_oval);
        painter.tintDrawableWithColor(backgroundCircle, drawableType.getBackgroundColorRes(), backgroundTintMode);

        iconCircularImageView.setImageResource(drawableType.getSmallIconRes());
        applyBackground(iconCircularImageView, backgroundView, backgroundCircle);
    }

    @Override
    public void applyLargeIcon(ImageView iconCircularImageView,
                  View backgroundView,
                  AccessibilityDrawableType drawableType,
                  PorterDuff.Mode backgroundTintMode) {
        Drawable backgroundCircle = drawableProvider.getDrawable(R.drawable.basic_white_oval);
        painter.tintDrawableWithColor(backgroundCircle, drawableType.getBackgroundColorRes(), backgroundTintMode);

        iconCircularImageView.setImageResource(drawableType.getLargeIconRes());
        applyBackground(iconCircularImageView, backgroundView, backgroundCircle);
    }


    /**
     * With no separate background view, the circle becomes the image view's own background and is
     * drawn behind its icon.
     */
    private void applyBackground(ImageView iconCircularImageView, View backgroundView, Drawable backgroundCircle) {
        if (backgroundView == null) {
            iconCircularImageView.setBackground(backgroundCircle);
        } else {
            backgroundView.setBackground(backgroundCircle);
        }
    }
}

/*
 * Moves four image views of a map overlay between a spread-out layout and their laid-out
 * positions, using view property animations. expand shifts each view by fixed dp offsets converted
 * to pixels, using an anticipate-overshoot curve over 700 ms. collapse sends every translation
 * back to zero. Both methods take the same four views in the same order.
 */
package fr.ixsator.product.presentation.controller.animation;

import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;

import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;

import javax.inject.Inject;

public class MapOverlayAnimator {

    private final DensityIndependentPixelConverter pixelConverter;
    /**
     * One interpolator instance is shared by every animation. It backs up slightly, then
     * overshoots the target before settling.
     */
    private final AnticipateOvershootInterpolator interpolator;

    @Inject
    public MapOverlayAnimator(DensityIndependentPixelConverter pixelConverter) {
        this.pixelConverter = pixelConverter;
        this.interpolator = new AnticipateOvershootInterpolator();
    }

    public void expand(ImageView centreImageView,
                       ImageView leftInCornerImageView,
                       ImageView leftOutCornerImageView,
                       ImageView bottomImageView) {
        int xOut = pixelConverter.dpToPx(80);
        int xIn = pixelConverter.dpToPx(56);
        int yOut = pixelConverter.dpToPx(38);
        int yIn = pixelConverter.dpToPx(18);

        // animate() returns the same animator for a given view, so the X and Y calls on one view
        // combine into a single movement that starts on the next frame.
        int animTime = 700;
        centreImageView.animate().translationX(-xOut)
                .setInterpolator(interpolator)
                .setDuration(animTime);
        centreImageView.animate().translationY(-yIn)
                .setInterpolator(interpolator)
                .setDuration(animTime);
        leftInCornerImageView.animate().translationX(-xIn)
                .setInterpolator(interpolator)
                .setDuration(animTime);
        leftInCornerImageView.animate().translationY(yOut)
                .setInterpolator(interpolator)
                .setDuration(animTime);
        leftOutCornerImageView.animate().translationX(xIn)
                .setInterpolator(interpolator)
                .setDuration(animTime);
        leftOutCornerImageView.animate().translationY(yOut)
                .setInterpolator(interpolator)
                .setDuration(animTime);
        // The bottom view moves only downward, by 80 dp less 18 dp, which is 62 dp converted to
        // pixels.
        bottomImageView.animate().translationY(xOut - yIn)
                .setInterpolator(interpolator)
                .setDuration(animTime);
    }

    public void collapse(ImageView centreImageView,
                         ImageView leftInCornerImageView,
                         ImageView leftOutCornerImageView,
                         ImageView bottomImageView) {
        // Zero dp converts to zero pixels, so every translation returns to the view's laid-out
        // position.
        int x = pixelConverter.dpToPx(0);
        int y = pixelConverter.dpToPx(0);
        centreImageView.animate().translationX(x);
        centreImageView.animate().translationY(y);
        leftInCornerImageView.animate().translationX(x);
        leftInCornerImageView.animate().translationY(y);
        leftOutCornerImageView.animate().translationX(x);
        leftOutCornerImageView.animate().translationY(y);
        bottomImageView.animate().translationY(y);
    }

}

/*
 * Bottom sheet callback that slides the toolbar up while the panel moves past anchorOffset, and
 * forwards slide offsets and state changes to SlidePanelCallback. The last computed translation is
 * kept in a static field shared by every instance and is reapplied when the sheet reaches the
 * expanded state; the collapsed state puts the toolbar back at 0.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fr.ixsator.product.presentation.view.callback.SlidePanelCallback;

public class OnPanelCollapsedUpdateMap extends BottomSheetBehavior.BottomSheetCallback {

    private final Toolbar toolbar;
    private final float anchorOffset;
    private static float translationY;
    private final SlidePanelCallback panelCallback;

    @SuppressLint("RestrictedApi")
    public OnPanelCollapsedUpdateMap(Toolbar toolbar,
                                     float anchorOffset,
                                     SlidePanelCallback panelCallback) {
        this.toolbar = toolbar;
        this.anchorOffset = anchorOffset;
        this.panelCallback = panelCallback;
        this.toolbar.setCollapsible(true);
    }

    private static void setTranslation(float translation) {
        translationY = translation;
    }

    @Override
    public void onSlide(View panel, float slideOffset) {
        float postionVal = anchorOffset - slideOffset;
        if (postionVal < 0) {
            // This applies only past the anchor: with anchorOffset 0.5, slideOffset 0.75 and a 100
            // px toolbar, 0.5 - 0.75 = -0.25, and -0.25 times 100 times 2 gives -50, which moves
            // the toolbar 50 px up.
            setTranslation((postionVal * toolbar.getHeight()) * 2);
            toolbar.setTranslationY(translationY);
        }
        panelCallback.onSlideOffset(slideOffset);
    }

    @Override
    public void onStateChanged(View panel, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            toolbar.setTranslationY(0);
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            toolbar.setTranslationY(translationY);
        }
        panelCallback.onPanelStateChanged(newState);
    }

}

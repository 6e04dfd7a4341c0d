/*
 * Drives the main screen's bottom sheet. While it slides, the view is lifted by a fraction of
 * maxTranslation. On each state change it makes the sheet non-hideable once it settles outside
 * states 6, 2 and 1, schedules a relayout, and moves focus between the container, the toolbar and
 * the pager. Collapsing the app bar in state 4 is recorded, so a later state outside 4, 5 and 6
 * expands it again exactly once.
 */
package fr.ixsator.product.presentation.view.callback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint;

public class MainActivityBottomSheetCallback extends BottomSheetBehaviorWithAnchorPoint.BottomSheetCallback {

    /**
     * True from the moment state 4 collapses the app bar until another state re-expands it, so the
     * app bar is not re-expanded on every change.
     */
    private boolean appBarWasCollapsed = false;
    private final int maxTranslation;
    private final BottomSheetBehaviorWithAnchorPoint behavior;
    private final ViewPager viewPager;
    private final FrameLayout bottomSheetContainer;
    private final Toolbar toolbar;
    private final AppBarLayout appBarLayout;

    public MainActivityBottomSheetCallback(final int maxTranslation,
                                           final BottomSheetBehaviorWithAnchorPoint behavior,
                                           final ViewPager viewPager,
                                           final FrameLayout bottomSheetContainer,
                                           final Toolbar toolbar,
                                           final AppBarLayout appBarLayout) {
        this.maxTranslation = maxTranslation;
        this.behavior = behavior;
        this.viewPager = viewPager;
        this.bottomSheetContainer = bottomSheetContainer;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }

    // state values are those of BottomSheetBehaviorWithAnchorPoint
    private void updateFocusForState(final int state){
        if(state == 4){
            bottomSheetContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            toolbar.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            viewPager.clearFocus();
            viewPager.requestFocus();
            // Collapsed without animation, and the flag set next lets the last branch undo this.
            appBarLayout.setExpanded(false, false);
            appBarWasCollapsed = true;
        } else if (state == 5 ||
                    state == 6) {
            viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            viewPager.setFocusable(false);
        } else {
            bottomSheetContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            toolbar.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            viewPager.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            viewPager.setFocusable(true);
            bottomSheetContainer.requestFocus();
            if(appBarWasCollapsed){
                appBarLayout.setExpanded(true, false);
                appBarWasCollapsed = false;
            }
        }
    }

    @Override
    public void onSlide(@NonNull final View view, final float slideOffset) {
        // Example: maxTranslation 200 and offset 0.5 move the view up by 100 px, while any offset
        // at or below 0 resets the translation.
        if(slideOffset > 0){
            view.setTranslationY( -slideOffset * maxTranslation);
        } else {
            view.setTranslationY(0);
        }
    }

    @Override
    public void onStateChanged( @NonNull final View view, final int state) {
        if(state != 6 &&
                state != 2 &&
                state != 1) {
            // Hideable is switched off on every settle outside 6, 2 and 1, and nothing here
            // switches it back on.
            behavior.setHideable(false);
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.requestLayout();
                    view.invalidate();
                }
            });
        }
        // Focus is updated on every state, including the transitional ones that the block above
        // skips.
        updateFocusForState(state);
    }

}

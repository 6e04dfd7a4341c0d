/*
 * Wires up a ViewPager inside a bottom sheet. setupViewPager walks up to the view carrying a
 * BottomSheetBehavior. On each page change it posts a pass that finds the child on screen, enables
 * nested scrolling only in that child's ScrollingView descendants, and relays out the sheet.
 * Nothing is registered if the pager has no such ancestor.
 */
package fr.ixsator.product.presentation.view.custom.behavior.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Lets a bottom sheet that holds a pager scroll with the list of the page shown: the lists of the
 * other pages leave nested scrolling, and the sheet looks for its scrolling child again.
 */
public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    public static void setupViewPager(final ViewPager viewPager) {
        final View bottomSheet = findBottomSheet(viewPager);
        if (bottomSheet == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Deferred with post, so the pass runs after the page change has been handled
                // rather than inside the listener.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        selectScrollingPage(viewPager);
                        // Without this layout pass, the sheet would keep following the list of the
                        // previous page.
                        bottomSheet.requestLayout();
                    }
                });
            }
        });
    }

    private static void selectScrollingPage(ViewPager viewPager) {
        View current = null;
        // ViewPager places page n at paddingLeft + n * (width - horizontal padding + page margin).
        // For example, width 1080, no padding, margin 0 and item 2 give expectedLeft 2160.
        int pageWidth = viewPager.getWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight() + viewPager.getPageMargin();
        int expectedLeft = viewPager.getPaddingLeft() + viewPager.getCurrentItem() * pageWidth;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            // Keeps the child whose left edge is nearest the expected one; on a tie, the earlier
            // child is kept.
            if (current == null || Math.abs(child.getLeft() - expectedLeft) < Math.abs(current.getLeft() - expectedLeft)) {
                current = child;
            }
        }
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            setNestedScrolling(child, child == current);
        }
    }

    /**
     * Recurses through the whole subtree, so lists nested at any depth are switched. Views that
     * are not ScrollingView keep their setting.
     */
    private static void setNestedScrolling(View view, boolean enabled) {
        if (view instanceof ScrollingView) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNestedScrolling(group.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Climbs from the pager itself through its parents, so the sheet may be the pager or any
     * ancestor. Returns null once a parent is not a View.
     */
    private static View findBottomSheet(View view) {
        View current = view;
        while (current != null) {
            ViewGroup.LayoutParams params = current.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                return current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

/*
 * Extends the Material BottomSheetBehavior rather than reimplementing it. The anchor state is the
 * library's half-expanded state, placed at each layout from mAnchorPoint. A touch switch gates
 * every touch and nested scroll hook. from() fetches this behavior from a CoordinatorLayout child,
 * and setStateAnchorPointActivated turns the half-expanded stop on by leaving fit-to-contents
 * mode.
 */
package fr.ixsator.product.presentation.view.custom.behavior.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet with a third resting state between collapsed and expanded, the anchor point
 * (BottomSheetBehavior's half-expanded state). mAnchorPoint is the anchor's distance from the top
 * of the parent, in pixels; 0 keeps the default half height.
 */
public class BottomSheetBehaviorWithAnchorPoint<V extends View> extends BottomSheetBehavior<V> {

    /**
     * An alias, so code can set or compare this state using the library's own state constants.
     */
    public static final int STATE_ANCHOR_POINT = STATE_HALF_EXPANDED;

    /**
     * Public and read at every layout, so a change takes effect on the next onLayoutChild.
     */
    public int mAnchorPoint;
    private boolean touchEnabled = true;

    public BottomSheetBehaviorWithAnchorPoint() {
        super();
    }

    public BottomSheetBehaviorWithAnchorPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With the anchor point activated, the sheet stops at the anchor on its way up or down.
     */
    public void setStateAnchorPointActivated(boolean activated) {
        // BottomSheetBehavior uses the half-expanded state only when fitToContents is false, so
        // turning fitToContents off enables the anchor.
        setFitToContents(!activated);
    }

    public void setIsTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        int parentHeight = parent.getHeight();
        // The ratio is the sheet's visible share of the parent. With a parent of 2000 px and an
        // anchor 500 px from the top, the ratio is 1 - 500/2000 = 0.75. A value of 0, or one at
        // least the parent height, leaves the previous ratio in place.
        if (mAnchorPoint > 0 && mAnchorPoint < parentHeight) {
            setHalfExpandedRatio(1f - (float) mAnchorPoint / parentHeight);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        // With touch off, both touch methods return false without calling super, so drags on the
        // sheet neither intercept events nor move it.
        return touchEnabled && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return touchEnabled && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // Refusing the nested scroll stops an inner list from dragging the sheet while touch is
        // off.
        return touchEnabled && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehaviorWithAnchorPoint<V> from(@NonNull V view) {
        // Throws IllegalArgumentException unless the view is a direct CoordinatorLayout child
        // whose behavior is this type.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehaviorWithAnchorPoint)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehaviorWithAnchorPoint");
        }
        return (BottomSheetBehaviorWithAnchorPoint<V>) behavior;
    }

    /**
     * Callback of this behaviour's sheet states (those of BottomSheetBehavior, and STATE_ANCHOR_POINT).
     */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }
}

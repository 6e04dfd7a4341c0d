/*
 * Checks two custom views of the map screen under Robolectric. The first is a map wrapper that
 * records where the last touch went down and takes touches away from its child only after it is
 * made untouchable. The second is a pair of bottom-sheet behaviors: the anchor-point behavior is
 * attached through CoordinatorLayout params, put in its anchor state, and then checked after an
 * exact 1000 by 1000 layout, and the pager behavior is checked to decline interception when touch
 * is turned off. Every touch is an ACTION_DOWN event built by the down helper.
 */
package fr.ixsator.product.presentation.view.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.ViewPagerBottomSheetBehavior;

/**
 * The map screens' own views: where the map was touched (a structuring line is picked there), and
 * the bottom sheets with an anchor point or switched-off touches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapScreenViewsTest {

    /**
     * Every view in both tests is built on the Robolectric application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mapWrapperRemembersTheLastTouchAndKeepsTouchesFromTheMapWhenNotTouchable() {
        TouchableMapWrapper wrapper = new TouchableMapWrapper(context);
        // The wrapper gets one plain child, standing where the map would be.
        wrapper.addView(new View(context));

        // The point is recorded on the dispatch path; float coordinates 120 and 340 come back as
        // the integer Point (120, 340).
        wrapper.dispatchTouchEvent(down(120, 340));
        assertEquals(new Point(120, 340), wrapper.getLastPointClicked());
        // While the wrapper is touchable it does not intercept, so touches go on to the child.
        assertFalse(wrapper.onInterceptTouchEvent(down(1, 1)));

        wrapper.setIsTouchable(false);
        // Once it is untouchable, interception returns true and the child no longer receives the
        // touch.
        assertTrue(wrapper.onInterceptTouchEvent(down(1, 1)));
    }

    @Test
    public void anchorPointSheetHalfOpensAtItsAnchorAndPagerSheetCanIgnoreTouches() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        FrameLayout sheet = new FrameLayout(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(1000, 1000);
        BottomSheetBehaviorWithAnchorPoint<FrameLayout> anchorBehavior = new BottomSheetBehaviorWithAnchorPoint<>();
        // The behavior is set on the params before addView, and that is how from(sheet) finds the
        // same instance asserted below.
        params.setBehavior(anchorBehavior);
        parent.addView(sheet, params);

        assertSame(anchorBehavior, BottomSheetBehaviorWithAnchorPoint.from(sheet));
        // The anchor sits 400 px from the top of a 1000 px parent, and the state is chosen before
        // layout so that the first layout places the sheet there.
        anchorBehavior.mAnchorPoint = 400;
        anchorBehavior.setStateAnchorPointActivated(true);
        anchorBehavior.setState(BottomSheetBehaviorWithAnchorPoint.STATE_ANCHOR_POINT);
        // CoordinatorLayout lets the behavior place its child during this exact measure and
        // layout; without layout the sheet's top stays 0.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        assertEquals(BottomSheetBehaviorWithAnchorPoint.STATE_ANCHOR_POINT, anchorBehavior.getState());
        // A delta of 1 px allows for rounding around the expected top of 400.
        assertEquals(400, sheet.getTop(), 1);

        // This behavior is never attached to the parent; its interception is called directly.
        ViewPagerBottomSheetBehavior<FrameLayout> pagerBehavior = new ViewPagerBottomSheetBehavior<>();
        pagerBehavior.setTouchEnabled(false);
        // A down at (10, 900) falls inside the sheet, yet with touch disabled no interception
        // happens.
        assertFalse(pagerBehavior.onInterceptTouchEvent(parent, sheet, down(10, 900)));
    }

    /**
     * Both down time and event time are the current uptime, and the meta state is 0.
     */
    private static MotionEvent down(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }
}

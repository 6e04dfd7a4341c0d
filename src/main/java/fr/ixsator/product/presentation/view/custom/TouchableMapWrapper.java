package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame around the map: remembers where the screen was last touched, and keeps touches from the
 * map when it is not touchable (touch exploration on).
 */
public class TouchableMapWrapper extends FrameLayout {

    private boolean touchable = true;
    private Point lastPointClicked;

    public TouchableMapWrapper(Context context) {
        super(context);
    }

    public TouchableMapWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public Point getLastPointClicked() {
        return lastPointClicked;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastPointClicked = new Point((int) event.getX(), (int) event.getY());
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !touchable || super.onInterceptTouchEvent(event);
    }
}

/*
 * Gates the pager's touch handling behind a flag that starts enabled; while it is disabled,
 * touches are left to the pages' own views and swiping never changes the page.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose paging by touch can be turned off.
 */
public class CardViewPager extends ViewPager {

    private boolean pagingEnabled;

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * Only touch paging is affected; page changes requested in code still go through ViewPager.
     */
    public void setPagingEnabled(boolean b) {
        this.pagingEnabled = b;
    }

}

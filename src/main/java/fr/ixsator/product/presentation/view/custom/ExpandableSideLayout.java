/*
 * A horizontal layout with two children that slides sideways to hide or show its content child,
 * while its toggle child stays on screen and flips the state on each tap. onLayout picks the two
 * children and applies a one-time starting offset. open, close and toggle animate translationX and
 * keep isOpen matched to the target position.
 */
package fr.ixsator.product.presentation.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

public class ExpandableSideLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Both views are assigned in onLayout, so close and positionInitially need a layout pass to
     * have run first.
     */
    private View toggleView, contentView;
    /**
     * isOpen starts equal to initiallyOpen, which is false. isStartSide is true and is not
     * reassigned in this class, so the content is child 0 and the toggle is child 1.
     */
    private boolean initiallyOpen = false,
            laidOut = false,
            isOpen = initiallyOpen,
            isStartSide = true;


    public ExpandableSideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void positionInitially() {
        if(!laidOut && !initiallyOpen) {
            // Shifting left by the content width moves the content past the start edge. For
            // example, a 300 px content child moves to -300, so only the toggle shows.
            setTranslationX(-contentView.getMeasuredWidth());
        }
        // This is set after the first pass, so later layout passes leave the translation alone.
        laidOut = true;
    }

    public void toggle() {
        if(isOpen) {
            close();
        } else {
            open();
        }
    }

    public void open() {
        if(!isOpen) {
            // translationX is absolute, so repeated or overlapping calls always end at the open position.
            ViewPropertyAnimator animator = animate().translationX(0);
            animator.start();
            isOpen = true;
        }
    }

    public void close() {
        if(isOpen) {
            ViewPropertyAnimator animator = animate().translationX(isStartSide ? -contentView.getMeasuredWidth() : contentView.getMeasuredWidth());
            animator.start();
            isOpen = false;
        }
    }

    @Override
    public int getOrientation() {
        return HORIZONTAL;
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(getChildCount() != 2) {
            throw new IllegalArgumentException("The SideSheetBehavior required 2 child views");
        }
        toggleView = getChildAt(isStartSide ? 1 : 0);
        contentView = getChildAt(!isStartSide ? 1 : 0);
        toggleView.setOnClickListener(this);

        positionInitially();

        super.onLayout(changed, l, t, r, b);
    }
}

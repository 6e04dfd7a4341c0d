/*
 * Draws a divider drawable under each attached LinearLayout row of a RecyclerView after the first.
 * Each divider spans from a fixed left offset to the parent's right padding edge.
 */
package fr.ixsator.product.presentation.view.custom;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class LineDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int leftOffset;

    public LineDividerItemDecoration(Drawable divider, int leftOffset) {
        this.divider = divider;
        this.leftOffset = leftOffset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // left does not include the parent's left padding; leftOffset is used as an absolute x
        // position in the parent.
        int left = leftOffset,
                right = parent.getWidth() - parent.getPaddingRight(),
                childCount = parent.getChildCount();

        //No divider below the 1st child
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);

            if (!(child instanceof LinearLayout)) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // For example, a child with bottom 200, bottom margin 8 and a divider 2 px tall gets
            // bounds from y 208 to y 210.
            int top = child.getBottom() + params.bottomMargin, bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}

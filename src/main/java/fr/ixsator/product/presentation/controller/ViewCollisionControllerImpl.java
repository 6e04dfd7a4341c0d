package fr.ixsator.product.presentation.controller;

import android.graphics.Rect;
import android.view.View;

/**
 * Controller for checking if views collide with one another.
 */
public class ViewCollisionControllerImpl implements ViewCollisionController {

    /**
     * @param view The view for which a Rect needs to be created
     * @return the drawing rect of the view
     */
    private Rect getDrawingRect(View view) {
        Rect drawingRect = new Rect();
        // The drawing rect is in the view's own coordinates, offset by its scroll, not by its
        // position in the parent.
        view.getDrawingRect(drawingRect);
        return drawingRect;
    }

    /**
     * @see ViewCollisionController#getVerticalOffset(View, View)
     */
    @Override
    public int getVerticalOffset(View view1, View view2) {
        Rect drawingRect1 = getDrawingRect(view1);
        Rect drawingRect2 = getDrawingRect(view2);

        // Positive when view1's top is lower than view2's; for example, tops of 40 and 10 give 30.
        return drawingRect1.top - drawingRect2.top;
    }

    /**
     * Checks if the view is within the bounding rectangle.
     *
     * @param view1 The view.
     * @param boundingRect  The bounding rectangle.
     *
     * @return {@code true} if view1 is within boundingRect and {@code false} otherwise.
     */
    public boolean isViewInside(View view1, Rect boundingRect) {
        if (view1 == null || boundingRect == null) {
            return false;
        }

        // getX and getY include translation, so an animated view is tested at its drawn position.
        float smallViewYMin = view1.getY();
        float smallViewYMax = smallViewYMin + view1.getHeight();

        float smallViewXMin = view1.getX();
        float smallViewXMax = smallViewXMin + view1.getWidth();

        // Edges are inclusive, so a view exactly matching the rect counts as inside.
        return smallViewYMin >= boundingRect.top && smallViewYMax <= boundingRect.bottom &&
                smallViewXMin >= boundingRect.left && smallViewXMax <= boundingRect.right;
    }

    /**
     * @see ViewCollisionController#isViewInsideWithMargins(View, View, int, int, int, int)
     */
    @Override
    public boolean isViewInsideWithMargins(View view1, View view2,
                                           int yMinMargin, int xMaxMargin,
                                           int yMaxMargin, int xMinMargin) {
        if (view1 == null || view2 == null) {
            return false;
        }

        Rect drawingRect2 = getDrawingRect(view2);

        // Each margin is added as is. Positive top and left margins shrink the area from those
        // sides, while bottom and right need negative values to shrink it.
        drawingRect2.top += yMinMargin;
        drawingRect2.right += xMaxMargin;
        drawingRect2.bottom += yMaxMargin;
        drawingRect2.left += xMinMargin;

        return isViewInside(view1, drawingRect2);
    }
}

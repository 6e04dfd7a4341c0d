package fr.ixsator.product.presentation.view.custom;

import android.graphics.Point;
import android.view.View;

/**
 * Computes a point inside a view from a grid: the view is cut into abscissaUnit columns and
 * ordinateUnit rows, and the point is at column abscissa, row ordinate (screen coordinates).
 */
public class ViewCoordinateProvider {

    public Point computePoint(View view, int abscissaUnit, int ordinateUnit, int abscissa, int ordinate) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0] + view.getWidth() * abscissa / Math.max(abscissaUnit, 1);
        int y = location[1] + view.getHeight() * ordinate / Math.max(ordinateUnit, 1);
        return new Point(x, y);
    }
}

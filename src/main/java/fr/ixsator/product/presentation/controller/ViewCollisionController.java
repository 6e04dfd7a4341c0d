package fr.ixsator.product.presentation.controller;

import android.view.View;

/**
 * Contract of {@link ViewCollisionControllerImpl}, the class the app creates for it.
 */
public interface ViewCollisionController {

    int getVerticalOffset(View view1, View view2);

    boolean isViewInsideWithMargins(View view1, View view2, int yMinMargin, int xMaxMargin, int yMaxMargin, int xMinMargin);
}

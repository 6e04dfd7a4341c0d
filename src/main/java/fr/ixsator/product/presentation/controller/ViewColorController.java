package fr.ixsator.product.presentation.controller;

import android.widget.TextView;

/**
 * Contract of {@link ViewColorControllerImpl}, the class the app creates for it.
 */
public interface ViewColorController {

    void applyTextColor(String color, TextView textView);
}

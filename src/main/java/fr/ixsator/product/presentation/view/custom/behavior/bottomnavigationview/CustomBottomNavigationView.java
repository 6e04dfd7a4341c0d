/*
 * BottomNavigationView subclass with one extra call, disableShiftMode, which fixes its items'
 * layout. It keeps both constructors, for creation in code and for XML inflation.
 */
package fr.ixsator.product.presentation.view.custom.behavior.bottomnavigationview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Bottom navigation whose items keep their labels and place whatever their number.
 */
public class CustomBottomNavigationView extends BottomNavigationView {

    public CustomBottomNavigationView(Context context) {
        super(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableShiftMode() {
        // LABELED shows every item's label, selected or not. Turning off horizontal translation
        // keeps items from shifting when one is selected.
        setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        setItemHorizontalTranslationEnabled(false);
    }
}

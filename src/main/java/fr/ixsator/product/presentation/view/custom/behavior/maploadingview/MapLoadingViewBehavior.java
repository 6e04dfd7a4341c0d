package fr.ixsator.product.presentation.view.custom.behavior.maploadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Keeps a RelativeLayout clear of any Snackbar in the same CoordinatorLayout by moving it up as
 * the Snackbar appears or resizes.
 */
public class MapLoadingViewBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

    public MapLoadingViewBehavior (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child,
                                          View dependency) {
        // Negating the height lifts the child by exactly the Snackbar's height, e.g. a 144 px
        // Snackbar gives -144.
        float translationY = -dependency.getHeight();
        child.setTranslationY(translationY);
        return false;
    }
}

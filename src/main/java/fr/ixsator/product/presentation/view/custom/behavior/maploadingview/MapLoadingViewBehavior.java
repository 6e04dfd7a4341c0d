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
        // Subtracting the height from the Snackbar's translation lifts the child by the visible
        // part of the Snackbar, e.g. a 144 px Snackbar at rest gives -144.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        return false;
    }
}

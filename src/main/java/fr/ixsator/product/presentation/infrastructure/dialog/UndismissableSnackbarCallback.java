/*
 * Snackbar callback that, once the snackbar is shown, clears the CoordinatorLayout behavior on its
 * view, so coordinator-driven handling such as swipe-to-dismiss no longer applies to it.
 */
package fr.ixsator.product.presentation.infrastructure.dialog;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class UndismissableSnackbarCallback extends Snackbar.Callback {

    private final CoordinatorLayout.Behavior behavior = null;

    @Override
    public void onShown(Snackbar snackbar) {
        super.onShown(snackbar);
        final ViewGroup.LayoutParams lp = snackbar.getView().getLayoutParams();

        // Outside a CoordinatorLayout the parameters are of another type and nothing changes.
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) lp;
            clp.setBehavior(behavior);
        }
    }

}

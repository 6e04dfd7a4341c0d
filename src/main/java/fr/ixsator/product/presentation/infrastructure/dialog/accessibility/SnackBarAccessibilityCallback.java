/*
 * Snackbar callback that sets the stored description as the snackbar view's content description
 * each time it is shown, so accessibility services read that text.
 */
package fr.ixsator.product.presentation.infrastructure.dialog.accessibility;

import com.google.android.material.snackbar.Snackbar;

public class SnackBarAccessibilityCallback extends Snackbar.Callback {

    private final String description;

    SnackBarAccessibilityCallback(String description) {
        this.description = description;
    }

    @Override
    public void onShown(Snackbar snackbar) {
        snackbar.getView().setContentDescription(description);
    }

}

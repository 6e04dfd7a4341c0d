/*
 * Told when the user dismissed the share-my-position snackbar.
 */
package fr.ixsator.product.presentation.view.callback;

public interface OnShareMyPositionSnackbarDismissedManuallyCallback {

    void onShareMyPositionSnackbarDismissedManually();
}

/*
 * Told of a tip the user closed, and whether it should stop being shown.
 */
package fr.ixsator.product.presentation.view.callback;

public interface OnTipDismissedManuallyCallback {

    void onTipDismissedManually(boolean chooseToNotShowAnymore);
}

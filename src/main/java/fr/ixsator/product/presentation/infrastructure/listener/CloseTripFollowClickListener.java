/*
 * Closes the dialog shown for a cancelled followed trip and then tells the callback.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.DialogInterface;

import fr.ixsator.product.presentation.view.callback.CanceledTripDialogCallback;

public class CloseTripFollowClickListener implements DialogInterface.OnClickListener {

    private final CanceledTripDialogCallback callback;

    public CloseTripFollowClickListener(CanceledTripDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so the callback runs with it already closing.
        dialog.dismiss();
        callback.onCanceledTripClosed();
    }
}

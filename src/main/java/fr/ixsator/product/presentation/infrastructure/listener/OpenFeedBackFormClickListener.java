/*
 * Asks the rating dialog's callback to send feedback when its button is pressed, whichever button
 * it is.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.DialogInterface;

import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogCallback;

public class OpenFeedBackFormClickListener implements DialogInterface.OnClickListener {

    private final RatingDialogCallback callback;

    public OpenFeedBackFormClickListener(RatingDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is not dismissed here; only the callback is told.
        callback.sendFeedback();
    }
}

/*
 * Closes whatever dialog it is attached to, whichever button was pressed, and does nothing else.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

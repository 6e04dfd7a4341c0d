package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.DialogInterface;

/**
 * Leaves the location settings dialog without opening the settings.
 */
public class CancelLocationClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

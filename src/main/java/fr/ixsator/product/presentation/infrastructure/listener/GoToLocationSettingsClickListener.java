/*
 * Opens the system location settings from a held activity when its dialog button is pressed.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the device's location settings.
 */
public class GoToLocationSettingsClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public GoToLocationSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Started from the held activity rather than the dialog, so no NEW_TASK flag is needed;
        // this listener does not dismiss the dialog.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

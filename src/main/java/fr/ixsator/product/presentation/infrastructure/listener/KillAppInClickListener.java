package fr.ixsator.product.presentation.infrastructure.listener;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the app when the user refuses a permission it cannot work without.
 */
public class KillAppInClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public KillAppInClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}

/*
 * Handles a dialog button by asking Android for the permissions that a PermissionType lists. It
 * uses that type's request code so the activity can match the result, then closes the dialog.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;

public class RequestPermissionClickListener implements DialogInterface.OnClickListener {


    private final PermissionType permissionType;
    private final Activity activity;

    public RequestPermissionClickListener(PermissionType permissionType, Activity activity) {
        this.permissionType = permissionType;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result arrives later in the activity's permission-result callback. The `which`
        // button argument is not checked, so any button this is attached to triggers the request.
        ActivityCompat.requestPermissions(activity, permissionType.getPermissions(), permissionType.getRequestCode());
        dialog.dismiss();
    }
}

/*
 * Builds Android alert dialogs for the rest of the app: an item-list dialog with an inflated
 * custom title, a progress dialog with a fixed layout, and OK/Cancel message dialogs. Both message
 * variants pass their preset labels from string resources into createDialogWithButtons, so those
 * dialogs differ only in labels, listeners and DialogBoxType. Every method returns the dialog
 * without calling show(), so callers must show it themselves. DialogBoxType decides cancelability
 * and, for message dialogs, whether a negative button appears.
 */
package fr.ixsator.product.presentation.infrastructure.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import fr.ixsator.android_v2.oisemobilite.R;

public class DialogBoxFactoryImpl implements DialogBoxFactory {

    @Override
    public Dialog createAdapterDialog(Activity activity, int titleLayoutId, ListAdapter adapter, DialogBoxType dialogBoxType,
                                      DialogInterface.OnClickListener onClickListener) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent, so layout parameters on the title layout's root are not
        // applied; the view replaces the plain text title.
        View dialogView = inflater.inflate(titleLayoutId, null);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        // Each adapter item becomes a row, and a tap passes that row's position to onClickListener
        // as the "which" argument.
        alertDialog.setAdapter(adapter, onClickListener);
        alertDialog.setCustomTitle(dialogView);

        // When the type is not cancelable, Back and taps outside the dialog do not close it.
        alertDialog.setCancelable(dialogBoxType.isCancelable());
        return alertDialog.create();
    }

    @Override
    public Dialog createProgressDialog(Activity activity, String title, String message, DialogBoxType dialogBoxType) {
        // The dialog is created first and configured directly, because AlertDialog still accepts
        // view, title and message changes until it is shown.
        AlertDialog progressDialog = new AlertDialog.Builder(activity).create();

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.progress_dialog__view, null);

        progressDialog.setView(dialogView);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);

        progressDialog.setCancelable(dialogBoxType.isCancelable());
        return progressDialog;
    }

    @Override
    public Dialog createNoLocationDialog(Context context, DialogInterface.OnClickListener settingListener,
                                         DialogInterface.OnClickListener abandonListener) {
        String title = context.getResources().getString(R.string.no_location_title);
        String message = context.getResources().getString(R.string.no_location_message);
        String okLabel = context.getResources().getString(R.string.no_location_go_to_setting);
        String cancelLabel = context.getResources().getString(R.string.no_location_close);
        // The type is fixed to OK_CANCEL_NOT_DISMISSIBLE whatever the caller wants; the positive
        // button carries the go-to-settings label and settingListener.
        return createDialogWithButtons(context, title, message, DialogBoxType.OK_CANCEL_NOT_DISMISSIBLE, settingListener, abandonListener, okLabel, cancelLabel);
    }

    @Override
    public Dialog createDialog(Context context, String title, String message, DialogBoxType dialogBoxType, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        return createDialogWithButtons(context, title, message, dialogBoxType, okListener, cancelListener, context.getString(R.string.alert_dialog__ok_button), context.getString(R.string.alert_dialog__cancel_button));
    }

    @Override
    public Dialog createDialogWithButtons(Context context, String title, String message, DialogBoxType dialogBoxType,
                                          DialogInterface.OnClickListener okListener,
                                          DialogInterface.OnClickListener cancelListener,
                                          String okLabel,
                                          String cancelLabel) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setCancelable(dialogBoxType.isCancelable());

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, okLabel, okListener);
        // If the type has no cancel button, cancelLabel and cancelListener are ignored and only
        // the positive button exists.
        if (dialogBoxType.hasCancelButton()) {
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelLabel, cancelListener);
        }
        return alertDialog;
    }

}

/*
 * Declares the ways screens build dialogs: a list fed by an adapter, a progress dialog, a dialog
 * about missing location, and text dialogs with default or custom button labels. Each method
 * returns a Dialog.
 */
package fr.ixsator.product.presentation.infrastructure.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

/**
 * Contract of {@link DialogBoxFactoryImpl}, the class the app creates for it.
 */
public interface DialogBoxFactory {

    /**
     * titleLayoutId is a layout id for the title, unlike the other methods, which take the title
     * as a string.
     */
    Dialog createAdapterDialog(Activity activity, int titleLayoutId, ListAdapter adapter, DialogBoxType dialogBoxType, DialogInterface.OnClickListener onClickListener);

    Dialog createProgressDialog(Activity activity, String title, String message, DialogBoxType dialogBoxType);

    Dialog createNoLocationDialog(Context context, DialogInterface.OnClickListener settingListener, DialogInterface.OnClickListener abandonListener);

    /**
     * The DialogBoxType passed carries whether Back or a touch outside may close the dialog and
     * whether it has a cancel button; createDialogWithButtons adds the two button labels.
     */
    Dialog createDialog(Context context, String title, String message, DialogBoxType dialogBoxType, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener);

    Dialog createDialogWithButtons(Context context, String title, String message, DialogBoxType dialogBoxType, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, String okLabel, String cancelLabel);
}

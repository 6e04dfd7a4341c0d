/*
 * Builds the blocking dialog shown when a permission is needed, and switches the scroll behaviour
 * of a toolbar container inside an AppBarLayout. The dialog comes from the injected
 * DialogBoxFactory and is wired to the request-permission and kill-app listeners passed in.
 */
package fr.ixsator.product.presentation.controller;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.infrastructure.listener.KillAppInClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.RequestPermissionClickListener;

public class ActivityVisualStateController {
    private final DialogBoxFactory dialogBoxFactory;

    public ActivityVisualStateController(DialogBoxFactory dialogBoxFactory) {
        this.dialogBoxFactory = dialogBoxFactory;
    }

    public Dialog createPermissionDialog(Context context,
                                         int titleId,
                                         int messageId,
                                         RequestPermissionClickListener requestPermissionClickListener,
                                         KillAppInClickListener killAppInClickListener) {
        String title = context.getString(titleId);
        String message = context.getString(messageId);
        // The title and message are resolved from resource ids first, and the OK/Cancel type is
        // chosen so that the dialog cannot be dismissed.
        Dialog dialog = dialogBoxFactory.createDialog(context, title, message, DialogBoxType.OK_CANCEL_NOT_DISMISSIBLE,
                requestPermissionClickListener, killAppInClickListener);
        return dialog;
    }

    public void setToolbarScrollFlags(LinearLayout toolbarContainer, boolean isOn, int newScrollFlag) {
        // The cast requires toolbarContainer to be a direct child of an AppBarLayout; with any
        // other layout params it throws ClassCastException.
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) toolbarContainer.getLayoutParams();
        // Turning scrolling off clears every flag by passing 0, whatever newScrollFlag was given.
        if(!isOn){
            newScrollFlag = 0;
        }
        layoutParams.setScrollFlags(newScrollFlag);
        // Setting the params again makes the view request a new layout, so the changed flags take
        // effect.
        toolbarContainer.setLayoutParams(layoutParams);
    }
}

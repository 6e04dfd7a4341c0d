/*
 * Dialog button listener that deletes the local database named sismo_product and then tells
 * ClearDataCallback that the data is gone.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.Context;
import android.content.DialogInterface;

import fr.ixsator.product.presentation.view.callback.ClearDataCallback;

public class ClearDataClickListener implements DialogInterface.OnClickListener {

    private final Context context;
    private final ClearDataCallback callback;

    public ClearDataClickListener(Context context, ClearDataCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button wired to this listener clears the data.
        context.deleteDatabase("sismo_product");
        callback.onDataCleared();
    }

}

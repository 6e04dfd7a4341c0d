/*
 * Click listener that passes every click on its view to the map-loading cancellation callback,
 * whichever view was clicked.
 */
package fr.ixsator.product.presentation.view.callback;

import android.view.View;

public class OnMapLoadingCancelled implements View.OnClickListener {

    private OnMapLoadingCancelledCallback callback;

    public OnMapLoadingCancelled(OnMapLoadingCancelledCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onMapLoadingCancelled();
    }
}

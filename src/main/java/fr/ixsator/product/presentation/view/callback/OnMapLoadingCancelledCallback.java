/*
 * Notified when map loading is cancelled, for example from a click.
 */
package fr.ixsator.product.presentation.view.callback;

public interface OnMapLoadingCancelledCallback {
    void onMapLoadingCancelled();
}

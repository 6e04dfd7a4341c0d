package fr.ixsator.product.presentation.view.callback;

/**
 * Closes the guidance of a trip that the network has cancelled.
 */
public interface CanceledTripDialogCallback {

    void onCanceledTripClosed();
}

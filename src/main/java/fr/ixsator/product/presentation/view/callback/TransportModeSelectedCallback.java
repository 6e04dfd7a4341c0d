/*
 * Notified, with no arguments, that a transport mode has been selected.
 */
package fr.ixsator.product.presentation.view.callback;


public interface TransportModeSelectedCallback {

    void onTransportModeSelected();
}

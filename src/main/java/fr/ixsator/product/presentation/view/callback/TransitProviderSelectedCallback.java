/*
 * Notified, with no arguments, that the selection of transit providers has changed.
 */
package fr.ixsator.product.presentation.view.callback;


public interface TransitProviderSelectedCallback {

    void onSelectionChanged();
}

/*
 * Told when the map filter options screen has been closed.
 */
package fr.ixsator.product.presentation.view.callback;

public interface MapFilterOptionFragmentCallback {

    void onMapFilterOptionsClosed();
}

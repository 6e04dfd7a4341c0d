/*
 * Listener told when a drawer opens and when it closes.
 */
package fr.ixsator.product.presentation.view.callback;

public interface OnDrawerCallback {

    void onDrawerOpened();

    void onDrawerClosed();
}

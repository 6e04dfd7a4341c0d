/*
 * Listener that receives each new counter value as an int.
 */
package fr.ixsator.product.presentation.view.callback;

public interface SimpleUpdateCounterCallback {

    void onCounterUpdated(int count);

}

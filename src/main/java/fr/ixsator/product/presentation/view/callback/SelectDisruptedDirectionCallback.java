/*
 * Listener that receives the direction chosen for a disruption as an int.
 */
package fr.ixsator.product.presentation.view.callback;

public interface SelectDisruptedDirectionCallback {

    void onDirectionSelected(int direction);

}

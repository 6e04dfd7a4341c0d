/*
 * Receives the chosen line direction as an int.
 */
package fr.ixsator.product.presentation.view.callback;

public interface SelectLineDirectionCallback {

    void onDirectionSelected(int direction);
}

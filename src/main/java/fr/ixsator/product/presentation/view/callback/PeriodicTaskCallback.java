/*
 * An argument-free hook called on each tick of a repeating task.
 */
package fr.ixsator.product.presentation.view.callback;

public interface PeriodicTaskCallback {

    void onPeriodicTick();
}

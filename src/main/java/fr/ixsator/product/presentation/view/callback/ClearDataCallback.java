/*
 * A single argument-free notification, sent after data has been cleared.
 */
package fr.ixsator.product.presentation.view.callback;


public interface ClearDataCallback {

    void onDataCleared();
}

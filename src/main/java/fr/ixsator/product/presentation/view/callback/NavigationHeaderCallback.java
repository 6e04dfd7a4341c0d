/*
 * A single argument-free notification for a tap on the navigation header.
 */
package fr.ixsator.product.presentation.view.callback;

public interface NavigationHeaderCallback {

    void onHeaderClicked();
}

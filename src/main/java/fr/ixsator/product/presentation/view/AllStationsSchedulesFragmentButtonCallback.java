/*
 * A single callback, fired when the search button is clicked.
 */
package fr.ixsator.product.presentation.view;


public interface AllStationsSchedulesFragmentButtonCallback {

    void onSearchButtonClicked();
}

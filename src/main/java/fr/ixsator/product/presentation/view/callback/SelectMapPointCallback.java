package fr.ixsator.product.presentation.view.callback;

/**
 * The screen that hosts the tabbed search (stops and places, lines, stations): what the search
 * asks of it.
 */
public interface SelectMapPointCallback {

    void onStationsSchedulesRequested();

    /** A stop was picked by its id (a decimal integer). */
    void onStopIdSelected(String id);

    void onSearchHidden();
}

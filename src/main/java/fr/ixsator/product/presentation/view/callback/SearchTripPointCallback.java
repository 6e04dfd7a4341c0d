package fr.ixsator.product.presentation.view.callback;

/**
 * The screen that hosts the stop and place search: progress of a search, and its end.
 */
public interface SearchTripPointCallback {

    void showSearchProgress();

    void hideSearchProgress();

    void onSearchFinished();

    void resetSearchState();
}

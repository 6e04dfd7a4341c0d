package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.domain.type.PointType;

/**
 * The screen that hosts the stop and place search: progress of a search, its end, and the point
 * to open.
 */
public interface SearchTripPointCallback {

    void showSearchProgress();

    void hideSearchProgress();

    void onSearchFinished();

    void navigateToPoint(int searchType, PointType pointType);
}

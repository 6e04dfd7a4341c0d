package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.controller.SelectMapPointSearchType;

/**
 * The screen that hosts the tabbed search (stops and places, lines, stations): what the search
 * asks of it.
 */
public interface SelectMapPointCallback {

    void updateSelectMapPointSearch(SelectMapPointSearchType selectMapPointSearchType);

    void onSearchHidden();
}

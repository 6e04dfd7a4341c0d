/*
 * Contract a bottom panel uses to tell its host that a trip point was selected, that a trip point
 * was searched with a given search type, or that the panel collapsed.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

public interface BottomPanelCallback {

    void onTripPointSelected(TripPointViewModel tripPoint);

    void onTripPointSearched(TripPointViewModel tripPoint, SearchTypeAdapter searchType);

    void onPanelCollapsed();

    /** Transit near a trip point: the map search around it, as the stop screen's nearby item opens. */
    default void onNearbyClicked(TripPointViewModel tripPoint) {
        // Implementers get nearby clicks without extra code, because these arrive as an ordinary
        // search with the map type.
        onTripPointSearched(tripPoint, SearchTypeAdapter.MAP);
    }

    /**
     * No-op instance for hosts without a listener; nearby clicks then do nothing too, since they
     * route through the empty search method.
     */
    BottomPanelCallback EMPTY = new BottomPanelCallback() {
        @Override
        public void onTripPointSelected(TripPointViewModel tripPoint) {

        }

        @Override
        public void onTripPointSearched(TripPointViewModel tripPoint, SearchTypeAdapter searchType) {

        }

        @Override
        public void onPanelCollapsed() {

        }
    };

}

/*
 * Requests the light itinerary panel makes of its host: the arrival and stop-over searches, a
 * refresh, the reverse-trip icon's visibility and the search hint.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

public interface ItineraryPanelLightCallback {

    void onArrivalSearchRequested();

    void onStopOverFromItineraryRequested();

    void onItineraryRefresh();

    void showReverseTripIcon();

    void hideReverseTripIcon();

    void updateSearchHint(SearchTypeAdapter adapter);
}

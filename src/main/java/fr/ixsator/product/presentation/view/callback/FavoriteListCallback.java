/*
 * Asks the host to open an itinerary that includes a stop-over.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.ItineraryViewModel;

public interface FavoriteListCallback {

    void openItineraryWithStopOver(ItineraryViewModel itineraryViewModel);
}

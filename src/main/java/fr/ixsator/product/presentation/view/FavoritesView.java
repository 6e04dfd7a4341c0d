/*
 * Contract for the favorites screen. It does not extend AppView, so favorites arrive through
 * showFavorites rather than bindModel, and it can also ask for a stop-over duration.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.FavoritesViewModel;
import fr.ixsator.product.presentation.model.ItineraryViewModel;

public interface FavoritesView {

    void askStopOverDuration();

    void refreshFavorites();

    void showItinerary(ItineraryViewModel itineraryViewModel);

    void showFavorites(FavoritesViewModel favoritesViewModel);
}

package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ItineraryPanelLightViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;

/**
 * The home and work shortcuts of the light itinerary panel.
 */
public interface ItineraryPanelLightFragmentView {

    void showSpecificFavorites(ItineraryPanelLightViewModel viewModel);

    /** The shortcut's point, to plan a trip to. */
    void showTripPoint(TripPointViewModel tripPoint);
}

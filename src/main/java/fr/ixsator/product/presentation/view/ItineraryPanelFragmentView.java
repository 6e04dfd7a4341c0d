package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

/**
 * The itinerary panel, and through it its host screen: what the panel shows and what it asks the
 * host to open.
 */
public interface ItineraryPanelFragmentView {

    void showItinerary(ItineraryViewModel itinerary, TripTimeSelectorViewModel timeSelector);

    /** On when some trip option differs from its default. */
    void setSettingsIconState(boolean enabled);

    void openSearch(SearchTypeAdapter searchType);

    void openTripTimeSelector();

    void openSettings();

    /** Two of the itinerary's points are the same place: nothing is planned. */
    void showIdenticalTripPoints(IdenticalTripPointType type);

    void onItineraryUpdated(ItineraryViewModel itinerary);

    /** The itinerary has its departure and arrival: the host plans it. */
    void planTrip(ItineraryViewModel itinerary);
}

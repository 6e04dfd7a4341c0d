package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;

/**
 * The screen that hosts the itinerary panel: the panel asks it to open the searches, the trip time
 * selector and the trip options, and tells it when the itinerary changed.
 */
public interface ItineraryPanelCallback {

    void onDepartureSearchRequested();

    void onArrivalPointSearchRequested();

    void onStopOverSearchRequested();

    void onTripTimeSelectorRequested();

    void openSettingsDrawer();

    /** Two of the itinerary's points are the same place: nothing is planned. */
    void onIdenticalTripPoints(IdenticalTripPointType type);

    void onItineraryChanged(ItineraryViewModel itinerary);

    void showItinerary(ItineraryViewModel itinerary);
}

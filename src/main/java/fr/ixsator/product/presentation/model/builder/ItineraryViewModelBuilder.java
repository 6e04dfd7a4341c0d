/*
 * Contract for producing ItineraryViewModel values from the current itinerary or from raw points;
 * every method returns an ItineraryViewModel for the caller to keep as the new itinerary. The
 * overloads differ in whether they start from an existing model or rebuild from departure, arrival
 * and stop-over points.
 */
package fr.ixsator.product.presentation.model.builder;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

/**
 * Builds the itinerary (departure, arrival, stop-over) as points are picked, removed or swapped.
 */
public interface ItineraryViewModelBuilder {

    /**
     * Starts an itinerary from nothing, with no point picked.
     */
    ItineraryViewModel buildDefaultItineraryViewModel();

    /**
     * Starts an itinerary from the given user location rather than from empty points.
     */
    ItineraryViewModel buildDefaultItineraryViewModelWithUserLocation(UserLocation userLocation);

    /**
     * Takes the current itinerary and one newly picked point; source and the panel state are
     * passed in to decide which slot the point fills, and the stop-over duration travels with it.
     */
    ItineraryViewModel buildItineraryViewModel(ItineraryViewModel itineraryViewModel, TripPointViewModel newTripPointViewModel,
                                               SearchTypeAdapter source, ItineraryPanelState itineraryPanelState, int stopOverDuration);

    /**
     * Rebuilds from explicit points; hasAStopOver is given separately from the stop-over point
     * itself.
     */
    ItineraryViewModel buildItineraryViewModel(TripPointViewModel departureTripPointViewModel, TripPointViewModel arrivalTripPointViewModel,
                                               TripPointViewModel stopOverTripPointViewModel, boolean hasAStopOver, int stopOverDuration);

    /**
     * Unlike the overload above, it has no stop-over point or duration parameter.
     */
    ItineraryViewModel buildItineraryViewModel(TripPointViewModel departureTripPointViewModel, TripPointViewModel arrivalTripPointViewModel,
                                               ItineraryPanelState itineraryPanelState);

    /**
     * Like the point-picking overload, but the new point comes from a UserLocation and no
     * stop-over duration is passed.
     */
    ItineraryViewModel buildItineraryViewModelWithUserLocation(ItineraryViewModel itineraryViewModel, UserLocation userLocation,
                                                               SearchTypeAdapter source, ItineraryPanelState itineraryPanelState);

    /**
     * No point is passed in, so the slot to clear is chosen from source and the current panel.
     */
    ItineraryViewModel removeItineraryViewModel(ItineraryViewModel currentItineraryViewModel, ItineraryPanelState currentItineraryPanel,
                                                SearchTypeAdapter source);

    /**
     * Takes the panel state as well as the itinerary, so the result can depend on which panel is
     * open.
     */
    ItineraryViewModel switchDepartureAndArrival(ItineraryViewModel itineraryViewModel, ItineraryPanelState itineraryPanelState);
}

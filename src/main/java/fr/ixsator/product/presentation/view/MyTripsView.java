/*
 * Contract for the planned-trips screen. A presenter pushes the trip list, a single trip, an
 * itinerary, a loading state or an error to it. It also asks the screen to open a trip, or that
 * trip's details, by the pair of a local UUID and a server trip id, or to ask the user for a
 * stop-over duration.
 */
package fr.ixsator.product.presentation.view;

import java.util.UUID;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;
import fr.ixsator.product.presentation.model.MyTripsViewModel;
import fr.ixsator.product.presentation.model.ItineraryViewModel;

public interface MyTripsView {

    void askStopOverDuration();

    void showDeleteError();

    void showItinerary(ItineraryViewModel itineraryViewModel);

    void showLoading();

    void showPlannedTripsError();

    void openPlannedTrip(UUID tripUuid, ServerTripId serverTripId);

    void openPlannedTripDetails(UUID tripUuid, ServerTripId serverTripId);

    void showPlannedTrip(PlannedTripEntity plannedTripEntity);

    void showPlannedTrips(MyTripsViewModel myTripsViewModel);
}

package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.repository.response.GetDirectTripDetailReply;
import fr.ixsator.product.domain.repository.response.GetDirectTripsReply;
import fr.ixsator.product.domain.repository.response.GetNextDepartureReply;
import fr.ixsator.product.domain.repository.response.TripDetailsFromCacheReply;
import fr.ixsator.product.domain.repository.response.TripResultReply;

/**
 * Trip planning on the server: the trips for a request, the details of a trip the server keeps, direct
 * trips between two stops and the next departures from a stop.
 */
public interface TripDetailsProvider {

    TripResultReply fetchTripResults(Trip trip, String requestToken);

    TripDetailsFromCacheReply fetchTripDetails(ServerTripId serverTripId);

    TripDetailsFromCacheReply fetchTripDetailsFromCache(String tripId, int index);

    GetDirectTripsReply fetchDirectTrips(int fromId, int toId, String date, String language);

    GetDirectTripDetailReply fetchDirectTripDetail(Trip trip, int departureId, int arrivalId, String dateTime, int vehicleJourneyId);

    GetNextDepartureReply fetchNextDeparture(int departureId, int arrivalId, String lineId, int direction);
}

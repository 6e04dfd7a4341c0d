/*
 * Holds a favourite itinerary. It keeps the names shown in the row, the departure, arrival and
 * stop-over trip points, and the Trip they belong to. Its kind is fixed as ITINERARY, and the
 * caller supplies the favourite key.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;

/**
 * A favourite itinerary: departure, arrival and optional stop-over.
 */
public class ItinerariesFavoriteItemViewModel extends FavoriteItemViewModel {
    private final String departureName;
    private final String arrivalName;
    /**
     * May stay unset together with stopOver, since the stop-over is optional.
     */
    private final String stopOverName;
    private final TripPoint departure;
    private final TripPoint arrival;
    private final TripPoint stopOver;
    private final Trip trip;

    public ItinerariesFavoriteItemViewModel(String idFavorite, String departureName, String arrivalName, String stopOverName,
                                            TripPoint departure, TripPoint arrival, TripPoint stopOver, Trip trip) {
        // Unlike the bike station row, the key here is given by the caller and is not derived from
        // an id.
        super(idFavorite, FavoriteEntityType.ITINERARY);
        this.departureName = departureName;
        this.arrivalName = arrivalName;
        this.stopOverName = stopOverName;
        this.departure = departure;
        this.arrival = arrival;
        this.stopOver = stopOver;
        this.trip = trip;
    }

    public String getDepartureName() {
        return departureName;
    }

    public String getArrivalName() {
        return arrivalName;
    }

    public String getStopOverName() {
        return stopOverName;
    }

    public TripPoint getDeparture() {
        return departure;
    }

    public TripPoint getArrival() {
        return arrival;
    }

    public TripPoint getStopOver() {
        return stopOver;
    }

    public Trip getTrip() {
        return trip;
    }
}

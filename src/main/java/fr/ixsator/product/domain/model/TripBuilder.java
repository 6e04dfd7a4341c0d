/*
 * Collects a trip's settings through chained setters, each storing one value and returning the
 * same builder, then build() hands all seven values to the Trip constructor in one call. Defaults
 * are fixed when the builder is created, so a setter only needs calling for a value that differs,
 * and the same builder can build several trips, each taking the values set so far.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

/**
 * Builds a {@link Trip}. Without an intermediate point the trip goes direct (TripPoint.EMPTY, id -1);
 * stop-over duration 0, the fastest algorithm, a departure date and no favourite are the other
 * defaults.
 */
public class TripBuilder {

    /**
     * Origin and destination have no default and stay null until their setters are called.
     */
    private TripPoint origin;
    private TripPoint destination;
    private TripPoint intermediate = TripPoint.EMPTY;
    private int stopOverDuration;
    private PlanTripAlgorithmType algorithm = PlanTripAlgorithmType.FASTEST;
    private PlanTripDateType dateType = PlanTripDateType.DEPARTURE;
    /**
     * A server id of -1 makes FavoriteImpl.isFavorite() return false, so a trip built without
     * setFavorite is not a favourite.
     */
    private Favorite favorite = new FavoriteImpl(-1, FavoriteType.ITINERARY, SpecificFavoriteType.NONE);

    public TripBuilder setOrigin(TripPoint origin) {
        this.origin = origin;
        return this;
    }

    public TripBuilder setDestination(TripPoint destination) {
        this.destination = destination;
        return this;
    }

    public TripBuilder setIntermediate(TripPoint intermediate) {
        this.intermediate = intermediate;
        return this;
    }

    public TripBuilder setStopOverDuration(int stopOverDuration) {
        this.stopOverDuration = stopOverDuration;
        return this;
    }

    public TripBuilder setAlgorithm(PlanTripAlgorithmType algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    public TripBuilder setDateType(PlanTripDateType dateType) {
        this.dateType = dateType;
        return this;
    }

    public TripBuilder setFavorite(Favorite favorite) {
        this.favorite = favorite;
        return this;
    }

    public Trip build() {
        // Passes the fields as they stand, in the Trip constructor's order; nothing is checked or
        // copied here.
        return new Trip(origin, destination, intermediate, stopOverDuration, algorithm, dateType, favorite);
    }
}

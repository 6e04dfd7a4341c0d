package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;

/**
 * Favorizable trip between an origin and a destination, optionally via an intermediate point, with
 * stop-over duration, algorithm, date type and favorite.
 */
public class Trip implements Favorizable {

    // region property

    // The stop-over duration; a favourite trip is sent to the server with this field's name as its key.
    private final int rank;

    private final PlanTripAlgorithmType algorithm;

    private final PlanTripDateType dateType;

    private final String key;

    private final TripPoint origin;

    private final TripPoint destination;

    private final TripPoint intermediate;

    private final Favorite favorite;

    // endregion

    Trip(TripPoint origin, TripPoint destination, TripPoint intermediate, int stopOverDuration, PlanTripAlgorithmType planTripAlgorithmType, PlanTripDateType planTripDateType, Favorite favorite) {
        // origin, destination, intermediate and planTripAlgorithmType must be non-null. When there
        // is no intermediate point, pass one with id -1 rather than null.
        this.rank = stopOverDuration;
        this.algorithm = planTripAlgorithmType;
        this.dateType = planTripDateType;

        // The key joins each point's type and code with "-" and ends with the algorithm code. For
        // example, points yielding "S1" and "S2" with algorithm code "F" give "S1-S2-F".
        GeoLocalizablePoint originPoint = origin.getGeoLocalizablePoint();
        GeoLocalizablePoint destinationPoint = destination.getGeoLocalizablePoint();
        GeoLocalizablePoint intermediatePoint = intermediate.getGeoLocalizablePoint();

        // the intermediate point only takes part in the key when it is set (id -1 means none)
        this.key = (intermediate.getGeoLocalizablePoint().getId() != -1)
                ? originPoint.getPointType().getLabel() + originPoint.getId() + "-" + intermediatePoint.getPointType().getLabel() + intermediatePoint.getId() + "-" + destinationPoint.getPointType().getLabel() + destinationPoint.getId() + "-" + planTripAlgorithmType.getValue()
                : originPoint.getPointType().getLabel() + originPoint.getId() + "-" + destinationPoint.getPointType().getLabel() + destinationPoint.getId() + "-" + planTripAlgorithmType.getValue();

        this.origin = origin;
        this.destination = destination;
        this.intermediate = intermediate;
        this.favorite = favorite;
    }

    // region getter

    public TripPoint getOrigin() {
        return origin;
    }

    public TripPoint getDestination() {
        return destination;
    }

    public String getKey() {
        return key;
    }

    public Favorite getFavorite() {
        return favorite;
    }

    public PlanTripAlgorithmType getAlgorithm() {
        return algorithm;
    }

    public PlanTripDateType getDateType() {
        return dateType;
    }

    public TripPoint getIntermediate() {
        return intermediate;
    }

    public int getStopOverDuration() {
        return rank;
    }

    // endregion

    // region Object

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Trip)) {
            return false;
        }

        Trip trip = (Trip) o;

        // Equality covers the key, the three points, the favorite, the algorithm and the date
        // type. The stop-over duration is ignored, so the same trip with another one is equal.
        if (key != null ? !key.equals(trip.key) : trip.key != null) return false;
        if (origin != null ? !origin.equals(trip.origin) : trip.origin != null) return false;
        if (destination != null ? !destination.equals(trip.destination) : trip.destination != null) return false;
        if (intermediate != null ? !intermediate.equals(trip.intermediate) : trip.intermediate != null) return false;
        if (favorite != null ? !favorite.equals(trip.favorite) : trip.favorite != null) return false;
        if (algorithm != trip.algorithm) return false;
        return dateType == trip.dateType;
    }

    @Override
    public int hashCode() {
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (origin != null ? origin.hashCode() : 0);
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        result = 31 * result + (intermediate != null ? intermediate.hashCode() : 0);
        result = 31 * result + (favorite != null ? favorite.hashCode() : 0);
        result = 31 * result + (algorithm != null ? algorithm.hashCode() : 0);
        result = 31 * result + (dateType != null ? dateType.hashCode() : 0);
        return result;
    }

    // endregion
}

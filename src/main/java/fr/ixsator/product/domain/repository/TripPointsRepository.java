package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

/**
 * The trip points found last around the user.
 */
public interface TripPointsRepository {

    List<TripPoint> getNearbyTripPoints();

    void saveTripPoints(List<TripPoint> tripPoints);

    void clearTripPoints();
}

/*
 * Holds trip points in one list behind this object's lock: saving appends, reading returns a
 * snapshot copy and clearing empties the list.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.TripPointsRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps in memory the trip points found last around the user.
 */
public class TripPointsRepositoryImpl implements TripPointsRepository {

    private final List<TripPoint> tripPoints = new ArrayList<>();

    @Override
    public synchronized List<TripPoint> getNearbyTripPoints() {
        return new ArrayList<>(tripPoints);
    }

    @Override
    public synchronized void saveTripPoints(final List<TripPoint> points) {
        // Appends without replacing anything or removing duplicates, so storing a fresh set needs
        // clearTripPoints first.
        tripPoints.addAll(points);
    }

    @Override
    public synchronized void clearTripPoints() {
        tripPoints.clear();
    }
}

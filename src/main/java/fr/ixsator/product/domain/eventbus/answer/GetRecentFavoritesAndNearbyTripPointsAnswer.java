/*
 * Groups three lists of trip points (favorite, recent and nearby) into one event. Each list is
 * stored by reference as given.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;

/**
 * Answer posted on the event bus: get recent favorites and nearby trip points.
 */
public class GetRecentFavoritesAndNearbyTripPointsAnswer {

    /**
     * The lists are independent; the same trip point may sit in several of them, since nothing
     * here removes duplicates.
     */
    private final List<TripPoint> favoriteTripPoints;

    private final List<TripPoint> recentTripPoints;

    private final List<TripPoint> nearbyTripPoints;

    /**
     * The parameters share one type, so the order favorite, recent, nearby must be kept by
     * callers; swapped arguments compile silently.
     */
    public GetRecentFavoritesAndNearbyTripPointsAnswer(List<TripPoint> favoriteTripPoints, List<TripPoint> recentTripPoints, List<TripPoint> nearbyTripPoints) {
        this.favoriteTripPoints = favoriteTripPoints;
        this.recentTripPoints = recentTripPoints;
        this.nearbyTripPoints = nearbyTripPoints;
    }

    public List<TripPoint> getFavoriteTripPoints() {
        return favoriteTripPoints;
    }

    public List<TripPoint> getRecentTripPoints() {
        return recentTripPoints;
    }

    public List<TripPoint> getNearbyTripPoints() {
        return nearbyTripPoints;
    }
}

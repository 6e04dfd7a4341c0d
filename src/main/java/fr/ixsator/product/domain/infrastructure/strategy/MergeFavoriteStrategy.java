package fr.ixsator.product.domain.infrastructure.strategy;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.List;

/**
 * Merges favourites: two lists of favourites, or favourites with the real-time state of their places.
 */
public interface MergeFavoriteStrategy {

    Favorites mergeFavorites(Favorites current, Favorites favorites);

    Favorites mergeFavoritesWithPoints(Favorites favorites, List<TripPoint> cycleParks, List<TripPoint> parkings,
                                       List<TripPoint> stops, List<TripPoint> otherPoints);
}

package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

import java.util.List;

/**
 * The signed-in user's favourites as the server knows them, kept on the device with their server ids.
 */
public interface FavoritesServerRepository {

    Favorites getFavorites();

    void saveLineFavorite(Line line, int favoriteServerId);

    void saveTripFavorite(Trip trip, int favoriteServerId);

    void saveTripPointFavorite(TripPoint tripPoint, int favoriteServerId);

    /** Keeps the user's home or work place. */
    void saveSpecificTripPointFavorite(TripPoint tripPoint, int favoriteServerId, SpecificFavoriteType specificFavoriteType);

    /** The home or work place (by the value of its SpecificFavoriteType), or TripPoint.EMPTY. */
    TripPoint getTripPointBySpecificType(int specificFavoriteType);

    void saveAll(List<Trip> trips, List<Line> lines, List<TripPoint> tripPoints);

    void deleteFavorite(String id, FavoriteType favoriteType, String streetNumber);

    void deleteAllFavorites();

    /** The server id of a kept favourite, or -1. */
    int getFavoriteServerId(String id, FavoriteType favoriteType, String streetNumber);
}

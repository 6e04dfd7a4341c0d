package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

/**
 * The favourites kept on the device while no user is signed in; they are sent to the server at sign-in.
 */
public interface FavoritesLocalRepository {

    Favorites getFavorites();

    void saveLine(Line line);

    void saveTrip(Trip trip);

    void saveTripPoint(TripPoint tripPoint);

    /** Keeps the home or work place. */
    void addFavorite(TripPoint tripPoint, SpecificFavoriteType specificFavoriteType);

    void removeFavorite(String id, FavoriteType favoriteType, String streetNumber);

    void clear();
}

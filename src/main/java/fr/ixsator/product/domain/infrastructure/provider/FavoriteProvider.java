package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.repository.response.FavoriteReply;
import fr.ixsator.product.domain.repository.response.SpecificFavoriteReply;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

/**
 * The user's favourites on the server: adding (a line or place by id, a trip, an address, a home or work
 * place), removing, fetching them, and the real-time state of the favourite places.
 */
public interface FavoriteProvider {

    FavoriteReply addFavorite(String login, FavoriteType favoriteType, int id);

    FavoriteReply addFavorite(String login, FavoriteType favoriteType, Trip trip);

    FavoriteReply addFavorite(String login, FavoriteType favoriteType, int id, int pointLevel, int transportModeId);

    FavoriteReply addFavorite(String login, FavoriteType favoriteType, int id, String address, double latitude, double longitude);

    FavoriteReply addFavorite(String login, FavoriteType favoriteType, int id, String address, Double latitude, Double longitude,
                              SpecificFavoriteType specificFavoriteType);

    FavoriteReply removeFavorite(String login, FavoriteType favoriteType, int serverId);

    FavoriteReply fetchFavorites(String login);

    SpecificFavoriteReply fetchSpecificFavorites(String login);

    FavoriteReply fetchRealTimeFavorites(Favorites favorites, Double latitude, Double longitude);
}

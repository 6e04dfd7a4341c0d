package fr.ixsator.product.domain.infrastructure.sender;

/**
 * Tells the screens that favourites were added, removed or all deleted.
 */
public interface FavoritesBroadcastSender {

    void deleteAllFavorites();

    void addFavorite(int favoriteTypeId, String favoriteId, String streetNumber, int specificFavoriteTypeId);

    void removeFavorite(int favoriteTypeId, String favoriteId, String streetNumber, int specificFavoriteTypeId);
}

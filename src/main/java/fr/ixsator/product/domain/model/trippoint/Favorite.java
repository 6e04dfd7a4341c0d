package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

/**
 * How a point, line or trip is kept as a favourite.
 */
public interface Favorite {

    int getServerId();

    String getCustomName();

    FavoriteType getFavoriteType();

    SpecificFavoriteType getSpecificFavoriteType();

    boolean isFavorite();
}

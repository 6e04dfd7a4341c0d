/*
 * Holds a favourite's server id, custom name and two kind enums; the server id alone decides
 * isFavorite.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

/**
 * How a point, line or trip is kept as a favourite: its server id (-1 when it is none), its name and its kinds.
 */
public class FavoriteImpl implements Favorite {

    private final int serverId;

    private final String customName;

    private final FavoriteType favoriteType;

    private final SpecificFavoriteType specificFavoriteType;

    public FavoriteImpl(int serverId, String customName, FavoriteType favoriteType, SpecificFavoriteType specificFavoriteType) {
        this.serverId = serverId;
        this.customName = customName;
        this.favoriteType = favoriteType;
        this.specificFavoriteType = specificFavoriteType;
    }

    @Override
    public int getServerId() {
        return serverId;
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public FavoriteType getFavoriteType() {
        return favoriteType;
    }

    @Override
    public SpecificFavoriteType getSpecificFavoriteType() {
        return specificFavoriteType;
    }

    /**
     * A shorter form that sets the custom name to an empty string; TripBuilder uses it for its
     * default favourite with id -1.
     */
    public FavoriteImpl(int serverId, FavoriteType favoriteType, SpecificFavoriteType specificFavoriteType) {
        this(serverId, "", favoriteType, specificFavoriteType);
    }

    @Override
    public boolean isFavorite() {
        // Only -1 means not a favourite: 0 or any other value, negatives included, gives true.
        return serverId != -1;
    }
}

/*
 * Reads the server favourites table. getServerFavorites returns every row. The two lookups build
 * an equality match, either on specificFavoriteType alone or on object id and favourite type plus
 * street number when one is given. Both lookups reduce the result to one row or null through
 * first. Each method rethrows a SQLException as UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.FavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;

import java.sql.SQLException;

import javax.inject.Inject;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the favorites kept in step with the user's server account.
 */
public class FavoriteServerDataReader {

    private final Dao dao;

    @Inject
    public FavoriteServerDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(ServerFavoritesDataBaseObject.class);
    }

    public List<FavoritesDataBaseObject> getServerFavorites() {
        try {
            return dao.getAll();
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** The home (1) or work (2) favorite, or null. */
    public ServerFavoritesDataBaseObject getBySpecificType(final int specificFavoriteType) {
        try {
            // Matches on that single column, so when two rows share a specific type, the first one
            // returned wins.
            return first(dao.getByExample("specificFavoriteType", specificFavoriteType));
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** The favorite of this object and type; an address is told apart by its street number. */
    public ServerFavoritesDataBaseObject getByIdAndFavoriteType(final String objectId, final int favoriteType,
            final String numberAddress) {
        try {
            final HashMap<String, Object> example = new HashMap<>();
            example.put("objectId", objectId);
            example.put("favoriteType", favoriteType);
            // A null number leaves the street number out of the match, so any row with this object
            // id and type can be returned.
            if (numberAddress != null) {
                example.put("numberAddress", numberAddress);
            }
            return first(dao.getByExample(example));
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /**
     * Shared by both lookups: a null or empty list gives null, otherwise the first row in the
     * order the Dao returned.
     */
    private static ServerFavoritesDataBaseObject first(final List<ServerFavoritesDataBaseObject> favorites) {
        return favorites == null || favorites.isEmpty() ? null : favorites.get(0);
    }
}

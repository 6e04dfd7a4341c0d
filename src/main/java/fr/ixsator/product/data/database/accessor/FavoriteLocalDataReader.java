/*
 * Reads the local favourites table. getLocalFavorites returns every row. getByIdAndFavoriteType
 * finds one favourite by matching on object id and favourite type, plus street number when one is
 * given. Both rethrow a SQLException as UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.FavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject;

import java.sql.SQLException;

import javax.inject.Inject;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the favorites kept on the device.
 */
public class FavoriteLocalDataReader {

    private final Dao dao;

    @Inject
    public FavoriteLocalDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(LocalFavoritesDataBaseObject.class);
    }

    /**
     * The Dao's raw list is returned under the shared FavoritesDataBaseObject type without
     * copying.
     */
    public List<FavoritesDataBaseObject> getLocalFavorites() {
        try {
            return dao.getAll();
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** The favorite of this object and type; an address is told apart by its street number. */
    public LocalFavoritesDataBaseObject getByIdAndFavoriteType(final String objectId, final int favoriteType,
            final String numberAddress) {
        try {
            final HashMap<String, Object> example = new HashMap<>();
            example.put("objectId", objectId);
            example.put("favoriteType", favoriteType);
            // A null number leaves that column out of the match. For example, objectId "42" with
            // type 3 then matches that object's row whatever its number.
            if (numberAddress != null) {
                example.put("numberAddress", numberAddress);
            }
            final List<LocalFavoritesDataBaseObject> found = dao.getByExample(example);
            // When several rows match, the first is returned; an empty or null result gives null.
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}

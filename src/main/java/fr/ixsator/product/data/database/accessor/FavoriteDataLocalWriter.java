package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Writes the favorites kept on the device while no user is signed in.
 */
public class FavoriteDataLocalWriter {

    private final Dao dao;

    @Inject
    public FavoriteDataLocalWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(LocalFavoritesDataBaseObject.class);
    }

    public void storeLocalFavorite(final LocalFavoritesDataBaseObject favorite) {
        try {
            dao.createOrUpdate(favorite);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    public void deleteLocalFavorite(final LocalFavoritesDataBaseObject favorite) {
        try {
            dao.delete(favorite);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    public void deleteAllLocalFavorites() {
        try {
            dao.deleteAll();
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}

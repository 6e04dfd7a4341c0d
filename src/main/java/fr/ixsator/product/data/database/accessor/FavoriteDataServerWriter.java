package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Writes the favorites kept in step with the user's server account.
 */
public class FavoriteDataServerWriter {

    private final Dao dao;

    @Inject
    public FavoriteDataServerWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(ServerFavoritesDataBaseObject.class);
    }

    public void storeServerFavorite(final ServerFavoritesDataBaseObject favorite) {
        try {
            dao.createOrUpdate(favorite);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    public void deleteServerFavorite(final ServerFavoritesDataBaseObject favorite) {
        try {
            dao.delete(favorite);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    public void deleteAllServerFavorite() {
        try {
            dao.deleteAll();
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}

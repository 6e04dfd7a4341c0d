/*
 * Changes the server favourites table, which is kept in step with the user's account, and after
 * each successful change sends it through FavoritesBroadcastSender. Each notice carries the
 * favourite's type, object id, street number and specific type. createOrUpdate means storing a
 * favourite that already exists updates its row and still announces an addition. A SQLException
 * becomes UnrecoverableDbException before anything is broadcast.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;

import java.sql.SQLException;

import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;

import javax.inject.Inject;

/**
 * Writes the favorites kept in step with the user's server account.
 */
public class FavoriteDataServerWriter {

    private final Dao dao;
    private final FavoritesBroadcastSender broadcastSender;

    @Inject
    /** Every change is told to the screens through the sender (the favourite marks they show). */
    public FavoriteDataServerWriter(final DaoFactory daoFactory, final FavoritesBroadcastSender broadcastSender) {
        this.dao = daoFactory.getDao(ServerFavoritesDataBaseObject.class);
        this.broadcastSender = broadcastSender;
    }

    public void storeServerFavorite(final ServerFavoritesDataBaseObject favorite) {
        try {
            dao.createOrUpdate(favorite);
            // Sent only once the write has succeeded, so screens are never told of a change that
            // failed.
            broadcastSender.addFavorite(favorite.favoriteType, favorite.objectId, favorite.numberAddress, favorite.specificFavoriteType);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    public void deleteServerFavorite(final ServerFavoritesDataBaseObject favorite) {
        try {
            dao.delete(favorite);
            // The notice uses the fields of the object passed in, whatever the deleted row held.
            broadcastSender.removeFavorite(favorite.favoriteType, favorite.objectId, favorite.numberAddress, favorite.specificFavoriteType);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    public void deleteAllServerFavorite() {
        try {
            dao.deleteAll();
            // A single bulk notice, since the deleted rows are not read first and no per-favourite
            // removal can be sent.
            broadcastSender.deleteAllFavorites();
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}

/*
 * Changes the local favourites table and, after each successful change, sends the same change
 * through FavoritesBroadcastSender. Each notice carries the favourite's type, object id, street
 * number and specific type. Storing uses createOrUpdate, so storing an existing favourite updates
 * its row and is still announced as an addition. A SQLException is rethrown as
 * UnrecoverableDbException, and then nothing is broadcast.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject;

import java.sql.SQLException;

import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;

import javax.inject.Inject;

/**
 * Writes the favorites kept on the device while no user is signed in.
 */
public class FavoriteDataLocalWriter {

    private final Dao dao;
    private final FavoritesBroadcastSender broadcastSender;

    @Inject
    /** Every change is told to the screens through the sender (the favourite marks they show). */
    public FavoriteDataLocalWriter(final DaoFactory daoFactory, final FavoritesBroadcastSender broadcastSender) {
        this.dao = daoFactory.getDao(LocalFavoritesDataBaseObject.class);
        this.broadcastSender = broadcastSender;
    }

    public void storeLocalFavorite(final LocalFavoritesDataBaseObject favorite) {
        try {
            dao.createOrUpdate(favorite);
            // Sent only after the write has returned; a failed write throws first, so screens hear
            // nothing.
            broadcastSender.addFavorite(favorite.favoriteType, favorite.objectId, favorite.numberAddress, favorite.specificFavoriteType);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    public void deleteLocalFavorite(final LocalFavoritesDataBaseObject favorite) {
        try {
            dao.delete(favorite);
            // The removal notice is built from the object passed in, not from the row that was
            // deleted.
            broadcastSender.removeFavorite(favorite.favoriteType, favorite.objectId, favorite.numberAddress, favorite.specificFavoriteType);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    public void deleteAllLocalFavorites() {
        try {
            dao.deleteAll();
            // One bulk notice replaces a removal per favourite, because the deleted rows are never
            // read.
            broadcastSender.deleteAllFavorites();
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}

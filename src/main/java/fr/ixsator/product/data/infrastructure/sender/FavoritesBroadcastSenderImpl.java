/*
 * Turns favorite changes into local, in-process broadcasts that all carry the action
 * "FAVORITE_EVENT_BROADCASTER". A receiver registered for that one action therefore sees every
 * event and tells them apart by their extras. Add and remove share sendFavoriteEvent and differ
 * only in the boolean add/delete extra. Delete-all sends an intent whose only extra is the
 * delete-all flag.
 */
package fr.ixsator.product.data.infrastructure.sender;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

public class FavoritesBroadcastSenderImpl implements FavoritesBroadcastSender {

    private final LocalBroadcastManager localBroadcastManager;

    public FavoritesBroadcastSenderImpl(Context context) {
        // LocalBroadcastManager.getInstance returns one instance for the whole process, so intents
        // sent through it never leave the app.
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    @Override
    public void deleteAllFavorites() {
        Intent intent = new Intent("FAVORITE_EVENT_BROADCASTER");
        intent.putExtra("FAVORITE_DELETE_ALL_EVENT_BROADCASTER", true);
        // sendBroadcastSync runs the matching receivers on this thread before it returns, so
        // listeners have already handled the delete-all when deleteAllFavorites returns. The add
        // and remove events use the asynchronous sendBroadcast instead.
        localBroadcastManager.sendBroadcastSync(intent);
    }

    @Override
    public void addFavorite(int favoriteTypeId, String favoriteId, String streetNumber, int specificFavoriteTypeId) {
        // The int ids are converted to enums here and back to ints in sendFavoriteEvent, so the
        // values sent are whatever getValue yields for the enums that fromValue picked.
        sendFavoriteEvent(FavoriteType.fromValue(favoriteTypeId), favoriteId, true, streetNumber, SpecificFavoriteType.fromValue(specificFavoriteTypeId));
    }

    @Override
    public void removeFavorite(int favoriteTypeId, String favoriteId, String streetNumber, int specificFavoriteTypeId) {
        sendFavoriteEvent(FavoriteType.fromValue(favoriteTypeId), favoriteId, false, streetNumber, SpecificFavoriteType.fromValue(specificFavoriteTypeId));
    }

    private void sendFavoriteEvent(FavoriteType favoriteType, String favoriteId, boolean isAdd, String streetNumber, SpecificFavoriteType specificFavoriteType) {
        Intent intent = new Intent("FAVORITE_EVENT_BROADCASTER");
        intent.putExtra("ADD_OR_DELETE_FAVORITE_EVENT_BROADCASTER", isAdd);
        intent.putExtra("ID_FAVORITE_EVENT_BROADCASTER", favoriteId);
        intent.putExtra("STREET_NUMBER_FAVORITE_EVENT_BROADCASTER", streetNumber);
        intent.putExtra("FAVORITE_TYPE_EVENT_BROADCASTER", favoriteType.getValue());
        intent.putExtra("SPECIFIC_FAVORITE_TYPE_EVENT_BROADCASTER", specificFavoriteType.getValue());
        localBroadcastManager.sendBroadcast(intent);
    }
}

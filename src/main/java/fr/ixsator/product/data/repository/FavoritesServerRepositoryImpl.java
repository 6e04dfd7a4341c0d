/*
 * Keeps the local copy of favorites known to the server. Each favorite is stored as a
 * ServerFavoritesDataBaseObject that carries the server's favoriteServerId. Domain lines, trips
 * and trip points pass through FavoriteTranslator before the writer stores them, and reads pass
 * back through the translator. Lookups by id, favorite type and street number drive both deletion
 * and getFavoriteServerId. Saving a specific trip point first clears older entries, so the new row
 * replaces them.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader;
import fr.ixsator.product.data.database.model.FavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.List;

public class FavoritesServerRepositoryImpl implements FavoritesServerRepository {

    private final FavoriteServerDataReader reader;
    private final FavoriteDataServerWriter writer;
    private final FavoriteTranslator translator;

    public FavoritesServerRepositoryImpl(FavoriteServerDataReader reader, FavoriteDataServerWriter writer,
                                              FavoriteTranslator translator) {
        this.reader = reader;
        this.writer = writer;
        this.translator = translator;
    }

    @Override
    public Favorites getFavorites() {
        List<FavoritesDataBaseObject> favorites = reader.getServerFavorites();
        return translator.toFavorites(favorites);

    }

    @Override
    public TripPoint getTripPointBySpecificType(int id) {
        ServerFavoritesDataBaseObject databaseObject = reader.getBySpecificType(id);
        if(databaseObject==null){
            // When no favorite is stored for that specific type value, a DEFAULT TripPoint is
            // built, so this method never returns null.
            return new TripPoint.TripPointBuilder(TripPointType.DEFAULT).build();
        }
        else return translator.toTripPoint(databaseObject);
    }

    @Override
    public void saveLineFavorite(Line line, int favoriteServerId) {
        ServerFavoritesDataBaseObject favorite = translator.lineToServerFavorite(line);
        // The server id is set after translation and before the store, so getFavoriteServerId can
        // return it later.
        favorite.favoriteServerId = favoriteServerId;
        writer.storeServerFavorite(favorite);
    }

    @Override
    public void saveTripFavorite(Trip trip, int favoriteServerId) {
        ServerFavoritesDataBaseObject favorite = translator.tripToServerFavorite(trip);
        favorite.favoriteServerId = favoriteServerId;
        writer.storeServerFavorite(favorite);
    }

    @Override
    public void saveTripPointFavorite(TripPoint tripPoint, int favoriteServerId) {
        ServerFavoritesDataBaseObject favorite = translator.tripPointToServerFavorite(tripPoint,SpecificFavoriteType.NONE);
        favorite.favoriteServerId = favoriteServerId;
        writer.storeServerFavorite(favorite);
    }

    @Override
    public void saveSpecificTripPointFavorite(TripPoint tripPoint, int favoriteServerId, SpecificFavoriteType specificFavoriteType) {
        ServerFavoritesDataBaseObject favorite = translator.tripPointToServerFavorite(tripPoint,specificFavoriteType);
        favorite.favoriteServerId = favoriteServerId;
        // The removal runs after translation but before the store, so the new row is never the one
        // deleted. It removes this point's previous entry and also whichever row currently holds
        // the same specific type, for example another address that held that type.
        removeSpecificFavorite(specificFavoriteType.getValue(),tripPoint);
        writer.storeServerFavorite(favorite);
    }

    @Override
    public void saveAll(List<Trip> trips, List<Line> lines, List<TripPoint> tripPoints) {
        // Unlike the single save methods, saveAll sets no favoriteServerId, so rows keep whatever
        // value the translator gives them. Each trip point keeps the specific type taken from its
        // own favorite.
        for (Trip trip : trips) {
            writer.storeServerFavorite(translator.tripToServerFavorite(trip));
        }
        for (Line line : lines) {
            writer.storeServerFavorite(translator.lineToServerFavorite(line));
        }
        for (TripPoint tripPoint : tripPoints) {
            writer.storeServerFavorite(translator.tripPointToServerFavorite(tripPoint, tripPoint.getFavorite().getSpecificFavoriteType()));
        }
    }

    @Override
    public void deleteFavorite(String id, FavoriteType favoriteType, String streetNumber) {
        // Rows are matched on id, numeric favorite type and street number together, so the same id
        // with a different street number counts as a different favorite. When nothing matches,
        // nothing is deleted.
        ServerFavoritesDataBaseObject favorite = reader.getByIdAndFavoriteType(id, favoriteType.getValue(), streetNumber);
        if (favorite != null) {
            writer.deleteServerFavorite(favorite);
        }
    }

    @Override
    public void deleteAllFavorites() {
        writer.deleteAllServerFavorite();
    }

    @Override
    public int getFavoriteServerId(String id, FavoriteType favoriteType, String streetNumber) {
        ServerFavoritesDataBaseObject favorite = reader.getByIdAndFavoriteType(id, favoriteType.getValue(), streetNumber);
        if (favorite != null) {
            return favorite.favoriteServerId;
        } else {
            // -1 means that no stored favorite matches the id, type and street number.
            return -1;
        }
    }


    private void removeSpecificFavorite(int specificFavoritesTypeId, TripPoint tripPoint) {
        // The numeric point id is passed as a String, the form deleteFavorite looks up.
        // deleteFavorite does nothing when no entry exists.
        deleteFavorite( String.valueOf(tripPoint.getGeoLocalizablePoint().getId()), tripPoint.getFavorite().getFavoriteType(), tripPoint.getGeoLocalizablePoint().getStreetNumber());
        ServerFavoritesDataBaseObject favorite = reader.getBySpecificType(specificFavoritesTypeId);
        if (favorite != null) {
            writer.deleteServerFavorite(favorite);
        }
    }
}

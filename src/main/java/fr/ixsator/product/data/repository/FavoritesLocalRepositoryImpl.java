/*
 * Stores favorites in the local database by translating lines, trips and trip points into local
 * rows, and reads them all back as one Favorites object. Writes go through the writer and lookups
 * through the reader. The translator owns the mapping in both directions.
 */
package fr.ixsator.product.data.repository;

import fr.ixsator.product.data.database.accessor.FavoriteDataLocalWriter;
import fr.ixsator.product.data.database.accessor.FavoriteLocalDataReader;
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

/**
 * The favorites kept on the device while no user is signed in (uploaded at the next sign-in).
 */
public class FavoritesLocalRepositoryImpl implements FavoritesLocalRepository {

    private final FavoriteLocalDataReader reader;
    private final FavoriteDataLocalWriter writer;
    private final FavoriteTranslator translator;

    public FavoritesLocalRepositoryImpl(final FavoriteLocalDataReader reader, final FavoriteDataLocalWriter writer,
            final FavoriteTranslator translator) {
        this.reader = reader;
        this.writer = writer;
        this.translator = translator;
    }

    @Override
    public Favorites getFavorites() {
        return translator.toFavorites(reader.getLocalFavorites());
    }

    @Override
    public void saveLine(final Line line) {
        writer.storeLocalFavorite(translator.toLocalObject(line));
    }

    @Override
    public void saveTrip(final Trip trip) {
        writer.storeLocalFavorite(translator.toLocalObject(trip));
    }

    @Override
    public void saveTripPoint(final TripPoint tripPoint) {
        // Same as addFavorite with SpecificFavoriteType.NONE, i.e. an ordinary place rather than a
        // specific favorite.
        writer.storeLocalFavorite(translator.toLocalObject(tripPoint, SpecificFavoriteType.NONE));
    }

    @Override
    public void addFavorite(final TripPoint tripPoint, final SpecificFavoriteType specificFavoriteType) {
        writer.storeLocalFavorite(translator.toLocalObject(tripPoint, specificFavoriteType));
    }

    @Override
    public void removeFavorite(final String id, final FavoriteType favoriteType, final String streetNumber) {
        // The row is matched on id, the favorite type's stored value and the street number, so two
        // favorites with the same id but different street numbers stay distinct.
        final LocalFavoritesDataBaseObject favorite = reader.getByIdAndFavoriteType(id, favoriteType.getValue(),
                streetNumber);
        // Removing a favorite that is not stored does nothing and raises no error.
        if (favorite != null) {
            writer.deleteLocalFavorite(favorite);
        }
    }

    @Override
    public void clear() {
        // Clears every local row, whatever its type.
        writer.deleteAllLocalFavorites();
    }
}

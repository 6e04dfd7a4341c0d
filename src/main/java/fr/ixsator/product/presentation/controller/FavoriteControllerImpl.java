/*
 * Each public method builds one use case from the factory and hands it to the runner, returning at
 * once without a result. Adding passes the whole favourite object, while removing passes only a
 * string id and a FavoriteType, so each setter first derives those two values for its kind of
 * item.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.Favorizable;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;

/**
 * Runs the favourite use cases; their answers reach the screens through the event bus.
 */
public class FavoriteControllerImpl implements FavoriteController {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;

    public FavoriteControllerImpl(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
    }

    @Override
    public void loadFavorites(boolean syncWithServer, boolean withRealTime) {
        useCaseRunner.run(useCaseFactory.createGetFavoritesUseCase(syncWithServer, withRealTime));
    }

    /** A place is kept under its point's id, as a stop, a point of interest or an address. */
    @Override
    public void setTripPointFavorite(TripPoint tripPoint, boolean favorite) {
        // The point's id is turned into a string, e.g. 42 gives "42"; that string is used only
        // when removing.
        setFavorite(tripPoint, favorite, String.valueOf(tripPoint.getGeoLocalizablePoint().getId()), favoriteType(tripPoint));
    }

    @Override
    public void setTripFavorite(Trip trip, boolean favorite) {
        setFavorite(trip, favorite, trip.getKey(), FavoriteType.ITINERARY);
    }

    @Override
    public void setLineFavorite(Line line, boolean favorite) {
        setFavorite(line, favorite, String.valueOf(line.getLineId()), FavoriteType.LINE);
    }

    /**
     * Callers compute the id and the type even for an add, where only the object itself reaches
     * the use case.
     */
    private void setFavorite(Favorizable favorizable, boolean favorite, String favoriteId, FavoriteType favoriteType) {
        useCaseRunner.run(favorite
                ? useCaseFactory.createAddFavoriteUseCase(favorizable)
                : useCaseFactory.createDeleteFavoriteUseCase(favoriteId, favoriteType));
    }

    private static FavoriteType favoriteType(TripPoint tripPoint) {
        switch (tripPoint.getType()) {
            case POI:
                return FavoriteType.POI;
            case ADDRESS:
                return FavoriteType.ADDRESS;
            // Every type other than POI and ADDRESS maps to STOP; a null type throws
            // NullPointerException at the switch.
            default:
                return FavoriteType.STOP;
        }
    }
}

package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.Favorizable;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;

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

    @Override
    public void setTripPointFavorite(TripPoint tripPoint, boolean favorite) {
        setFavorite(tripPoint, favorite);
    }

    @Override
    public void setTripFavorite(Trip trip, boolean favorite) {
        setFavorite(trip, favorite);
    }

    @Override
    public void setLineFavorite(Line line, boolean favorite) {
        setFavorite(line, favorite);
    }

    private void setFavorite(Favorizable favorizable, boolean favorite) {
        useCaseRunner.run(favorite
                ? useCaseFactory.createAddFavoriteUseCase(favorizable)
                : useCaseFactory.createDeleteFavoriteUseCase(favorizable));
    }
}

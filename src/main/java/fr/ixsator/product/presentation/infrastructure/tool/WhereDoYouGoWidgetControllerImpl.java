/*
 * Answers the where-do-you-go widget's questions by asking the favourite use cases again on every
 * call. Home and work points are mapped to view models, their presence is judged by type, and the
 * signed-in state is passed straight through.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;

public class WhereDoYouGoWidgetControllerImpl implements WhereDoYouGoWidgetController {

    private final FavoriteExtenalUseCases favoriteUseCases;
    private final TripPointModelMapper tripPointMapper;

    public WhereDoYouGoWidgetControllerImpl(FavoriteExtenalUseCases favoriteUseCases, TripPointModelMapper tripPointMapper) {
        this.favoriteUseCases = favoriteUseCases;
        this.tripPointMapper = tripPointMapper;
    }

    @Override
    public TripPointViewModel getHome() {
        return tripPointMapper.transform(favoriteUseCases.getHomeTripPoint());
    }

    @Override
    public TripPointViewModel getWork() {
        return tripPointMapper.transform(favoriteUseCases.getWorkTripPoint());
    }

    @Override
    public boolean hasHome() {
        // A point whose type is DEFAULT counts as absent. getHome does not check this, so it maps
        // such a point as well.
        return favoriteUseCases.getHomeTripPoint().getType() != TripPointType.DEFAULT;
    }

    @Override
    public boolean hasWork() {
        return favoriteUseCases.getWorkTripPoint().getType() != TripPointType.DEFAULT;
    }

    @Override
    public boolean isUserConnected() {
        return favoriteUseCases.isUserLoggedIn();
    }
}

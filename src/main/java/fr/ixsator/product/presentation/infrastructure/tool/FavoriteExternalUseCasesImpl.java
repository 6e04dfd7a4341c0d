/*
 * Gives widget-side code access to the user's favorite trip points. Favorites come from the server
 * repository when the current user is not UserRepository.DEFAULT_USER, and from the local
 * repository otherwise. Each lookup keeps the last non-null result in a field, so a repository
 * returning null falls back to what was read before; as the class is a singleton, that cache is
 * shared by all callers. requestRealTime loads favorites if none are cached, then hands their trip
 * points and the widget controller to GetRealTimeFromTripPointsUseCase, run through the
 * UseCaseRunner. Home and work points are read the same way from the server repository by their
 * SpecificFavoriteType value.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.usecase.GetRealTimeFromTripPointsUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FavoriteExternalUseCasesImpl implements FavoriteExtenalUseCases {

    final FavoritesLocalRepository localRepository;
    final FavoritesServerRepository serverRepository;
    final FavoriteProvider favoriteProvider;
    final UserRepository userRepository;
    final UseCaseRunner useCaseRunner;
    final MyStopsWidgetControllerImpl widgetController;
    private Favorites favorites = null;
    private TripPoint homeTripPoint;
    private TripPoint workTripPoint;
    private boolean loadedOnce = true;

    @Inject
    public FavoriteExternalUseCasesImpl(FavoritesLocalRepository localRepository, FavoritesServerRepository serverRepository,
                                        FavoriteProvider favoriteProvider,
                                        UserRepository userRepository,
                                        UseCaseRunner useCaseRunner,
                                        MyStopsWidgetControllerImpl widgetController) {
        this.localRepository = localRepository;
        this.serverRepository = serverRepository;
        this.favoriteProvider = favoriteProvider;
        this.userRepository = userRepository;
        this.useCaseRunner = useCaseRunner;
        this.widgetController = widgetController;
    }

    @Override
    public List<TripPoint> getFavoriteTripPoints() {

        // The user test is a reference comparison against DEFAULT_USER. When the chosen repository
        // has no favorites, the cached value stays, and it is null until some read succeeds.
        favorites = userRepository.getUser() != UserRepository.DEFAULT_USER ? serverRepository.getFavorites() != null ? serverRepository.getFavorites() : favorites : localRepository.getFavorites() != null ? localRepository.getFavorites() : favorites;

        // Never returns null: with nothing cached, the caller gets a new empty list.
        return favorites != null ? favorites.getTripPoints() : new ArrayList<TripPoint>();
    }

    @Override
    public void requestRealTime() {
        if (favorites == null)
            getFavoriteTripPoints();
        // If neither repository has favorites yet, no use case is started.
        if (favorites == null)
            return;


        GetRealTimeFromTripPointsUseCase grtftpuc = new GetRealTimeFromTripPointsUseCase(favoriteProvider, favorites.getTripPoints(), widgetController);
        useCaseRunner.execute(grtftpuc);
    }

    @Override
    public boolean isUserLoggedIn() {
        return userRepository.getUser() != UserRepository.DEFAULT_USER;
    }

    @Override
    public TripPoint getHomeTripPoint() {
        // A null from the server keeps the previously returned home point, so once found it stays
        // until the server supplies another.
        homeTripPoint = serverRepository.getTripPointBySpecificType(SpecificFavoriteType.HOME.getValue()) ==null? homeTripPoint :serverRepository.getTripPointBySpecificType(SpecificFavoriteType.HOME.getValue());
        return homeTripPoint;
    }

    @Override
    public TripPoint getWorkTripPoint() {
        workTripPoint = serverRepository.getTripPointBySpecificType(SpecificFavoriteType.WORK.getValue()) ==null? workTripPoint :serverRepository.getTripPointBySpecificType(SpecificFavoriteType.WORK.getValue());
        return workTripPoint;
    }

}

package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteEndAnswer;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.view.SplashScreenView;

/**
 * The launcher: shows the logo, loads the configuration and the favourites (synchronised with the
 * server for a signed-in user, so that every screen marks them), then moves on.
 */
public class SplashScreenActivityPresenter {

    private final EventBus eventBus;
    private final FavoriteController favoriteController;
    private final FavoriteVisualController favoriteVisualController;

    private SplashScreenView view;

    public SplashScreenActivityPresenter(EventBus eventBus, FavoriteController favoriteController,
                                         FavoriteVisualController favoriteVisualController) {
        this.eventBus = eventBus;
        this.favoriteController = favoriteController;
        this.favoriteVisualController = favoriteVisualController;
    }

    public void attachView(SplashScreenView view) {
        this.view = view;
    }

    public void start() {
        eventBus.register(this);
        view.showSplashLogo();
        view.startSplash();
        view.loadConfig();
        view.checkUpdates();
        view.showLoading();
        favoriteController.loadFavorites(true, false);
    }

    public void stop() {
        eventBus.unregister(this);
    }

    @Subscribe
    public void onFavoritesAnswer(GetFavoriteAnswer answer) {
        Favorites favorites = answer.getFavorites();
        favoriteVisualController.loadFavorites(favorites.getLines(), favorites.getTripPoints(), favorites.getTrips());
    }

    /** The favourites have been read, from the server or from the device. */
    @Subscribe
    public void onFavoritesEnd(GetFavoriteEndAnswer answer) {
        view.navigateNext();
        view.finishSplash();
    }
}

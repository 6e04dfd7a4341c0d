package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.ApplicationSettingsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteEndAnswer;
import fr.ixsator.product.domain.eventbus.answer.ObsoleteVersionAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateVersionAvailableAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.view.SplashScreenView;

/**
 * The launcher: shows the logo, loads the app settings (kept in the database) and checks the version
 * against them, then the favourites (synchronised with the server for a signed-in user, so that every
 * screen marks them), then moves on, unless the version is obsolete, or once the optional update prompt is answered.
 */
public class SplashScreenActivityPresenter {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final FavoriteController favoriteController;
    private final FavoriteVisualController favoriteVisualController;
    private final UserPreferences userPreferences;
    private final PermissionsController permissionsController;

    private SplashScreenView view;
    private boolean obsolete;
    private boolean updatePrompted;
    private boolean favoritesRead;

    public SplashScreenActivityPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
                                         FavoriteController favoriteController, FavoriteVisualController favoriteVisualController,
                                         UserPreferences userPreferences, PermissionsController permissionsController) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.favoriteController = favoriteController;
        this.favoriteVisualController = favoriteVisualController;
        this.userPreferences = userPreferences;
        this.permissionsController = permissionsController;
    }

    public void attachView(SplashScreenView view) {
        this.view = view;
    }

    public void start() {
        // Each start counts towards the rating dialog (PREFS__LAUNCHED_APP_COUNTER, read by
        // shouldShowRatingDialog).
        userPreferences.setLaunchedAppCounter(userPreferences.getLaunchedAppCounter() + 1);
        eventBus.register(this);
        view.showSplashLogo();
        view.startSplash();
        view.showLoading();
        useCaseRunner.run(useCaseFactory.createSettingsUseCase(true));
    }

    /** The settings are stored (or the stored ones and the defaults stay when the server is unreachable). */
    @Subscribe
    public void onApplicationSettingsAnswer(ApplicationSettingsAnswer answer) {
        view.loadConfig();
        view.checkUpdates();
        favoriteController.loadFavorites(true, false);
    }

    /** An obsolete version stays on the splash, under the update dialog of every screen. */
    @Subscribe
    public void onObsoleteVersion(ObsoleteVersionAnswer answer) {
        obsolete = true;
    }

    /** An optional update is prompted (by every screen): the splash waits for the answer. */
    @Subscribe
    public void onUpdateAvailable(UpdateVersionAvailableAnswer answer) {
        updatePrompted = true;
    }

    /** The optional update prompt is answered ("later" or the store). */
    public void onUpdatePromptAnswered() {
        updatePrompted = false;
        moveOn();
    }

    /** The terms are proposed until accepted (key PREFS__HAS_TO_SHOW_RGPD). */
    public boolean hasToShowTerms() {
        return userPreferences.hasToShowRgpd();
    }

    /** The location is proposed once (key PREFS__HAS_TO_SHOW_GEOLOCALISATION), unless already granted. */
    public boolean hasToShowGeolocation() {
        return userPreferences.hasToShowGeolocation() && !permissionsController.hasPermissions(PermissionType.LOCATION.getPermissions());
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
        favoritesRead = true;
        moveOn();
    }

    private void moveOn() {
        if (obsolete || updatePrompted || !favoritesRead) {
            return;
        }
        view.navigateNext();
        view.finishSplash();
    }
}

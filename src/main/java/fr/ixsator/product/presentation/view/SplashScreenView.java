/*
 * Splash screen contract of seven void commands (start, config load, update check, logo, loading,
 * finish, navigation), extending raw AppView so no model type is bound.
 */
package fr.ixsator.product.presentation.view;

public interface SplashScreenView extends AppView {
    void startSplash();

    void loadConfig();

    void checkUpdates();

    void showSplashLogo();

    void finishSplash();

    void navigateNext();

    void showLoading();
}

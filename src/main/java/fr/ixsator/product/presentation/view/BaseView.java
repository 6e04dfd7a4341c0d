package fr.ixsator.product.presentation.view;

/**
 * App-wide prompts that BasePresenter shows on every screen: version updates, user and password
 * updates, favourite changes.
 */
public interface BaseView {

    void showObsoleteVersion();

    void showUpdateAvailable();

    void showUpdateSuccess();

    void showUserUpdateError();

    void onFavoriteAdded();

    void onFavoriteAddError();

    void onFavoriteDeleted();

    void onFavoriteDeleteError();
}

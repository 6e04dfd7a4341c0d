package fr.ixsator.product.presentation.view;


public interface AroundMeView {

    void refreshFavorites();

    void showCancelled();

    void showEmpty();

    void showNetworkError();

    void showRefreshError();
}

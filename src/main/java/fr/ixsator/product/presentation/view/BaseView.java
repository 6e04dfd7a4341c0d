package fr.ixsator.product.presentation.view;

/**
 * Loading, empty-state and lifecycle hooks shared by screen views.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void onResume2();

    void onPause2();

    void onStart2();

    void onStop2();

    void onDestroy2();
}

package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.presenter.SearchViewModelVisualState;

public interface SelectTripPointFragmentView {

    void clearResults();

    void onUserLocationSelected();

    void showLoading(boolean bValue);

    void showLocationDisabled();

    void showLocationUnavailable();

    void showSearchError();

    void updateVisualState(SearchViewModelVisualState searchViewModelVisualState);
}

/*
 * Contract for the page where a trip point is picked. Search results arrive as a
 * SearchTripPointsViewModel through bindModel or showTripPoints, and clearResults empties them.
 * The outcome of a pick is reported separately for a stop, any other trip point, and the user's
 * own location. Disabled location and unavailable location each have their own call, distinct from
 * the generic search error.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.view.controller.ErrorMessageAdapter;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.SearchTripPointsViewModel;
import fr.ixsator.product.presentation.presenter.SearchViewModelVisualState;

public interface SelectTripPointFragmentView extends AppView<SearchTripPointsViewModel> {

    void bindModel(SearchTripPointsViewModel model);

    void clearResults();

    void onUserLocationSelected();

    void showLoading(boolean loading);

    void showLocationDisabled();

    void showLocationUnavailable();

    void showSearchError();

    void updateVisualState(SearchViewModelVisualState searchViewModelVisualState);

    /**
     * Hands a model typed as Bindable to the typed bindModel overload.
     */
    @Override
    default void bindModel(Bindable model) {
        SelectTripPointFragmentView$_CC.$default$bindModel(this, model);
    }

    void onStopSelected(TripPointViewModel tripPointViewModel);

    void onTripPointSelected(TripPointViewModel tripPointViewModel);

    void showTripPoints(SearchTripPointsViewModel searchTripPointsViewModel);

    /**
     * Unlike showSearchError, which takes no argument, this call carries the message to show as an
     * ErrorMessageAdapter.
     */
    void showErrorMessage(ErrorMessageAdapter errorMessage);
}

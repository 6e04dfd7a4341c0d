package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.SearchTripPointsViewModel;
import fr.ixsator.product.presentation.presenter.SearchViewModelVisualState;

/**
 * The stop, place and address finder of the map-point search.
 */
public interface SearchFragmentView extends AppView<SearchTripPointsViewModel> {

    void bindModel(SearchTripPointsViewModel model);

    @Override
    default void bindModel(Bindable model) {
        SearchFragmentView$_CC.$default$bindModel(this, model);
    }

    void showLoading(boolean loading);

    void showSearchError();

    void updateVisualState(SearchViewModelVisualState state);

    /** The point picked from the list, once recorded among the recent ones. */
    void onTripPointSelected(TripPoint tripPoint);
}

package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.presenter.SearchViewModelVisualState;

public interface SearchLineFragmentView {

    void showError();

    void showLoading(boolean bValue);

    void updateVisualState(SearchViewModelVisualState searchViewModelVisualState);
}

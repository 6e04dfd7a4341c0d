/*
 * Contract for the line search page. Results arrive as a LineSearchViewModel through bindModel or
 * showLines, and the page toggles a loading state, shows an error and follows the search's visual
 * state. It opens a single line by its integer id.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.LineSearchViewModel;
import fr.ixsator.product.presentation.presenter.SearchViewModelVisualState;

public interface SearchLineFragmentView extends AppView<LineSearchViewModel> {

    void bindModel(LineSearchViewModel model);

    void showError();

    void showLoading(boolean loading);

    void updateVisualState(SearchViewModelVisualState searchViewModelVisualState);

    /**
     * Hands a model typed as Bindable to the typed bindModel overload.
     */
    @Override
    default void bindModel(Bindable model) {
        SearchLineFragmentView$_CC.$default$bindModel(this, model);
    }

    void showLines(LineSearchViewModel lineSearchViewModel);

    void showLine(int lineId);
}

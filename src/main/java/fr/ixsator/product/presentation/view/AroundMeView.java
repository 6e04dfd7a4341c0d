/*
 * Contract for the around-me screen, with a typed bindModel beside the inherited Bindable one. The
 * inherited one gets a default body that delegates to a static helper, so implementers only write
 * the typed overload.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.AroundMeViewModel;

public interface AroundMeView extends AppView<AroundMeViewModel> {

    void bindModel(AroundMeViewModel model);

    void refreshFavorites();

    void showCancelled();

    void showEmpty();

    void showNetworkError();

    void showRefreshError();

    /**
     * Hands a model typed as Bindable to the typed bindModel overload.
     */
    @Override
    default void bindModel(Bindable model) {
        AroundMeView$_CC.$default$bindModel(this, model);
    }

    void showAroundMe(AroundMeViewModel aroundMeViewModel);
}

package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.ServiceUpdateViewModel;

public interface ServiceUpdateView<T extends ServiceUpdateViewModel> extends AppView<T> {

    void showServiceUpdates(T serviceUpdateViewModel);

    @SuppressWarnings("unchecked")
    @Override
    default void bindModel(Bindable model) {
        showServiceUpdates((T) model);
    }

    void showDisruptionItem(DisruptionItemViewModel item);

    /**
     * Loading and refreshing are separate flags and can be on independently.
     */
    void setLoading(boolean isLoading);

    void showUpdatesEmpty();

    void clearView();

    void setRefreshing(boolean isRefreshing);

    void refreshUpdates();

    void showFilters();
}

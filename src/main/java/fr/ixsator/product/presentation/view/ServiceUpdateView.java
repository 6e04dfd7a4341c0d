/*
 * Contract for the service-updates screen: it renders the whole model or single disruption items,
 * empty states with and without a filter, loading and server errors, and the settings icon.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.DisruptionItemViewModel;
import fr.ixsator.product.presentation.model.ServiceUpdateViewModel;

public interface ServiceUpdateView<T extends ServiceUpdateViewModel> extends AppView<T> {

    void showServiceUpdates(T serviceUpdateViewModel);

    @SuppressWarnings("unchecked")
    @Override
    default void bindModel(Bindable model) {
        // Because of erasure, this unchecked cast only tests against ServiceUpdateViewModel at run
        // time, so a model of the wrong subtype passes here and fails later, inside
        // showServiceUpdates.
        showServiceUpdates((T) model);
    }

    void showDisruptionItem(DisruptionItemViewModel item);

    /**
     * The filter tint and the settings visibility are separate flags and can be on independently.
     */
    void updateSettingsIcon(boolean isFiltered);

    void showUpdatesEmpty();

    void showUpdatesEmptyWithFilter();

    void setSettingsVisible(boolean visible);

    void showLoading();

    void showServerError();
}

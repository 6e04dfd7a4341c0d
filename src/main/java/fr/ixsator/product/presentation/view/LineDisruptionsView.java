/*
 * Contract for a disruptions view: a loading indicator toggled by two calls, a refresh request,
 * and displayDisruptions rendering one model, with no default bindModel.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.LineDisruptionViewModel;

public interface LineDisruptionsView<T extends LineDisruptionViewModel> extends AppView<T> {
    void showDisruptionsLoading();

    void hideDisruptionsLoading();

    void refreshDisruptions();

    void displayDisruptions(LineDisruptionViewModel lineDisruptionViewModel);
}

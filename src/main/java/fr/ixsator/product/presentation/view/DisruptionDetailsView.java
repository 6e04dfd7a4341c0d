package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.DisruptionDetailViewModel;

/**
 * One disruption: its title, type, period, description and the lines it affects.
 */
public interface DisruptionDetailsView<T extends DisruptionDetailViewModel> extends AppView<T> {

    void bindModel(T model);

    @SuppressWarnings("unchecked")
    @Override
    default void bindModel(Bindable model) {
        bindModel((T) model);
    }
}

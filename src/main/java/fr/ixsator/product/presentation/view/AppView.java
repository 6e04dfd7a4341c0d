package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;

/**
 * Base of the screen contracts: a presenter hands its view model to the screen through bindModel.
 * The typed views declare a bindModel overload for their own model type.
 */
public interface AppView<T extends Bindable> {

    void bindModel(Bindable model);
}

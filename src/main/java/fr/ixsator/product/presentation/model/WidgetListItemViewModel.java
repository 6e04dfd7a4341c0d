package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;

/**
 * One row of a home-screen widget list; its view type picks the row layout.
 */
public abstract class WidgetListItemViewModel implements ViewModel {

    private final WidgetListItemViewType viewType;

    protected WidgetListItemViewModel(WidgetListItemViewType viewType) {
        this.viewType = viewType;
    }

    public WidgetListItemViewType geViewType() {
        return viewType;
    }
}

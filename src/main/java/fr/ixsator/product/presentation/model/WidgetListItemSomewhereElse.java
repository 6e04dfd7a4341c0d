package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;

/**
 * The "somewhere else" row of the "where do you go" widget.
 */
public class WidgetListItemSomewhereElse extends WidgetListItemViewModel {

    public WidgetListItemSomewhereElse() {
        super(WidgetListItemViewType.SOMEWHERE_ELSE);
    }
}

package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;

/**
 * The "add a favourite stop" row that closes a non-empty favourites widget.
 */
public class WidgetListItemFavoriteAddStopViewModel extends WidgetListItemViewModel {

    public WidgetListItemFavoriteAddStopViewModel() {
        super(WidgetListItemViewType.ADD_FAVORITE);
    }
}

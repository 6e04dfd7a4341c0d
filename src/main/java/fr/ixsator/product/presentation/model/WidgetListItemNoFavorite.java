package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;

/**
 * The row a favourites widget shows when there is no favourite stop.
 */
public class WidgetListItemNoFavorite extends WidgetListItemViewModel {

    public WidgetListItemNoFavorite() {
        super(WidgetListItemViewType.NO_FAVORITE);
    }
}

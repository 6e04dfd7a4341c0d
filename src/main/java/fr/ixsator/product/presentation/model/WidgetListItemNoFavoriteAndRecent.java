package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;

/**
 * The row the "where do you go" widget shows when there is neither a favourite nor a recent place.
 */
public class WidgetListItemNoFavoriteAndRecent extends WidgetListItemViewModel {

    public WidgetListItemNoFavoriteAndRecent() {
        super(WidgetListItemViewType.NO_FAVORITE_AND_RECENT);
    }
}

package fr.ixsator.product.presentation.model;

public class WidgetListItemFavoriteStopViewModel {
}

package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;

public interface FavoriteController {

    void loadFavorites(boolean bValue, boolean bValue2);

    void updateFavorite(Line line, boolean bValue);

    void updateFavorite(Trip trip, boolean bValue);
}

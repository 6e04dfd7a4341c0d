package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;

/**
 * A row of the favourites list: its kind (which holder shows it) and its favourite key.
 */
public abstract class FavoriteItemViewModel {
    private final String idFavorite;
    private final FavoriteEntityType favoriteType;

    protected FavoriteItemViewModel(String idFavorite, FavoriteEntityType favoriteType) {
        this.idFavorite = idFavorite;
        this.favoriteType = favoriteType;
    }

    public String getIdFavorite() {
        return idFavorite;
    }

    public FavoriteEntityType getFavoriteType() {
        return favoriteType;
    }
}

/*
 * Holds the title of a favourites group. The key and the kind go straight to
 * FavoriteItemViewModel, so the caller chooses how the header is tagged.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;

/**
 * The title row of a favourites group.
 */
public class FavoriteHeaderItemViewModel extends FavoriteItemViewModel {
    private final String header;

    public FavoriteHeaderItemViewModel(String header, String idFavorite, FavoriteEntityType favoriteType) {
        super(idFavorite, favoriteType);
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}

package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Favorites;

/**
 * Answer posted on the event bus: get favorite.
 */
public class GetFavoriteAnswer {

    private final Favorites favorites;

    public GetFavoriteAnswer(Favorites favorites) {
        this.favorites = favorites;
    }

    public Favorites getFavorites() {
        return favorites;
    }
}

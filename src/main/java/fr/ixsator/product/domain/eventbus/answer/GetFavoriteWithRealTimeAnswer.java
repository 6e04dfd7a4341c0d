package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Favorites;

/**
 * Answer posted on the event bus: get favorite with real time.
 */
public class GetFavoriteWithRealTimeAnswer {

    private final Favorites favorites;

    public GetFavoriteWithRealTimeAnswer(Favorites favorites) {
        this.favorites = favorites;
    }

    public Favorites getFavorites() {
        return favorites;
    }
}

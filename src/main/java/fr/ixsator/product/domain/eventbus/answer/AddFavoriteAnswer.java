package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: add favorite.
 */
public class AddFavoriteAnswer extends FavoriteUpdateAnswer {

    public AddFavoriteAnswer() {
    }
}

package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: a favorite was updated.
 */
public class FavoriteUpdateAnswer {

    public FavoriteUpdateAnswer() {
    }
}

package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: add favorite error.
 */
public class AddFavoriteErrorAnswer {

    public AddFavoriteErrorAnswer() {
    }
}

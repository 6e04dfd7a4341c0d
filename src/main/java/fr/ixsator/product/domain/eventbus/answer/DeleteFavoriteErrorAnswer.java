package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: delete favorite error.
 */
public class DeleteFavoriteErrorAnswer {

    public DeleteFavoriteErrorAnswer() {
    }
}

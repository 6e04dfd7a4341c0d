package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: get favorite end.
 */
public class GetFavoriteEndAnswer {

    public GetFavoriteEndAnswer() {
    }
}

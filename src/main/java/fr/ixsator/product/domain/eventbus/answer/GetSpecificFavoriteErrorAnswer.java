package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: get specific favorite error.
 */
public class GetSpecificFavoriteErrorAnswer {

    public GetSpecificFavoriteErrorAnswer() {
    }
}

package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: specific favorite update.
 */
public class SpecificFavoriteUpdateAnswer {

    public SpecificFavoriteUpdateAnswer() {
    }
}

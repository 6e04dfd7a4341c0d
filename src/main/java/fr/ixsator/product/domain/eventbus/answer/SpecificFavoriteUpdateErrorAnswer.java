package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: specific favorite update error.
 */
public class SpecificFavoriteUpdateErrorAnswer {

    public SpecificFavoriteUpdateErrorAnswer() {
    }
}

package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: a favorite was updated. The added and deleted answers extend it,
 * so presenters that only refresh their favourite icons subscribe to this type.
 */
public class FavoriteUpdateAnswer {

    public FavoriteUpdateAnswer() {
    }
}

package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: update version available.
 */
public class UpdateVersionAvailableAnswer {

    public UpdateVersionAvailableAnswer() {
    }
}

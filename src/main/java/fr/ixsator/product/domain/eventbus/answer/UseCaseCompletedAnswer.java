package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: use case completed.
 */
public class UseCaseCompletedAnswer {

    public UseCaseCompletedAnswer() {
    }
}

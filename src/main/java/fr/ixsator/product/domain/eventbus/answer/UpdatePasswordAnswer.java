package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: update password.
 */
public class UpdatePasswordAnswer {

    public UpdatePasswordAnswer() {
    }
}

package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: log out.
 */
public class LogOutAnswer {

    public LogOutAnswer() {
    }
}

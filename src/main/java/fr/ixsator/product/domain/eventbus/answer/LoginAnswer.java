package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: login.
 */
public class LoginAnswer {

    private final boolean successful;

    public LoginAnswer(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}

/*
 * Reports the outcome of a user update: a success flag and an email, both fixed at construction.
 */
package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: update user.
 */
public class UpdateUserAnswer {

    private final boolean successful;

    private final String email;

    public UpdateUserAnswer(boolean successful, String email) {
        this.successful = successful;
        this.email = email;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getEmail() {
        return email;
    }
}

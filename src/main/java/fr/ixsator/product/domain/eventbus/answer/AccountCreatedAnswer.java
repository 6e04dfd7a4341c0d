/*
 * Carries the new account's login and password from the use case that created it to the presenters
 * subscribed to this class.
 */
package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: account created.
 */
public class AccountCreatedAnswer {

    private final String login;

    private final String password;

    public AccountCreatedAnswer(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
}

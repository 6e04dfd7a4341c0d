/*
 * Holds a user's credentials and session tokens as final values set once by the constructor, so a
 * refreshed token requires a new User object.
 */
package fr.ixsator.product.domain.model;

import java.util.Date;

/**
 * The signed-in user: login (e-mail), password, id, access and refresh tokens, token expiry and birth date.
 */
public class User {

    private final String login;

    private final String password;

    private final String identifier;

    private final String accessToken;

    private final String refreshToken;

    /**
     * The expiry of the access token, kept beside it; nothing here compares it with the current
     * time.
     */
    private final Date tokenExpirationDate;

    private final Date birthDate;

    /**
     * The arguments follow the fields' order, and all seven values, the password included, are
     * stored as given.
     */
    public User(String login, String password, String identifier, String accessToken, String refreshToken, Date tokenExpirationDate, Date birthDate) {
        this.login = login;
        this.password = password;
        this.identifier = identifier;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenExpirationDate = tokenExpirationDate;
        this.birthDate = birthDate;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getTokenExpirationDate() {
        return tokenExpirationDate;
    }

    public Date getBirthDate() {
        return birthDate;
    }

}

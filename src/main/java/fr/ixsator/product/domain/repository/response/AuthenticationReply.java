/*
 * Carries the outcome of an authentication call: access and refresh tokens, their expiry date, the
 * user and a status. Every field is final and set once in a constructor, and the status-only
 * constructor fills the rest with placeholders.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.Date;

public final class AuthenticationReply {

    /**
     * Created once when the class loads, so every status-only reply shares this same mutable Date,
     * which holds that load time rather than the reply's creation time.
     */
    private static final Date defaultDate = new Date();

    private final String accessToken;
    private final String refreshToken;
    private final Date expiryDate;
    private final User user;
    private final StatusCodeType status;

    public AuthenticationReply(StatusCodeType status) {
        // Status-only replies fill every field with a non-null placeholder: empty tokens and
        // UserRepository.DEFAULT_USER.
        this.accessToken = "";
        this.refreshToken = "";
        this.expiryDate = defaultDate;
        this.user = UserRepository.DEFAULT_USER;
        this.status = status;
    }

    /**
     * Stores the arguments as given, with no null checks, so nulls passed here come back from the
     * getters.
     */
    public AuthenticationReply(
            String accessToken, String refreshToken,
            Date expiryDate, User user, StatusCodeType status) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiryDate = expiryDate;
        this.user = user;
        this.status = status;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }
}

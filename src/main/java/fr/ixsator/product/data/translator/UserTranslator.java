package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.database.model.UserDataBaseObject;
import fr.ixsator.product.data.http.response.UserResponse;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.type.PasswordPoliciesType;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Converts the user between the stored row, the server's answers and the domain model, and reads
 * the password policies (keys such as "MinPasswordLength" for MIN_PASSWORD_LENGTH).
 */
public class UserTranslator {

    @Inject
    public UserTranslator() {
    }

    public UserDataBaseObject toDatabaseObject(final String mail, final String password, final String userId,
            final String token, final String refreshToken, final Date endDateToken,
            final ArrayList<Integer> groupIds) {
        final UserDataBaseObject user = new UserDataBaseObject();
        user.userMail = mail;
        user.password = password;
        user.userId = userId;
        user.token = token;
        user.refreshToken = refreshToken;
        user.endDateToken = endDateToken;
        user.groupIds = groupIds;
        return user;
    }

    public User toUser(final UserDataBaseObject user) {
        return new User(user.userMail, user.password, user.userId, user.token, user.refreshToken,
                user.endDateToken, null);
    }

    /** The user of a sign-in answer: who the server says is signed in. */
    public User toUser(final UserResponse user) {
        return user == null ? null : new User(user.email, null, user.userId, null, null, null, null);
    }

    /** The user of an account just fetched, with the credentials the caller signed in with. */
    public User toUser(final UserResponse user, final String login, final String password,
            final String subscribedNewsletter, final Date newsletterDate) {
        return new User(login, password, user.userId, null, null, null, null);
    }

    /** Keys that match no policy are left out. */
    public Map<PasswordPoliciesType, String> toPasswordPolicies(final Map<String, String> data) {
        final Map<PasswordPoliciesType, String> policies = new EnumMap<>(PasswordPoliciesType.class);
        for (final Map.Entry<String, String> entry : data.entrySet()) {
            final String name = entry.getKey().replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase();
            for (final PasswordPoliciesType type : PasswordPoliciesType.values()) {
                if (type.name().equals(name)) {
                    policies.put(type, entry.getValue());
                }
            }
        }
        return policies;
    }
}

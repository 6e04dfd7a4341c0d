package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.User;

import java.util.ArrayList;
import java.util.Date;

/**
 * The signed-in user, kept on the device. {@link #DEFAULT_USER} stands for "no user": it is what
 * {@link #getUser()} answers when none is stored, and it is compared by identity.
 */
public interface UserRepository {

    User DEFAULT_USER = new User("", "", "", "", "", null, null);

    User getUser();

    void saveUser(String mail, String password, String userId, String token, String refreshToken,
                  ArrayList<Integer> groupIds, Date endDateToken);

    /** Stores the user that the server sent, keeping the tokens of the session, which that user does not carry. */
    default void saveUser(User user) {
        final User session = getUser();
        saveUser(user.getLogin(), user.getPassword(), user.getIdentifier(), session.getAccessToken(), session.getRefreshToken(),
                new ArrayList<Integer>(), session.getTokenExpirationDate());
    }

    void clearUsers();

    void updateUserId(String userId);

    void updatePassword(String password);

    void updateUserMail(String userMail);

    void updateTokens(String token, String refreshToken, Date endDate);
}

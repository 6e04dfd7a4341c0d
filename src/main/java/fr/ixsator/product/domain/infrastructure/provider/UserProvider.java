/*
 * Declares user account calls: fetching a user, updating the email or the password, fetching
 * password policies, and registering or removing a device for push notifications.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.response.PasswordPoliciesReply;
import fr.ixsator.product.domain.repository.response.SubscribeToPushReply;
import fr.ixsator.product.domain.repository.response.UnsubscribeToPushReply;
import fr.ixsator.product.domain.repository.response.UpdateUserReply;
import fr.ixsator.product.domain.repository.response.UserReply;

import java.util.Date;

public interface UserProvider
{
    /**
     * updateUser takes the new email; updateUserWithPassword takes the current password and the
     * new one.
     */
    UserReply fetchUser(final String accessToken, final String login,
                         final String password, final String firstName, final Date birthDate);

    UpdateUserReply updateUser(final User user, final String newEmail);

    /**
     * Takes the User itself rather than an id, as updateUser does.
     */
    UpdateUserReply updateUserWithPassword(final User user,
                                           final String oldPassword,
                                           final String newPassword);
    /**
     * platform is an int and the device is named by udid and deviceToken; the detailed variant
     * adds deviceUid and deviceName.
     */
    SubscribeToPushReply subscribeToPush(final int platform,
                                         final String udid, final String deviceToken);

    SubscribeToPushReply subscribeToPushWithDetails(final int platform,
                                                    final String udid, final String deviceToken, final String deviceUid,
                                                    final String deviceName);

    /**
     * Removal names the device by udid, deviceToken and deviceUid; unsubscribeToPushById instead
     * takes a networkId, an id and a key.
     */
    UnsubscribeToPushReply unsubscribeFromPush(final String udid,
                                               final String deviceToken, final String deviceUid);

    UnsubscribeToPushReply unsubscribeToPushById(final int networkId,
                                                 final String id, final String key);

    PasswordPoliciesReply fetchPasswordPolicies();
}

package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;
import fr.ixsator.product.domain.repository.UserRepository;

/**
 * Keeps the device's push messaging token and subscribes the signed-in user's push messages to it.
 */
public class MessagingControllerImpl implements MessagingController {

    private final MessagingRegistrationRepository messagingRegistrationRepository;
    private final UserRepository userRepository;
    private final UserProvider userProvider;

    public MessagingControllerImpl(MessagingRegistrationRepository messagingRegistrationRepository,
                                   UserRepository userRepository, UserProvider userProvider) {
        this.messagingRegistrationRepository = messagingRegistrationRepository;
        this.userRepository = userRepository;
        this.userProvider = userProvider;
    }

    /** The token is kept in any case; false when no user is signed in or the server refuses. */
    @Override
    public boolean subscribe(String token) {
        messagingRegistrationRepository.saveMessagingId(token);
        final User user = userRepository.getUser();
        if (user == UserRepository.DEFAULT_USER) {
            return false;
        }
        return userProvider.subscribeToPush(Integer.parseInt(user.getIdentifier()), token, null).getStatus().isSuccessful();
    }

    /** Whether the device holds a messaging token. */
    @Override
    public boolean isActive() {
        return messagingRegistrationRepository.getMessagingId() != null;
    }
}

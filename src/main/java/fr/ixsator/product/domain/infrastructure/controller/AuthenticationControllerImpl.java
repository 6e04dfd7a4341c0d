package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.AuthenticationReply;

/**
 * Signs the user in with the authentication server and keeps the tokens it gives; a token is refreshed
 * by signing in again with the stored credentials.
 */
public class AuthenticationControllerImpl implements AuthenticationController {

    private final AuthenticationProvider authenticationProvider;
    private final UserRepository userRepository;

    public AuthenticationControllerImpl(AuthenticationProvider authenticationProvider, UserRepository userRepository) {
        this.authenticationProvider = authenticationProvider;
        this.userRepository = userRepository;
    }

    /** On success the new tokens replace the stored ones. */
    @Override
    public AuthenticationReply authenticate(String login, String password) {
        final AuthenticationReply reply = authenticationProvider.authenticate(login, password);
        if (reply.getStatus().isSuccessful()) {
            userRepository.updateTokens(reply.getAccessToken(), reply.getRefreshToken(), reply.getExpiryDate());
        }
        return reply;
    }

    /** Does nothing when no user is signed in. */
    @Override
    public void refreshToken() {
        reauthenticate();
    }

    /** False when no user is signed in. */
    @Override
    public boolean reauthenticate() {
        final User user = userRepository.getUser();
        return user != UserRepository.DEFAULT_USER
                && authenticate(user.getLogin(), user.getPassword()).getStatus().isSuccessful();
    }
}

package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.repository.response.AuthenticationReply;

/**
 * Signs the user in and keeps the access token fresh.
 */
public interface AuthenticationController {

    AuthenticationReply authenticate(String login, String password);

    void refreshToken();

    /** Signs in again with the stored credentials; true when that succeeded. */
    boolean reauthenticate();
}

package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.AuthenticationReply;
import fr.ixsator.product.domain.repository.response.UserReply;

public interface AuthenticationProvider
{
    AuthenticationReply authenticate(final String login, final String password);

    /**
     * Unlike authenticate, this takes the newsletter subscription flag and replies with a UserReply rather than an
     * AuthenticationReply.
     */
    UserReply createAccount(final String login,
                                       final String password,
                                       final boolean subscribeToNewsletter);
}

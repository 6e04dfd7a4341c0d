/*
 * Keeps a login, password and newsletter flag from construction until execute, and sends one
 * account-creation request. A success answer carries the login and password back, and a failure
 * answer carries the provider's status.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.repository.response.UserReply;

/**
 * Sends the credentials through createAccount and reports the outcome on the event bus.
 */
public class CreateAccountUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final AuthenticationProvider authenticationProvider;
    private final String login;
    private final String password;
    private final boolean subscribeToNewsletter;

    public CreateAccountUseCase(final EventBus eventBus,
                                final AnswerFactory answerFactory,
                                final AuthenticationProvider authenticationProvider,
                                final String login,
                                final String password,
                                final boolean subscribeToNewsletter) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.authenticationProvider = authenticationProvider;
        this.login = login;
        this.password = password;
        this.subscribeToNewsletter = subscribeToNewsletter;
    }

    @Override
    public void execute() {
        // subscribeToNewsletter is passed through unchanged.
        UserReply userReply = authenticationProvider.createAccount(login, password, subscribeToNewsletter);
        // Any status that reports isSuccessful counts as created, not only one particular code.
        if(userReply.getStatus().isSuccessful()) {
            eventBus.post(answerFactory.accountCreated(login, password));
        } else {
            // The status is forwarded unchanged, so listeners can tell which error occurred.
            eventBus.post(answerFactory.accountError(userReply.getStatus()));
        }
    }
}

/*
 * Runs the password-rule fetch on the calling thread and posts at most one answer, built from the
 * reply's policies, on the event bus; execute itself returns nothing to its caller.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.repository.response.PasswordPoliciesReply;

/**
 * Asks the user server for its password rules. A failed request posts nothing: forms then check
 * no rule.
 */
public class GetPasswordPoliciesUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final UserProvider userProvider;

    public GetPasswordPoliciesUseCase(EventBus eventBus, AnswerFactory answerFactory, UserProvider userProvider) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userProvider = userProvider;
    }

    @Override
    public void execute() {
        PasswordPoliciesReply reply = userProvider.fetchPasswordPolicies();
        // A reply whose status is not successful is dropped here, so its policies are never read
        // and listeners keep whatever rules they already had.
        if (reply.getStatus().isSuccessful()) {
            eventBus.post(answerFactory.createPasswordPoliciesAnswer(reply.getPolicies()));
        }
    }
}

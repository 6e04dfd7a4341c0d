/*
 * Reads the stored user once per execute and posts exactly one answer on the event bus, choosing
 * between the no-user answer and the user answer.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;

/**
 * Posts the signed-in user, or the answer that no user is signed in.
 */
public class GetUserUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final UserRepository userRepository;

    public GetUserUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
    }

    @Override
    public void execute() {
        final User user = userRepository.getUser();
        // DEFAULT_USER is matched by identity with ==, so only that very instance means no user;
        // any other object, even one equal to it, is posted as a user.
        eventBus.post(user == UserRepository.DEFAULT_USER ? answerFactory.createNoUserAnswer() : answerFactory.createUserAnswer(user));
    }
}

/*
 * Changes the signed-in user's email on the server and, once the server accepts it, in the local
 * user repository. Every outcome is reported as an answer on the event bus. execute checks for a
 * signed-in user, calls the provider, and then treats a failed status and a refused update
 * separately; both end in handleError.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserErrorAnswer;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.UpdateUserReply;

public class UpdateUserEmailUseCase implements UseCase
{

	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final UserRepository userRepository;

	private final UserProvider userProvider;

	private final String email;

	public UpdateUserEmailUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository,
						   UserProvider userProvider, String email)
	{
		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.userRepository = userRepository;
		this.userProvider = userProvider;
		this.email = email;
	}

	/**
	 * Shared by both failure paths. The error answer carries only the reply's status.
	 */
	private void handleError(UpdateUserReply reply)
	{
		UpdateUserErrorAnswer answer = answerFactory.createUpdateUserErrorAnswer(reply.getStatus());
		eventBus.post(answer);
	}

	@Override
	public void execute()
	{
		User user = userRepository.getUser();
		// A DEFAULT_USER or an empty email counts as signed out: local data is cleared and the server
		// is not called.
		if(user == UserRepository.DEFAULT_USER || "".equals(user.getLogin())) {
			userRepository.clearUsers();
			eventBus.post(answerFactory.createNoUserAnswer());
			return;
		}

		UpdateUserReply reply = userProvider.updateUser(user, email);

		// The status is checked first and ends the call on failure, so the reply's own flag is
		// read only when the status succeeded.
		if(!reply.getStatus().isSuccessful()) {
			handleError(reply);
			return;
		}

		boolean isSuccess = reply.isSuccessful();
		// The local email changes only after the server accepts it. isSuccess is always true when
		// passed to the answer here.
		if(isSuccess) {
			userRepository.updateUserMail(email);
			eventBus.post(answerFactory.createUpdateEmailAnswer(isSuccess, email));
		}
		else handleError(reply);
	}
}

/*
 * Changes the signed-in user's password through the user provider and reports the outcome only by
 * posting an answer on the event bus, never through a return value. execute reads the locally
 * stored user, sends the current and new passwords to the provider, and writes the new password
 * locally only after the server accepts it. The two passwords are fixed at construction, so each
 * instance serves one request.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserErrorAnswer;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.UpdateUserReply;

public class UpdatePasswordUseCase implements UseCase
{

	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final UserRepository userRepository;

	private final UserProvider userProvider;

	private final String currentPassword;
	private final String newPassword;

	public UpdatePasswordUseCase(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository,
						  UserProvider userProvider, String currentPassword, String newPassword)
	{
		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.userRepository = userRepository;
		this.userProvider = userProvider;
		this.currentPassword = currentPassword;
		this.newPassword = newPassword;
	}

	/**
	 * Both failure kinds end here: a failed status and an accepted call whose reply flag is false.
	 * The answer carries only the reply's status.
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
		// A DEFAULT_USER or a user with an empty email counts as signed out: local user data is
		// cleared and the server is not called.
		if(user == UserRepository.DEFAULT_USER || "".equals(user.getLogin())) {
			userRepository.clearUsers();
			eventBus.post(answerFactory.createNoUserAnswer());
			return;
		}

		// Both passwords go to the server, and the local copy is left untouched until the reply
		// has been checked.
		UpdateUserReply reply = userProvider.updateUserWithPassword(user, currentPassword, newPassword);

		// The reply's status and its own success flag must both be true. Only then is the local
		// password overwritten, so a failed call leaves the stored password as it was.
		if(reply.getStatus().isSuccessful() && reply.isSuccessful()) {
			userRepository.updatePassword(newPassword);
			eventBus.post(answerFactory.createPasswordUpdatedAnswer());
			return;
		}
		else handleError(reply);
	}
}

/*
 * Runs the sign-out steps in a fixed order and publishes the logout answer only after the server
 * favorites and the stored user are gone. Only the server favorites repository is emptied; locally
 * stored favorites are not touched here.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;

/**
 * Signs the user out by clearing server favorites and the stored user, and marks the login tip as
 * shown, then publishes the logout answer.
 */
public class LogoutUseCase
        implements UseCase
{

	// Attributes
	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final UserRepository userRepository;
	private final FavoritesServerRepository favoritesServerRepository;
	private final UserPreferences userPreferences;
	private final MessagingController messagingController;

	// Constructor
	public LogoutUseCase(
			final EventBus eventBus,
			final AnswerFactory answerFactory,
			final UserRepository userRepository,
			final FavoritesServerRepository favoritesServerRepository,
			final UserPreferences userPreferences,
			final MessagingController messagingController
	)

	{
		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.userRepository = userRepository;
		this.favoritesServerRepository = favoritesServerRepository;
		this.userPreferences = userPreferences;
		this.messagingController = messagingController;
	}






	// UseCase
	@Override
	public void execute()
	{
		// Server favorites are deleted while the user is still stored, before clearUsers removes
		// it.
		this.favoritesServerRepository.deleteAllFavorites();
		this.messagingController.isActive();
		this.userRepository.clearUsers();
		// Logout marks the login tip as shown, while a successful LoginUseCase run resets it.
		this.userPreferences.markLoginTipShown();
		this.eventBus.post(this.answerFactory.createLogoutAnswer());
	}

}

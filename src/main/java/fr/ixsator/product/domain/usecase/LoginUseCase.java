/*
 * Signs a user in with a login and password and reports the outcome on the event bus. execute
 * first replaces any stored user with the new credentials plus DEFAULT_USER's remaining fields,
 * then asks the authentication controller to check them. On a successful check, a state machine
 * starting at INIT is stepped over the user, favorites and provider dependencies until it stops.
 * Only a stop in FINISH_SUCCESS leads to the login answer. Every other outcome goes through
 * sendFailure, which posts a login error and clears the stored user.
 */
package fr.ixsator.product.domain.usecase;

import java.util.ArrayList;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.LoginAnswer;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationState;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationStateImpl;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationStateMachine;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.AuthenticationReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class LoginUseCase
        implements UseCase
{

	// Attributes
	private final EventBus eventBus;
	private final AnswerFactory answerFactory;
	private final AuthenticationController authenticationController;
	private final UserRepository userRepository;
	private final FavoritesServerRepository favoritesServerRepository;
	private final AuthenticationState authenticationState;
	private final FavoritesLocalRepository favoritesLocalRepository;
	private final FavoriteProvider favoriteProvider;
	private final MessagingController messagingController;
	private final WatchdogController watchdogController;
	private final UserPreferences userPreferences;
	private final UserProvider userProvider;
	private final String login;
	private final String password;
	private final boolean keepSession;

	// Constructor

	public LoginUseCase(
			final EventBus eventBus,
			final AnswerFactory answerFactory,
			final AuthenticationController authenticationController,
			final UserRepository userRepository,
			final FavoritesLocalRepository favoritesLocalRepository,
			final FavoriteProvider favoriteProvider,
			final MessagingController messagingController,
			final WatchdogController watchdogController,
			final UserPreferences userPreferences,
			final UserProvider userProvider,
			final String login,
			final String password,
			final FavoritesServerRepository favoritesServerRepository,
			final boolean keepSession
	)
	{
		this.eventBus = eventBus;
		this.answerFactory = answerFactory;
		this.authenticationController = authenticationController;
		this.userRepository = userRepository;
		this.favoritesServerRepository = favoritesServerRepository;
		// Each instance gets its own state starting at INIT, so a new use case object always runs
		// the machine from INIT.
		this.authenticationState = new AuthenticationStateImpl(AuthenticationStateMachine.INIT);
		this.favoritesLocalRepository = favoritesLocalRepository;
		this.favoriteProvider = favoriteProvider;
		this.messagingController = messagingController;
		this.watchdogController = watchdogController;
		this.userPreferences = userPreferences;
		this.userProvider = userProvider;
		this.login = login;
		this.password = password;
		this.keepSession = keepSession;
	}

	// Logic
	private void onAuthenticated(
			final AuthenticationReply authenticationReply
	)
	{

		// The authentication reply is not consulted here; the result depends only on where the
		// state machine ends. The user is read from the repository after the machine has run, so
		// it reflects any change the machine made through the repository it was given.
		boolean success = runStateMachine(authenticationState);

		// Retrieve the authenticated user
		final User
				currentUser =
				userRepository.getUser();

		// Watchdogs start only after FINISH_SUCCESS. The login tip is reset before the
		// success answer is published.
		if (success)
		{
			// Start watchdogs for the authenticated user
			this.watchdogController.updateWatchdogs(currentUser);

			this.userPreferences.resetLoginTipShown();

			final LoginAnswer loginAnswer =
					answerFactory.createLoginAnswer(true);
			eventBus.post(loginAnswer);
		}
		else
		{
			// Any machine outcome other than FINISH_SUCCESS is reported as NETWORK_ISSUE, whatever
			// step the machine stopped on.
			sendFailure(new AuthenticationReply(StatusCodeType.NETWORK_ISSUE));
		}
	}

	/**
	 * Steps the machine until advance returns false. getMachine is re-read on every pass, so
	 * advance may move the state to a new step, and the loop ends only when a step reports no
	 * further progress.
	 */
	private boolean runStateMachine(final AuthenticationState authenticationState)
	{

		//		advance the machine state until it returns false
		while (authenticationState.getMachine().advance(authenticationState, userRepository, favoritesLocalRepository, favoriteProvider, userProvider, favoritesServerRepository))
			;

		return authenticationState.getMachine() == AuthenticationStateMachine.FINISH_SUCCESS;
	}


	/**
	 * Posts the error first and then clears the stored user. On the state machine path, this is
	 * the only clear after execute saved the credentials.
	 */
	private void sendFailure(AuthenticationReply reply)
	{
		// Notify application of the failure
		eventBus.post(this.answerFactory.createLoginError(reply.getStatus()));

		// Clear stored credentials
		userRepository.clearUsers();
	}


	// UseCase
	@Override
	public void execute()
	{
		// Clear previously stored credentials
		userRepository.clearUsers();

		// Store credentials for later access
		userRepository.saveUser(
				this.login,
				this.password,
				UserRepository.DEFAULT_USER.getIdentifier(),
				UserRepository.DEFAULT_USER.getAccessToken(),
				UserRepository.DEFAULT_USER.getRefreshToken(),
				new ArrayList<Integer>(),
				UserRepository.DEFAULT_USER.getTokenExpirationDate()
		);

		// The login and password were saved with DEFAULT_USER's other fields before this call, so the
		// repository holds the credentials while authentication runs.
		final AuthenticationReply authenticationReply = this.authenticationController.authenticate(
				this.login,
				this.password
		);

		// Only the controller's status is checked here; a successful status must still pass the
		// state machine before the login is accepted.
		if (authenticationReply.getStatus().isSuccessful())
		{
			onAuthenticated(authenticationReply);
		}
		else
		{
			// The stored user is cleared before the error is posted, and sendFailure clears it
			// again afterwards.
			userRepository.clearUsers();
			sendFailure(authenticationReply);
		}
	}

}

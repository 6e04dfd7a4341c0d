/*
 * Presents the sign-in screen as a stack of steps held by SignInController: each navigation call
 * gets a SignInViewModel from it and hands it to render, which stores it as the current step and
 * draws it. Log-in and account creation run as use cases whose answers come back on the event bus
 * while registered, between onResume and onPause. The signingUp flag set by signIn or signUp
 * survives the account-creation answer, so the log-in that follows it leads to the sign-up
 * confirmation instead of the main screen. attachView must come first, since it sets the view
 * model that onConfirmClicked reads.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.AccountCreatedAnswer;
import fr.ixsator.product.domain.eventbus.answer.AccountErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoginAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoginErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.SignInController;
import fr.ixsator.product.presentation.model.SignInViewModel;
import fr.ixsator.product.presentation.model.message.AccountCreationEntityMessage;
import fr.ixsator.product.presentation.model.message.SignInEntityMessage;
import fr.ixsator.product.presentation.model.type.SignInStateType;
import fr.ixsator.product.presentation.view.SignInView;
import fr.ixsator.product.presentation.view.type.LoginType;

/**
 * Drives the sign-in screen through its steps (explanation, log-in, account creation), logs the
 * user in and creates accounts. A new account is logged in at once with the same credentials.
 */
public class SignInPresenter {

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final SignInController signInController;
    private final PasswordPoliciesController passwordPoliciesController;
    private final UserPreferences userPreferences;

    private SignInView view;
    /**
     * Current step, set only by render; null before attachView.
     */
    private SignInViewModel viewModel;
    private boolean over15AgeChecked;
    /**
     * Together with the age box, must be true for an account to be asked for; the newsletter
     * choice is only sent along with the request.
     */
    private boolean rgpdPoliciesChecked;
    private boolean newsletterChecked;
    /**
     * Read by onLoginAnswer to pick the destination; set when each request starts, so it matches
     * the last one started.
     */
    private boolean signingUp;

    public SignInPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
                           SignInController signInController, PasswordPoliciesController passwordPoliciesController,
                           UserPreferences userPreferences) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.signInController = signInController;
        this.passwordPoliciesController = passwordPoliciesController;
        this.userPreferences = userPreferences;
    }

    public void attachView(SignInView view) {
        this.view = view;
        // Renders the first step at once, which also makes viewModel non-null for the click
        // handlers.
        render(signInController.showExplanation());
    }

    public SignInViewModel getViewModel() {
        return viewModel;
    }

    public void setSignInState(SignInStateType state) {
        render(signInController.pushState(state));
    }

    public void onResume() {
        eventBus.register(this);
        // The controller is started before the policies are asked for, and onPause stops it before
        // unregistering.
        passwordPoliciesController.start();
        passwordPoliciesController.loadPasswordPolicies();
    }

    public void onPause() {
        passwordPoliciesController.stop();
        eventBus.unregister(this);
    }

    public void onDestroy() {
        view = null;
    }

    /** The explanation step moves on to the log-in step; the other steps submit their form. */
    public void onConfirmClicked() {
        switch (viewModel.getSignInStateType()) {
            case LOGIN_STATE:
                view.submitSignIn();
                break;
            case SIGN_UP_STATE:
                view.submitSignUp();
                break;
            default:
                render(signInController.showNextState());
                break;
        }
    }

    public void onCreateAccountClicked() {
        render(signInController.showSignUp());
    }

    public void onSignLinkClicked() {
        render(signInController.toggleLoginSignUp());
    }

    /** Goes back one step, or leaves the screen from its first step. */
    public void onBackPressed() {
        SignInViewModel previous = signInController.goBack();
        // Compared by identity: only the controller's own default instance means there is no
        // earlier step to go back to.
        if (previous == SignInController.DEFAULT_VIEW_MODEL) {
            view.performBackPressed();
        } else {
            render(previous);
        }
    }

    public void onCloseClicked() {
        view.navigateToHome();
    }

    public void onSignInGuestClicked() {
        // Records the anonymous login type before leaving for guest mode.
        userPreferences.setLoginTypeUsed(LoginType.ANONYMOUS.getValue());
        view.navigateToGuestMode();
    }

    public void signIn(String login, String password) {
        signingUp = false;
        view.hideKeyboard();
        view.showSignInProgress();
        useCaseRunner.run(useCaseFactory.createLoginUseCase(login, password, true));
    }

    /** An account is asked for only once the user is over 15 and has accepted the data policy. */
    public void signUp(String login, String password) {
        // A form submitted without both boxes checked is dropped; checkSignUpPolicies, called by
        // both setters, keeps the confirm button disabled in that case.
        if (!isSignUpAllowed()) {
            return;
        }
        signingUp = true;
        view.hideKeyboard();
        view.showAccountCreationProgress();
        useCaseRunner.run(useCaseFactory.createCreateAccountUseCase(login, password, newsletterChecked));
    }

    public void checkSignUpPolicies() {
        if (isSignUpAllowed()) {
            // Example: age checked and data policy unchecked gives false, so the button is
            // disabled; the newsletter box plays no part.
            view.enableConfirmButton();
        } else {
            view.disableConfirmButton();
        }
    }

    public boolean isOver15AgeChecked() {
        return over15AgeChecked;
    }

    public void setOver15AgeChecked(boolean checked) {
        over15AgeChecked = checked;
        checkSignUpPolicies();
    }

    public boolean isRgpdPoliciesChecked() {
        return rgpdPoliciesChecked;
    }

    public void setRgpdPoliciesChecked(boolean checked) {
        rgpdPoliciesChecked = checked;
        checkSignUpPolicies();
    }

    public boolean isNewsletterChecked() {
        return newsletterChecked;
    }

    public void setNewsletterChecked(boolean checked) {
        newsletterChecked = checked;
    }

    @Subscribe
    public void onLoginAnswer(LoginAnswer answer) {
        view.hideSignInProgress();
        // An unsuccessful answer shows the generic error and leaves the stored login type
        // unchanged.
        if (!answer.isSuccessful()) {
            view.showMessage(SignInEntityMessage.UNKNOWN_ERROR.getStringError());
            return;
        }
        // Read back as the password sign-in by the menu and the push registration.
        userPreferences.setLoginTypeUsed(LoginType.PASSWORD.getValue());
        if (signingUp) {
            view.navigateToSignUpConfirmation();
        } else {
            view.navigateToMain();
        }
    }

    @Subscribe
    public void onLoginErrorAnswer(LoginErrorAnswer answer) {
        view.hideSignInProgress();
        StatusCodeType status = answer.getStatusCode();
        // Only a network issue and a bad mail or password get their own messages; every other
        // status shows the generic one.
        if (status == StatusCodeType.NETWORK_ISSUE) {
            view.showNetworkError();
        } else if (status == StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD) {
            view.showPasswordError(SignInEntityMessage.NOT_VALID_PASSWORD);
        } else {
            view.showMessage(SignInEntityMessage.UNKNOWN_ERROR.getStringError());
        }
    }

    @Subscribe
    public void onAccountCreatedAnswer(AccountCreatedAnswer answer) {
        view.hideAccountCreationProgress();
        view.showSignInProgress();
        // Logs in with the login and password carried by the creation answer; signingUp is still
        // true from signUp, so a successful log-in leads to the confirmation screen.
        useCaseRunner.run(useCaseFactory.createLoginUseCase(answer.getLogin(), answer.getPassword(), true));
    }

    @Subscribe
    public void onAccountErrorAnswer(AccountErrorAnswer answer) {
        view.hideAccountCreationProgress();
        StatusCodeType status = answer.getStatusCode();
        if (status == StatusCodeType.NETWORK_ISSUE) {
            view.showNetworkError();
        } else if (status == StatusCodeType.ERROR_BAD_PASSWORD_POLICIES && !passwordPoliciesController.getPasswordPolicies().isEmpty()) {
            view.showPasswordPoliciesError(AccountCreationEntityMessage.ERROR_BAD_PASSWORD_POLICIES.getErrorMessageId(),
                    passwordPoliciesController.getPasswordPolicies());
        } else {
            view.showMessage(AccountCreationEntityMessage.fromStatus(status).getErrorMessageId());
        }
    }

    private boolean isSignUpAllowed() {
        return over15AgeChecked && rgpdPoliciesChecked;
    }

    private void render(SignInViewModel model) {
        viewModel = model;
        view.render(model);
        // Policies are shown on each entry into the sign-up step, using whatever the controller
        // has loaded by then, which may be an empty list.
        if (model.getSignInStateType() == SignInStateType.SIGN_UP_STATE) {
            view.showPasswordPolicies(passwordPoliciesController.getPasswordPolicies());
        }
    }
}

/*
 * Drives the sign-in presenter through its steps with use cases that are recorded but never run,
 * so every answer is passed straight to a handler. A proxy stands in for the user preferences and
 * captures the login type saved after a successful login. Stub password policies return an empty
 * map. A fake view logs every call as a string. The tests cover logging in, the mapping of each
 * login error, creating an account once both conditions are accepted, and back navigation between
 * the first two steps.
 */
package fr.ixsator.product.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.domain.eventbus.answer.AccountCreatedAnswer;
import fr.ixsator.product.domain.eventbus.answer.AccountErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoginAnswer;
import fr.ixsator.product.domain.eventbus.answer.LoginErrorAnswer;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.domain.usecase.CreateAccountUseCase;
import fr.ixsator.product.domain.usecase.LoginUseCase;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.SignInControllerImpl;
import fr.ixsator.product.presentation.model.SignInViewModel;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;
import fr.ixsator.product.presentation.model.message.AccountCreationEntityMessage;
import fr.ixsator.product.presentation.model.message.SignInEntityMessage;
import fr.ixsator.product.presentation.model.type.SignInStateType;
import fr.ixsator.product.presentation.view.SignInView;
import fr.ixsator.product.presentation.view.type.LoginType;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SignInPresenterTest {

    private final List<String> shown = new ArrayList<>();
    /**
     * Only records use cases; the checks look at their type and order, never at their results.
     */
    private final PresenterTestSupport.RecordingRunner runner = new PresenterTestSupport.RecordingRunner();
    private SignInPresenter presenter;
    /**
     * -1 marks that no login type has been saved yet.
     */
    private int loginType = -1;

    @Before
    public void setUp() throws Exception {
        // Stub policies with an empty map; loading, start and stop do nothing.
        PasswordPoliciesController policies = new PasswordPoliciesController() {
            @Override public Map<PasswordPoliciesType, String> getPasswordPolicies() { return new EnumMap<>(PasswordPoliciesType.class); }
            @Override public void loadPasswordPolicies() { }
            @Override public void start() { }
            @Override public void stop() { }
        };
        UserPreferences preferences = (UserPreferences) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {UserPreferences.class}, (proxy, method, args) -> {
                    if ("setLoginTypeUsed".equals(method.getName())) {
                        loginType = (Integer) args[0];
                    }
                    return null;
                });
        presenter = new SignInPresenter(runner, PresenterTestSupport.useCaseFactory(), null,
                new SignInControllerImpl(new ViewModelStackManager<SignInViewModel>()), policies, preferences);
        presenter.attachView(new FakeSignInView());
    }

    @Test
    public void logsInFromTheLogInStepAndOpensTheMainScreen() {
        // A new presenter starts on the explanation step.
        assertEquals(SignInStateType.EXPLANATION_STATE, presenter.getViewModel().getSignInStateType());
        // The first confirm moves from the explanation step to the login step; the second asks the
        // view to submit its form.
        presenter.onConfirmClicked();
        assertEquals(SignInStateType.LOGIN_STATE, presenter.getViewModel().getSignInStateType());
        presenter.onConfirmClicked();
        assertTrue(shown.contains("submitSignIn"));

        // Signing in hands a LoginUseCase to the runner and shows progress, without waiting for
        // any answer.
        presenter.signIn("ann@example.org", "secret");
        assertTrue(runner.last() instanceof LoginUseCase);
        assertTrue(shown.contains("showSignInProgress"));

        // A successful login after signing in opens the main screen and stores the password login
        // type through the preferences.
        presenter.onLoginAnswer(new LoginAnswer(true));
        assertEquals("navigateToMain", last());
        assertEquals(LoginType.PASSWORD.getValue(), loginType);
    }

    @Test
    public void showsEachLoginErrorItsOwnWay() {
        // Each status leads to its own view call: network issues, bad credentials shown as an
        // invalid password, and anything else as a generic string resource.
        presenter.onLoginErrorAnswer(new LoginErrorAnswer(StatusCodeType.NETWORK_ISSUE));
        assertEquals("showNetworkError", last());
        presenter.onLoginErrorAnswer(new LoginErrorAnswer(StatusCodeType.ERROR_BAD_MAIL_OR_PASSWORD));
        assertEquals("showPasswordError " + SignInEntityMessage.NOT_VALID_PASSWORD, last());
        presenter.onLoginErrorAnswer(new LoginErrorAnswer(StatusCodeType.UNKNOWN_ERROR));
        assertEquals("showMessage " + SignInEntityMessage.UNKNOWN_ERROR.getStringError(), last());
    }

    @Test
    public void createsAnAccountOnlyOnceTheConditionsAreAcceptedThenLogsItIn() {
        // Before both boxes are checked, signing up hands nothing to the runner.
        presenter.onCreateAccountClicked();
        presenter.signUp("ann@example.org", "secret");
        assertTrue(runner.ran.isEmpty());

        presenter.setOver15AgeChecked(true);
        presenter.setRgpdPoliciesChecked(true);
        // Checking the second box is the call that enables the confirm button.
        assertEquals("enableConfirmButton", last());
        presenter.signUp("ann@example.org", "secret");
        assertTrue(runner.last() instanceof CreateAccountUseCase);

        // An existing account is reported with its own message resource id.
        presenter.onAccountErrorAnswer(new AccountErrorAnswer(StatusCodeType.ITEM_ALREADY_EXIST));
        assertEquals("showMessage " + AccountCreationEntityMessage.ERROR_ACCOUNT_ALREADY_EXIST.getErrorMessageId(), last());

        // A created account is logged in at once with the credentials carried in the answer.
        presenter.onAccountCreatedAnswer(new AccountCreatedAnswer("ann@example.org", "secret"));
        assertTrue(runner.last() instanceof LoginUseCase);
        presenter.onLoginAnswer(new LoginAnswer(true));
        // A successful login that follows account creation opens the sign-up confirmation instead
        // of the main screen.
        assertEquals("navigateToSignUpConfirmation", last());
    }

    @Test
    public void backLeavesTheScreenOnlyFromItsFirstStep() {
        // Confirm moves to the login step, so the first back press returns to the explanation
        // step.
        presenter.onConfirmClicked();
        presenter.onBackPressed();
        assertEquals(SignInStateType.EXPLANATION_STATE, presenter.getViewModel().getSignInStateType());
        // A back press on the first step hands the back action to the view.
        presenter.onBackPressed();
        assertEquals("performBackPressed", last());
    }

    private String last() {
        return shown.get(shown.size() - 1);
    }

    /**
     * Logs every view call as its name, plus the argument where the assertions need it.
     */
    private class FakeSignInView implements SignInView {
        /**
         * Render calls stay in the log too, which is why the tests use contains() or last()
         * instead of indexes.
         */
        @Override public void render(SignInViewModel model) { shown.add("render " + model.getSignInStateType()); }
        @Override public void submitSignIn() { shown.add("submitSignIn"); }
        @Override public void submitSignUp() { shown.add("submitSignUp"); }
        @Override public void showSignInProgress() { shown.add("showSignInProgress"); }
        @Override public void hideSignInProgress() { shown.add("hideSignInProgress"); }
        @Override public void showAccountCreationProgress() { shown.add("showAccountCreationProgress"); }
        @Override public void hideAccountCreationProgress() { shown.add("hideAccountCreationProgress"); }
        @Override public void showMessage(int messageResourceId) { shown.add("showMessage " + messageResourceId); }
        @Override public void showNetworkError() { shown.add("showNetworkError"); }
        @Override public void showPasswordError(SignInEntityMessage errorMessage) { shown.add("showPasswordError " + errorMessage); }
        @Override public void showPasswordPolicies(Map<PasswordPoliciesType, String> policies) { shown.add("showPasswordPolicies"); }
        @Override public void showPasswordPoliciesError(int errorMessageId, Map<PasswordPoliciesType, String> policies) { shown.add("showPasswordPoliciesError"); }
        @Override public void enableConfirmButton() { shown.add("enableConfirmButton"); }
        @Override public void disableConfirmButton() { shown.add("disableConfirmButton"); }
        @Override public void hideKeyboard() { shown.add("hideKeyboard"); }
        @Override public void navigateToHome() { shown.add("navigateToHome"); }
        @Override public void navigateToMain() { shown.add("navigateToMain"); }
        @Override public void navigateToAccount() { shown.add("navigateToAccount"); }
        @Override public void navigateToSignUpConfirmation() { shown.add("navigateToSignUpConfirmation"); }
        @Override public void navigateToGuestMode() { shown.add("navigateToGuestMode"); }
        @Override public void performBackPressed() { shown.add("performBackPressed"); }
        @Override public void closeApplication() { shown.add("closeApplication"); }
    }
}

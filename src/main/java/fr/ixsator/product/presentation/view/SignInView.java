/*
 * Contract for the sign-in screen that a presenter drives. It renders the model, submits the
 * sign-in or sign-up form, and shows and hides a separate progress state for each. It also reports
 * messages, network errors and password errors, then moves to one of several next screens.
 * Password policy checks arrive as a map from each PasswordPoliciesType to a string, and the error
 * variant adds a message resource id. The confirm button is enabled and disabled only by the
 * caller.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.presentation.model.SignInViewModel;
import fr.ixsator.product.presentation.model.message.SignInEntityMessage;

import java.util.Map;

/**
 * The sign-in screen: explanation, log-in and account creation steps.
 */
public interface SignInView {

    void render(SignInViewModel signInViewModel);

    void submitSignIn();

    void submitSignUp();

    void showSignInProgress();

    void hideSignInProgress();

    void showAccountCreationProgress();

    void hideAccountCreationProgress();

    void showMessage(int messageResourceId);

    void showNetworkError();

    void showPasswordError(SignInEntityMessage errorMessage);

    void showPasswordPolicies(Map<PasswordPoliciesType, String> checkStatusMap);

    void showPasswordPoliciesError(int errorMessageId, Map<PasswordPoliciesType, String> checkStatusMap);

    void enableConfirmButton();

    void disableConfirmButton();

    void hideKeyboard();

    void navigateToHome();

    void navigateToMain();

    void navigateToAccount();

    void navigateToSignUpConfirmation();

    void navigateToGuestMode();

    void performBackPressed();

    void closeApplication();
}

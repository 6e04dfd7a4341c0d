/*
 * Runs one screen that switches between signing in and signing up, and acts as a passive view for
 * SignInPresenter. Clicks, text changes and lifecycle events go to the presenter, which calls back
 * into the SignInView methods to render a state, show errors, progress dialogs and messages, or
 * navigate. render(SignInViewModel) lays out the screen from the current SignInStateType, and that
 * state's id is saved to and restored from the instance-state bundle so the mode survives
 * recreation. Submitting validates the fields locally through FormValidationController, marks and
 * focuses the reported field, and hands credentials to the presenter only when validation lets
 * them through. Views must be bound and dependencies injected in onCreate before any other member
 * is used.
 */
package fr.ixsator.product.presentation.view.activity;

import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxType;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarType;
import fr.ixsator.product.presentation.infrastructure.listener.factory.AnimatorListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.EditorActionListenerFactory;
import fr.ixsator.product.presentation.model.SignInViewModel;
import fr.ixsator.product.presentation.model.message.SignInEntityMessage;
import fr.ixsator.product.presentation.model.type.SignInStateType;
import fr.ixsator.product.presentation.presenter.SignInPresenter;
import fr.ixsator.product.presentation.view.SignInView;
import fr.ixsator.product.presentation.view.callback.SignInFormClickCallback;
import fr.ixsator.product.presentation.view.type.PasswordPoliciesEntitiesType;

import java.util.Map;

import javax.inject.Inject;

public class SignInActivity extends BaseActivity implements SignInView, SignInFormClickCallback {

    /**
     * Bundle key under which onSaveInstanceState stores the SignInStateType id that
     * restoreSignInState reads back.
     */
    private static final String SIGN_IN_STATE_BUNDLE_KEY = "SIGN_IN_STATE";

    /**
     * Injected by activityComponent in bindViews and null until then, so nothing earlier in
     * onCreate may use these fields.
     */
    @Inject
    SignInPresenter signInPresenter;
    @Inject
    DialogBoxFactory dialogBoxFactory;
    @Inject
    EditorActionListenerFactory editorActionListenerFactory;
    @Inject
    FormValidationController formValidationController;
    @Inject
    AnimatorListenerFactory animatorListenerFactory;
    @Inject
    SnackBarFactory snackBarFactory;
    @Inject
    AppSettingsConfiguration appSettingsConfiguration;
    @Inject
    PasswordPoliciesController passwordPoliciesController;

    @BindView(R.id.sign_in_mail) EditText mail;
    @BindView(R.id.sign_in_password) EditText password;
    @BindView(R.id.sign_in_password_confirm) EditText passwordConfirmation;
    @BindView(R.id.sign_in_password_confirm_container) RelativeLayout passwordConfirmationContainer;
    @BindView(R.id.sign_in_password_confirm_container_for_display_policies_first) LinearLayout passwordConfirmationContainerForPolicies;
    @BindView(R.id.sign_in_create_account) RelativeLayout createAccountContainer;
    @BindView(R.id.sign_in_forgot_password) RelativeLayout forgotPasswordContainer;
    @BindView(R.id.sign_in_password_policies) TextView passwordPolicies;
    @BindView(R.id.signin_coordinate_layout) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.sign_in_confirm) Button confirmButton;
    @BindView(R.id.sign_up_newsletter_checkBox) CheckBox signUpNewsletterCheckBox;
    @BindView(R.id.sign_up_over_15_age_checkBox) CheckBox over15AgeCheckBox;
    @BindView(R.id.sign_up_rgpd_policies_checkBox) CheckBox rgpdCheckBox;
    @BindView(R.id.sign_up_policies) LinearLayout signUpPoliciesLayout;
    @BindView(R.id.sign_in_separator_for_sign_up_textview) TextView signUpSeparatorTextView;
    @BindView(R.id.signin_credential_container) LinearLayout credentialContainer;
    @BindView(R.id.signin_explanation) LinearLayout explanationContainer;
    @BindView(R.id.sign_in_email_icon) ImageView emailIcon;
    @BindView(R.id.sign_in_password_icon) ImageView passwordIcon;
    @BindView(R.id.sign_in_confirm_password_icon) ImageView confirmPasswordIcon;
    @BindView(R.id.signin_linear_link) LinearLayout link_sign_in_up_container;
    @BindView(R.id.sign_in_create_account_text_link_container) RelativeLayout linkSignContainer;
    @BindView(R.id.sign_in_create_account_text_link) TextView linkSignTextview;
    @BindView(R.id.sign_up_rgpd_policies_text) TextView signUpRGPDTextView;
    @BindColor(R.color.app__secondary_color) int spanColor;
    @BindView(R.id.signin_back) View backButton;
    @BindView(R.id.signin_close) ImageView closeButton;
    @BindView(R.id.sign_in_guest) View guestLayout;

    /**
     * Each progress dialog is created lazily on its first show and then reused, so it is built at
     * most once per activity instance.
     */
    private Dialog accountCreationDialog;
    private Dialog progressDialog;
    /**
     * Created once in onCreate for the policies container and text, then attached to every fade
     * started by onPasswordTextChanged.
     */
    private AnimatorListenerAdapter policiesAnimatorListener;

    /**
     * With no bundle, as on first launch, the presenter keeps its own state. When a bundle lacks
     * the key, id 0 is passed to SignInStateType.fromId.
     */
    private void restoreSignInState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            signInPresenter.setSignInState(SignInStateType.fromId(savedInstanceState.getInt(SIGN_IN_STATE_BUNDLE_KEY, 0)));
        }
    }

    /**
     * Formats the start message around the simple label and underlines from the label's first
     * occurrence to the end of the whole text, so any wording that follows the label in the format
     * string is underlined too. The underlined text is the view that onRGPDPoliciesClicked listens
     * on.
     */
    private void setupRgpdPolicies() {
        String simpleLabel = getString(R.string.sign_up_rgpd_policies_checkbox_message_simple);
        String node = String.format(getString(R.string.sign_up_rgpd_policies_checkbox_message_start), simpleLabel);
        SpannableString spannableString = new SpannableString(node);

        int simpleLabelIndexStart = node.indexOf(simpleLabel);

        UnderlineSpan underlineSpan = new UnderlineSpan();

        spannableString.setSpan(underlineSpan, simpleLabelIndexStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        signUpRGPDTextView.setText(spannableString);
    }

    /**
     * The presenter holds the checkbox values, so they are pushed back into the views here.
     * setChecked does not fire the OnClick handlers below, so this does not loop back into the
     * presenter. checkSignUpPolicies runs only after the boxes show the presenter's values, and
     * the null check covers calls made before injection.
     */
    private void restoreCheckBoxes() {
        if (signInPresenter != null) {
            over15AgeCheckBox.setChecked(signInPresenter.isOver15AgeChecked());
            rgpdCheckBox.setChecked(signInPresenter.isRgpdPoliciesChecked());
            signUpNewsletterCheckBox.setChecked(signInPresenter.isNewsletterChecked());

            signInPresenter.checkSignUpPolicies();
        }
    }

    /**
     * ButterKnife.bind must follow setContentView so the ids resolve. Injection comes next so the
     * presenter and factories exist before onCreate wires listeners.
     */
    private void bindViews() {
        ButterKnife.bind(this);
        activityComponent.inject(this);
    }

    /**
     * All three icons get the same tint colour; SRC_ATOP keeps each drawable's shape and replaces
     * its colour.
     */
    private void tintIcons() {
        drawablePainter.tintDrawableWithColor(passwordIcon.getDrawable(), R.color.generated__sign_in_activity__icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(confirmPasswordIcon.getDrawable(), R.color.generated__sign_in_activity__icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(emailIcon.getDrawable(), R.color.generated__sign_in_activity__icon__tint_color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void closeApplication() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity.
        finishAffinity();
    }

    @Override
    public void showMessage(int messageResourceId) {
        snackBarFactory.makeSnackbar(coordinatorLayout, messageResourceId, 0, SnackBarType.INFO_DISMISSABLE).show();
    }

    /**
     * The check results are turned into one policy message. It is set as the password field's
     * error, and focus moves there so the popup is visible.
     */
    @Override
    public void showPasswordPoliciesError(final int errorMessageId, final Map<PasswordPoliciesType, String> checkStatusMap) {
        final String policiesMessage = PasswordPoliciesEntitiesType.describePolicies(checkStatusMap, this);

        password.setError(policiesMessage);
        password.requestFocus();
    }

    /**
     * Each render resets the form: field errors are cleared and both password fields are emptied,
     * while the mail text is kept. Container visibilities, link text, button text and the password
     * IME action all come from the SignInStateType, so a new state must define each of these.
     */
    @Override
    public void render(SignInViewModel signInViewModel) {
        SignInStateType signInStateType = signInViewModel.getSignInStateType();

        signInStateType.setExplanationContainerVisibility(explanationContainer);
        signInStateType.setCredentialContainerVisibility(credentialContainer);
        signInStateType.setPasswordConfirmationContainerVisibility(passwordConfirmationContainer);
        signInStateType.setLinkContainerVisibility(link_sign_in_up_container);
        // The policies text follows the confirmation container's visibility rule, so it shows and
        // hides together with the confirmation field.
        signInStateType.setPasswordConfirmationContainerVisibility(passwordPolicies);

        linkSignTextview.setText(signInViewModel.getSignInStateType().getLinkText());
        confirmButton.setText(signInStateType.getConfirmButtonTextResource());

        String text = getResources().getString(signInStateType.getImeLabelPasswordResource());
        int actionId = signInStateType.getEditorInfoPassword();
        // The same id is used for the label and the IME options, so the keyboard's action key
        // shows this label and reports this id to the editor action listener.
        password.setImeActionLabel(text, actionId);
        password.setImeOptions(actionId);

        signInStateType.setForgotPasswordContainerVisibility(forgotPasswordContainer);
        signInStateType.setCreateAccountContainerVisibility(createAccountContainer);
        signInStateType.setSignUpPoliciesContainerVisibility(signUpPoliciesLayout);

        mail.setError(null);
        password.setError(null);
        passwordConfirmation.setError(null);

        // Clearing the password fires onPasswordTextChanged through its text watcher, which in
        // sign-up state may fade the policies container.
        password.setText("");
        passwordConfirmation.setText("");

        // In sign-up, the confirm button's state is left to the presenter through
        // restoreCheckBoxes. In any other state the button is always enabled, which undoes an
        // earlier disableConfirmButton.
        if (signInStateType == SignInStateType.SIGN_UP_STATE) {
            signUpSeparatorTextView.setVisibility(View.VISIBLE);
            linkSignContainer.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            restoreCheckBoxes();
        } else {
            signUpSeparatorTextView.setVisibility(View.GONE);
            linkSignContainer.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            enableConfirmButton();
        }
    }

    @Override
    public void showPasswordError(SignInEntityMessage errorMessage) {
        password.setError(getString(SignInEntityMessage.NOT_VALID_PASSWORD.getStringError()));
        password.requestFocus();
    }

    @Override
    public void showPasswordPolicies(Map<PasswordPoliciesType, String> checkStatusMap) {
        final String policiesMessage = PasswordPoliciesEntitiesType.describeLengthAndLoginRules(checkStatusMap, this);
        passwordPolicies.setText(policiesMessage);
    }

    @Override
    public void navigateToHome() {
        navigator.navigateToHome(this);
    }

    @Override
    public void performBackPressed() {
        super.onBackPressed();
    }

    /**
     * The mail is trimmed, but the password is sent as typed. The validator returns a single
     * SignInEntityMessage, so at most one field is marked per submit. PASSWORD_TOO_SHORT is
     * accepted here like NO_ERROR, so the length rule only blocks sign-up. Any other value sends
     * nothing.
     */
    @Override
    public void submitSignIn() {
        String emailLogin = mail.getText().toString().trim();
        String passwordLogin = password.getText().toString();
        SignInEntityMessage formValidationErrorMessage = formValidationController.validateEmailAndPassword(emailLogin, passwordLogin);

        EditText editTextToFocusOnError = null;
        switch (formValidationErrorMessage) {
            case PASSWORD_EMPTY:
                password.setError(getString(SignInEntityMessage.PASSWORD_EMPTY.getStringError()));
                editTextToFocusOnError = password;
                break;
            case EMAIL_EMPTY:
                mail.setError(getString(SignInEntityMessage.EMAIL_EMPTY.getStringError()));
                editTextToFocusOnError = mail;
                break;
            case EMAIL_SPELL:
                mail.setError(getString(SignInEntityMessage.EMAIL_SPELL.getStringError()));
                editTextToFocusOnError = mail;
                break;

            case PASSWORD_TOO_SHORT:
            case NO_ERROR:
                signInPresenter.signIn(emailLogin, passwordLogin);
                break;
            default:
                break;
        }

        // Focus moves only after the error is set, so that field's error popup is shown.
        if (editTextToFocusOnError != null) {
            editTextToFocusOnError.requestFocus();
        }
    }

    /**
     * Follows the same flow as submitSignIn with the confirmation field added. Only username and
     * password reach the presenter, which already holds the checkbox values.
     */
    @Override
    public void submitSignUp() {
        String username = mail.getText().toString().trim();
        String newUserPassword = password.getText().toString();
        String confirmedPassword = passwordConfirmation.getText().toString();

        int minLength = getResources().getInteger(R.integer.generated__password_min_length);

        // Both too-short cases show the same text. With no policies loaded it is the
        // CONFIRM_PASSWORD_TOO_SHORT string formatted with the minimum length; for an integer
        // resource of 8 the argument is "8". Otherwise it is the full policy description.
        boolean isPoliciesNotFormated = passwordPoliciesController.getPasswordPolicies().isEmpty();
        String passwordPolicies = isPoliciesNotFormated ? getString(SignInEntityMessage.CONFIRM_PASSWORD_TOO_SHORT.getStringError(), String.valueOf(minLength)) :
                PasswordPoliciesEntitiesType.describePolicies(passwordPoliciesController.getPasswordPolicies(), this);

        SignInEntityMessage formValidationErrorMessage = formValidationController.validateSignUp(username, newUserPassword, confirmedPassword);

        EditText editTextToFocusOnError = null;
        switch (formValidationErrorMessage) {
            case CONFIRM_PASSWORD_EMPTY:
                passwordConfirmation.setError(getString(SignInEntityMessage.CONFIRM_PASSWORD_EMPTY.getStringError()));
                editTextToFocusOnError = passwordConfirmation;
                break;
            case CONFIRM_PASSWORD_TOO_SHORT:
                passwordConfirmation.setError(passwordPolicies);
                editTextToFocusOnError = passwordConfirmation;
                break;
            case PASSWORDS_NOT_EQUALS:
                passwordConfirmation.setError(getString(SignInEntityMessage.PASSWORDS_NOT_EQUALS.getStringError()));
                editTextToFocusOnError = passwordConfirmation;
                break;
            case PASSWORD_EMPTY:
                password.setError(getString(SignInEntityMessage.PASSWORD_EMPTY.getStringError()));
                editTextToFocusOnError = password;
                break;
            case PASSWORD_TOO_SHORT:
                password.setError(passwordPolicies);
                editTextToFocusOnError = password;
                break;
            case EMAIL_EMPTY:
                mail.setError(getString(SignInEntityMessage.EMAIL_EMPTY.getStringError()));
                editTextToFocusOnError = mail;
                break;
            case EMAIL_SPELL:
                mail.setError(getString(SignInEntityMessage.EMAIL_SPELL.getStringError()));
                editTextToFocusOnError = mail;
                break;
            case NO_ERROR:
                signInPresenter.signUp(username, newUserPassword);
                break;
            default:
                break;
        }

        if (editTextToFocusOnError != null) {
            editTextToFocusOnError.requestFocus();
        }
    }

    @Override
    public void showSignInProgress() {
        // The dialog is built once and reused across attempts; hideSignInProgress dismisses it.
        if(progressDialog == null) {
            progressDialog = dialogBoxFactory.createProgressDialog(this, getString(R.string.signin_activity__login_in_progress_title), getString(R.string.signin_activity__login_in_progress_message), DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
        }
        progressDialog.show();
    }

    @Override
    public void hideSignInProgress() {
        // The null check covers a hide that arrives before any show.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void navigateToMain() {
        navigator.navigateToMain(this, true);
    }

    @Override
    public void navigateToAccount() {
        navigator.navigateToAccount(this);
    }

    @Override
    public void showAccountCreationProgress() {
        // Same lazy pattern as the sign-in dialog, with its own title and message.
        if (accountCreationDialog == null) {
            accountCreationDialog = dialogBoxFactory.createProgressDialog(this, getString(R.string.signin_activity__account_creation_in_progress_title), getString(R.string.signin_activity__account_creation_in_progress_message), DialogBoxType.PROGRESS_NOT_DISMISSIBLE);
        }
        accountCreationDialog.show();
    }

    @Override
    public void hideAccountCreationProgress() {
        if (accountCreationDialog != null) {
            accountCreationDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        // The snackbar carries a settings action whose listener comes from the inherited click
        // listener factory, built with this activity as Context.
        View.OnClickListener clickListener = clickListenerFactory.createSettingsClickListener((Context) this);
        snackBarFactory.makeSnackbarWithSetting(coordinatorLayout, clickListener, R.string.alert_dialog__network_issue_message_error, 0, SnackBarType.INFO_DISMISSABLE).show();
    }

    @Override
    public void hideKeyboard() {
        // Hiding the keyboard needs the focused view's window token. With nothing focused there is
        // no token, and nothing is hidden.
        View view = SignInActivity.this.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void navigateToSignUpConfirmation() {
        navigator.navigateToSignUpConfirmation(this);
    }

    @Override
    public void navigateToGuestMode() {
        navigator.navigateToGuestMode(this);
    }

    /**
     * Goes through onBackPressed, so the on-screen back button and the system back key share the
     * presenter's handling.
     */
    @OnClick(R.id.signin_back)
    public void onBackClicked() {
        onBackPressed();
    }

    /**
     * The presenter decides what back does. The real system back happens only when the presenter
     * calls performBackPressed, which uses super so it does not re-enter this override.
     */
    @Override
    public void onBackPressed() {
        signInPresenter.onBackPressed();
    }

    @OnClick(R.id.signin_close)
    public void onCloseClicked() {
        signInPresenter.onCloseClicked();
    }

    @OnClick(R.id.sign_in_confirm)
    public void onConfirmClicked() {
        signInPresenter.onConfirmClicked();
    }

    /**
     * Order matters: layout first, then binding and injection, then listeners, then attachView.
     * The saved state is restored last, once the presenter has its view. Editor actions on both
     * password fields go through one listener built with this activity as its callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity__signin);
        bindViews();

        TextView.OnEditorActionListener editorActionListener = editorActionListenerFactory.createEditorActionListener(this);
        password.setOnEditorActionListener(editorActionListener);
        passwordConfirmation.setOnEditorActionListener(editorActionListener);

        this.policiesAnimatorListener = animatorListenerFactory.createAnimatorListener(passwordConfirmationContainerForPolicies, passwordPolicies);

        signInPresenter.attachView(this);

        setupRgpdPolicies();
        signUpNewsletterCheckBox.setText(getString(R.string.sign_up_newsletter_message, getString(R.string.app_name)));

        tintIcons();
        restoreSignInState(savedInstanceState);
    }

    @OnClick(R.id.sign_in_create_account)
    public void onCreateAccountClicked() {
        signInPresenter.onCreateAccountClicked();
    }

    /**
     * The presenter is released before super.onDestroy tears down the activity.
     */
    @Override
    public void onDestroy() {
        signInPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * When the forgotten-password URL is not yet known, the settings are loaded on demand. The URL
     * is then appended to the server base URL string and opened.
     */
    @OnClick(R.id.sign_in_forgot_password)
    public void onForgotPasswordClicked() {

        if(appSettingsConfiguration.getForgottenPasswordUrl() == null) {
            appSettingsConfiguration.load();
        }

        String url  = appSettingsConfiguration.getForgottenPasswordUrl();

        navigator.openUrl(this , getString(R.string.server_base_url)  + url);
    }

    /**
     * Only the password field triggers this handler, but both fields are read. In sign-up state
     * the policies container fades to alpha 0 when both are empty and to 1 once either has text;
     * in other states nothing happens. The local passwordConfirmation string shadows the field,
     * hence this.passwordConfirmation.
     */
    @OnTextChanged(R.id.sign_in_password)
    public void onPasswordTextChanged() {
        String passwordText = password.getText().toString();
        String passwordConfirmation = this.passwordConfirmation.getText().toString();

        if (signInPresenter.getViewModel().getSignInStateType() == SignInStateType.SIGN_UP_STATE) {
            float newAlpha = passwordText.isEmpty() && passwordConfirmation.isEmpty() ? 0f : 1.0f;

            passwordConfirmationContainerForPolicies.animate()
                    .alpha(newAlpha)
                    .setListener(policiesAnimatorListener);
        }
    }

    /**
     * The presenter is paused before the activity's own onPause runs.
     */
    @Override
    public void onPause() {
        signInPresenter.onPause();
        super.onPause();
    }

    /**
     * Unlike the forgotten-password link, the privacy URL is used as already held, with no load
     * attempt.
     */
    @OnClick(R.id.sign_up_rgpd_policies_text)
    public void onRGPDPoliciesClicked() {

        String url  = appSettingsConfiguration.getPrivacyUrl();

        navigator.openUrl(this , getString(R.string.server_base_url)  + url);
    }

    @Override
    public void onResume() {
        // The presenter resumes only after super.onResume.
        super.onResume();
        signInPresenter.onResume();

        // Keep the focus away from the input fields when the screen is shown
        closeButton.clearFocus();
        closeButton.requestFocus();
    }

    /**
     * Only the state id is saved. Field text and checkbox values are left to the views' own state
     * and to the presenter.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        SignInStateType currentState = signInPresenter.getViewModel().getSignInStateType();
        outState.putInt(SIGN_IN_STATE_BUNDLE_KEY, currentState.getId());
    }

    @OnClick(R.id.sign_in_guest)
    public void onSignInGuest() {
        signInPresenter.onSignInGuestClicked();
    }

    /**
     * Handles the link whose text render takes from the current state; the presenter decides what
     * follows.
     */
    @OnClick(2131297459)
    public void onSignLink() {
        signInPresenter.onSignLinkClicked();
    }

    /**
     * A CheckBox toggles before its click listener runs, so isChecked already gives the new value,
     * which is stored in the presenter. The two handlers below work the same way.
     */
    @OnClick(R.id.sign_up_newsletter_checkBox)
    public void onSignUpNewsletter() {
        final boolean checked = signUpNewsletterCheckBox.isChecked();
        signInPresenter.setNewsletterChecked(checked);
    }

    @OnClick(R.id.sign_up_over_15_age_checkBox)
    public void onSignUpOver15Age() {
        final boolean checked = over15AgeCheckBox.isChecked();
        signInPresenter.setOver15AgeChecked(checked);
    }

    @OnClick(R.id.sign_up_rgpd_policies_checkBox)
    public void onSignUpRGPDPolicies() {
        final boolean checked = rgpdCheckBox.isChecked();
        signInPresenter.setRgpdPoliciesChecked(checked);
    }

    /**
     * Uses clickability and alpha rather than setEnabled: at alpha 0.5 the button looks disabled
     * and ignores taps, and this method restores both.
     */
    @Override
    public void enableConfirmButton() {
        confirmButton.setClickable(true);
        confirmButton.setAlpha(1.0f);
    }

    @Override
    public void disableConfirmButton() {
        confirmButton.setClickable(false);
        confirmButton.setAlpha(0.5f);
    }

    /**
     * Makes the same presenter call as the confirm button, so both entry points submit the form
     * the same way.
     */
    @Override
    public void onFormConfirmClicked() {
        signInPresenter.onConfirmClicked();
    }
}

/*
 * Shows the user's email and home and work favorite addresses, and runs inline editing of the
 * email and password through an injected presenter. onActivityCreated injects dependencies,
 * attaches this view to the presenter, and then either fetches the profile or restores a saved
 * view model. The presenter answers through showViewModel, showLoading, showRequestError and the
 * show…Updated methods. Click handlers validate input with FormValidationController: valid values
 * go to the presenter, and invalid ones become errors on the edit fields. The editing mode is read
 * and set through the presenter and applied by toggling view visibilities, while favorite edits go
 * to the host activity through UserProfileCallback.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarType;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.model.UserProfileFragmentViewModel;
import fr.ixsator.product.presentation.model.message.SignInEntityMessage;
import fr.ixsator.product.presentation.presenter.UserProfileFragmentPresenter;
import fr.ixsator.product.presentation.view.UserProfileFragmentView;
import fr.ixsator.product.presentation.view.appwidgets.WhereDoYouGoWidget;
import fr.ixsator.product.presentation.view.callback.UserProfileCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.UserProfileFavoriteState;
import fr.ixsator.product.presentation.view.controller.UserProfileVisualState;
import fr.ixsator.product.presentation.view.type.PasswordPoliciesEntitiesType;

import java.util.Map;

import javax.inject.Inject;

/**
 * Shows the user's profile and lets the user change the email, the password and the home and work favorites.
 */
public class UserProfileFragment extends BaseFragment
        implements UserProfileFragmentView<UserProfileFragmentViewModel>, WebRequestVisualControllerCallback {

    /**
     * setError(null) removes both the error icon and its popup, so clearErrors uses this constant
     * to reset every edit field.
     */
    public static final CharSequence NO_ERROR_TEXT = null;

    @BindView(R.id.user_profile_fragment_home_address)
    TextView homeAddress;

    @BindView(R.id.user_profile_fragment_home_address_city)
    TextView homeCityAddress;

    @BindView(R.id.user_profile_fragment_work_address)
    TextView workAddress;

    @BindView(R.id.user_profile_fragment_work_address_city)
    TextView workCityAddress;

    /**
     * Holds the progress and error views. showLoading and showRequestError make it visible, and
     * resetRequestState hides it.
     */
    @BindView(R.id.user_profile_request_container)
    LinearLayout requestContainer;

    /**
     * Shows the current email. onPasswordCheckClicked falls back to this text when emailEdit is
     * empty.
     */
    @BindView(R.id.user_profile_email_text)
    TextView emailField;

    @BindView(R.id.user_profile_password_text)
    TextView passwordField;

    @BindView(R.id.user_profile_email_edit)
    EditText emailEdit;

    @BindView(R.id.user_profile_password_old)
    EditText oldPassword;

    @BindView(R.id.user_profile_password_new)
    EditText newPassword;

    @BindView(R.id.user_profile_password_action_edit)
    ImageView passwordEditIcon;

    @BindView(R.id.user_profile_password_action_check)
    ImageView passwordCheckIcon;

    @BindView(R.id.user_profile_password_icon)
    ImageView passwordIcon;

    @BindView(R.id.user_profile_email_action_edit)
    ImageView emailEditIcon;

    @BindView(R.id.user_profile_email_action_check)
    ImageView emailCheckIcon;

    @BindView(R.id.user_profile_email_icon)
    ImageView emailIcon;

    @BindView(R.id.user_profile_password_container)
    RelativeLayout passwordItem;

    @BindView(R.id.user_profile_email_container)
    RelativeLayout emailItem;

    @BindView(R.id.user_profil_fragment_container)
    LinearLayout fragmentView;

    @BindView(R.id.user_profile_home_container)
    RelativeLayout homeItem;

    @BindView(R.id.user_profile_home_address_action_edit)
    ImageView homeAddressEditIcon;

    @BindView(R.id.user_profile_home_icon)
    ImageView homeIcon;

    @BindView(R.id.user_profile_work_container)
    RelativeLayout workItem;

    @BindView(R.id.user_profile_work_address_action_edit)
    ImageView workAddressEditIcon;

    @BindView(R.id.user_profile_work_icon)
    ImageView workIcon;

    @Inject
    UserProfileFragmentPresenter presenter;

    @Inject
    WebRequestVisualController webRequestVisualController;

    @Inject
    SnackBarFactory snackBarFactory;

    @Inject
    Navigator navigator;

    @Inject
    ClickListenerFactory clickListenerFactory;

    @Inject
    AccessibilityController accessibilityController;

    @Inject
    DialogBoxFactory dialogBoxFactory;

    @Inject
    FormValidationController formValidationController;

    @Inject
    PasswordPoliciesController passwordPoliciesController;

    @Inject
    WidgetSynchronizer widgetSynchronizer;

    /**
     * The host activity, captured in onCreate. It is used to close the profile and to open
     * favorite editing.
     */
    private UserProfileCallback callback;

    /**
     * Every toggled view gets its visibility from the state enum, so adding a widget to an editing
     * mode means adding a getter to UserProfileVisualState.
     */
    private void applyVisualState(final UserProfileVisualState state) {
        newPassword.setVisibility(state.getNewPasswordVisibility());
        oldPassword.setVisibility(state.getOldPasswordVisibility());

        passwordField.setVisibility(state.getPasswordFieldVisibility());
        passwordEditIcon.setVisibility(state.getPasswordEditIconVisibility());
        passwordCheckIcon.setVisibility(state.getPasswordCheckIconVisibility());

        emailField.setVisibility(state.getEmailFieldVisibility());
        emailEdit.setVisibility(state.getEmailEditVisibility());
        emailEditIcon.setVisibility(state.getEmailEditIconVisibility());
        emailCheckIcon.setVisibility(state.getEmailCheckIconVisibility());

        // The announcement is made only while touch exploration is on and only for a non-DEFAULT
        // state, so returning to the default layout is not spoken.
        if (accessibilityController.isTouchExplorationActive() && state != UserProfileVisualState.DEFAULT) {
            accessibilityController.announceResource(AccessibilityEvent.TYPE_ANNOUNCEMENT, state.getAnnouncementResId());
        }

    }

    /**
     * Text is written only for HOME_FAVORITE_FILLED or ALL_FAVORITES_FILLED. For example,
     * WORK_FAVORITE_FILLED leaves both home TextViews with whatever text they already held.
     */
    private void fillHomeAddress(final UserProfileFragmentViewModel model) {
        if ((model.getUserProfileFavoriteState() == UserProfileFavoriteState.HOME_FAVORITE_FILLED)
                || (model.getUserProfileFavoriteState() == UserProfileFavoriteState.ALL_FAVORITES_FILLED)) {
            homeCityAddress.setText(model.getHomeCityName());
            homeAddress.setText(model.getHomeAddress());
        }
    }

    /**
     * Mirror of fillHomeAddress: text is written only for WORK_FAVORITE_FILLED or
     * ALL_FAVORITES_FILLED, and the work views are left untouched otherwise.
     */
    private void fillWorkAddress(final UserProfileFragmentViewModel model) {
        if ((model.getUserProfileFavoriteState() == UserProfileFavoriteState.WORK_FAVORITE_FILLED)
                || (model.getUserProfileFavoriteState() == UserProfileFavoriteState.ALL_FAVORITES_FILLED)) {
            workAddress.setText(model.getWorkAddress());
            workCityAddress.setText(model.getWorkCityName());
        }
    }

    /**
     * Attaches an empty argument Bundle, since the fragment reads nothing from its arguments.
     */
    public static UserProfileFragment newInstance() {
        final UserProfileFragment fragment = new UserProfileFragment();
        final Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The window token comes from the fragment's root view, so the call does nothing before the
     * view exists or after it is gone.
     */
    private void hideKeyboard() {
        final View view = getView();

        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void clearErrors() {
        emailEdit.setError(NO_ERROR_TEXT);
        oldPassword.setError(NO_ERROR_TEXT);
        newPassword.setError(NO_ERROR_TEXT);
    }

    /**
     * Called only on a fresh start from onActivityCreated. SRC_ATOP keeps each drawable's shape
     * and alpha while replacing its color with the given resource color.
     */
    private void tintIcons() {
        drawablePainter.tintDrawableWithColor(emailEditIcon.getDrawable(), R.color.generated__user_profile_fragment__email_edit_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(emailCheckIcon.getDrawable(), R.color.generated__user_profile_fragment__email_check_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(emailIcon.getDrawable(), R.color.generated__user_profile_fragment__email_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(passwordEditIcon.getDrawable(), R.color.generated__user_profile_fragment__password_edit_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(passwordCheckIcon.getDrawable(), R.color.generated__user_profile_fragment__password_check_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(passwordIcon.getDrawable(), R.color.generated__user_profile_fragment__password_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(homeAddressEditIcon.getDrawable(), R.color.generated__user_profile_fragment__home_address_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(homeIcon.getDrawable(), R.color.generated__user_profile_fragment__home_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(workAddressEditIcon.getDrawable(), R.color.generated__user_profile_fragment__work_address_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
        drawablePainter.tintDrawableWithColor(workIcon.getDrawable(), R.color.generated__user_profile_fragment__work_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Shared by showViewModel and hideLoading: hides both the container and every progress or
     * error view inside the controller.
     */
    private void resetRequestState() {
        requestContainer.setVisibility(View.GONE);
        webRequestVisualController.hideAll();
    }

    /**
     * Called by WebRequestVisualController, which registers this fragment as its callback in
     * onActivityCreated. It refetches the profile with the same true flag used on a fresh start.
     */
    @Override
    public void onRequestStarted() {
        presenter.fetchUserProfile(true);
    }

    @Override
    public void closeProfile() {
        callback.onProfileClosed();
    }

    /**
     * The keyboard is hidden first, then the policy description built from infos is set as the
     * new-password error and that field takes focus.
     */
    @Override
    public void showPasswordPoliciesError(final int errorRes, final Map<PasswordPoliciesType, String> infos) {
        hideKeyboard();
        final String error = PasswordPoliciesEntitiesType.describePolicies(infos, getActivity());
        newPassword.setError(error);
        newPassword.requestFocus();
    }

    /**
     * Makes the request container visible first. ERROR_BAD_MAIL_OR_PASSWORD, NETWORK_ISSUE and
     * NO_SOLUTION each return early with their own handling. A null type or any other value
     * reaches the server-error view.
     */
    @Override
    public void showRequestError(StatusCodeType errorType) {
        requestContainer.setVisibility(View.VISIBLE);
        // Built before the switch but used only by the NOT_FOUND snackbar.
        final View.OnClickListener listener = clickListenerFactory.createAccountActionClickListener(getActivity());
        if (errorType != null) {
            switch (errorType) {
                case ERROR_BAD_MAIL_OR_PASSWORD:
                    // Returns without touching webRequestVisualController, so the container is
                    // left visible while navigation to sign-in takes over.
                    navigator.navigateToSignIn((Context) getActivity());
                    return;
                case NOT_FOUND:
                    // Dismissable info snackbar with an account action wired to the listener
                    // above. The final argument allows the message up to three lines.
                    snackBarFactory
                            .makeSnackbarWithActionAndLines(fragmentView, R.string.user_account_activity__accound_deleted,
                                    0, SnackBarType.INFO_DISMISSABLE, listener, R.string.user_account__accound_deleted_action, 3)
                            .show();
                    // break, not return: after the snackbar, execution reaches showServerError
                    // below, so NOT_FOUND shows both.
                    break;
                case NETWORK_ISSUE:
                    webRequestVisualController.showNoConnection();
                    return;
                case NO_SOLUTION:
                    webRequestVisualController.showNoSolution();
                    return;
                default:
                    break;
            }
        }
        // Reached for null, NOT_FOUND and every unlisted status type.
        webRequestVisualController.showServerError();
    }

    @Override
    public void showViewModel(final UserProfileFragmentViewModel model) {
        // Loading and error views are cleared before new data is shown, so a stale error never
        // sits over a fresh model.
        resetRequestState();

        emailField.setText(model.getEmail());
        fillHomeAddress(model);
        fillWorkAddress(model);
        // The visual state is applied last, so any accessibility announcement comes after the text
        // fields are filled.
        applyVisualState(model.getUserProfileVisualState());
    }

    @Override
    public void showLoading() {
        requestContainer.setVisibility(View.VISIBLE);
        webRequestVisualController.showProgress();
    }

    @Override
    public void hideLoading() {
        resetRequestState();
    }

    /**
     * Called after a successful change, so the old and new passwords do not stay in the fields.
     */
    @Override
    public void showPasswordUpdated() {
        oldPassword.getText().clear();
        newPassword.getText().clear();
    }

    @Override
    public void showEmailUpdated() {
        emailEdit.getText().clear();
    }

    @Override
    public void showFavoriteUpdated() {
        // Refreshes the WhereDoYouGoWidget home-screen widget so it reflects the changed
        // favorites.
        widgetSynchronizer.synchronizeWidget(getActivity(), WhereDoYouGoWidget.class, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getComponent(ActivityComponent.class).inject(this);

        webRequestVisualController.bindViews(getView());
        webRequestVisualController.setCallback(this);
        presenter.attachView(this);

        // Fresh start: fetch with true and tint the icons. A restored instance skips tinting.
        if (savedInstanceState == null) {
            presenter.fetchUserProfile(true);
            tintIcons();
        } else {
            // This key must match the one written in onSaveInstanceState. If no model was saved,
            // the profile is fetched as on a fresh start.
            final UserProfileFragmentViewModel savedInstance = savedInstanceState.getParcelable("USER_PROFILE_MODEL");
            if (savedInstance == null) {
                presenter.fetchUserProfile(true);
            } else {
                // When a saved model exists, the fetch uses false and the saved model is handed to
                // the presenter right after.
                presenter.fetchUserProfile(false);
                presenter.setViewModel(savedInstance);
            }
        }
    }

    /**
     * Fails at creation, with a RuntimeException, when the host activity does not implement
     * UserProfileCallback, so later callback uses need no null check.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentActivity activity = getActivity();
        if (activity instanceof UserProfileCallback) {
            this.callback = (UserProfileCallback) getActivity();
        } else {
            throw new RuntimeException("Parent Activity of UserProfileFragment must implement UserProfileCallback");
        }
    }

    /**
     * Inflates the layout and binds the ButterKnife fields.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_user_profil, container, false);
        ButterKnife.bind(this, view);

        // webRequestVisualController is null on the first creation because injection runs later,
        // in onActivityCreated, which then binds the views itself.
        if (webRequestVisualController != null) {
            webRequestVisualController.bindViews(view);
        }

        return view;
    }

    /**
     * The presenter's lifecycle pairs with the fragment's: onResume calls onStart, onPause calls
     * onStop, and onDestroy calls onResume. Each is called before super.
     */
    @Override
    public void onDestroy() {
        presenter.onResume();
        super.onDestroy();
    }

    /**
     * While CHANGING_EMAIL is active, taps on the row are ignored, so tapping around the edit
     * field does not cancel the edit. In any other state the tap clears errors and returns to
     * DEFAULT.
     */
    @OnClick(R.id.user_profile_email_container)
    public void onEmailItemClicked() {
        if (presenter.getVisualState() != UserProfileVisualState.CHANGING_EMAIL) {
            clearErrors();
            presenter.setVisualState(UserProfileVisualState.DEFAULT);
        }
    }

    /**
     * Favorite editing is delegated to the host activity, with the search type marking which
     * favorite is being edited.
     */
    @OnClick(R.id.user_profile_home_address_action_edit)
    public void onHomeAddressEditClicked() {
        callback.editFavoriteAddress(SearchTypeAdapter.HOME_ADDRESS);
    }

    /**
     * The input is trimmed, so surrounding spaces never reach validation or updateEmail. Only
     * EMAIL_SPELL and EMAIL_EMPTY produce an error, only NO_ERROR sends the email to the
     * presenter, and any other result does nothing.
     */
    @OnClick(R.id.user_profile_email_action_check)
    public void onMailCheckClicked() {
        final String mail = emailEdit.getText().toString().trim();

        switch (formValidationController.validateEmail(mail)) {
            case EMAIL_SPELL:
                emailEdit.setError(getString(SignInEntityMessage.EMAIL_SPELL.getStringError()));
                emailEdit.requestFocus();
                break;
            case EMAIL_EMPTY:
                emailEdit.setError(getString(SignInEntityMessage.EMAIL_EMPTY.getStringError()));
                emailEdit.requestFocus();
                break;
            case NO_ERROR:
                presenter.updateEmail(mail);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.user_profile_email_action_edit)
    public void onMailEditClicked() {
        presenter.setVisualState(UserProfileVisualState.CHANGING_EMAIL);
    }

    /**
     * Unlike the email and password rows, taps on the home and work rows always cancel any edit in
     * progress and clear the errors.
     */
    @OnClick({ R.id.user_profile_work_container, R.id.user_profile_home_container })
    public void onOtherItemClicked() {
        clearErrors();
        presenter.setVisualState(UserProfileVisualState.DEFAULT);
    }

    @OnClick(R.id.user_profile_password_action_check)
    public void onPasswordCheckClicked() {
        final String email = emailEdit.getText().toString().trim();
        final String currentEmail = emailField.getText().toString().trim();
        // These locals shadow the EditText fields, so the fields are reached through this in the
        // switch below.
        final String newPassword = this.newPassword.getText().toString().trim();
        final String oldPassword = this.oldPassword.getText().toString().trim();
        final String userEmail = email.isEmpty() ? currentEmail : email;

        final int minLength = getResources().getInteger(R.integer.generated__password_min_length);
        // Computed before validation but used only for PASSWORD_TOO_SHORT. With no policies, the
        // message is formatted with minLength; otherwise it describes the policies.
        final String passwordErrors = passwordPoliciesController.getPasswordPolicies().isEmpty() ?
                getString(SignInEntityMessage.CONFIRM_PASSWORD_TOO_SHORT.getStringError(), String.valueOf(minLength)) :
                PasswordPoliciesEntitiesType.describePolicies(passwordPoliciesController.getPasswordPolicies(), getContext());

        // The presenter's stored password is passed along with the typed values, and only NO_ERROR
        // sends the change to the presenter.
        switch (formValidationController.validatePasswordChange(userEmail,
                newPassword, oldPassword, presenter.getUserPassword())) {
            case NO_ERROR:
                presenter.updatePassword(oldPassword, newPassword);
                break;
            case BAD_OLD_PASSWORD:
                this.oldPassword.setError(getString(SignInEntityMessage.BAD_OLD_PASSWORD.getStringError()));
                this.oldPassword.requestFocus();
                break;
            case OLD_PASSWORD_TOO_SHORT:
                this.oldPassword.setError(getString(SignInEntityMessage.OLD_PASSWORD_TOO_SHORT.getStringError()));
                this.oldPassword.requestFocus();
                break;
            // An empty old password shows the CONFIRM_PASSWORD_EMPTY message.
            case OLD_PASSWORD_EMPTY:
                this.oldPassword.setError(getString(SignInEntityMessage.CONFIRM_PASSWORD_EMPTY.getStringError()));
                this.oldPassword.requestFocus();
                break;
            case PASSWORD_EMPTY:
                this.newPassword.setError(getString(SignInEntityMessage.PASSWORD_EMPTY.getStringError()));
                this.newPassword.requestFocus();
                break;
            case ALL_PASSWORDS_ARE_IDENTICAL:
                this.newPassword.setError(getString(SignInEntityMessage.ALL_PASSWORDS_ARE_IDENTICAL.getStringError()));
                this.newPassword.requestFocus();
                break;
            case PASSWORDS_NOT_EQUALS:
                this.newPassword.setError(getString(SignInEntityMessage.PASSWORDS_NOT_EQUALS.getStringError()));
                this.newPassword.requestFocus();
                break;
            case PASSWORD_TOO_SHORT:
                this.newPassword.setError(passwordErrors);
                this.newPassword.requestFocus();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.user_profile_password_action_edit)
    public void onPasswordEditClicked() {
        presenter.setVisualState(UserProfileVisualState.CHANGING_PASSWORD);
    }

    /**
     * Mirrors onEmailItemClicked: ignored while CHANGING_PASSWORD is active, and otherwise clears
     * errors and returns to DEFAULT.
     */
    @OnClick(R.id.user_profile_password_container)
    public void onPasswordItemClicked() {
        if (presenter.getVisualState() != UserProfileVisualState.CHANGING_PASSWORD) {
            clearErrors();
            presenter.setVisualState(UserProfileVisualState.DEFAULT);
        }
    }

    @Override
    public void onPause() {
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    /**
     * Saves the presenter's current view model under the key onActivityCreated reads back. If that
     * value is null, restoration fetches the profile again.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("USER_PROFILE_MODEL", presenter.getViewModel());
    }

    @OnClick(R.id.user_profile_work_address_action_edit)
    public void onWorkAddressEditClicked() {
        // Same delegation as onHomeAddressEditClicked, with the work search type.
        callback.editFavoriteAddress(SearchTypeAdapter.WORK_ADDRESS);
    }

}

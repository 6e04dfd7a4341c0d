/*
 * Describes each step of the sign-in screen as one fixed row of settings: which containers show,
 * the link text, the confirm button's background and label, the password field's IME label and
 * action, and the id of the step that follows. Callers pass container views to the visibility
 * setters, and each setter turns its flag into VISIBLE or GONE. getNextState moves from
 * explanation to login to sign-up, and sign-up leads back to itself. Any id that matches no
 * constant resolves to the explanation step.
 */
package fr.ixsator.product.presentation.model.type;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import fr.ixsator.android_v2.oisemobilite.R;

public enum SignInStateType {

    /**
     * Shows only the explanation and create-account containers and hides the credential fields, so
     * this step collects no input; nextStateId 1 resolves to LOGIN_STATE.
     */
    EXPLANATION_STATE(0,true, false, false, false, R.string.sign_in_up_link_register, R.drawable.signin_background, R.string.signin_login, R.string.signin_activity__action_password_login, EditorInfo.IME_ACTION_DONE, false, true, false, R.integer.signin_activity__edit_text_action_login, 1, false),
    /**
     * Shows the credential, link and forgot-password containers; nextStateId 2 resolves to
     * SIGN_UP_STATE.
     */
    LOGIN_STATE(1, false, true, false, true, R.string.sign_in_up_link_register, R.drawable.login_background_button, R.string.signin_login, R.string.signin_activity__action_password_login, EditorInfo.IME_ACTION_DONE, true, false, false, R.integer.signin_activity__edit_text_action_login, 2, false),
    /**
     * The only step that shows password confirmation, the bottom explanation and the sign-up
     * policies, and the only one whose password action is IME_ACTION_NEXT instead of DONE;
     * nextStateId 2 is its own id, so getNextState returns this same constant.
     */
    SIGN_UP_STATE(2, false, true, true, true, R.string.sign_in_up_link_login, R.drawable.login_background_button, R.string.signin_signup, R.string.signin_activity__action_password_signup, EditorInfo.IME_ACTION_NEXT, false, false, true, R.integer.signin_activity__edit_text_action_sign_up, 2, true);

    private final int id;
    private final int textIdLink;
    private final int confirmButtonBackgroundResource;
    private final int confirmButtonTextResource;
    private final int imeLabelPasswordResource;
    /**
     * Holds an EditorInfo action constant directly, whereas imeOptionResource holds the id of an
     * integer resource; the two are not interchangeable.
     */
    private final int editorInfoPassword;
    private final boolean displayExplanationContainer;
    private final boolean displayCredentialContainer;
    private final boolean displayPasswordConfirmationContainer;
    private final boolean displayLinkContainer;
    private final boolean displayForgotPasswordContainer;
    private final boolean displayCreateAccountContainer;
    private final boolean displayBottomExplanationContainer;
    private final int imeOptionResource;
    /**
     * Stored as an id and resolved later through fromId, because a constant that has not been
     * built yet cannot be passed as an argument to an earlier constant.
     */
    private final int nextStateId;
    private final boolean displaySignUpPolicies;

    /**
     * Arguments are positional and their order differs from the field declarations, so swapping
     * two booleans or two resource ints in a constant still compiles and silently shows the wrong
     * containers.
     */
    SignInStateType(int id, boolean displayExplanationContainer, boolean displayCredentialContainer,
                    boolean displayPasswordConfirmationContainer, boolean displayLinkContainer,
                    int textIdLink, int confirmButtonBackgroundResource,
                    int confirmButtonTextResource, int imeLabelPasswordResource,
                    int editorInfoPassword, boolean displayForgotPasswordContainer,
                    boolean displayCreateAccountContainer, boolean displayBottomExplanationContainer,
                    int imeOptionResource, int nextStateId, boolean displaySignUpPolicies) {
        this.id = id;
        this.displayExplanationContainer = displayExplanationContainer;
        this.displayCredentialContainer = displayCredentialContainer;
        this.displayPasswordConfirmationContainer = displayPasswordConfirmationContainer;
        this.displayLinkContainer = displayLinkContainer;
        this.textIdLink = textIdLink;
        this.confirmButtonBackgroundResource = confirmButtonBackgroundResource;
        this.confirmButtonTextResource = confirmButtonTextResource;
        this.imeLabelPasswordResource = imeLabelPasswordResource;
        this.editorInfoPassword = editorInfoPassword;
        this.displayForgotPasswordContainer = displayForgotPasswordContainer;
        this.displayCreateAccountContainer = displayCreateAccountContainer;
        this.displayBottomExplanationContainer = displayBottomExplanationContainer;
        this.imeOptionResource = imeOptionResource;
        this.nextStateId = nextStateId;
        this.displaySignUpPolicies = displaySignUpPolicies;
    }

    /**
     * Scans the constants in turn and returns the first with a matching id; an unknown id such as
     * 7 yields EXPLANATION_STATE rather than an exception.
     */
    public static SignInStateType fromId(int id) {
        SignInStateType[] items = SignInStateType.values();

        for (SignInStateType item : items) {
            if (item.id == id) {
                return item;
            }
        }

        return EXPLANATION_STATE;
    }

    /**
     * Whatever container the flag belongs to, true gives VISIBLE and false gives GONE, so hidden
     * containers also free their layout space instead of staying blank like INVISIBLE.
     */
    private void setVisibility(boolean displayExplanationContainer, View view) {

        int visibility = View.VISIBLE;
        if (!displayExplanationContainer) {
            visibility = View.GONE;
        }

        view.setVisibility(visibility);
    }

    public int getConfirmButtonBackgroundResource() {
        return confirmButtonBackgroundResource;
    }

    public int getConfirmButtonTextResource() {
        return confirmButtonTextResource;
    }

    public int getEditorInfoPassword() {
        return editorInfoPassword;
    }

    public int getId() {
        return id;
    }

    public int getImeLabelPasswordResource() {
        return imeLabelPasswordResource;
    }

    public int getImeOptionResource() {
        return imeOptionResource;
    }

    /**
     * Returns a string resource id: the register link for the explanation and login steps, and the
     * login link for sign-up.
     */
    public int getLinkText() {
        return textIdLink;
    }

    /**
     * Looks the target up on every call, e.g. LOGIN_STATE has nextStateId 2 and so returns
     * SIGN_UP_STATE.
     */
    public SignInStateType getNextState() {
        return fromId(nextStateId);
    }

    public void setBottomExplanationContainerVisibility(View view) {
        setVisibility(displayBottomExplanationContainer, view);
    }

    public void setCreateAccountContainerVisibility(View view) {
        setVisibility(displayCreateAccountContainer, view);
    }

    public void setCredentialContainerVisibility(View view) {
        setVisibility(displayCredentialContainer, view);
    }

    public void setExplanationContainerVisibility(View view) {
        setVisibility(displayExplanationContainer, view);
    }

    public void setForgotPasswordContainerVisibility(View view) {
        setVisibility(displayForgotPasswordContainer, view);
    }

    public void setLinkContainerVisibility(View view) {
        setVisibility(displayLinkContainer, view);
    }

    public void setPasswordConfirmationContainerVisibility(View view) {
        setVisibility(displayPasswordConfirmationContainer, view);
    }

    public void setSignUpPoliciesContainerVisibility(View view) {
        setVisibility(displaySignUpPolicies, view);
    }
}

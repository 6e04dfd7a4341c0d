/*
 * An argument-free notification that the sign-in form's confirm button was tapped.
 */
package fr.ixsator.product.presentation.view.callback;

public interface SignInFormClickCallback {

    void onFormConfirmClicked();
}

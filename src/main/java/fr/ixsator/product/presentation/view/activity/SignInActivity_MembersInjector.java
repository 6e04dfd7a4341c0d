/*
 * Fills the eight injected fields of SignInActivity, from its sign-in presenter to the password
 * policies controller, with one static setter per field. injectMembers throws
 * UnsupportedOperationException, so this class cannot inject the object in a single call. The
 * setters share no state and depend only on their arguments. They can be called in any order, and
 * each overwrites only its own field.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.AnimatorListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.EditorActionListenerFactory;
import fr.ixsator.product.presentation.presenter.SignInPresenter;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  @Override
  public void injectMembers(SignInActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * The field is written with no check, so a null presenter is stored as is and fails only when
   * the activity later uses it.
   */
  public static void injectSignInPresenter(SignInActivity instance, SignInPresenter signInPresenter) {
    instance.signInPresenter = signInPresenter;
  }

  public static void injectDialogBoxFactory(SignInActivity instance, DialogBoxFactory dialogBoxFactory) {
    instance.dialogBoxFactory = dialogBoxFactory;
  }

  public static void injectEditorActionListenerFactory(SignInActivity instance, EditorActionListenerFactory editorActionListenerFactory) {
    instance.editorActionListenerFactory = editorActionListenerFactory;
  }

  public static void injectFormValidationController(SignInActivity instance, FormValidationController formValidationController) {
    instance.formValidationController = formValidationController;
  }

  public static void injectAnimatorListenerFactory(SignInActivity instance, AnimatorListenerFactory animatorListenerFactory) {
    instance.animatorListenerFactory = animatorListenerFactory;
  }

  public static void injectSnackBarFactory(SignInActivity instance, SnackBarFactory snackBarFactory) {
    instance.snackBarFactory = snackBarFactory;
  }

  /**
   * The settings configuration comes from the domain layer, unlike the presentation helpers that
   * the other setters supply.
   */
  public static void injectAppSettingsConfiguration(SignInActivity instance, AppSettingsConfiguration appSettingsConfiguration) {
    instance.appSettingsConfiguration = appSettingsConfiguration;
  }

  public static void injectPasswordPoliciesController(SignInActivity instance, PasswordPoliciesController passwordPoliciesController) {
    instance.passwordPoliciesController = passwordPoliciesController;
  }
}

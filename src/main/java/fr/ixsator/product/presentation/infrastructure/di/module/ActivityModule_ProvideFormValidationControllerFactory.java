/*
 * Supplies FormValidationController values by resolving an AppCompatActivity and a
 * PasswordPoliciesController from their providers and passing both to
 * ActivityModule.provideFormValidationController, refusing a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;

import javax.inject.Provider;

/**
 * Holds only the module and two providers. Each get() resolves both afresh and calls the module
 * again, so any reuse of one controller is decided outside this class.
 */
public final class ActivityModule_ProvideFormValidationControllerFactory implements Factory<FormValidationController> {
  private final ActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PasswordPoliciesController> passwordPoliciesControllerProvider;

  public ActivityModule_ProvideFormValidationControllerFactory(
      ActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<PasswordPoliciesController> passwordPoliciesControllerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.passwordPoliciesControllerProvider = passwordPoliciesControllerProvider;
  }

  @Override
  public FormValidationController get() {
    // The activity provider is read before the password-policy provider; a null from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFormValidationController(activityProvider.get(), passwordPoliciesControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFormValidationControllerFactory create(
      ActivityModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<PasswordPoliciesController> passwordPoliciesControllerProvider) {
    return new ActivityModule_ProvideFormValidationControllerFactory(
        module, activityProvider, passwordPoliciesControllerProvider);
  }

  /**
   * Applies the same null rule for callers that already have the activity and the password-policy
   * controller, bypassing the providers.
   */
  public static FormValidationController provideFormValidationController(
      ActivityModule instance,
      AppCompatActivity activity,
      PasswordPoliciesController passwordPoliciesController) {
    return Preconditions.checkNotNull(
        instance.provideFormValidationController(activity, passwordPoliciesController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

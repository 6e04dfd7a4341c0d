/*
 * Supplies a SignInPresenter to Dagger through ActivityModule.provideSignInPresenter. It takes a
 * use case runner and factory, an event bus, a SignInController, a PasswordPoliciesController and
 * user preferences. The constructor or create stores the module and the six Providers. Each get()
 * resolves them via getSignInPresenter and passes them to the static helper, which forwards to the
 * module and throws a NullPointerException on a null presenter.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.SignInController;
import fr.ixsator.product.presentation.presenter.SignInPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSignInPresenterFactory implements Factory<SignInPresenter> {
   private final ActivityModule activityModule;

   private final Provider<UseCaseRunner> useCaseRunnerProvider;

   private final Provider<UseCaseFactory> useCaseFactoryProvider;

   private final Provider<EventBus> eventBusProvider;

   /**
    * Resolved only when a presenter is requested; the module also has its own
    * provideSignInController method that can build this controller type.
    */
   private final Provider<SignInController> signInControllerProvider;

   private final Provider<PasswordPoliciesController> passwordPoliciesControllerProvider;

   private final Provider<UserPreferences> userPreferencesProvider;

   /**
    * Stores references only; none of the six Providers is queried during construction.
    */
   public ActivityModule_ProvideSignInPresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<SignInController> signInControllerProvider,
      Provider<PasswordPoliciesController> passwordPoliciesControllerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.activityModule = module;

    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.signInControllerProvider = signInControllerProvider;
    this.passwordPoliciesControllerProvider = passwordPoliciesControllerProvider;
    this.userPreferencesProvider = userPreferencesProvider;

}

   /**
    * Static counterpart to the constructor, with the same argument order.
    */
   public static ActivityModule_ProvideSignInPresenterFactory create(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<SignInController> signInControllerProvider,
      Provider<PasswordPoliciesController> passwordPoliciesControllerProvider,
      Provider<UserPreferences> userPreferencesProvider)
{
    return
            new ActivityModule_ProvideSignInPresenterFactory(module,
            useCaseRunnerProvider,
        useCaseFactoryProvider,
        eventBusProvider,
        signInControllerProvider,
        passwordPoliciesControllerProvider,
        userPreferencesProvider);
  }

   public static SignInPresenter provideSignInPresenter(ActivityModule instance,
       UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
       SignInController signInController, PasswordPoliciesController passwordPoliciesController,
       UserPreferences userPreferences) {
    // checkNotNull lets a presenter through unchanged and throws with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideSignInPresenter(
        useCaseRunner,
            useCaseFactory,
            eventBus,
            signInController,
            passwordPoliciesController,
            userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SignInPresenter getSignInPresenter() {
    // Providers are queried in parameter order; an exception from any of them stops the chain
    // before the module method runs.
    return provideSignInPresenter(
        activityModule,
            useCaseRunnerProvider.get(),
        useCaseFactoryProvider.get(),
        eventBusProvider.get(),
        signInControllerProvider.get(),
        passwordPoliciesControllerProvider.get(),
        userPreferencesProvider.get());
  }

@Override
   public SignInPresenter get() {
    // Provider contract used by Dagger; all wiring happens in getSignInPresenter.
    return getSignInPresenter();
  }
}

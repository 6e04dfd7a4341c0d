/*
 * Adapts ActivityModule.provideUserProfileFragmentPresenter to Dagger's Factory interface. The
 * module and five Providers are fixed at construction: use-case factory, event bus, use-case
 * runner, profile mapper and password-policies controller. Each get() resolves all five at that
 * moment and passes them, in that order, through the static method to the module. If the module
 * returns a null presenter, the call fails there with a NullPointerException rather than returning
 * it.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.model.mapper.UserProfileMapper;
import fr.ixsator.product.presentation.presenter.UserProfileFragmentPresenter;
import javax.inject.Provider;

public final class ActivityModule_ProvideUserProfileFragmentPresenterFactory implements Factory<UserProfileFragmentPresenter> {
  private final ActivityModule module;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UserProfileMapper> userProfileMapperProvider;

  private final Provider<PasswordPoliciesController> passwordPoliciesControllerProvider;

  /**
   * The constructor and create take the Providers in the module method's parameter order. The
   * fields only store them, so no dependency is built until get() runs.
   */
  public ActivityModule_ProvideUserProfileFragmentPresenterFactory(ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UserProfileMapper> userProfileMapperProvider,
      Provider<PasswordPoliciesController> passwordPoliciesControllerProvider) {
    this.module = module;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
    this.passwordPoliciesControllerProvider = passwordPoliciesControllerProvider;
  }

  public static ActivityModule_ProvideUserProfileFragmentPresenterFactory create(ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UserProfileMapper> userProfileMapperProvider,
      Provider<PasswordPoliciesController> passwordPoliciesControllerProvider) {
    return new ActivityModule_ProvideUserProfileFragmentPresenterFactory(module, useCaseFactoryProvider, eventBusProvider, useCaseRunnerProvider, userProfileMapperProvider, passwordPoliciesControllerProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds all five values. The
   * checkNotNull message states the broken rule for whoever reads the resulting
   * NullPointerException.
   */
  public static UserProfileFragmentPresenter provideUserProfileFragmentPresenter(ActivityModule instance, UseCaseFactory useCaseFactory, EventBus eventBus, UseCaseRunner useCaseRunner, UserProfileMapper userProfileMapper, PasswordPoliciesController passwordPoliciesController) {
    return Preconditions.checkNotNull(instance.provideUserProfileFragmentPresenter(useCaseFactory, eventBus, useCaseRunner, userProfileMapper, passwordPoliciesController), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserProfileFragmentPresenter get() {
    // Each Provider is asked once per call. Whether the presenter shares an instance with other
    // consumers therefore depends on how each Provider was bound.
    return provideUserProfileFragmentPresenter(module, this.useCaseFactoryProvider.get(), this.eventBusProvider.get(), this.useCaseRunnerProvider.get(), this.userProfileMapperProvider.get(), this.passwordPoliciesControllerProvider.get());
  }
}

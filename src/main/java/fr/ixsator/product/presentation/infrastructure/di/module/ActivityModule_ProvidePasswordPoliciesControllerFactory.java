/*
 * Produces PasswordPoliciesController objects from
 * ActivityModule.providePasswordPoliciesController, fed with the event bus, the use case factory
 * and the use case runner. The static create method builds the factory from the module and three
 * Providers. get forwards to provide, which pulls current values from the Providers and passes
 * them through the static proxy, and the proxy refuses a null controller by throwing.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;

import javax.inject.Provider;

public final class ActivityModule_ProvidePasswordPoliciesControllerFactory implements Factory<PasswordPoliciesController> {
  private final ActivityModule module;
  private final Provider<EventBus> eventBus;
  private final Provider<UseCaseFactory> useCaseFactory;
  private final Provider<UseCaseRunner> useCaseRunner;
  
  public ActivityModule_ProvidePasswordPoliciesControllerFactory(ActivityModule module, Provider<EventBus> eventBus, Provider<UseCaseFactory> useCaseFactory, Provider<UseCaseRunner> useCaseRunner) {
    this.module = module;
    this.eventBus = eventBus;
    this.useCaseFactory = useCaseFactory;
    this.useCaseRunner = useCaseRunner;
  }
  
  /**
   * Callable directly with already-built collaborators; it adds only the null check, which throws
   * NullPointerException with the message below if the module returns null.
   */
  public static PasswordPoliciesController proxyProvidePasswordPoliciesController(ActivityModule instance, EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner) {
    return Preconditions.checkNotNull(instance.providePasswordPoliciesController(eventBus, useCaseFactory, useCaseRunner), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ActivityModule_ProvidePasswordPoliciesControllerFactory create(ActivityModule module, Provider<EventBus> eventBus, Provider<UseCaseFactory> useCaseFactory, Provider<UseCaseRunner> useCaseRunner) {
    return new ActivityModule_ProvidePasswordPoliciesControllerFactory(module, eventBus, useCaseFactory, useCaseRunner);
  }
  
  public PasswordPoliciesController provide() {
    // All three Providers are asked again on every call, so whether the controller shares an event
    // bus with other objects depends on what that Provider returns, not on this class.
    return proxyProvidePasswordPoliciesController(module, eventBus.get(), useCaseFactory.get(), useCaseRunner.get());
  }
  
  @Override
  public PasswordPoliciesController get() {
    return provide();
  }
}

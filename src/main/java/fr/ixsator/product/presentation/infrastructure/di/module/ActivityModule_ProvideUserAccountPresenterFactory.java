/*
 * Adapts ActivityModule.provideUserAccountPresenter to Dagger's Factory interface, so a component
 * can build a UserAccountPresenter on demand. The module and three Providers are stored at
 * construction. Each get() asks every Provider for a value at that moment, hands the values and
 * the module to the static method, and returns what the module built. Nothing is cached here, so
 * every get() produces whatever the module method returns for that call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.presenter.UserAccountPresenter;
import javax.inject.Provider;

public final class ActivityModule_ProvideUserAccountPresenterFactory implements Factory<UserAccountPresenter> {
  private final ActivityModule module;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public ActivityModule_ProvideUserAccountPresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static ActivityModule_ProvideUserAccountPresenterFactory create(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new ActivityModule_ProvideUserAccountPresenterFactory(module, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider);
  }

  /**
   * Static, so a caller that already holds the three values can skip the Provider lookups. A null
   * from the module stops here with a NullPointerException carrying the given message instead of
   * reaching the caller.
   */
  public static UserAccountPresenter provideUserAccountPresenter(ActivityModule instance, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus) {
    return Preconditions.checkNotNull(instance.provideUserAccountPresenter(useCaseRunner, useCaseFactory, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserAccountPresenter get() {
    // The values must follow the module method's parameter order: runner, factory, then event bus.
    return provideUserAccountPresenter(module, this.useCaseRunnerProvider.get(), this.useCaseFactoryProvider.get(), this.eventBusProvider.get());
  }
}

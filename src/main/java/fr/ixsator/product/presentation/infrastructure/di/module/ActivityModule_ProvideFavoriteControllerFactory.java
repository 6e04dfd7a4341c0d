/*
 * Produces a FavoriteController from a UseCaseRunner and a UseCaseFactory. The constructor, or the
 * static create, stores the module and both providers. get() resolves the runner, then the
 * factory, and passes them to the module through the static helper.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.FavoriteController;

import javax.inject.Provider;

public final class ActivityModule_ProvideFavoriteControllerFactory implements Factory<FavoriteController> {
  private final ActivityModule module;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  public ActivityModule_ProvideFavoriteControllerFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
  }

  public static FavoriteController provideFavoriteController(ActivityModule instance,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
    // Only the module's return value is checked; a null runner or factory from the providers
    // reaches the module unchanged.
    return Preconditions.checkNotNull(instance.provideFavoriteController(useCaseRunner, useCaseFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFavoriteControllerFactory create(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    return new ActivityModule_ProvideFavoriteControllerFactory(module, useCaseRunnerProvider, useCaseFactoryProvider);
  }

  @Override
  public FavoriteController get() {
    // Nothing is cached, so every call resolves both providers again and asks the module for a new
    // controller.
    return provideFavoriteController(module, this.useCaseRunnerProvider.get(), this.useCaseFactoryProvider.get());
  }
}

/*
 * Exposes the module's CalculateUserPositionStrategyFactory, itself a factory object, through
 * Dagger's Factory interface; get() and the static helper both end in one module call per request.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.strategy.CalculateUserPositionStrategyFactory;

public final class ActivityModule_ProvideCalculateUserPositionStrategyFactoryFactory implements Factory<CalculateUserPositionStrategyFactory> {
  private final ActivityModule module;

  public ActivityModule_ProvideCalculateUserPositionStrategyFactoryFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideCalculateUserPositionStrategyFactoryFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideCalculateUserPositionStrategyFactoryFactory(module);
  }

  public static CalculateUserPositionStrategyFactory provideCalculateUserPositionStrategyFactory(
      ActivityModule instance) {
    // No arguments are needed, so nothing is resolved from other providers. Apart from a null
    // module, only the null check on the module's result can fail here.
    return Preconditions.checkNotNull(instance.provideCalculateUserPositionStrategyFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CalculateUserPositionStrategyFactory get() {
    return provideCalculateUserPositionStrategyFactory(module);
  }
}

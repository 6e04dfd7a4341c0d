/*
 * Supplies a StrategyFactory by calling ActivityModule.provideStrategyFactory, which takes no
 * arguments, each time get() runs. A null result is rejected with a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.strategy.StrategyFactory;

public final class ActivityModule_ProvideStrategyFactoryFactory implements Factory<StrategyFactory> {
  private final ActivityModule module;

  public ActivityModule_ProvideStrategyFactoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StrategyFactory get() {
    // No dependencies are resolved. The call delegates straight to the module, and nothing is
    // cached here.
    return provideStrategyFactory(module);
  }

  public static ActivityModule_ProvideStrategyFactoryFactory create(ActivityModule module) {
    return new ActivityModule_ProvideStrategyFactoryFactory(module);
  }

  /**
   * Callable directly with a module, and it keeps the same null check as get().
   */
  public static StrategyFactory provideStrategyFactory(ActivityModule module) {
    return Preconditions.checkNotNull(module.provideStrategyFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

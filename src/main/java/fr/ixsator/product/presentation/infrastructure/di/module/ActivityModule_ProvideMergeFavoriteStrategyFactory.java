/*
 * Supplies a MergeFavoriteStrategy from ActivityModule.provideMergeFavoriteStrategy, which takes
 * no arguments. The constructor and create both only capture the module, and each get() calls the
 * module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategy;

public final class ActivityModule_ProvideMergeFavoriteStrategyFactory implements Factory<MergeFavoriteStrategy> {
  private final ActivityModule activityModule;

  public ActivityModule_ProvideMergeFavoriteStrategyFactory(ActivityModule module) {
    this.activityModule = module;
  }

  @Override
  public MergeFavoriteStrategy get() {
    return provideMergeFavoriteStrategy(activityModule);
  }

  public static ActivityModule_ProvideMergeFavoriteStrategyFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMergeFavoriteStrategyFactory(module);
  }

  public static MergeFavoriteStrategy provideMergeFavoriteStrategy(ActivityModule module) {
    // A null strategy from the module becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideMergeFavoriteStrategy(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

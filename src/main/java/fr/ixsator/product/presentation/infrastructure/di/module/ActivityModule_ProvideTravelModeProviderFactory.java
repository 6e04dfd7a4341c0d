/*
 * Supplies a TravelModeProvider by delegating each get() to
 * ActivityModule.provideTravelModeProvider, which takes no arguments. A null result is rejected
 * with a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.view.custom.TravelModeProvider;

public final class ActivityModule_ProvideTravelModeProviderFactory implements Factory<TravelModeProvider> {
  private ActivityModule module;

  public ActivityModule_ProvideTravelModeProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TravelModeProvider get() {
    // Nothing is cached here, so every call goes back to the module.
    return provideTravelModeProvider(module);
  }

  /**
   * Shared by get() and direct callers, so both paths enforce the non-null result.
   */
  public static TravelModeProvider provideTravelModeProvider(ActivityModule module) {
    return Preconditions.checkNotNull(module.provideTravelModeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

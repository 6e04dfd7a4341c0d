/*
 * Supplies a java.util.Timer by delegating each get() to ActivityModule.provideTimer and rejecting
 * a null result with a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Timer;

public final class ActivityModule_ProvideTimerFactory implements Factory<Timer> {
  private ActivityModule module;

  public ActivityModule_ProvideTimerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Timer get() {
    return provideTimer(module);
  }

  /**
   * Callable directly with a module, and it applies the same null check as get().
   */
  public static Timer provideTimer(ActivityModule module) {
    return Preconditions.checkNotNull(module.provideTimer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

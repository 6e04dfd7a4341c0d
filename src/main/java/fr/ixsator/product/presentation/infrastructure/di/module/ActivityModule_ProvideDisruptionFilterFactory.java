/*
 * Exposes the module's DisruptionFilter to Dagger; the filter needs no inputs, so get() is one
 * module call followed by a null check that throws a NullPointerException on null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilter;

public final class ActivityModule_ProvideDisruptionFilterFactory implements Factory<DisruptionFilter> {
  private final ActivityModule module;

  public ActivityModule_ProvideDisruptionFilterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Equivalent to calling the constructor; the module reference is stored as given, without a null
   * check.
   */
  public static ActivityModule_ProvideDisruptionFilterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDisruptionFilterFactory(module);
  }

  public static DisruptionFilter provideDisruptionFilter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideDisruptionFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisruptionFilter get() {
    return provideDisruptionFilter(module);
  }
}

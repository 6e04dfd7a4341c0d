/*
 * Supplies a StopOverDurationModelBuilder by calling
 * ActivityModule.provideStopOverDurationModelBuilder, which takes no arguments, on each get(). A
 * null result is rejected with a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.model.builder.StopOverDurationModelBuilder;

public final class ActivityModule_ProvideStopOverDurationModelBuilderFactory implements Factory<StopOverDurationModelBuilder> {
  private final ActivityModule module;

  public ActivityModule_ProvideStopOverDurationModelBuilderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StopOverDurationModelBuilder get() {
    // No providers are involved, so each call is a single delegation to the module.
    return provideStopOverDurationModelBuilder(module);
  }

  public static ActivityModule_ProvideStopOverDurationModelBuilderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideStopOverDurationModelBuilderFactory(module);
  }

  /**
   * Callable directly with a module, and it applies the same null check as get().
   */
  public static StopOverDurationModelBuilder provideStopOverDurationModelBuilder(ActivityModule module) {
    return Preconditions.checkNotNull(module.provideStopOverDurationModelBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a StructuringLineController by calling ActivityModule.provideStructuringLineController,
 * which takes no arguments, on every get(). The result is checked so that null is never returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.StructuringLineController;

public final class ActivityModule_ProvideStructuringLineControllerFactory implements Factory<StructuringLineController> {
  private final ActivityModule module;

  public ActivityModule_ProvideStructuringLineControllerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public StructuringLineController get() {
    // Each call reaches the module again. Whether the same controller comes back depends on the
    // module method.
    return provideStructuringLineController(module);
  }

  public static ActivityModule_ProvideStructuringLineControllerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideStructuringLineControllerFactory(module);
  }

  /**
   * Shared by get() and by direct callers, so both go through the null check.
   */
  public static StructuringLineController provideStructuringLineController(ActivityModule module) {
    return Preconditions.checkNotNull(module.provideStructuringLineController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

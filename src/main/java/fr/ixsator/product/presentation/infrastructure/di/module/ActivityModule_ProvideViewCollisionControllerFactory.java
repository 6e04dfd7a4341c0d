/*
 * Wraps ActivityModule.provideViewCollisionController as a Dagger Factory with no dependencies.
 * get() goes through the static method, which calls the module each time and throws a
 * NullPointerException if it returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.controller.ViewCollisionController;
import javax.inject.Provider;

public final class ActivityModule_ProvideViewCollisionControllerFactory implements Factory<ViewCollisionController> {
  private final ActivityModule module;

  public ActivityModule_ProvideViewCollisionControllerFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideViewCollisionControllerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideViewCollisionControllerFactory(module);
  }

  /**
   * Usable without a factory instance. The module argument itself must not be null, or the call
   * through it fails.
   */
  public static ViewCollisionController provideViewCollisionController(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideViewCollisionController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewCollisionController get() {
    return provideViewCollisionController(module);
  }
}

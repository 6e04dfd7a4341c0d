/*
 * Hands out the module's AccessibilityController through Dagger's Factory interface; get() and the
 * static method share one path, so code holding only a module can get the controller without
 * building a factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.AccessibilityController;

public final class ActivityModule_ProvideAccessibilityControllerFactory implements Factory<AccessibilityController> {
  private final ActivityModule module;

  public ActivityModule_ProvideAccessibilityControllerFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideAccessibilityControllerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAccessibilityControllerFactory(module);
  }

  public static AccessibilityController provideAccessibilityController(ActivityModule instance) {
    // A null from the module becomes a NullPointerException here; a null module also throws, since
    // the call is made on it.
    return Preconditions.checkNotNull(instance.provideAccessibilityController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccessibilityController get() {
    return provideAccessibilityController(module);
  }
}

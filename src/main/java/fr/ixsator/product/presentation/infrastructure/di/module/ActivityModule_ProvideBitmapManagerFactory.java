/*
 * Gives Dagger the module's BitmapManager: get() calls the static helper, which asks the module
 * each time and throws a NullPointerException if it gets null back.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;

public final class ActivityModule_ProvideBitmapManagerFactory implements Factory<BitmapManager> {
  private ActivityModule module;

  public ActivityModule_ProvideBitmapManagerFactory(ActivityModule module) {
    this.module = module;
  }

  public static BitmapManager provideBitmapManager(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideBitmapManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BitmapManager get() {
    return provideBitmapManager(module);
  }
}

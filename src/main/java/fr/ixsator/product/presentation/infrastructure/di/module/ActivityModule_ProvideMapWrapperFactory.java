/*
 * Supplies the MapWrapper from ActivityModule.provideMapWrapper, which needs no dependencies, and
 * throws a NullPointerException with a fixed message instead of returning a null wrapper.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;

public final class ActivityModule_ProvideMapWrapperFactory implements Factory<MapWrapper> {
  private ActivityModule activityModule;

  public ActivityModule_ProvideMapWrapperFactory(ActivityModule activityModule) {
    this.activityModule = activityModule;
  }

  @Override
  public MapWrapper get() {
    // Calls the module on every request, so any reuse of one wrapper is up to the module method.
    return provideMapWrapper(activityModule);
  }

  public static MapWrapper provideMapWrapper(ActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideMapWrapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

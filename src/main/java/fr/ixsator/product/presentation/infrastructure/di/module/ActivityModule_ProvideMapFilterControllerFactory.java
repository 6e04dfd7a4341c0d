/*
 * Builds a MapFilterController by resolving a MapOptionFilterPreference from its provider on each
 * get() call and passing it to ActivityModule.provideMapFilterController, which rejects a null
 * result with a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.presentation.controller.MapFilterController;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapFilterControllerFactory implements Factory<MapFilterController> {
  private ActivityModule activityModule;

  private Provider<MapOptionFilterPreference> preferenceProvider;

  public ActivityModule_ProvideMapFilterControllerFactory(ActivityModule activityModule,
      Provider<MapOptionFilterPreference> preferenceProvider) {
    this.activityModule = activityModule;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MapFilterController get() {
    // The preference is resolved again on every call, so if the provider returns fresh instances,
    // each controller gets its own preference.
    return provideMapFilterController(activityModule, preferenceProvider.get());
  }

  public static MapFilterController provideMapFilterController(ActivityModule module,
      MapOptionFilterPreference preference) {
    return Preconditions.checkNotNull(
        module.provideMapFilterController(preference), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the TripFollowThermometerVisualController by calling the module's no-argument
 * provideTripFollowThermometerVisualControllerImpl on each get, with no dependencies of its own.
 * The static helper makes that call and throws a NullPointerException if the module returns null,
 * so get never yields null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.view.controller.TripFollowThermometerVisualController;
import javax.inject.Provider;

public final class ActivityModule_ProvideTripFollowThermometerVisualControllerImplFactory implements Factory<TripFollowThermometerVisualController> {
  private final ActivityModule module;

  public ActivityModule_ProvideTripFollowThermometerVisualControllerImplFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideTripFollowThermometerVisualControllerImplFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTripFollowThermometerVisualControllerImplFactory(module);
  }

  public static TripFollowThermometerVisualController provideTripFollowThermometerVisualControllerImpl(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideTripFollowThermometerVisualControllerImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripFollowThermometerVisualController get() {
    // Delegates to the static helper, so get and direct callers share the same null check.
    return provideTripFollowThermometerVisualControllerImpl(module);
  }
}

/*
 * Hands out the module's TripSpecificationProvider: get calls provideTripSpecificationProvider on
 * the stored module with no arguments, and the static helper throws a NullPointerException if that
 * call returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
import javax.inject.Provider;

public final class ActivityModule_ProvideTripSpecificationProviderFactory implements Factory<TripSpecificationProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideTripSpecificationProviderFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideTripSpecificationProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideTripSpecificationProviderFactory(module);
  }

  public static TripSpecificationProvider provideTripSpecificationProvider(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideTripSpecificationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripSpecificationProvider get() {
    // Nothing is cached here, so each get reaches the module method again; whether it returns the
    // same object is up to the module.
    return provideTripSpecificationProvider(module);
  }
}

/*
 * Builds a TripFilterStrategy from a TripSpecificationProvider by resolving that one dependency
 * through its provider and passing it to ActivityModule.provideTripFilterStrategy. Each get()
 * resolves the provider again and delegates, and nothing is kept between calls. A null strategy
 * from the module becomes a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;

import javax.inject.Provider;

public final class ActivityModule_ProvideTripFilterStrategyFactory implements Factory<TripFilterStrategy> {
  private final ActivityModule module;

  /**
   * Wraps a TripSpecificationProvider in a dependency-injection Provider, so it is looked up on
   * each get() and not when the factory is built.
   */
  private final Provider<TripSpecificationProvider> tripSpecificationProviderProvider;

  public ActivityModule_ProvideTripFilterStrategyFactory(ActivityModule module,
      Provider<TripSpecificationProvider> tripSpecificationProviderProvider) {
    this.module = module;
    this.tripSpecificationProviderProvider = tripSpecificationProviderProvider;
  }

  @Override
  public TripFilterStrategy get() {
    // The specification provider is resolved first. If that lookup throws, the module is never
    // called.
    return provideTripFilterStrategy(module, tripSpecificationProviderProvider.get());
  }

  public static ActivityModule_ProvideTripFilterStrategyFactory create(ActivityModule module,
      Provider<TripSpecificationProvider> tripSpecificationProviderProvider) {
    return new ActivityModule_ProvideTripFilterStrategyFactory(module, tripSpecificationProviderProvider);
  }

  public static TripFilterStrategy provideTripFilterStrategy(ActivityModule module,
      TripSpecificationProvider tripSpecificationProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null for the given specification provider.
    return Preconditions.checkNotNull(module.provideTripFilterStrategy(tripSpecificationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dependency-injection factory that creates a LocationServicesController from two providers. Each
 * call to get() builds a new controller, asking the providers for fresh dependencies every time,
 * so it caches no instance itself.
 */
package fr.ixsator.product.presentation.controller;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory;

import javax.inject.Provider;

/**
 * Implements Factory, so the injection graph can call get() whenever a controller is needed.
 */
public final class LocationServicesController_Factory implements Factory<LocationServicesController> {
  /**
   * Wrapped in providers so the dependencies are resolved lazily at each get(), not when the
   * factory is created.
   */
  private final javax.inject.Provider<LocationServicesFactory> locationServicesFactoryProvider;
  private final javax.inject.Provider<LocationProvider> locationProviderProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public LocationServicesController_Factory(
      javax.inject.Provider<LocationServicesFactory> locationServicesFactoryProvider,
      javax.inject.Provider<LocationProvider> locationProviderProvider) {
    this.locationServicesFactoryProvider = locationServicesFactoryProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  /**
   * Delegates to newLocationServicesController, so each get() returns a separate instance.
   */
  @Override
  public LocationServicesController get() {
    return newLocationServicesController();
  }

  /**
   * Static creation entry used by the injection graph instead of calling the constructor.
   */
  public static LocationServicesController_Factory create(
      javax.inject.Provider<LocationServicesFactory> locationServicesFactoryProvider,
      javax.inject.Provider<LocationProvider> locationProviderProvider) {
    return new LocationServicesController_Factory(locationServicesFactoryProvider, locationProviderProvider);
  }

  /**
   * Each call builds a new controller, which in turn builds its own Google API client.
   */
  public LocationServicesController newLocationServicesController() {
    return new LocationServicesController(locationServicesFactoryProvider.get(), locationProviderProvider.get());
  }
}

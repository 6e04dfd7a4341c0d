/*
 * Dagger provider for LocationServicesFactory that holds the activity provider and builds a fresh
 * instance on every get, with no caching between calls.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationServicesFactory_Factory implements Factory<LocationServicesFactory> {
  private final Provider<AppCompatActivity> activityProvider;

  public LocationServicesFactory_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static LocationServicesFactory_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new LocationServicesFactory_Factory(activityProvider);
  }

  public LocationServicesFactory createInstance() {
    LocationServicesFactory instance = new LocationServicesFactory(activityProvider.get());
    // The activity field is assigned again from a second provider call after the constructor has
    // already received one; both values come from the same provider.
    LocationServicesFactory_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  @Override
  public LocationServicesFactory get() {
    return createInstance();
  }
}

/*
 * Supplies the static field setter that LocationServicesFactory_Factory uses to assign the
 * activity field of a LocationServicesFactory.
 */
package fr.ixsator.product.presentation.infrastructure.location;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

public final class LocationServicesFactory_MembersInjector implements MembersInjector<LocationServicesFactory> {
  @Override
  public void injectMembers(LocationServicesFactory instance) {
    // Injecting a whole existing instance through this injector always throws, so only the static
    // injectActivity is usable.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectActivity(LocationServicesFactory instance,
      AppCompatActivity activity) {
    instance.activity = activity;
  }
}

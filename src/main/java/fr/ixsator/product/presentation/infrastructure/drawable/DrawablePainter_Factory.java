/*
 * Dagger factory for DrawablePainter that holds one provider per constructor dependency and builds
 * a painter from them on demand. get() delegates to createPainter, which asks each provider for
 * its value at that moment, so every call constructs a new DrawablePainter; no instance is cached
 * here.
 */
package fr.ixsator.product.presentation.infrastructure.drawable;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.service.ServiceLifecycleController;

import javax.inject.Provider;

public final class DrawablePainter_Factory implements Factory<DrawablePainter> {
  private final Provider<ColorProvider> colorProviderProvider;

  private final Provider<UserTripPreferences> userTripPreferencesProvider;

  private final Provider<ServiceLifecycleController> serviceLifecycleControllerProvider;

  public DrawablePainter_Factory(Provider<ColorProvider> colorProviderProvider,
      Provider<UserTripPreferences> userTripPreferencesProvider,
      Provider<ServiceLifecycleController> serviceLifecycleControllerProvider) {
    this.colorProviderProvider = colorProviderProvider;
    this.userTripPreferencesProvider = userTripPreferencesProvider;
    this.serviceLifecycleControllerProvider = serviceLifecycleControllerProvider;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() or
   * createPainter() runs.
   */
  public static DrawablePainter_Factory create(Provider<ColorProvider> colorProviderProvider,
      Provider<UserTripPreferences> userTripPreferencesProvider,
      Provider<ServiceLifecycleController> serviceLifecycleControllerProvider) {
    return new DrawablePainter_Factory(colorProviderProvider, userTripPreferencesProvider, serviceLifecycleControllerProvider);
  }

  public DrawablePainter createPainter() {
    // Providers are called in constructor parameter order: color provider, trip preferences, then
    // service controller.
    return new DrawablePainter(colorProviderProvider.get(), userTripPreferencesProvider.get(), serviceLifecycleControllerProvider.get());
  }

  @Override
  public DrawablePainter get() {
    return createPainter();
  }
}

/*
 * Creates the module's DeviceDimensionManager from the android DisplayMetrics supplied by the
 * graph; on each get() the metrics are fetched from their provider and handed to the module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideDeviceDimensionManagerFactory implements Factory<DeviceDimensionManager> {
  private ActivityModule module;

  private Provider<DisplayMetrics> displayMetricsProvider;

  public ActivityModule_ProvideDeviceDimensionManagerFactory(ActivityModule module,
      Provider<DisplayMetrics> displayMetricsProvider) {
    this.module = module;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public static DeviceDimensionManager provideDeviceDimensionManager(ActivityModule instance,
      DisplayMetrics displayMetrics) {
    // The metrics are not inspected here; only the module's result is checked, and a null result
    // becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDeviceDimensionManager(displayMetrics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceDimensionManager get() {
    return provideDeviceDimensionManager(module, this.displayMetricsProvider.get());
  }
}

/*
 * Builds the DeviceIndependentConverter from Android DisplayMetrics taken from a provider. It
 * passes them to ApplicationModule.provideDeviceIndependentConverter and refuses a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.util.DisplayMetrics;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceIndependentConverterFactory implements Factory<DeviceIndependentConverter> {
  private final ApplicationModule module;

  /**
   * Source of the DisplayMetrics. Its get() runs on every converter request, so each converter is
   * built from whatever metrics the provider returns at that moment.
   */
  private final Provider<DisplayMetrics> displayMetricsProvider;

  public ApplicationModule_ProvideDeviceIndependentConverterFactory(ApplicationModule module,
      Provider<DisplayMetrics> displayMetricsProvider) {
    this.module = module;
    this.displayMetricsProvider = displayMetricsProvider;
  }

  public static ApplicationModule_ProvideDeviceIndependentConverterFactory create(ApplicationModule module,
      Provider<DisplayMetrics> displayMetricsProvider) {
    return new ApplicationModule_ProvideDeviceIndependentConverterFactory(module, displayMetricsProvider);
  }

  /**
   * Static form for callers that already hold a DisplayMetrics; the result gets the same null
   * check as in get().
   */
  public static DeviceIndependentConverter provideDeviceIndependentConverter(ApplicationModule instance, DisplayMetrics displayMetrics) {
    return Preconditions.checkNotNull(instance.provideDeviceIndependentConverter(displayMetrics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceIndependentConverter get() {
    // Fetches the metrics, then delegates to the static helper. If the module returns null, a
    // NullPointerException is thrown with the @Provides message.
    return provideDeviceIndependentConverter(module, this.displayMetricsProvider.get());
  }
}

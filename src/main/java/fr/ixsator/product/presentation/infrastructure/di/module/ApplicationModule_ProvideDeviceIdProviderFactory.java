/*
 * Supplies the DeviceIdProvider by calling ApplicationModule.provideDeviceIdProvider, which takes
 * no inputs, and rejects a null return.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeviceIdProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideDeviceIdProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDeviceIdProviderFactory(module);
  }

  public static DeviceIdProvider provideDeviceIdProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideDeviceIdProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceIdProvider get() {
    // Delegates each time; this class holds only the module reference and no cached
    // DeviceIdProvider.
    return provideDeviceIdProvider(module);
  }
}

/*
 * Creates the SpecFactoryStrategy from a DeviceIdProvider by calling
 * ApplicationModule.provideSecretKeySpecFactory. The DeviceIdProvider is fetched inside get, not
 * in the constructor, so building this factory does not yet build its dependency.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.controller.SpecFactoryStrategy;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSecretKeySpecFactoryFactory implements Factory<SpecFactoryStrategy> {
  private final ApplicationModule module;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  public ApplicationModule_ProvideSecretKeySpecFactoryFactory(ApplicationModule module,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static ApplicationModule_ProvideSecretKeySpecFactoryFactory create(ApplicationModule module,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new ApplicationModule_ProvideSecretKeySpecFactoryFactory(module, deviceIdProvider);
  }

  /**
   * The parameter is named deviceId but carries the DeviceIdProvider object itself. A null
   * strategy returned by the module raises a NullPointerException with the message given.
   */
  public static SpecFactoryStrategy provideSecretKeySpecFactory(ApplicationModule instance, DeviceIdProvider deviceId) {
    return Preconditions.checkNotNull(instance.provideSecretKeySpecFactory(deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SpecFactoryStrategy get() {
    return provideSecretKeySpecFactory(module, this.deviceIdProvider.get());
  }
}

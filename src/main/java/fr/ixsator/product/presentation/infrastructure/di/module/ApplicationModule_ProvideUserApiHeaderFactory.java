/*
 * Creates a UserApiHeader from a UserDataReader and a DeviceIdProvider by way of
 * ApplicationModule.provideUserApiHeader. Both dependencies come from providers that are read at
 * call time, so a header built later gets whatever those providers supply at that moment. The
 * resulting UserApiHeader type is what the user API request interceptor factory in this package
 * takes as its second input.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserApiHeaderFactory implements Factory<UserApiHeader> {
  private final ApplicationModule module;

  private final Provider<UserDataReader> userDataReaderProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  public ApplicationModule_ProvideUserApiHeaderFactory(ApplicationModule module,
      Provider<UserDataReader> userDataReaderProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.module = module;
    this.userDataReaderProvider = userDataReaderProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static ApplicationModule_ProvideUserApiHeaderFactory create(ApplicationModule module,
      Provider<UserDataReader> userDataReaderProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new ApplicationModule_ProvideUserApiHeaderFactory(module, userDataReaderProvider, deviceIdProvider);
  }

  public static UserApiHeader provideUserApiHeader(ApplicationModule instance, UserDataReader userDataReader, DeviceIdProvider deviceId) {
    return Preconditions.checkNotNull(instance.provideUserApiHeader(userDataReader, deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserApiHeader get() {
    // Java evaluates arguments left to right, so the reader provider is queried before the device
    // id provider.
    return provideUserApiHeader(module, this.userDataReaderProvider.get(), this.deviceIdProvider.get());
  }
}

/*
 * Supplies an OkHttp Interceptor to Dagger, built by
 * ApplicationModule.provideAuthenticationRequestInterceptorImpl from a LoggerWrapper, a
 * DeviceIdProvider and a UserRepository. get() pulls each dependency from its provider in that
 * order and returns the module's result after checking that it is non-null. The factory's declared
 * type is the plain okhttp3.Interceptor, so the concrete interceptor class never appears here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
import fr.ixsator.product.domain.repository.UserRepository;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  private final Provider<LoggerWrapper> loggerWrapperProvider;

  /**
   * Named like the dependency type it supplies; it yields DeviceIdProvider objects, which are
   * passed to the module as deviceId.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory create(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory(module, loggerWrapperProvider, deviceIdProvider, userRepositoryProvider);
  }

  public static Interceptor provideAuthenticationRequestInterceptorImpl(ApplicationModule instance, LoggerWrapper loggerWrapper, DeviceIdProvider deviceId, UserRepository userRepository) {
    // A null Interceptor from the module is rejected here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideAuthenticationRequestInterceptorImpl(loggerWrapper, deviceId, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provideAuthenticationRequestInterceptorImpl(module, this.loggerWrapperProvider.get(), this.deviceIdProvider.get(), this.userRepositoryProvider.get());
  }
}

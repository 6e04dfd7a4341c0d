/*
 * Supplies a RealTimeVehiclesHubController by passing a LoggerWrapper and a SignalRHandlerFactory,
 * each taken from its provider, to ApplicationModule.provideRealTimeVehiclesHubController. get()
 * does the lookup and delegates through the static method, which rejects a null controller.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import javax.inject.Provider;

public final class ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory implements Factory<RealTimeVehiclesHubController> {
  private final ApplicationModule module;

  private final Provider<LoggerWrapper> loggerWrapperProvider;

  private final Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider;

  public ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
    this.signalRHandlerFactoryProvider = signalRHandlerFactoryProvider;
  }

  public static ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory create(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider) {
    return new ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory(module, loggerWrapperProvider, signalRHandlerFactoryProvider);
  }

  /**
   * Parameter order matches the module method: logger first, handler factory second. A null
   * controller becomes a NullPointerException with the stated message.
   */
  public static RealTimeVehiclesHubController provideRealTimeVehiclesHubController(ApplicationModule instance, LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory) {
    return Preconditions.checkNotNull(instance.provideRealTimeVehiclesHubController(loggerWrapper, signalRHandlerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RealTimeVehiclesHubController get() {
    // Both providers are queried on every call, logger first, and this class keeps no controller
    // between calls.
    return provideRealTimeVehiclesHubController(module, this.loggerWrapperProvider.get(), this.signalRHandlerFactoryProvider.get());
  }
}

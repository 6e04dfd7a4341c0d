/*
 * Supplies a FaresHubController built by ApplicationModule.provideFaresHubController from a logger
 * wrapper, a SignalR handler factory and a planned-trip repository. The constructor or create()
 * stores the module and the three providers without calling them. get() pulls one value from each
 * provider and delegates to the static provideFaresHubController, which refuses a null controller.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.signalr.FaresHubController;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import javax.inject.Provider;

public final class ApplicationModule_ProvideFaresHubControllerFactory implements Factory<FaresHubController> {
  private final ApplicationModule module;

  private final Provider<LoggerWrapper> loggerWrapperProvider;

  private final Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider;

  /**
   * Supplies the PersistentPlannedTripRepository that becomes the module method's third argument.
   */
  private final Provider<PersistentPlannedTripRepository> persistentTripDetailsRepositoryProvider;

  public ApplicationModule_ProvideFaresHubControllerFactory(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider,
      Provider<PersistentPlannedTripRepository> persistentTripDetailsRepositoryProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
    this.signalRHandlerFactoryProvider = signalRHandlerFactoryProvider;
    this.persistentTripDetailsRepositoryProvider = persistentTripDetailsRepositoryProvider;
  }

  public static ApplicationModule_ProvideFaresHubControllerFactory create(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<SignalRHandlerFactory> signalRHandlerFactoryProvider,
      Provider<PersistentPlannedTripRepository> persistentTripDetailsRepositoryProvider) {
    return new ApplicationModule_ProvideFaresHubControllerFactory(module, loggerWrapperProvider, signalRHandlerFactoryProvider, persistentTripDetailsRepositoryProvider);
  }

  /**
   * Callers already holding the three collaborators can build the controller directly. A null from
   * the module triggers a NullPointerException with the stated message.
   */
  public static FaresHubController provideFaresHubController(ApplicationModule instance, LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory, PersistentPlannedTripRepository persistentTripDetailsRepository) {
    return Preconditions.checkNotNull(instance.provideFaresHubController(loggerWrapper, signalRHandlerFactory, persistentTripDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FaresHubController get() {
    // On every call the dependencies resolve left to right: logger, then handler factory, then
    // repository. This class caches no controller.
    return provideFaresHubController(module, this.loggerWrapperProvider.get(), this.signalRHandlerFactoryProvider.get(), this.persistentTripDetailsRepositoryProvider.get());
  }
}

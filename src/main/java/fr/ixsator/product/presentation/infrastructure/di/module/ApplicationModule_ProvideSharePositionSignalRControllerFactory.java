/*
 * Produces the SharePositionSignalRController by giving a LoggerWrapper to
 * ApplicationModule.provideSharePositionSignalRController. get pulls the logger from its provider
 * and then checks the module's result for null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSharePositionSignalRControllerFactory implements Factory<SharePositionSignalRController> {
  private final ApplicationModule module;

  private final Provider<LoggerWrapper> loggerWrapperProvider;

  public ApplicationModule_ProvideSharePositionSignalRControllerFactory(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
  }

  public static ApplicationModule_ProvideSharePositionSignalRControllerFactory create(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    return new ApplicationModule_ProvideSharePositionSignalRControllerFactory(module, loggerWrapperProvider);
  }

  /**
   * A null controller from the module becomes a NullPointerException with the message shown,
   * rather than being injected as null where callers would fail later.
   */
  public static SharePositionSignalRController provideSharePositionSignalRController(ApplicationModule instance, LoggerWrapper loggerWrapper) {
    return Preconditions.checkNotNull(instance.provideSharePositionSignalRController(loggerWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharePositionSignalRController get() {
    return provideSharePositionSignalRController(module, this.loggerWrapperProvider.get());
  }
}

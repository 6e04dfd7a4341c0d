/*
 * Supplies a MessagingIdController that ApplicationModule.provideMessagingIdController builds with
 * a LoggerWrapper. The logger's provider is resolved on each get() call, and a null controller
 * from the module throws a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingIdControllerFactory implements Factory<MessagingIdController> {
  private ApplicationModule module;

  /**
   * Kept as a Provider so the LoggerWrapper is obtained when get() is called rather than when this
   * factory is constructed.
   */
  private Provider<LoggerWrapper> loggerWrapperProvider;

  public ApplicationModule_ProvideMessagingIdControllerFactory(ApplicationModule module,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
  }

  @Override
  public MessagingIdController get() {
    return proxyProvideMessagingIdController(module, loggerWrapperProvider.get());
  }

  public static MessagingIdController proxyProvideMessagingIdController(ApplicationModule instance, LoggerWrapper logger) {
    return Preconditions.checkNotNull(instance.provideMessagingIdController(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

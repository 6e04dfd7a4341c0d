/*
 * Supplies a LoggerWrapper that ApplicationModule.provideLoggerWrapper makes from a LoggerFactory.
 * Holding a Provider instead of a LoggerFactory defers that dependency until get() is called, and
 * it is resolved anew on each call. A null result from the module throws a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoggerWrapperFactory implements Factory<LoggerWrapper> {
  private final ApplicationModule module;
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ApplicationModule_ProvideLoggerWrapperFactory(ApplicationModule module,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public LoggerWrapper get() {
    // The LoggerFactory is resolved first, and only then is the module asked for the wrapper. Any
    // exception from that provider therefore prevents the module call.
    return proxyProvideLoggerWrapper(module, loggerFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; both leave the provider unresolved until
   * get().
   */
  public static ApplicationModule_ProvideLoggerWrapperFactory create(ApplicationModule module,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ApplicationModule_ProvideLoggerWrapperFactory(module, loggerFactoryProvider);
  }

  public static LoggerWrapper proxyProvideLoggerWrapper(ApplicationModule instance, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNull(instance.provideLoggerWrapper(loggerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

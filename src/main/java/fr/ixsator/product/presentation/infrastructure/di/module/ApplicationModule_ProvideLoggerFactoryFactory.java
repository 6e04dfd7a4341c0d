/*
 * Supplies a LoggerFactory that ApplicationModule.provideLoggerFactory builds from a
 * ConfigManager. The ConfigManager itself is not held; its Provider is kept and resolved on every
 * get(), so the module sees whatever instance that provider hands out at that moment. A null
 * result from the module is rejected with a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoggerFactoryFactory implements Factory<LoggerFactory> {
  private final ApplicationModule module;
  private final Provider<ConfigManager> configManagerProvider;

  public ApplicationModule_ProvideLoggerFactoryFactory(ApplicationModule module, Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LoggerFactory get() {
    // The ConfigManager is fetched before the module method runs, so a failure inside that
    // provider surfaces here before any LoggerFactory is built.
    return proxyProvideLoggerFactory(module, configManagerProvider.get());
  }

  public static ApplicationModule_ProvideLoggerFactoryFactory create(ApplicationModule module, Provider<ConfigManager> configManagerProvider) {
    return new ApplicationModule_ProvideLoggerFactoryFactory(module, configManagerProvider);
  }

  public static LoggerFactory proxyProvideLoggerFactory(ApplicationModule instance, ConfigManager configManager) {
    return Preconditions.checkNotNull(instance.provideLoggerFactory(configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

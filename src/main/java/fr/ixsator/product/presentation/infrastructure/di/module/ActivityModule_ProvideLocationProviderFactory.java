/*
 * Supplies a LocationProvider built by ActivityModule from the LoggerWrapper that the stored
 * provider returns, and throws NullPointerException if the module yields null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;

import javax.inject.Provider;

public final class ActivityModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final ActivityModule module;

  private final Provider<LoggerWrapper> loggerWrapperProvider;

  public ActivityModule_ProvideLocationProviderFactory(
      ActivityModule module, Provider<LoggerWrapper> loggerWrapperProvider) {
    this.module = module;
    this.loggerWrapperProvider = loggerWrapperProvider;
  }

  @Override
  public LocationProvider get() {
    // The logger is looked up on each call and the module is called again each time, so reuse of
    // one LocationProvider depends on the module or its callers, not on this class.
    return Preconditions.checkNotNull(
        module.provideLocationProvider(loggerWrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; neither argument is checked.
   */
  public static ActivityModule_ProvideLocationProviderFactory create(
      ActivityModule module, Provider<LoggerWrapper> loggerWrapperProvider) {
    return new ActivityModule_ProvideLocationProviderFactory(module, loggerWrapperProvider);
  }

  /**
   * Static path for a caller that already holds a LoggerWrapper, with the same non-null rule.
   */
  public static LocationProvider provideLocationProvider(
      ActivityModule instance, LoggerWrapper loggerWrapper) {
    return Preconditions.checkNotNull(
        instance.provideLocationProvider(loggerWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

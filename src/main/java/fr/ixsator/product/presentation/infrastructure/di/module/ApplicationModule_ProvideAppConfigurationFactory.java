/*
 * Supplies the AppConfiguration that ApplicationModule derives from the ProductApplication
 * instance. get() fetches the application from its provider on each call and passes it to the
 * static method, which calls the module and rejects a null configuration.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.presentation.ProductApplication;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppConfigurationFactory implements Factory<AppConfiguration> {
  private ApplicationModule module;

  private Provider<ProductApplication> applicationProvider;

  public ApplicationModule_ProvideAppConfigurationFactory(ApplicationModule module,
      Provider<ProductApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Callable without a factory instance; the application argument is not checked, but a null
   * configuration from the module raises NullPointerException with the message below.
   */
  public static AppConfiguration provideAppConfiguration(ApplicationModule instance,
      ProductApplication productApplication) {
    return Preconditions.checkNotNull(instance.provideAppConfiguration(productApplication), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppConfiguration get() {
    return provideAppConfiguration(module, applicationProvider.get());
  }
}

/*
 * Hands the graph the WebServiceConfig that ApplicationModule builds; it needs no other
 * dependency, so get() simply calls the static provideWebServiceConfig with the module held since
 * construction.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.WebServiceConfig;
import javax.inject.Provider;

public final class ApplicationModule_ProvideWebServiceConfigFactory implements Factory<WebServiceConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebServiceConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideWebServiceConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebServiceConfigFactory(module);
  }

  public static WebServiceConfig provideWebServiceConfig(ApplicationModule instance) {
    // A null result from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNull(instance.provideWebServiceConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WebServiceConfig get() {
    return provideWebServiceConfig(module);
  }
}

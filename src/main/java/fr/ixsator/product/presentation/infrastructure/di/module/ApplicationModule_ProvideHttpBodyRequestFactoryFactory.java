/*
 * Builds an HttpBodyRequestFactory from a SpecificOptionProvider through
 * ApplicationModule.provideHttpBodyRequestFactory. The HttpRequestMaker factory in this package
 * takes an HttpBodyRequestFactory as one of its inputs.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHttpBodyRequestFactoryFactory implements Factory<HttpBodyRequestFactory> {
  private final ApplicationModule module;

  private final Provider<SpecificOptionProvider> specificOptionProvider;

  public ApplicationModule_ProvideHttpBodyRequestFactoryFactory(ApplicationModule module,
      Provider<SpecificOptionProvider> specificOptionProvider) {
    this.module = module;
    this.specificOptionProvider = specificOptionProvider;
  }

  @Override
  public HttpBodyRequestFactory get() {
    // The SpecificOptionProvider is pulled from its wrapping Provider on each call.
    // specificOptionProvider.get() yields a SpecificOptionProvider, not an option value.
    return provideHttpBodyRequestFactory(module, specificOptionProvider.get());
  }

  public static ApplicationModule_ProvideHttpBodyRequestFactoryFactory create(
      ApplicationModule module, Provider<SpecificOptionProvider> specificOptionProvider) {
    return new ApplicationModule_ProvideHttpBodyRequestFactoryFactory(module, specificOptionProvider);
  }

  public static HttpBodyRequestFactory provideHttpBodyRequestFactory(ApplicationModule instance,
      SpecificOptionProvider specificOptionProvider) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideHttpBodyRequestFactory(specificOptionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a UserProvider assembled by ApplicationModule.provideUserProvider from an
 * HttpRequestMaker and a UserTranslator. The two are read from their providers on every get(),
 * request maker first. The authentication binding in this package takes an
 * AuthenticationHttpRequestMaker and a DateTimeManager; this one instead takes the plain
 * HttpRequestMaker and no date dependency.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserProviderFactory implements Factory<UserProvider> {
  private final ApplicationModule module;

  private final Provider<HttpRequestMaker> httpRequestMakerProvider;

  private final Provider<UserTranslator> userTranslatorProvider;

  public ApplicationModule_ProvideUserProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<UserTranslator> userTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.userTranslatorProvider = userTranslatorProvider;
  }

  public static ApplicationModule_ProvideUserProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<UserTranslator> userTranslatorProvider) {
    return new ApplicationModule_ProvideUserProviderFactory(module, httpRequestMakerProvider, userTranslatorProvider);
  }

  /**
   * Callers holding both collaborators can use this directly. A null UserProvider from the module
   * raises NullPointerException with the quoted message.
   */
  public static UserProvider provideUserProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, UserTranslator userTranslator) {
    return Preconditions.checkNotNull(instance.provideUserProvider(httpRequestMaker, userTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserProvider get() {
    return provideUserProvider(module, this.httpRequestMakerProvider.get(), this.userTranslatorProvider.get());
  }
}

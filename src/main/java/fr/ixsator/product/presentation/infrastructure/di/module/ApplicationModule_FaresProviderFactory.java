/*
 * Supplies a FaresProvider by taking a FaresHubController, an HttpRequestMaker and a
 * FaresTranslator from their providers and handing all three to
 * ApplicationModule.provideFaresProvider. get() fetches the three dependencies on every call, so
 * whether they are shared or rebuilt depends on the providers given to the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.signalr.FaresHubController;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.domain.usecase.FaresProvider;

import javax.inject.Provider;

public final class ApplicationModule_FaresProviderFactory implements Factory<FaresProvider> {
  private ApplicationModule module;

  private Provider<FaresHubController> faresHubControllerProvider;

  private Provider<HttpRequestMaker> httpRequestMakerProvider;

  private Provider<FaresTranslator> faresTranslatorProvider;

  public ApplicationModule_FaresProviderFactory(ApplicationModule module,
      Provider<FaresHubController> faresHubControllerProvider,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<FaresTranslator> faresTranslatorProvider) {
    this.module = module;
    this.faresHubControllerProvider = faresHubControllerProvider;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.faresTranslatorProvider = faresTranslatorProvider;
  }

  /**
   * Entry point for callers that already hold the three objects; a null return from the module
   * raises NullPointerException with the message below.
   */
  public static FaresProvider provideFaresProvider(ApplicationModule instance,
      FaresHubController faresHubController, HttpRequestMaker httpRequestMaker,
      FaresTranslator faresTranslator) {
    return Preconditions.checkNotNull(instance.provideFaresProvider(faresHubController, httpRequestMaker, faresTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FaresProvider get() {
    // Java evaluates arguments left to right, so the hub controller is obtained before the request
    // maker, and the request maker before the translator.
    return provideFaresProvider(module, faresHubControllerProvider.get(), httpRequestMakerProvider.get(), faresTranslatorProvider.get());
  }
}

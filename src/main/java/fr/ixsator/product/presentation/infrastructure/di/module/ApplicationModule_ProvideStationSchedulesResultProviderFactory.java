/*
 * Supplies a StationSchedulesProvider by passing an HttpRequestMaker and a
 * StationSchedulesTranslator to ApplicationModule.provideStationSchedulesResultProvider. The class
 * and module method names say ResultProvider, but the bound type is StationSchedulesProvider, so
 * lookups by type must use that name. get resolves the request maker and then the translator from
 * their providers, and delegates to the static method, which rejects a null result with a
 * NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.StationSchedulesTranslator;
import fr.ixsator.product.domain.infrastructure.provider.StationSchedulesProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideStationSchedulesResultProviderFactory implements Factory<StationSchedulesProvider> {
  private final ApplicationModule module;

  private final Provider<HttpRequestMaker> httpRequestMakerProvider;

  private final Provider<StationSchedulesTranslator> stationSchedulesTranslatorProvider;

  public ApplicationModule_ProvideStationSchedulesResultProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<StationSchedulesTranslator> stationSchedulesTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.stationSchedulesTranslatorProvider = stationSchedulesTranslatorProvider;
  }

  public static ApplicationModule_ProvideStationSchedulesResultProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<StationSchedulesTranslator> stationSchedulesTranslatorProvider) {
    return new ApplicationModule_ProvideStationSchedulesResultProviderFactory(module, httpRequestMakerProvider, stationSchedulesTranslatorProvider);
  }

  /**
   * Works without providers for callers that already hold both dependencies, adding only the null
   * check on top of the module call.
   */
  public static StationSchedulesProvider provideStationSchedulesResultProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, StationSchedulesTranslator stationSchedulesTranslator) {
    return Preconditions.checkNotNull(instance.provideStationSchedulesResultProvider(httpRequestMaker, stationSchedulesTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StationSchedulesProvider get() {
    return provideStationSchedulesResultProvider(module, this.httpRequestMakerProvider.get(), this.stationSchedulesTranslatorProvider.get());
  }
}

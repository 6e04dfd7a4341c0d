/*
 * Builds a FavoriteProvider by feeding ApplicationModule.provideFavoriteProvider four values, each
 * drawn from its own provider: an HTTP request maker, a favorite translator, a common location
 * preference and a trip point translator. Construction only stores the providers, so no dependency
 * is resolved until get() runs. get() then resolves all four and routes them through the static
 * provideFavoriteProvider, which rejects null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoriteProviderFactory implements Factory<FavoriteProvider> {
  private final ApplicationModule module;

  private final Provider<HttpRequestMaker> httpRequestMakerProvider;

  private final Provider<FavoriteTranslator> favoriteTranslatorProvider;

  private final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  private final Provider<TripPointTranslator> tripPointTranslatorProvider;

  /**
   * Stores the providers without calling them, so building the factory touches none of the
   * dependencies.
   */
  public ApplicationModule_ProvideFavoriteProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<FavoriteTranslator> favoriteTranslatorProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.favoriteTranslatorProvider = favoriteTranslatorProvider;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
  }

  public static ApplicationModule_ProvideFavoriteProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<FavoriteTranslator> favoriteTranslatorProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider) {
    return new ApplicationModule_ProvideFavoriteProviderFactory(module, httpRequestMakerProvider, favoriteTranslatorProvider, commonLocationPreferenceProvider, tripPointTranslatorProvider);
  }

  /**
   * Parameter order mirrors the module method. A null result raises NullPointerException with the
   * stated message.
   */
  public static FavoriteProvider provideFavoriteProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, FavoriteTranslator favoriteTranslator, CommonLocationPreference commonLocationPreference, TripPointTranslator tripPointTranslator) {
    return Preconditions.checkNotNull(instance.provideFavoriteProvider(httpRequestMaker, favoriteTranslator, commonLocationPreference, tripPointTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FavoriteProvider get() {
    // Each get() queries all four providers in argument order and asks the module for a new
    // result. This class holds no cache.
    return provideFavoriteProvider(module, this.httpRequestMakerProvider.get(), this.favoriteTranslatorProvider.get(), this.commonLocationPreferenceProvider.get(), this.tripPointTranslatorProvider.get());
  }
}

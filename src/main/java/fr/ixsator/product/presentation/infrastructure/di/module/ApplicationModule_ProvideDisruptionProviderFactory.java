/*
 * Builds a DisruptionProvider from five collaborators: an HTTP request maker, a disruption
 * translator, a line translator, user preferences and an amenities translator. Each one is drawn
 * from its own provider and handed to ApplicationModule.provideDisruptionProvider. The constructor
 * and create() behave alike: both only store the module and the providers, so nothing is resolved
 * until get() runs. get() then resolves every collaborator and forwards them in a fixed order to
 * the static provideDisruptionProvider, which rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.AmenitiesTranslator;
import fr.ixsator.product.data.translator.DisruptionTranslator;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDisruptionProviderFactory implements Factory<DisruptionProvider> {
  private final ApplicationModule module;

  /**
   * Each Provider field is queried once per get() call. Whether it yields a shared or a fresh
   * object depends on that provider, not on this class.
   */
  private final Provider<HttpRequestMaker> httpRequestMakerProvider;

  private final Provider<DisruptionTranslator> disruptionTranslatorProvider;

  private final Provider<LineTranslator> lineTranslatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AmenitiesTranslator> amenitiesTranslatorProvider;

  public ApplicationModule_ProvideDisruptionProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<DisruptionTranslator> disruptionTranslatorProvider,
      Provider<LineTranslator> lineTranslatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AmenitiesTranslator> amenitiesTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.disruptionTranslatorProvider = disruptionTranslatorProvider;
    this.lineTranslatorProvider = lineTranslatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.amenitiesTranslatorProvider = amenitiesTranslatorProvider;
  }

  public static ApplicationModule_ProvideDisruptionProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<DisruptionTranslator> disruptionTranslatorProvider,
      Provider<LineTranslator> lineTranslatorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AmenitiesTranslator> amenitiesTranslatorProvider) {
    return new ApplicationModule_ProvideDisruptionProviderFactory(module, httpRequestMakerProvider, disruptionTranslatorProvider, lineTranslatorProvider, userPreferencesProvider, amenitiesTranslatorProvider);
  }

  /**
   * Arguments must keep the module method's parameter order. The null check throws
   * NullPointerException with the stated message rather than returning null.
   */
  public static DisruptionProvider provideDisruptionProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, DisruptionTranslator disruptionTranslator, LineTranslator lineTranslator, UserPreferences userPreferences, AmenitiesTranslator amenitiesTranslator) {
    return Preconditions.checkNotNull(instance.provideDisruptionProvider(httpRequestMaker, disruptionTranslator, lineTranslator, userPreferences, amenitiesTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisruptionProvider get() {
    // Java evaluates arguments left to right, so the HTTP request maker resolves first and the
    // amenities translator last. A provider that throws stops the chain before the module is
    // called.
    return provideDisruptionProvider(module, this.httpRequestMakerProvider.get(), this.disruptionTranslatorProvider.get(), this.lineTranslatorProvider.get(), this.userPreferencesProvider.get(), this.amenitiesTranslatorProvider.get());
  }
}

/*
 * Builds a LineProvider by handing eight inputs to ApplicationModule.provideLineProvider. These
 * are an HttpRequestMaker, four translators (LineTranslator, JourneyTranslator,
 * TripPointTranslator and ItineraryTranslator), a DateTimeManager, UserPreferences and a
 * DateConfig. The HttpRequestMaker it consumes is the type produced by the HttpRequestMaker
 * factory in this package. Every get() resolves all eight providers and calls the module method
 * again; nothing is cached.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.translator.ItineraryTranslator;
import fr.ixsator.product.data.translator.JourneyTranslator;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLineProviderFactory implements Factory<LineProvider> {
  private final ApplicationModule module;

  /**
   * Held as a Provider so the HttpRequestMaker is obtained only when get() runs, not when this
   * factory is constructed.
   */
  private final Provider<HttpRequestMaker> httpRequestMakerProvider;

  private final Provider<LineTranslator> lineTranslatorProvider;

  private final Provider<JourneyTranslator> journeyTranslatorProvider;

  private final Provider<TripPointTranslator> tripPointTranslatorProvider;

  private final Provider<ItineraryTranslator> itineraryTranslatorProvider;

  /**
   * DateTimeManager comes from the domain package, while DateConfig, two fields below, comes from
   * the data package. Both date-related inputs are passed separately to the module method.
   */
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DateConfig> dateConfigProvider;

  public ApplicationModule_ProvideLineProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<LineTranslator> lineTranslatorProvider,
      Provider<JourneyTranslator> journeyTranslatorProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<ItineraryTranslator> itineraryTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<DateConfig> dateConfigProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.lineTranslatorProvider = lineTranslatorProvider;
    this.journeyTranslatorProvider = journeyTranslatorProvider;
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    this.itineraryTranslatorProvider = itineraryTranslatorProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dateConfigProvider = dateConfigProvider;
  }

  @Override
  public LineProvider get() {
    // Providers are resolved in field order, from the request maker through the translators to the
    // date and preference inputs, and an exception from one stops the rest. Each argument type is
    // distinct, so a wrong order would be rejected at compile time.
    return provideLineProvider(module, httpRequestMakerProvider.get(), lineTranslatorProvider.get(), journeyTranslatorProvider.get(), tripPointTranslatorProvider.get(), itineraryTranslatorProvider.get(), dateTimeManagerProvider.get(), userPreferencesProvider.get(), dateConfigProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static ApplicationModule_ProvideLineProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<LineTranslator> lineTranslatorProvider,
      Provider<JourneyTranslator> journeyTranslatorProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<ItineraryTranslator> itineraryTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<DateConfig> dateConfigProvider) {
    return new ApplicationModule_ProvideLineProviderFactory(module, httpRequestMakerProvider, lineTranslatorProvider, journeyTranslatorProvider, tripPointTranslatorProvider, itineraryTranslatorProvider, dateTimeManagerProvider, userPreferencesProvider, dateConfigProvider);
  }

  public static LineProvider provideLineProvider(ApplicationModule instance,
      HttpRequestMaker httpRequestMaker, LineTranslator lineTranslator,
      JourneyTranslator journeyTranslator, TripPointTranslator tripPointTranslator,
      ItineraryTranslator itineraryTranslator, DateTimeManager dateTimeManager,
      UserPreferences userPreferences, DateConfig dateConfig) {
    // The module's result is checked for null, and a NullPointerException with this message is
    // thrown instead of returning null.
    return Preconditions.checkNotNull(instance.provideLineProvider(httpRequestMaker, lineTranslator, journeyTranslator, tripPointTranslator, itineraryTranslator, dateTimeManager, userPreferences, dateConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

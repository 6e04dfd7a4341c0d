/*
 * Builds TripPointTranslator objects for Dagger from seven providers: context, distance
 * calculator, next passing time translator, amenities translator, parser, color translator and
 * date config. The constructor or create only stores the providers, and they are resolved only
 * when get runs, so making the factory creates no dependency. Each get call constructs a new
 * TripPointTranslator, while whether its inputs are shared or new is left to the providers.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.parser.AlgoliaParser;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;

import javax.inject.Provider;

public final class TripPointTranslator_Factory implements Factory<TripPointTranslator> {
  /**
   * Providers stay unresolved until get; a null one is accepted here and fails only when get calls
   * it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  private final Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider;

  private final Provider<AmenitiesTranslator> amenitiesTranslatorProvider;

  private final Provider<AlgoliaParser> algoliaParserProvider;

  private final Provider<ColorTranslator> colorTranslatorProvider;

  private final Provider<DateConfig> dateConfigProvider;

  public TripPointTranslator_Factory(Provider<Context> contextProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider,
      Provider<AmenitiesTranslator> amenitiesTranslatorProvider,
      Provider<AlgoliaParser> algoliaParserProvider,
      Provider<ColorTranslator> colorTranslatorProvider,
      Provider<DateConfig> dateConfigProvider) {
    this.contextProvider = contextProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.nextPassingTimeTranslatorProvider = nextPassingTimeTranslatorProvider;
    this.amenitiesTranslatorProvider = amenitiesTranslatorProvider;
    this.algoliaParserProvider = algoliaParserProvider;
    this.colorTranslatorProvider = colorTranslatorProvider;
    this.dateConfigProvider = dateConfigProvider;
  }

  @Override
  public TripPointTranslator get() {
    // Every provider is queried once per call, in constructor argument order, so each translator
    // gets whatever instance each provider yields at that moment.
    return new TripPointTranslator(contextProvider.get(), distanceCalculatorProvider.get(), nextPassingTimeTranslatorProvider.get(), amenitiesTranslatorProvider.get(), algoliaParserProvider.get(), colorTranslatorProvider.get(), dateConfigProvider.get());
  }

  /**
   * Static route to the same constructor, with no checks or caching of its own; each call returns
   * a separate factory.
   */
  public static TripPointTranslator_Factory create(Provider<Context> contextProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider,
      Provider<AmenitiesTranslator> amenitiesTranslatorProvider,
      Provider<AlgoliaParser> algoliaParserProvider,
      Provider<ColorTranslator> colorTranslatorProvider,
      Provider<DateConfig> dateConfigProvider) {
    return new TripPointTranslator_Factory(contextProvider, distanceCalculatorProvider, nextPassingTimeTranslatorProvider, amenitiesTranslatorProvider, algoliaParserProvider, colorTranslatorProvider, dateConfigProvider);
  }
}

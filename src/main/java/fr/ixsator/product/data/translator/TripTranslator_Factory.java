/*
 * Builds TripTranslator objects for Dagger from three providers: date-time manager, trip point
 * translator and color translator. The providers are stored once and resolved on every get, and
 * each call yields a new TripTranslator.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class TripTranslator_Factory implements Factory<TripTranslator> {
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<TripPointTranslator> tripPointTranslatorProvider;

  private final Provider<ColorTranslator> colorTranslatorProvider;

  public TripTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    this.colorTranslatorProvider = colorTranslatorProvider;
  }

  @Override
  public TripTranslator get() {
    // Providers are queried in constructor order each time, so the translator receives whatever
    // each provider returns at that call.
    return new TripTranslator(dateTimeManagerProvider.get(), tripPointTranslatorProvider.get(), colorTranslatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with no caching.
   */
  public static TripTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider) {
    return new TripTranslator_Factory(dateTimeManagerProvider, tripPointTranslatorProvider, colorTranslatorProvider);
  }
}

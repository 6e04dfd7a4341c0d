/*
 * Builds TripResultTranslator objects for Dagger from nine providers, covering trip point,
 * duration, date-time, geometry, amenities, trip, watchdog and color handling plus the Android
 * context. The constructor or create only stores the providers, and get resolves all nine and
 * passes them to a new TripResultTranslator. TripTranslator also takes a TripPointTranslator, as
 * its factory in this package shows, so one translator can reach a trip point translator both
 * directly and through the trip translator. Whether those are the same object depends on the
 * providers.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class TripResultTranslator_Factory implements Factory<TripResultTranslator> {
  /**
   * Held unresolved; nothing is built until get is called.
   */
  private final Provider<TripPointTranslator> tripPointTranslatorProvider;

  private final Provider<DurationConverter> durationConverterProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<GeometryTranslator> geometryTranslatorProvider;

  private final Provider<AmenitiesTranslator> amenitiesTranslatorProvider;

  private final Provider<TripTranslator> tripTranslatorProvider;

  private final Provider<WatchdogTranslator> watchdogTranslatorProvider;

  private final Provider<ColorTranslator> colorTranslatorProvider;

  private final Provider<Context> contextProvider;

  public TripResultTranslator_Factory(Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<DurationConverter> durationConverterProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<GeometryTranslator> geometryTranslatorProvider,
      Provider<AmenitiesTranslator> amenitiesTranslatorProvider,
      Provider<TripTranslator> tripTranslatorProvider,
      Provider<WatchdogTranslator> watchdogTranslatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider, Provider<Context> contextProvider) {
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    this.durationConverterProvider = durationConverterProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.geometryTranslatorProvider = geometryTranslatorProvider;
    this.amenitiesTranslatorProvider = amenitiesTranslatorProvider;
    this.tripTranslatorProvider = tripTranslatorProvider;
    this.watchdogTranslatorProvider = watchdogTranslatorProvider;
    this.colorTranslatorProvider = colorTranslatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TripResultTranslator get() {
    // Each call asks every provider anew, in the order of the TripResultTranslator constructor
    // parameters, ending with the context, and returns a fresh translator.
    return new TripResultTranslator(tripPointTranslatorProvider.get(), durationConverterProvider.get(), dateTimeManagerProvider.get(), geometryTranslatorProvider.get(), amenitiesTranslatorProvider.get(), tripTranslatorProvider.get(), watchdogTranslatorProvider.get(), colorTranslatorProvider.get(), contextProvider.get());
  }

  /**
   * Same as the constructor, returning a new factory each time; providers are not null-checked
   * here, so a missing one surfaces only in get.
   */
  public static TripResultTranslator_Factory create(
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<DurationConverter> durationConverterProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<GeometryTranslator> geometryTranslatorProvider,
      Provider<AmenitiesTranslator> amenitiesTranslatorProvider,
      Provider<TripTranslator> tripTranslatorProvider,
      Provider<WatchdogTranslator> watchdogTranslatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider, Provider<Context> contextProvider) {
    return new TripResultTranslator_Factory(tripPointTranslatorProvider, durationConverterProvider, dateTimeManagerProvider, geometryTranslatorProvider, amenitiesTranslatorProvider, tripTranslatorProvider, watchdogTranslatorProvider, colorTranslatorProvider, contextProvider);
  }
}

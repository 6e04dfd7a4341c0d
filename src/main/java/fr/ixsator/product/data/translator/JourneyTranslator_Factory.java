/*
 * Supplies a new JourneyTranslator on each get() call, taking one fresh value from each of its
 * four providers at that moment. Nothing is cached here, so whether the dependencies are shared
 * between translators depends on the providers passed in.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JourneyTranslator_Factory implements Factory<JourneyTranslator> {
  private final Provider<TripPointTranslator> tripPointTranslatorProvider;

  private final Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider;

  private final Provider<AmenitiesTranslator> amenitiesTranslatorProvider;

  private final Provider<Context> contextProvider;

  public JourneyTranslator_Factory(Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider,
      Provider<AmenitiesTranslator> amenitiesTranslatorProvider,
      Provider<Context> contextProvider) {
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    this.nextPassingTimeTranslatorProvider = nextPassingTimeTranslatorProvider;
    this.amenitiesTranslatorProvider = amenitiesTranslatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public JourneyTranslator get() {
    // The providers are resolved in the order of the constructor's parameters, once per call.
    return new JourneyTranslator(tripPointTranslatorProvider.get(), nextPassingTimeTranslatorProvider.get(), amenitiesTranslatorProvider.get(), contextProvider.get());
  }

  /**
   * Static form of the constructor that takes the same four providers in the same order.
   */
  public static JourneyTranslator_Factory create(
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider,
      Provider<AmenitiesTranslator> amenitiesTranslatorProvider,
      Provider<Context> contextProvider) {
    return new JourneyTranslator_Factory(tripPointTranslatorProvider, nextPassingTimeTranslatorProvider, amenitiesTranslatorProvider, contextProvider);
  }
}

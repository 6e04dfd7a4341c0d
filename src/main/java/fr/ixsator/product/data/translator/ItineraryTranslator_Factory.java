/*
 * Dagger Factory for ItineraryTranslator, holding one provider for each of its two collaborators.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItineraryTranslator_Factory implements Factory<ItineraryTranslator> {
  private final Provider<TripPointTranslator> tripPointTranslatorProvider;

  private final Provider<GeometryTranslator> geometryTranslatorProvider;

  public ItineraryTranslator_Factory(
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<GeometryTranslator> geometryTranslatorProvider) {
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    this.geometryTranslatorProvider = geometryTranslatorProvider;
  }

  @Override
  public ItineraryTranslator get() {
    // Builds a new ItineraryTranslator on each call, passing the trip point translator first and
    // the geometry translator second, as its constructor expects.
    return new ItineraryTranslator(tripPointTranslatorProvider.get(), geometryTranslatorProvider.get());
  }

  public static ItineraryTranslator_Factory create(
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<GeometryTranslator> geometryTranslatorProvider) {
    // Static equivalent of the constructor, with the same argument order.
    return new ItineraryTranslator_Factory(tripPointTranslatorProvider, geometryTranslatorProvider);
  }
}

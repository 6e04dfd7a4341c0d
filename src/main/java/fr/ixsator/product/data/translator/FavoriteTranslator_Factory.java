/*
 * Supplies FavoriteTranslator instances through Dagger's Factory interface. It keeps one provider
 * for each constructor argument. On every get call it asks each provider for a value and passes
 * the values to a new FavoriteTranslator in constructor order.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;

import javax.inject.Provider;

public final class FavoriteTranslator_Factory implements Factory<FavoriteTranslator> {
  private final Provider<Context> contextProvider;

  private final Provider<TripPointTranslator> tripPointTranslatorProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  private final Provider<ColorTranslator> colorTranslatorProvider;

  public FavoriteTranslator_Factory(
      Provider<Context> contextProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider) {
    this.contextProvider = contextProvider;
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.colorTranslatorProvider = colorTranslatorProvider;
  }

  @Override
  public FavoriteTranslator get() {
    // Each call builds a fresh translator; whether the collaborators are shared between
    // translators depends on what the providers return.
    return new FavoriteTranslator(
        contextProvider.get(),
        tripPointTranslatorProvider.get(),
        distanceCalculatorProvider.get(),
        colorTranslatorProvider.get());
  }

  public static FavoriteTranslator_Factory create(
      Provider<Context> contextProvider,
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider) {
    // Static shortcut equivalent to the constructor, taking the four providers in the same order.
    return new FavoriteTranslator_Factory(contextProvider, tripPointTranslatorProvider, distanceCalculatorProvider, colorTranslatorProvider);
  }
}

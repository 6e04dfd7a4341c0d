/*
 * Holds four final providers, set once in the constructor. Each call to get creates a new mapper,
 * so any sharing of mappers depends on how this factory is used.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;
import dagger.internal.Factory;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import javax.inject.Provider;

/** Builds a TripPointModelMapper from the providers of its constructor arguments, in the constructor's order. */
public final class TripPointModelMapper_Factory implements Factory<TripPointModelMapper> {
  /**
   * Each field holds the provider of the constructor argument of the same name.
   */
  private final Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider;
  private final Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;
  private final Provider<Context> contextProvider;
  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  public TripPointModelMapper_Factory(Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider, Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider, Provider<Context> contextProvider, Provider<DistanceCalculator> distanceCalculatorProvider) {
    this.tripPointViewModelBuilderProvider = tripPointViewModelBuilderProvider;
    this.nextPassingTimeMapperProvider = nextPassingTimeMapperProvider;
    this.contextProvider = contextProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
  }

  @Override
  public TripPointModelMapper get() {
    // Each call asks all four providers again, in this order: builder, passing-time mapper,
    // context, distance calculator.
    return new TripPointModelMapper(tripPointViewModelBuilderProvider.get(), nextPassingTimeMapperProvider.get(), contextProvider.get(), distanceCalculatorProvider.get());
  }

  /**
   * Only forwards the four providers to the constructor.
   */
  public static TripPointModelMapper_Factory create(Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider, Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider, Provider<Context> contextProvider, Provider<DistanceCalculator> distanceCalculatorProvider) {
    return new TripPointModelMapper_Factory(tripPointViewModelBuilderProvider, nextPassingTimeMapperProvider, contextProvider, distanceCalculatorProvider);
  }
}

/*
 * Dagger factory that builds MainActivityModelMapper from seven providers, one for each
 * constructor argument. The instance method get pulls a value from each provider and constructs a
 * new mapper on every call. The static create only wraps the providers into a factory, and
 * newInstance builds a mapper straight from ready values. Both paths pass arguments in the
 * constructor's order: passing-time mapper, context, the three favorite comparators, the distance
 * calculator and the location controller.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.comparator.LineFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.controller.LocationServicesController;

import javax.inject.Provider;

public final class MainActivityModelMapper_Factory implements Factory<MainActivityModelMapper> {
  private final Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TripPointFavoriteComparator> tripPointFavoriteComparatorProvider;

  private final Provider<LineFavoriteComparator> lineFavoriteComparatorProvider;

  private final Provider<TripFavoriteComparator> tripFavoriteComparatorProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  private final Provider<LocationServicesController> locationServicesControllerProvider;

  public MainActivityModelMapper_Factory(
      Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider,
      Provider<Context> contextProvider,
      Provider<TripPointFavoriteComparator> tripPointFavoriteComparatorProvider,
      Provider<LineFavoriteComparator> lineFavoriteComparatorProvider,
      Provider<TripFavoriteComparator> tripFavoriteComparatorProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<LocationServicesController> locationServicesControllerProvider) {
    this.nextPassingTimeMapperProvider = nextPassingTimeMapperProvider;
    this.contextProvider = contextProvider;
    this.tripPointFavoriteComparatorProvider = tripPointFavoriteComparatorProvider;
    this.lineFavoriteComparatorProvider = lineFavoriteComparatorProvider;
    this.tripFavoriteComparatorProvider = tripFavoriteComparatorProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.locationServicesControllerProvider = locationServicesControllerProvider;
  }

  /**
   * Each call builds a separate mapper and asks each provider once. Whether the parts are shared
   * between mappers therefore depends on how those providers are scoped.
   */
  @Override
  public MainActivityModelMapper get() {
    return new MainActivityModelMapper(nextPassingTimeMapperProvider.get(), contextProvider.get(), tripPointFavoriteComparatorProvider.get(), lineFavoriteComparatorProvider.get(), tripFavoriteComparatorProvider.get(), distanceCalculatorProvider.get(), locationServicesControllerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static MainActivityModelMapper_Factory create(
      Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider,
      Provider<Context> contextProvider,
      Provider<TripPointFavoriteComparator> tripPointFavoriteComparatorProvider,
      Provider<LineFavoriteComparator> lineFavoriteComparatorProvider,
      Provider<TripFavoriteComparator> tripFavoriteComparatorProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<LocationServicesController> locationServicesControllerProvider) {
    return new MainActivityModelMapper_Factory(nextPassingTimeMapperProvider, contextProvider, tripPointFavoriteComparatorProvider, lineFavoriteComparatorProvider, tripFavoriteComparatorProvider, distanceCalculatorProvider, locationServicesControllerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold every dependency; the argument
   * order must match the mapper's constructor.
   */
  public static MainActivityModelMapper newInstance(
      NextPassingTimeMapper nextPassingTimeMapper, Context context,
      TripPointFavoriteComparator tripPointFavoriteComparator,
      LineFavoriteComparator lineFavoriteComparator,
      TripFavoriteComparator tripFavoriteComparator, DistanceCalculator distanceCalculator,
      LocationServicesController locationServicesController) {
    return new MainActivityModelMapper(nextPassingTimeMapper, context, tripPointFavoriteComparator, lineFavoriteComparator, tripFavoriteComparator, distanceCalculator, locationServicesController);
  }
}

/*
 * Part of Dagger's injection wiring for AllStationSchedulesModelMapper: a component holds this
 * factory and calls get() whenever it needs a mapper. Each get() call pulls a value from every
 * stored Provider and constructs a new mapper, so nothing is cached here. Any sharing of instances
 * depends on how the providers themselves behave.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;
import dagger.internal.Factory;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import javax.inject.Provider;

/** Builds a AllStationSchedulesModelMapper from the providers of its constructor arguments, in the constructor's order. */
public final class AllStationSchedulesModelMapper_Factory implements Factory<AllStationSchedulesModelMapper> {
  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;
  private final Provider<DistanceCalculator> distanceCalculatorProvider;
  private final Provider<LocationServicesController> locationServicesControllerProvider;
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public AllStationSchedulesModelMapper_Factory(Provider<TripPointModelMapper> tripPointModelMapperProvider, Provider<DistanceCalculator> distanceCalculatorProvider, Provider<LocationServicesController> locationServicesControllerProvider, Provider<Context> contextProvider) {
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.locationServicesControllerProvider = locationServicesControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllStationSchedulesModelMapper get() {
    // Calls every provider on each invocation, in constructor order: trip point mapper, distance
    // calculator, location services controller, context. Reordering the mapper's constructor needs
    // the same change here.
    return new AllStationSchedulesModelMapper(tripPointModelMapperProvider.get(), distanceCalculatorProvider.get(), locationServicesControllerProvider.get(), contextProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same four providers in the same order.
   */
  public static AllStationSchedulesModelMapper_Factory create(Provider<TripPointModelMapper> tripPointModelMapperProvider, Provider<DistanceCalculator> distanceCalculatorProvider, Provider<LocationServicesController> locationServicesControllerProvider, Provider<Context> contextProvider) {
    return new AllStationSchedulesModelMapper_Factory(tripPointModelMapperProvider, distanceCalculatorProvider, locationServicesControllerProvider, contextProvider);
  }
}

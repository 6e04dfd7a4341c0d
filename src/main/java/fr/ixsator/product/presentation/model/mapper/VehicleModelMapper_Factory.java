/*
 * Dagger factory that builds VehicleModelMapper from a PositionFactory provider. create and the
 * constructor only store the provider. It is queried inside get, once per call, and newInstance
 * accepts a ready PositionFactory instead.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;

import javax.inject.Provider;

public final class VehicleModelMapper_Factory implements Factory<VehicleModelMapper> {
  private final Provider<PositionFactory> positionFactoryProvider;

  public VehicleModelMapper_Factory(Provider<PositionFactory> positionFactoryProvider) {
    this.positionFactoryProvider = positionFactoryProvider;
  }

  public static VehicleModelMapper_Factory create(
      Provider<PositionFactory> positionFactoryProvider) {
    return new VehicleModelMapper_Factory(positionFactoryProvider);
  }

  public static VehicleModelMapper newInstance(PositionFactory positionFactory) {
    return new VehicleModelMapper(positionFactory);
  }

  @Override
  public VehicleModelMapper get() {
    // Each call builds a new mapper around whatever instance the provider returns at that moment.
    return newInstance(positionFactoryProvider.get());
  }
}

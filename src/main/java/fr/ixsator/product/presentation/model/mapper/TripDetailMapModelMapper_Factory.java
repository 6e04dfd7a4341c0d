/*
 * Dagger factory for TripDetailMapModelMapper. create wraps the GeometryMapper provider, and get
 * resolves it on every call and passes it to newInstance. Each call therefore returns a new
 * mapper, while whether the GeometryMapper is shared depends on how its provider is scoped.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailMapModelMapper_Factory implements Factory<TripDetailMapModelMapper> {
  private final Provider<GeometryMapper> geometryMapperProvider;

  public TripDetailMapModelMapper_Factory(Provider<GeometryMapper> geometryMapperProvider) {
    this.geometryMapperProvider = geometryMapperProvider;
  }

  public static TripDetailMapModelMapper_Factory create(
      Provider<GeometryMapper> geometryMapperProvider) {
    return new TripDetailMapModelMapper_Factory(geometryMapperProvider);
  }

  public static TripDetailMapModelMapper newInstance(GeometryMapper geometryMapper) {
    return new TripDetailMapModelMapper(geometryMapper);
  }

  @Override
  public TripDetailMapModelMapper get() {
    return newInstance(geometryMapperProvider.get());
  }
}

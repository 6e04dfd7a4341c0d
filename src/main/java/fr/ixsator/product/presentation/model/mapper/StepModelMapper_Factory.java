/*
 * Supplies StepModelMapper instances to Dagger from a TripPointModelMapper provider and a
 * UnitProvider provider. Each get() call resolves both providers and builds a new mapper through
 * newInstance. create is only a static wrapper around the factory constructor.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class StepModelMapper_Factory implements Factory<StepModelMapper> {
  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  /**
   * Despite its name, this field holds a Provider of UnitProvider, and get() resolves it on each
   * call.
   */
  private final Provider<UnitProvider> unitProvider;

  public StepModelMapper_Factory(Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<UnitProvider> unitProvider) {
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.unitProvider = unitProvider;
  }

  public static StepModelMapper_Factory create(
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<UnitProvider> unitProvider) {
    return new StepModelMapper_Factory(tripPointModelMapperProvider, unitProvider);
  }

  public static StepModelMapper newInstance(TripPointModelMapper tripPointModelMapper,
      UnitProvider unitProvider) {
    return new StepModelMapper(tripPointModelMapper, unitProvider);
  }

  @Override
  public StepModelMapper get() {
    return newInstance(tripPointModelMapperProvider.get(), unitProvider.get());
  }
}

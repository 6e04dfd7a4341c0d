/*
 * Supplies PlannedTripModelMapper instances to Dagger from four providers: Context,
 * DateTimeManager, UnitProvider and TripPointModelMapper. Each get() queries all four and passes
 * the values to the mapper's constructor in that order. create wraps the providers in a new
 * factory. newInstance builds a mapper directly from values the caller holds.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class PlannedTripModelMapper_Factory implements Factory<PlannedTripModelMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<UnitProvider> unitProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  public PlannedTripModelMapper_Factory(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider, Provider<UnitProvider> unitProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.unitProvider = unitProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
  }

  @Override public PlannedTripModelMapper get() {
    // A new mapper per call. Each dependency's lifetime depends on how its provider is scoped,
    // including the TripPointModelMapper.
    return new PlannedTripModelMapper(contextProvider.get(), dateTimeManagerProvider.get(), unitProvider.get(), tripPointModelMapperProvider.get());
  }

  public static PlannedTripModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider, Provider<UnitProvider> unitProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider) {
    // The providers are stored as given and not queried until get() is called.
    return new PlannedTripModelMapper_Factory(contextProvider, dateTimeManagerProvider, unitProvider, tripPointModelMapperProvider);
  }

  /** Proxies {@link PlannedTripModelMapper#PlannedTripModelMapper}. */
  public static PlannedTripModelMapper newInstance(Context context, DateTimeManager dateTimeManager, UnitProvider unitProvider, TripPointModelMapper tripPointModelMapper) {
    // Bypasses the providers, so the caller must supply all four dependencies.
    return new PlannedTripModelMapper(context, dateTimeManager, unitProvider, tripPointModelMapper);
  }
}

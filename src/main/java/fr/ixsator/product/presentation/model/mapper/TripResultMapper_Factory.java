/*
 * Dagger factory that builds TripResultMapper from six providers. The constructor and create only
 * store the providers, so no dependency is fetched until get is called. Each get asks every
 * provider for a value and passes the results, in constructor order, to newInstance. newInstance
 * can also be called directly with ready instances, bypassing the providers.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;

import javax.inject.Provider;

public final class TripResultMapper_Factory implements Factory<TripResultMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<UnitProvider> unitProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private final Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider;

  private final Provider<OperatorProvider> operatorProvider;

  public TripResultMapper_Factory(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider, Provider<UnitProvider> unitProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider,
      Provider<OperatorProvider> operatorProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.unitProvider = unitProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.tripPointViewModelBuilderProvider = tripPointViewModelBuilderProvider;
    this.operatorProvider = operatorProvider;
  }

  /**
   * Returns a new factory on every call. The providers are kept as given and are not queried here.
   */
  public static TripResultMapper_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider, Provider<UnitProvider> unitProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider,
      Provider<OperatorProvider> operatorProvider) {
    return new TripResultMapper_Factory(contextProvider, dateTimeManagerProvider, unitProvider, tripPointModelMapperProvider, tripPointViewModelBuilderProvider, operatorProvider);
  }

  /**
   * The argument order must match the TripResultMapper constructor: context, date manager, unit
   * provider, point mapper, point builder, operator provider.
   */
  public static TripResultMapper newInstance(Context context, DateTimeManager dateTimeManager,
      UnitProvider unitProvider, TripPointModelMapper tripPointModelMapper,
      TripPointViewModelBuilder tripPointModelBuilder, OperatorProvider operatorProvider) {
    return new TripResultMapper(context, dateTimeManager, unitProvider, tripPointModelMapper, tripPointModelBuilder, operatorProvider);
  }

  @Override
  public TripResultMapper get() {
    // Each call queries all six providers again. Whether the dependencies are shared between
    // mappers therefore depends on the providers' own scoping.
    return newInstance(contextProvider.get(), dateTimeManagerProvider.get(), unitProvider.get(), tripPointModelMapperProvider.get(), tripPointViewModelBuilderProvider.get(), operatorProvider.get());
  }
}

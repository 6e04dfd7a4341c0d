/*
 * Implements Factory for StopDetailModelMapper. It holds one Provider per constructor dependency,
 * and each get() pulls a value from all six and builds a new mapper. Each instance therefore has
 * its own inactive-route flag and its own resource read. create() wraps a set of providers into a
 * factory. newInstance() calls the constructor directly with values that are already resolved.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class StopDetailModelMapper_Factory implements Factory<StopDetailModelMapper> {
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  /**
   * Unlike the other fields, this one holds a Provider despite being named like the value it
   * supplies.
   */
  private final Provider<UnitProvider> unitProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  private final Provider<TimeUnitConverter> timeUnitConverterProvider;

  private final Provider<Context> contextProvider;

  public StopDetailModelMapper_Factory(
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<StringFormatter> stringFormatterProvider,
      Provider<UnitProvider> unitProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<TimeUnitConverter> timeUnitConverterProvider,
      Provider<Context> contextProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.unitProvider = unitProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.timeUnitConverterProvider = timeUnitConverterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StopDetailModelMapper get() {
    // Calls the providers in the order of the constructor parameters. Each get() returns a fresh
    // mapper, so the inactive-route flag is not shared between calls.
    return new StopDetailModelMapper(
        dateTimeManagerProvider.get(),
        stringFormatterProvider.get(),
        unitProvider.get(),
        distanceCalculatorProvider.get(),
        timeUnitConverterProvider.get(),
        contextProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public static StopDetailModelMapper_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<StringFormatter> stringFormatterProvider,
      Provider<UnitProvider> unitProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<TimeUnitConverter> timeUnitConverterProvider,
      Provider<Context> contextProvider) {
    return new StopDetailModelMapper_Factory(
        dateTimeManagerProvider,
        stringFormatterProvider,
        unitProvider,
        distanceCalculatorProvider,
        timeUnitConverterProvider,
        contextProvider);
  }

  /** Proxies {@link StopDetailModelMapper#StopDetailModelMapper(DateTimeManager, StringFormatter, UnitProvider, DistanceCalculator, TimeUnitConverter, Context)}. */
  public static StopDetailModelMapper newInstance(
      DateTimeManager dateTimeManager,
      StringFormatter stringFormatter,
      UnitProvider unitProvider,
      DistanceCalculator distanceCalculator,
      TimeUnitConverter timeUnitConverter,
      Context context) {
    // Skips the providers entirely and passes the given values straight to the constructor.
    return new StopDetailModelMapper(
        dateTimeManager,
        stringFormatter,
        unitProvider,
        distanceCalculator,
        timeUnitConverter,
        context);
  }
}

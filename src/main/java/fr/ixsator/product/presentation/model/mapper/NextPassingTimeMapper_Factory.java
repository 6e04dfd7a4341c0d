/*
 * Supplies NextPassingTimeMapper instances to Dagger by pulling a DateTimeManager and a
 * UnitProvider from the stored providers. Each get() builds a new mapper. The static newInstance
 * builds one from values the caller already holds.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class NextPassingTimeMapper_Factory implements Factory<NextPassingTimeMapper> {
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<UnitProvider> unitProvider;

  public NextPassingTimeMapper_Factory(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<UnitProvider> unitProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.unitProvider = unitProvider;
  }

  /**
   * Each call asks both providers again, so whether the mapper shares its dependencies with other
   * objects depends on how those providers are scoped.
   */
  @Override public NextPassingTimeMapper get() {
    return new NextPassingTimeMapper(dateTimeManagerProvider.get(), unitProvider.get());
  }

  public static NextPassingTimeMapper_Factory create(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<UnitProvider> unitProvider) {
    // A new factory is created on every call; nothing is cached here.
    return new NextPassingTimeMapper_Factory(dateTimeManagerProvider, unitProvider);
  }

  /** Proxies {@link NextPassingTimeMapper#NextPassingTimeMapper}. */
  public static NextPassingTimeMapper newInstance(DateTimeManager dateTimeManager, UnitProvider unitProvider) {
    return new NextPassingTimeMapper(dateTimeManager, unitProvider);
  }
}

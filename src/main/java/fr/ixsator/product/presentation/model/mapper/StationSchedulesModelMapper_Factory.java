/*
 * Supplies StationSchedulesModelMapper instances to Dagger. create always returns the single
 * factory created when the class loads, and get or newInstance build a new mapper with no
 * dependencies on each call.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

public final class StationSchedulesModelMapper_Factory implements Factory<StationSchedulesModelMapper> {
  private static final StationSchedulesModelMapper_Factory INSTANCE = new StationSchedulesModelMapper_Factory();

  public static StationSchedulesModelMapper_Factory create() {
    return INSTANCE;
  }

  public static StationSchedulesModelMapper newInstance() {
    return new StationSchedulesModelMapper();
  }

  @Override
  public StationSchedulesModelMapper get() {
    return newInstance();
  }
}

/*
 * Hands out one shared factory for PhysicalStopModelMapper, which needs no dependencies. Each
 * get() or newInstance() still builds a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

public final class PhysicalStopModelMapper_Factory implements Factory<PhysicalStopModelMapper> {
  private static final PhysicalStopModelMapper_Factory INSTANCE = new PhysicalStopModelMapper_Factory();

  @Override public PhysicalStopModelMapper get() {
    return new PhysicalStopModelMapper();
  }

  public static PhysicalStopModelMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link PhysicalStopModelMapper#PhysicalStopModelMapper}. */
  public static PhysicalStopModelMapper newInstance() {
    return new PhysicalStopModelMapper();
  }
}

/*
 * Supplies PoiMapDrawableMapper instances to Dagger. create always returns the one shared factory,
 * and get or newInstance build a new mapper with no dependencies on each call.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

public final class PoiMapDrawableMapper_Factory implements Factory<PoiMapDrawableMapper> {
  private static final PoiMapDrawableMapper_Factory INSTANCE = new PoiMapDrawableMapper_Factory();

  public static PoiMapDrawableMapper_Factory create() {
    return INSTANCE;
  }

  public static PoiMapDrawableMapper newInstance() {
    return new PoiMapDrawableMapper();
  }

  @Override
  public PoiMapDrawableMapper get() {
    return newInstance();
  }
}

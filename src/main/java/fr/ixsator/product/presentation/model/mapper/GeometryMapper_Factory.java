/*
 * Dagger factory for GeometryMapper, which needs no dependencies, so one shared factory instance
 * serves every caller while get still builds a new mapper each call.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

public final class GeometryMapper_Factory implements Factory<GeometryMapper> {
  private static final GeometryMapper_Factory INSTANCE = new GeometryMapper_Factory();

  @Override
  public GeometryMapper get() {
    return newInstance();
  }

  public static GeometryMapper_Factory create() {
    return INSTANCE;
  }

  public static GeometryMapper newInstance() {
    return new GeometryMapper();
  }
}

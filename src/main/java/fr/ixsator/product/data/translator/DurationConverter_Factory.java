/*
 * Supplies DurationConverter instances: one shared factory object, returning a new converter on
 * each get() call.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class DurationConverter_Factory implements Factory<DurationConverter> {
  private static final DurationConverter_Factory INSTANCE = new DurationConverter_Factory();

  @Override
  public DurationConverter get() {
    return new DurationConverter();
  }

  public static DurationConverter_Factory create() {
    return INSTANCE;
  }
}

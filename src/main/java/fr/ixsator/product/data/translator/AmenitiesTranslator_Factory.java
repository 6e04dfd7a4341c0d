/*
 * Dagger factory for AmenitiesTranslator: create() hands back one static instance, and every get()
 * or newInstance() call builds a new translator with no arguments.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class AmenitiesTranslator_Factory implements Factory<AmenitiesTranslator> {
  private static final AmenitiesTranslator_Factory INSTANCE = new AmenitiesTranslator_Factory();

  public static AmenitiesTranslator_Factory create() {
    return INSTANCE;
  }

  public AmenitiesTranslator newInstance() {
    return new AmenitiesTranslator();
  }

  @Override
  public AmenitiesTranslator get() {
    return newInstance();
  }
}

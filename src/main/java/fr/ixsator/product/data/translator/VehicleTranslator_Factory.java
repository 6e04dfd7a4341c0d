/*
 * Supplies Dagger with VehicleTranslator objects; create always returns the one static factory
 * instance, and each get call constructs a new translator.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class VehicleTranslator_Factory implements Factory<VehicleTranslator> {
  private static final VehicleTranslator_Factory INSTANCE = new VehicleTranslator_Factory();

  @Override
  public VehicleTranslator get() {
    return new VehicleTranslator();
  }

  public static VehicleTranslator_Factory create() {
    return INSTANCE;
  }
}

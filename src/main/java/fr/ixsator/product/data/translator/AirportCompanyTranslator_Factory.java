/*
 * Dagger factory: create() returns a single static instance, while newInstance() and get()
 * construct a fresh AirportCompanyTranslator through its no-argument constructor each time.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class AirportCompanyTranslator_Factory implements Factory<AirportCompanyTranslator> {
  private static final AirportCompanyTranslator_Factory INSTANCE = new AirportCompanyTranslator_Factory();

  public static AirportCompanyTranslator_Factory create() {
    return INSTANCE;
  }

  public AirportCompanyTranslator newInstance() {
    return new AirportCompanyTranslator();
  }

  @Override
  public AirportCompanyTranslator get() {
    return newInstance();
  }
}

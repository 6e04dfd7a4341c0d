/*
 * Supplies FaresTranslator instances: one shared factory object, returning a new translator on
 * each get() call.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class FaresTranslator_Factory implements Factory<FaresTranslator> {
  private static final FaresTranslator_Factory INSTANCE = new FaresTranslator_Factory();

  @Override
  public FaresTranslator get() {
    return new FaresTranslator();
  }

  public static FaresTranslator_Factory create() {
    return INSTANCE;
  }
}

/*
 * Hands Dagger new WatchdogTranslator objects; create always returns the single shared factory,
 * while every get builds a separate translator.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class WatchdogTranslator_Factory implements Factory<WatchdogTranslator> {
  private static final WatchdogTranslator_Factory INSTANCE = new WatchdogTranslator_Factory();

  @Override
  public WatchdogTranslator get() {
    return new WatchdogTranslator();
  }

  public static WatchdogTranslator_Factory create() {
    return INSTANCE;
  }
}

/*
 * Dagger factory whose create() returns one shared instance and whose get() makes a new
 * ColorTranslator with the no-argument constructor on each call.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class ColorTranslator_Factory implements Factory<ColorTranslator> {
  private static final ColorTranslator_Factory INSTANCE = new ColorTranslator_Factory();

  public static ColorTranslator_Factory create() {
    return INSTANCE;
  }

  public ColorTranslator newInstance() {
    return new ColorTranslator();
  }

  @Override
  public ColorTranslator get() {
    return newInstance();
  }
}

/*
 * Dagger factory for AccessibilityTranslator: create() always returns the one shared factory, and
 * get() delegates to newInstance(), which constructs a new translator on each call.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class AccessibilityTranslator_Factory implements Factory<AccessibilityTranslator> {
  private static final AccessibilityTranslator_Factory INSTANCE = new AccessibilityTranslator_Factory();

  public static AccessibilityTranslator_Factory create() {
    return INSTANCE;
  }

  public AccessibilityTranslator newInstance() {
    return new AccessibilityTranslator();
  }

  @Override
  public AccessibilityTranslator get() {
    return newInstance();
  }
}

/*
 * Dagger factory for ApplicationSettingsTranslator: the static INSTANCE returned by create() is
 * shared, but get() builds a new translator on every call by way of newInstance(), passing no
 * arguments.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class ApplicationSettingsTranslator_Factory implements Factory<ApplicationSettingsTranslator> {
  private static final ApplicationSettingsTranslator_Factory INSTANCE = new ApplicationSettingsTranslator_Factory();

  public static ApplicationSettingsTranslator_Factory create() {
    return INSTANCE;
  }

  public ApplicationSettingsTranslator newInstance() {
    return new ApplicationSettingsTranslator();
  }

  @Override
  public ApplicationSettingsTranslator get() {
    return newInstance();
  }
}

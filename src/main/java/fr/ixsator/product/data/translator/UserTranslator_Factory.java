/*
 * Supplies Dagger with UserTranslator objects; create always returns one shared factory instance,
 * while each get call builds a new translator.
 */
package fr.ixsator.product.data.translator;

import dagger.internal.Factory;

public final class UserTranslator_Factory implements Factory<UserTranslator> {
  private static final UserTranslator_Factory INSTANCE = new UserTranslator_Factory();

  @Override
  public UserTranslator get() {
    return new UserTranslator();
  }

  public static UserTranslator_Factory create() {
    return INSTANCE;
  }
}

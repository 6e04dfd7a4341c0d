/*
 * Dagger factory for the argument-free UserProfileMapper: create always returns one shared
 * factory, while get and newInstance each build a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

public final class UserProfileMapper_Factory implements Factory<UserProfileMapper> {
  private static final UserProfileMapper_Factory INSTANCE = new UserProfileMapper_Factory();

  public static UserProfileMapper_Factory create() {
    return INSTANCE;
  }

  public static UserProfileMapper newInstance() {
    return new UserProfileMapper();
  }

  @Override
  public UserProfileMapper get() {
    return newInstance();
  }
}

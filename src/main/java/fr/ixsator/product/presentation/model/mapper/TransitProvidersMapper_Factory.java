/*
 * Dagger factory for TransitProvidersMapper. create returns one shared factory instance, and get
 * builds a new mapper on every call.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

public final class TransitProvidersMapper_Factory implements Factory<TransitProvidersMapper> {
  private static final TransitProvidersMapper_Factory INSTANCE = new TransitProvidersMapper_Factory();

  public static TransitProvidersMapper_Factory create() {
    return INSTANCE;
  }

  public static TransitProvidersMapper newInstance() {
    return new TransitProvidersMapper();
  }

  @Override
  public TransitProvidersMapper get() {
    return newInstance();
  }
}

/*
 * Dagger factory for TransportModeMapper. create returns a single shared factory, and get builds a
 * new mapper each time it is called.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

public final class TransportModeMapper_Factory implements Factory<TransportModeMapper> {
  private static final TransportModeMapper_Factory INSTANCE = new TransportModeMapper_Factory();

  public static TransportModeMapper_Factory create() {
    return INSTANCE;
  }

  public static TransportModeMapper newInstance() {
    return new TransportModeMapper();
  }

  @Override
  public TransportModeMapper get() {
    return newInstance();
  }
}

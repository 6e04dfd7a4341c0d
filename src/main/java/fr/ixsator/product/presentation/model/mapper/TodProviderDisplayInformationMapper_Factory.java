/*
 * Dagger factory for TodProviderDisplayInformationMapper, which has a no-argument constructor.
 * create always returns one shared factory, and get builds a new mapper on each call.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

public final class TodProviderDisplayInformationMapper_Factory implements Factory<TodProviderDisplayInformationMapper> {
  private static final TodProviderDisplayInformationMapper_Factory INSTANCE = new TodProviderDisplayInformationMapper_Factory();

  public static TodProviderDisplayInformationMapper_Factory create() {
    return INSTANCE;
  }

  public static TodProviderDisplayInformationMapper newInstance() {
    return new TodProviderDisplayInformationMapper();
  }

  @Override
  public TodProviderDisplayInformationMapper get() {
    return newInstance();
  }
}

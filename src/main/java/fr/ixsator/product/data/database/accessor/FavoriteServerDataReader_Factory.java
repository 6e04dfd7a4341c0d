/*
 * Dagger factory that builds a new FavoriteServerDataReader from the provided DaoFactory each time
 * get is called. create only wraps the provider.
 */
package fr.ixsator.product.data.database.accessor;

import dagger.internal.Factory;

import fr.ixsator.product.data.database.DaoFactory;

import javax.inject.Provider;

public final class FavoriteServerDataReader_Factory implements Factory<FavoriteServerDataReader> {
  private final Provider<DaoFactory> daoFactoryProvider;

  public FavoriteServerDataReader_Factory(Provider<DaoFactory> daoFactoryProvider) {
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FavoriteServerDataReader get() {
    // The provider is read on every call rather than once.
    return new FavoriteServerDataReader(daoFactoryProvider.get());
  }

  public static FavoriteServerDataReader_Factory create(Provider<DaoFactory> daoFactoryProvider) {
    return new FavoriteServerDataReader_Factory(daoFactoryProvider);
  }
}

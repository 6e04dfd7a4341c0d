/*
 * Dagger factory that builds a FavoriteLocalDataReader from the DaoFactory its provider yields;
 * create only wraps the provider, and nothing is read from it until get.
 */
package fr.ixsator.product.data.database.accessor;

import dagger.internal.Factory;

import fr.ixsator.product.data.database.DaoFactory;

import javax.inject.Provider;

public final class FavoriteLocalDataReader_Factory implements Factory<FavoriteLocalDataReader> {
  private final Provider<DaoFactory> daoFactoryProvider;

  public FavoriteLocalDataReader_Factory(Provider<DaoFactory> daoFactoryProvider) {
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FavoriteLocalDataReader get() {
    // Each call asks the provider again and returns a new reader.
    return new FavoriteLocalDataReader(daoFactoryProvider.get());
  }

  public static FavoriteLocalDataReader_Factory create(Provider<DaoFactory> daoFactoryProvider) {
    return new FavoriteLocalDataReader_Factory(daoFactoryProvider);
  }
}

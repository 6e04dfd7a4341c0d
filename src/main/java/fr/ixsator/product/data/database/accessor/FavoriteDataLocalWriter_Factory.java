package fr.ixsator.product.data.database.accessor;

import dagger.internal.Factory;

import fr.ixsator.product.data.database.DaoFactory;

import javax.inject.Provider;

public final class FavoriteDataLocalWriter_Factory implements Factory<FavoriteDataLocalWriter> {
  private final Provider<DaoFactory> daoFactoryProvider;

  public FavoriteDataLocalWriter_Factory(Provider<DaoFactory> daoFactoryProvider) {
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FavoriteDataLocalWriter get() {
    return new FavoriteDataLocalWriter(daoFactoryProvider.get());
  }

  public static FavoriteDataLocalWriter_Factory create(Provider<DaoFactory> daoFactoryProvider) {
    return new FavoriteDataLocalWriter_Factory(daoFactoryProvider);
  }
}

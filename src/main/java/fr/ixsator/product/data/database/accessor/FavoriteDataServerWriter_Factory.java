package fr.ixsator.product.data.database.accessor;

import dagger.internal.Factory;

import fr.ixsator.product.data.database.DaoFactory;

import javax.inject.Provider;

public final class FavoriteDataServerWriter_Factory implements Factory<FavoriteDataServerWriter> {
  private final Provider<DaoFactory> daoFactoryProvider;

  public FavoriteDataServerWriter_Factory(Provider<DaoFactory> daoFactoryProvider) {
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FavoriteDataServerWriter get() {
    return new FavoriteDataServerWriter(daoFactoryProvider.get());
  }

  public static FavoriteDataServerWriter_Factory create(Provider<DaoFactory> daoFactoryProvider) {
    return new FavoriteDataServerWriter_Factory(daoFactoryProvider);
  }
}

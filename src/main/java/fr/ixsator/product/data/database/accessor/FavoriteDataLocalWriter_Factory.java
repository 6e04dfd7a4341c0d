/*
 * Dagger factory that builds a new FavoriteDataLocalWriter each time get is called. It draws a
 * DaoFactory and a FavoritesBroadcastSender from their providers at that moment. The static create
 * method only wraps the two providers and builds nothing.
 */
package fr.ixsator.product.data.database.accessor;

import dagger.internal.Factory;

import fr.ixsator.product.data.database.DaoFactory;

import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;

import javax.inject.Provider;

public final class FavoriteDataLocalWriter_Factory implements Factory<FavoriteDataLocalWriter> {
  private final Provider<DaoFactory> daoFactoryProvider;
  private final Provider<FavoritesBroadcastSender> broadcastSenderProvider;

  public FavoriteDataLocalWriter_Factory(Provider<DaoFactory> daoFactoryProvider, Provider<FavoritesBroadcastSender> broadcastSenderProvider) {
    this.daoFactoryProvider = daoFactoryProvider;
    this.broadcastSenderProvider = broadcastSenderProvider;
  }

  @Override
  public FavoriteDataLocalWriter get() {
    // The providers are read on every call, so whether the DaoFactory and sender are shared
    // depends on how those providers are scoped.
    return new FavoriteDataLocalWriter(daoFactoryProvider.get(), broadcastSenderProvider.get());
  }

  public static FavoriteDataLocalWriter_Factory create(Provider<DaoFactory> daoFactoryProvider, Provider<FavoritesBroadcastSender> broadcastSenderProvider) {
    return new FavoriteDataLocalWriter_Factory(daoFactoryProvider, broadcastSenderProvider);
  }
}

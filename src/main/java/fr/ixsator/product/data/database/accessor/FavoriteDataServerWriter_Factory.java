/*
 * Dagger factory that builds a new FavoriteDataServerWriter each time get is called. It takes a
 * DaoFactory and a FavoritesBroadcastSender from their providers at that moment. The static create
 * method only stores the two providers and builds nothing.
 */
package fr.ixsator.product.data.database.accessor;

import dagger.internal.Factory;

import fr.ixsator.product.data.database.DaoFactory;

import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;

import javax.inject.Provider;

public final class FavoriteDataServerWriter_Factory implements Factory<FavoriteDataServerWriter> {
  private final Provider<DaoFactory> daoFactoryProvider;
  private final Provider<FavoritesBroadcastSender> broadcastSenderProvider;

  public FavoriteDataServerWriter_Factory(Provider<DaoFactory> daoFactoryProvider, Provider<FavoritesBroadcastSender> broadcastSenderProvider) {
    this.daoFactoryProvider = daoFactoryProvider;
    this.broadcastSenderProvider = broadcastSenderProvider;
  }

  @Override
  public FavoriteDataServerWriter get() {
    // The providers are queried on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return new FavoriteDataServerWriter(daoFactoryProvider.get(), broadcastSenderProvider.get());
  }

  public static FavoriteDataServerWriter_Factory create(Provider<DaoFactory> daoFactoryProvider, Provider<FavoritesBroadcastSender> broadcastSenderProvider) {
    return new FavoriteDataServerWriter_Factory(daoFactoryProvider, broadcastSenderProvider);
  }
}

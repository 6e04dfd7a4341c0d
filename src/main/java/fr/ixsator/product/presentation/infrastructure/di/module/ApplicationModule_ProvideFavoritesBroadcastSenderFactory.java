/*
 * Builds a FavoritesBroadcastSender by resolving a Context from its provider and passing it to
 * ApplicationModule.provideFavoritesBroadcastSender. The static create and the constructor are two
 * equal ways to wire in the module and the provider.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoritesBroadcastSenderFactory implements Factory<FavoritesBroadcastSender> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFavoritesBroadcastSenderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesBroadcastSender get() {
    // The Context is resolved when get() runs, not at construction, so building this factory does
    // not need a Context yet.
    return provideFavoritesBroadcastSender(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFavoritesBroadcastSenderFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFavoritesBroadcastSenderFactory(module, contextProvider);
  }

  public static FavoritesBroadcastSender provideFavoritesBroadcastSender(
      ApplicationModule instance, Context context) {
    // A null result fails fast here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideFavoritesBroadcastSender(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

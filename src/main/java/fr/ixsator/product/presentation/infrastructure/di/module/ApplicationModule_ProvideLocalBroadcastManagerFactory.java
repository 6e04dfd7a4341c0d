/*
 * Supplies an androidx LocalBroadcastManager by resolving a Context and passing it to
 * ApplicationModule.provideLocalBroadcastManager.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocalBroadcastManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // The Context is obtained lazily on every get(), so constructing this factory does not require
    // a Context to exist yet.
    return provideLocalBroadcastManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocalBroadcastManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager provideLocalBroadcastManager(ApplicationModule instance,
      Context context) {
    // Whatever the module returns is only checked for null. No instance is cached here, so any
    // sharing of one manager depends on the module method.
    return Preconditions.checkNotNull(instance.provideLocalBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

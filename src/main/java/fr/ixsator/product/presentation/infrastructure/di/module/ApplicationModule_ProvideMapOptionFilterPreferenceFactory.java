/*
 * Supplies a MapOptionFilterPreference that ApplicationModule.provideMapOptionFilterPreference
 * builds from an Android Context. The Context provider is resolved on each get() call and passed
 * straight to the module, whose result is checked against null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMapOptionFilterPreferenceFactory implements Factory<MapOptionFilterPreference> {
  private ApplicationModule module;

  private Provider<Context> contextProvider;

  public ApplicationModule_ProvideMapOptionFilterPreferenceFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapOptionFilterPreference get() {
    return proxyProvideMapOptionFilterPreference(module, contextProvider.get());
  }

  /**
   * Static form usable with a Context that is already resolved, bypassing the Provider. It applies
   * the same null check as get().
   */
  public static MapOptionFilterPreference proxyProvideMapOptionFilterPreference(ApplicationModule instance, Context mContext) {
    return Preconditions.checkNotNull(instance.provideMapOptionFilterPreference(mContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}

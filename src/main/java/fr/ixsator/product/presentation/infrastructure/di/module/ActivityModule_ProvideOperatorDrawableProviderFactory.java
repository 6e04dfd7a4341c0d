/*
 * Builds the OperatorProvider by passing a DrawableProvider and a TransitProvidersMapper to
 * ActivityModule.provideOperatorDrawableProvider. get delegates to provide, which resolves both
 * Providers and calls the static proxy, where a null module result becomes an exception.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.model.mapper.TransitProvidersMapper;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;

import javax.inject.Provider;

public final class ActivityModule_ProvideOperatorDrawableProviderFactory implements Factory<OperatorProvider> {
  private final ActivityModule module;
  private final Provider<DrawableProvider> drawableProvider;
  private final Provider<TransitProvidersMapper> transitProvidersMapper;
  
  public ActivityModule_ProvideOperatorDrawableProviderFactory(ActivityModule module, Provider<DrawableProvider> drawableProvider, Provider<TransitProvidersMapper> transitProvidersMapper) {
    this.module = module;
    this.drawableProvider = drawableProvider;
    this.transitProvidersMapper = transitProvidersMapper;
  }
  
  public static ActivityModule_ProvideOperatorDrawableProviderFactory create(ActivityModule module, Provider<DrawableProvider> drawableProvider, Provider<TransitProvidersMapper> transitProvidersMapper) {
    return new ActivityModule_ProvideOperatorDrawableProviderFactory(module, drawableProvider, transitProvidersMapper);
  }
  
  /**
   * A null return from the module makes checkNotNull throw, so a missing operator provider fails
   * when it is requested rather than at first use.
   */
  public static OperatorProvider proxyProvideOperatorDrawableProvider(ActivityModule instance, DrawableProvider drawableProvider, TransitProvidersMapper transitProvidersMapper) {
    return Preconditions.checkNotNull(instance.provideOperatorDrawableProvider(drawableProvider, transitProvidersMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public OperatorProvider provide() {
    // drawableProvider is resolved before transitProvidersMapper, and nothing is stored, so every
    // call leads to a new module invocation.
    return proxyProvideOperatorDrawableProvider(module, drawableProvider.get(), transitProvidersMapper.get());
  }
  
  @Override
  public OperatorProvider get() {
    return provide();
  }
}

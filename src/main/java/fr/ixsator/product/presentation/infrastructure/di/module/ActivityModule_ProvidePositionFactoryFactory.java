/*
 * Exposes ActivityModule.providePositionFactory as a Factory that holds only the module, since
 * that method takes no arguments. Every get calls provide and then the static proxy, which calls
 * the module again and throws if it returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;

public final class ActivityModule_ProvidePositionFactoryFactory implements Factory<PositionFactory> {
  private final ActivityModule module;
  
  public ActivityModule_ProvidePositionFactoryFactory(ActivityModule module) {
    this.module = module;
  }
  
  public static ActivityModule_ProvidePositionFactoryFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePositionFactoryFactory(module);
  }
  
  public static PositionFactory proxyProvidePositionFactory(ActivityModule instance) {
    // The only failure path is a null PositionFactory from the module, which checkNotNull reports.
    return Preconditions.checkNotNull(instance.providePositionFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PositionFactory provide() {
    return proxyProvidePositionFactory(module);
  }
  
  @Override
  public PositionFactory get() {
    return provide();
  }
}

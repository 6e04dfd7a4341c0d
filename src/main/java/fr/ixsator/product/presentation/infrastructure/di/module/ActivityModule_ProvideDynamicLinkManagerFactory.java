/*
 * Supplies the module's DynamicLinkManager; the factory is built with its public constructor, and
 * every get() calls the module again and throws a NullPointerException if null comes back.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.DynamicLinkManager;

public final class ActivityModule_ProvideDynamicLinkManagerFactory implements Factory<DynamicLinkManager> {
  private ActivityModule module;

  public ActivityModule_ProvideDynamicLinkManagerFactory(ActivityModule module) {
    this.module = module;
  }

  public static DynamicLinkManager provideDynamicLinkManager(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideDynamicLinkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DynamicLinkManager get() {
    return provideDynamicLinkManager(module);
  }
}

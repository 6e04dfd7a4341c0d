/*
 * Produces MapOptionFilterModelBuilder instances by calling
 * ActivityModule.provideMapOptionFilterModelBuilder. That method takes no arguments, so the
 * factory needs only the module reference.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.model.builder.MapOptionFilterModelBuilder;

public final class ActivityModule_ProvideMapOptionFilterModelBuilderFactory implements Factory<MapOptionFilterModelBuilder> {
  private final ActivityModule activityModule;

  public ActivityModule_ProvideMapOptionFilterModelBuilderFactory(ActivityModule module) {
    this.activityModule = module;
  }

  @Override
  public MapOptionFilterModelBuilder get() {
    return provideMapOptionFilterModelBuilder(activityModule);
  }

  public static ActivityModule_ProvideMapOptionFilterModelBuilderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMapOptionFilterModelBuilderFactory(module);
  }

  public static MapOptionFilterModelBuilder provideMapOptionFilterModelBuilder(ActivityModule module) {
    // Each get() calls the module method again. A null result becomes a NullPointerException with
    // this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideMapOptionFilterModelBuilder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

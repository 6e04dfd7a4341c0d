/*
 * Exposes ActivityModule.providePlanTripOptionModelBuildStrategy as a Factory. The strategy needs
 * no collaborators, so the factory holds only the module. Every get call asks the module again and
 * throws if it returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.model.PlanTripOptionModelBuildStrategy;

public final class ActivityModule_ProvidePlanTripOptionModelBuildStrategyFactory implements Factory<PlanTripOptionModelBuildStrategy> {
  private final ActivityModule module;
  
  public ActivityModule_ProvidePlanTripOptionModelBuildStrategyFactory(ActivityModule module) {
    this.module = module;
  }
  
  public static ActivityModule_ProvidePlanTripOptionModelBuildStrategyFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidePlanTripOptionModelBuildStrategyFactory(module);
  }
  
  public static PlanTripOptionModelBuildStrategy proxyProvidePlanTripOptionModelBuildStrategy(
      ActivityModule instance) {
    // With no arguments to resolve, the only failure path here is a null strategy from the module,
    // which checkNotNull reports.
    return Preconditions.checkNotNull(instance.providePlanTripOptionModelBuildStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PlanTripOptionModelBuildStrategy provide() {
    return proxyProvidePlanTripOptionModelBuildStrategy(module);
  }
  
  @Override
  public PlanTripOptionModelBuildStrategy get() {
    return provide();
  }
}

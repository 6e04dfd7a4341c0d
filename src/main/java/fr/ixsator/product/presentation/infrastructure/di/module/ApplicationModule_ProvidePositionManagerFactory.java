/*
 * Provides a PositionManager built by ApplicationModule.providePositionManager from a
 * CommonLocationPreference and a DistanceCalculator. Both are pulled from their providers each
 * time get() runs. The static providePositionManager makes sure the module's result is never
 * handed back as null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import javax.inject.Provider;

public final class ApplicationModule_ProvidePositionManagerFactory implements Factory<PositionManager> {
  private final ApplicationModule module;

  private final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  public ApplicationModule_ProvidePositionManagerFactory(ApplicationModule module,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    this.module = module;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
  }

  public static ApplicationModule_ProvidePositionManagerFactory create(ApplicationModule module,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    return new ApplicationModule_ProvidePositionManagerFactory(module, commonLocationPreferenceProvider, distanceCalculatorProvider);
  }

  /**
   * Usable without a factory instance. A null from the module raises NullPointerException with the
   * stated message.
   */
  public static PositionManager providePositionManager(ApplicationModule instance, CommonLocationPreference commonLocationPreference, DistanceCalculator distanceCalculator) {
    return Preconditions.checkNotNull(instance.providePositionManager(commonLocationPreference, distanceCalculator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PositionManager get() {
    // The location preference resolves before the distance calculator. An exception from either
    // provider stops the call before the module is reached.
    return providePositionManager(module, this.commonLocationPreferenceProvider.get(), this.distanceCalculatorProvider.get());
  }
}

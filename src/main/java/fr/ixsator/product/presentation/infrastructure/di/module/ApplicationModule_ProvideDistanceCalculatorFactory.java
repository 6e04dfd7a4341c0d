/*
 * Exposes the module's DistanceCalculator as an injectable Factory. It needs no other dependency,
 * so get() only calls ApplicationModule.provideDistanceCalculator and passes the result through a
 * null check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDistanceCalculatorFactory implements Factory<DistanceCalculator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDistanceCalculatorFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideDistanceCalculatorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDistanceCalculatorFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static DistanceCalculator provideDistanceCalculator(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideDistanceCalculator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DistanceCalculator get() {
    // No instance is kept here, so each get() invokes the module method again.
    return provideDistanceCalculator(module);
  }
}

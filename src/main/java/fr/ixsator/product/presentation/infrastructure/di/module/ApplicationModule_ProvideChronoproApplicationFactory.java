/*
 * Exposes the ProductApplication instance through ApplicationModule.provideChronoproApplication.
 * Bindings that take a ProductApplication, such as CommonLocationPreference, can then declare it
 * as an input.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.ProductApplication;
import javax.inject.Provider;

public final class ApplicationModule_ProvideChronoproApplicationFactory implements Factory<ProductApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideChronoproApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideChronoproApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideChronoproApplicationFactory(module);
  }

  public static ProductApplication provideChronoproApplication(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideChronoproApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProductApplication get() {
    return provideChronoproApplication(module);
  }
}

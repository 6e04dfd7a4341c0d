/*
 * Supplies the DateConfig by calling ApplicationModule.provideDateConfig, which has no inputs, and
 * rejects a null return.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDateConfigFactory implements Factory<DateConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDateConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideDateConfigFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateConfigFactory(module);
  }

  public static DateConfig provideDateConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideDateConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DateConfig get() {
    // No caching here: each get() calls the module again.
    return provideDateConfig(module);
  }
}

/*
 * Supplies the TimeUnitConverter returned by ApplicationModule.provideTimeUnitConverter. With no
 * dependencies, get() simply delegates to the static helper with the stored module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeUnitConverterFactory implements Factory<TimeUnitConverter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTimeUnitConverterFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideTimeUnitConverterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTimeUnitConverterFactory(module);
  }

  public static TimeUnitConverter provideTimeUnitConverter(ApplicationModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message rather than passing null on.
    return Preconditions.checkNotNull(instance.provideTimeUnitConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeUnitConverter get() {
    return provideTimeUnitConverter(module);
  }
}

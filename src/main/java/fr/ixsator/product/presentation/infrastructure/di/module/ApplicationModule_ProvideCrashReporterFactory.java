/*
 * Supplies the CrashReporter by delegating to ApplicationModule.provideCrashReporter, which needs
 * no inputs. A null return is turned into a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashReporterFactory implements Factory<CrashReporter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCrashReporterFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideCrashReporterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCrashReporterFactory(module);
  }

  public static CrashReporter provideCrashReporter(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCrashReporter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CrashReporter get() {
    // Each call goes back to the module. Any sharing of one CrashReporter instance has to come
    // from the module method, not from this class.
    return provideCrashReporter(module);
  }
}

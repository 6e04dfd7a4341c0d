/*
 * Builds a ScheduledWatchdogDataReader for injection by handing a DaoFactory to
 * ApplicationModule.provideScheduledWatchdogDataReader. The instance method get looks up the
 * DaoFactory from its provider only when it runs, then forwards to the static method. Callers that
 * already hold a module and a DaoFactory can call the static method directly.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataReader;
import javax.inject.Provider;

public final class ApplicationModule_ProvideScheduledWatchdogDataReaderFactory implements Factory<ScheduledWatchdogDataReader> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideScheduledWatchdogDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideScheduledWatchdogDataReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideScheduledWatchdogDataReaderFactory(module, daoFactoryProvider);
  }

  /**
   * Rejects a null result with a NullPointerException that carries the message shown, so every
   * consumer receives a non-null reader.
   */
  public static ScheduledWatchdogDataReader provideScheduledWatchdogDataReader(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideScheduledWatchdogDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScheduledWatchdogDataReader get() {
    return provideScheduledWatchdogDataReader(module, this.daoFactoryProvider.get());
  }
}

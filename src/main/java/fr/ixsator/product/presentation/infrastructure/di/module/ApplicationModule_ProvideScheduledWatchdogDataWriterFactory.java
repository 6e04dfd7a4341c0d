/*
 * Builds a ScheduledWatchdogDataWriter by passing a DaoFactory to
 * ApplicationModule.provideScheduledWatchdogDataWriter. The DaoFactory stays behind its provider
 * until get runs, so constructing this factory or calling create resolves nothing. get then
 * delegates to the static method with the resolved value.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataWriter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideScheduledWatchdogDataWriterFactory implements Factory<ScheduledWatchdogDataWriter> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideScheduledWatchdogDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideScheduledWatchdogDataWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideScheduledWatchdogDataWriterFactory(module, daoFactoryProvider);
  }

  /**
   * A null writer from the module is turned into a NullPointerException here, instead of being
   * injected and failing later at first use.
   */
  public static ScheduledWatchdogDataWriter provideScheduledWatchdogDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideScheduledWatchdogDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScheduledWatchdogDataWriter get() {
    return provideScheduledWatchdogDataWriter(module, this.daoFactoryProvider.get());
  }
}

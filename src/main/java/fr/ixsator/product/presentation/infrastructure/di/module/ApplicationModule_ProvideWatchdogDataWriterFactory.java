/*
 * Supplies a WatchdogDataWriter to the graph by handing a DaoFactory to ApplicationModule's
 * provideWatchdogDataWriter. get() resolves the DaoFactory provider and then calls the static
 * method with the module held since construction. create() and the constructor build the same
 * object, and no result is kept between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.WatchdogDataWriter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideWatchdogDataWriterFactory implements Factory<WatchdogDataWriter> {
  private final ApplicationModule module;

  /**
   * Resolved only inside get(), once per call.
   */
  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideWatchdogDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideWatchdogDataWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideWatchdogDataWriterFactory(module, daoFactoryProvider);
  }

  public static WatchdogDataWriter provideWatchdogDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
    // A null from the module stops here as a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideWatchdogDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WatchdogDataWriter get() {
    return provideWatchdogDataWriter(module, this.daoFactoryProvider.get());
  }
}

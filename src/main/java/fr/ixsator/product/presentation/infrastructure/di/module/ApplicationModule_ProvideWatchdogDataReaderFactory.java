/*
 * Supplies a WatchdogDataReader to the dependency graph by asking ApplicationModule to build one
 * from a DaoFactory. get() pulls a DaoFactory from its provider and passes it, with the module, to
 * the static provideWatchdogDataReader, which the graph may also call directly. Nothing is cached,
 * so each get() asks the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.WatchdogDataReader;
import javax.inject.Provider;

public final class ApplicationModule_ProvideWatchdogDataReaderFactory implements Factory<WatchdogDataReader> {
  private final ApplicationModule module;

  /**
   * A provider rather than an instance, so the DaoFactory is fetched at each get() and not at
   * construction.
   */
  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideWatchdogDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideWatchdogDataReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideWatchdogDataReaderFactory(module, daoFactoryProvider);
  }

  public static WatchdogDataReader provideWatchdogDataReader(ApplicationModule instance, DaoFactory daoFactory) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideWatchdogDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WatchdogDataReader get() {
    return provideWatchdogDataReader(module, this.daoFactoryProvider.get());
  }
}

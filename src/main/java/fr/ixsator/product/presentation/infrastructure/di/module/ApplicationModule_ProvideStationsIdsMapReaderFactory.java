/*
 * Provides a StationsIdsMapDataReader by passing a DaoFactory to
 * ApplicationModule.provideStationsIdsMapReader. The DaoFactory is resolved from its provider only
 * inside get, and a null reader from the module triggers a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.StationsIdsMapDataReader;
import javax.inject.Provider;

public final class ApplicationModule_ProvideStationsIdsMapReaderFactory implements Factory<StationsIdsMapDataReader> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideStationsIdsMapReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideStationsIdsMapReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideStationsIdsMapReaderFactory(module, daoFactoryProvider);
  }

  /**
   * Static variant for a caller that already holds a DaoFactory; each call asks the module for a
   * reader again, with no caching here.
   */
  public static StationsIdsMapDataReader provideStationsIdsMapReader(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideStationsIdsMapReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StationsIdsMapDataReader get() {
    return provideStationsIdsMapReader(module, this.daoFactoryProvider.get());
  }
}

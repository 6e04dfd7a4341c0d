/*
 * Makes a PlannedTripDataReader available for injection by giving a DaoFactory, taken from its
 * provider, to ApplicationModule.providePlannedTripDataReader and refusing a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.PlannedTripDataReader;
import javax.inject.Provider;

public final class ApplicationModule_ProvidePlannedTripDataReaderFactory implements Factory<PlannedTripDataReader> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvidePlannedTripDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvidePlannedTripDataReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvidePlannedTripDataReaderFactory(module, daoFactoryProvider);
  }

  /**
   * Can be called directly with an existing DaoFactory. A null reader from the module becomes a
   * NullPointerException.
   */
  public static PlannedTripDataReader providePlannedTripDataReader(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.providePlannedTripDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlannedTripDataReader get() {
    // A DaoFactory is requested from the provider on every call, so the reader is built against
    // whatever that provider returns each time.
    return providePlannedTripDataReader(module, this.daoFactoryProvider.get());
  }
}

/*
 * Makes a PlannedTripDataWriter available for injection by giving a DaoFactory, taken from its
 * provider, to ApplicationModule.providePlannedTripDataWriter and refusing a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.PlannedTripDataWriter;
import javax.inject.Provider;

public final class ApplicationModule_ProvidePlannedTripDataWriterFactory implements Factory<PlannedTripDataWriter> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvidePlannedTripDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvidePlannedTripDataWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvidePlannedTripDataWriterFactory(module, daoFactoryProvider);
  }

  /**
   * Can be called directly with an existing DaoFactory. A null writer from the module becomes a
   * NullPointerException with the stated message.
   */
  public static PlannedTripDataWriter providePlannedTripDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.providePlannedTripDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlannedTripDataWriter get() {
    // The DaoFactory is fetched on every call, and the module is asked for a writer each time; no
    // writer is kept here.
    return providePlannedTripDataWriter(module, this.daoFactoryProvider.get());
  }
}

/*
 * Supplies a StationsIdsMapDataWriter by handing a DaoFactory, resolved from its provider when get
 * runs, to ApplicationModule.provideStationsIdsMapWriter, and checks the result for null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.StationsIdsMapDataWriter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideStationsIdsMapWriterFactory implements Factory<StationsIdsMapDataWriter> {
  private final ApplicationModule module;

  /**
   * Resolved on every get call rather than at construction, so creating this factory never builds
   * a DaoFactory on its own.
   */
  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideStationsIdsMapWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideStationsIdsMapWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideStationsIdsMapWriterFactory(module, daoFactoryProvider);
  }

  /**
   * Converts a null from the module into a NullPointerException with the fixed message.
   */
  public static StationsIdsMapDataWriter provideStationsIdsMapWriter(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideStationsIdsMapWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StationsIdsMapDataWriter get() {
    return provideStationsIdsMapWriter(module, this.daoFactoryProvider.get());
  }
}

/*
 * Builds the DaoFactory from a DatabaseHelper obtained through its provider. It passes the helper
 * to ApplicationModule.provideDaoFactory and rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.DatabaseHelper;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDaoFactoryFactory implements Factory<DaoFactory> {
  private final ApplicationModule module;

  /**
   * This is the only dependency. Its get() runs every time a DaoFactory is requested, so a
   * DatabaseHelper is always resolved before the DaoFactory is produced.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ApplicationModule_ProvideDaoFactoryFactory(ApplicationModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static ApplicationModule_ProvideDaoFactoryFactory create(ApplicationModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ApplicationModule_ProvideDaoFactoryFactory(module, databaseHelperProvider);
  }

  public static DaoFactory provideDaoFactory(ApplicationModule instance, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideDaoFactory(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DaoFactory get() {
    // If resolving the DatabaseHelper throws, the module method is never reached and no DaoFactory
    // is produced.
    return provideDaoFactory(module, this.databaseHelperProvider.get());
  }
}

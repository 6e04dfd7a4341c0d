/*
 * Creates the DatabaseHelper from three inputs: a TableOperations implementation, a String secret
 * key and an UpgradeDatabaseSupervisor. get() resolves them in that order and passes them through
 * the static helper to ApplicationModule.provideDatabaseHelper. The helper throws a
 * NullPointerException if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final ApplicationModule module;

  /**
   * Provider of the TableOperations object passed first to the module.
   */
  private final Provider<TableOperations> ormliteTableOperationProvider;

  /**
   * A plain Provider<String>. Its value is used only as the secretKey argument of the module call;
   * this class neither inspects it nor keeps it.
   */
  private final Provider<String> secretKeyProvider;

  private final Provider<UpgradeDatabaseSupervisor> upgradeDatabaseSupervisorProvider;

  public ApplicationModule_ProvideDatabaseHelperFactory(ApplicationModule module,
      Provider<TableOperations> ormliteTableOperationProvider,
      Provider<String> secretKeyProvider,
      Provider<UpgradeDatabaseSupervisor> upgradeDatabaseSupervisorProvider) {
    this.module = module;
    this.ormliteTableOperationProvider = ormliteTableOperationProvider;
    this.secretKeyProvider = secretKeyProvider;
    this.upgradeDatabaseSupervisorProvider = upgradeDatabaseSupervisorProvider;
  }

  public static ApplicationModule_ProvideDatabaseHelperFactory create(ApplicationModule module,
      Provider<TableOperations> ormliteTableOperationProvider,
      Provider<String> secretKeyProvider,
      Provider<UpgradeDatabaseSupervisor> upgradeDatabaseSupervisorProvider) {
    return new ApplicationModule_ProvideDatabaseHelperFactory(module, ormliteTableOperationProvider, secretKeyProvider, upgradeDatabaseSupervisorProvider);
  }

  /**
   * Each of the three parameters has a distinct type, so a mistake in argument order fails to
   * compile rather than passing the wrong object.
   */
  public static DatabaseHelper provideDatabaseHelper(ApplicationModule instance, TableOperations ormliteTableOperation, String secretKey, UpgradeDatabaseSupervisor upgradeDatabaseSupervisor) {
    return Preconditions.checkNotNull(instance.provideDatabaseHelper(ormliteTableOperation, secretKey, upgradeDatabaseSupervisor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DatabaseHelper get() {
    // Every call resolves all three providers again, so the key and the supervisor are fetched
    // anew for each request.
    return provideDatabaseHelper(module, this.ormliteTableOperationProvider.get(), this.secretKeyProvider.get(), this.upgradeDatabaseSupervisorProvider.get());
  }
}

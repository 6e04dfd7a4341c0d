/*
 * Supplies an ApplicationSettingsReader to Dagger. get() asks the DaoFactory provider for a
 * DaoFactory, hands it to ApplicationModule.provideApplicationSettingsReader, and returns the
 * result after a non-null check. The module and the provider are fixed at construction, and
 * nothing is cached here, so each get() runs the module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;
import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationSettingsReaderFactory implements Factory<ApplicationSettingsReader> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideApplicationSettingsReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideApplicationSettingsReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideApplicationSettingsReaderFactory(module, daoFactoryProvider);
  }

  public static ApplicationSettingsReader provideApplicationSettingsReader(ApplicationModule instance, DaoFactory daoFactory) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideApplicationSettingsReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationSettingsReader get() {
    return provideApplicationSettingsReader(module, this.daoFactoryProvider.get());
  }
}

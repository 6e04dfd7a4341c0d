/*
 * Provides a UserDataReader made from a DaoFactory via ApplicationModule.provideUserDataReader,
 * fetching the DaoFactory from its provider each time get() runs. Readers of this type are inputs
 * to both the user API header factory and the user repository factory in this package.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDataReaderFactory implements Factory<UserDataReader> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideUserDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideUserDataReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideUserDataReaderFactory(module, daoFactoryProvider);
  }

  /**
   * Throws NullPointerException with this message if the module gives back null.
   */
  public static UserDataReader provideUserDataReader(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideUserDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDataReader get() {
    return provideUserDataReader(module, this.daoFactoryProvider.get());
  }
}

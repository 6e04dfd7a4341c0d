/*
 * Provides a UserDataWriter by handing a freshly fetched DaoFactory to
 * ApplicationModule.provideUserDataWriter. It mirrors the reader factory beside it, and the user
 * repository factory takes a writer of this type alongside a reader.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDataWriterFactory implements Factory<UserDataWriter> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideUserDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideUserDataWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideUserDataWriterFactory(module, daoFactoryProvider);
  }

  /**
   * Lets callers with a DaoFactory in hand get the writer directly. A null from the module ends in
   * a NullPointerException carrying this message.
   */
  public static UserDataWriter provideUserDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideUserDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserDataWriter get() {
    return provideUserDataWriter(module, this.daoFactoryProvider.get());
  }
}

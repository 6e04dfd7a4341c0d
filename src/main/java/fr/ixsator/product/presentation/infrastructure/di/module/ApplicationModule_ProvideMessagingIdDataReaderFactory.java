/*
 * Supplies a MessagingIdDataReader that ApplicationModule.provideMessagingIdDataReader produces
 * from a DaoFactory. The DaoFactory provider is resolved on every get() and passed to the module.
 * The module's result is checked against null before it is returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.MessagingIdDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingIdDataReaderFactory implements Factory<MessagingIdDataReader> {
  private final ApplicationModule module;
  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideMessagingIdDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public MessagingIdDataReader get() {
    // Nothing is cached here: a second get() resolves the DaoFactory again and calls the module
    // again.
    return proxyProvideMessagingIdDataReader(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideMessagingIdDataReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideMessagingIdDataReaderFactory(module, daoFactoryProvider);
  }

  /**
   * Static route for code that already holds a DaoFactory, with the same non-null rule as get().
   */
  public static MessagingIdDataReader proxyProvideMessagingIdDataReader(ApplicationModule instance,
      DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideMessagingIdDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

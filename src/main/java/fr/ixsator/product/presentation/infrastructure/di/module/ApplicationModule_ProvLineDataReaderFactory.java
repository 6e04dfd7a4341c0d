/*
 * Supplies a LineDataReader that ApplicationModule creates from a DaoFactory. get() obtains the
 * DaoFactory from its provider on every call and forwards it to the static method, which does the
 * module call and the null check; create() just builds the factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.LineDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvLineDataReaderFactory implements Factory<LineDataReader> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvLineDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public LineDataReader get() {
    return provideLineDataReader(module, daoFactoryProvider.get());
  }

  /**
   * Works without a factory instance once a DaoFactory is available; a null reader from the module
   * leads to NullPointerException with the message below.
   */
  public static LineDataReader provideLineDataReader(ApplicationModule instance,
      DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideLineDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvLineDataReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvLineDataReaderFactory(module, daoFactoryProvider);
  }
}

/*
 * Supplies a FaresDataReader that ApplicationModule builds from a DaoFactory. get() fetches the
 * DaoFactory from its provider on each call and routes it through the static method, which calls
 * the module and null-checks the reader; create() only wraps the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.FaresDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvFaresDataReaderFactory implements Factory<FaresDataReader> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvFaresDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FaresDataReader get() {
    return provideFaresDataReader(module, daoFactoryProvider.get());
  }

  /**
   * Usable without a factory instance when a DaoFactory is already at hand; if the module returns
   * null, NullPointerException is thrown with the message below.
   */
  public static FaresDataReader provideFaresDataReader(ApplicationModule instance,
      DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideFaresDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvFaresDataReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvFaresDataReaderFactory(module, daoFactoryProvider);
  }
}

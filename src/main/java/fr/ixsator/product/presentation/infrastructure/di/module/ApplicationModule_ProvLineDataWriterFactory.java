/*
 * Supplies a LineDataWriter made by ApplicationModule from a DaoFactory. Every get() fetches the
 * DaoFactory anew from its provider and passes it to the static method, which asks the module for
 * the writer and rejects null; create() only wraps the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.LineDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvLineDataWriterFactory implements Factory<LineDataWriter> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvLineDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public LineDataWriter get() {
    return provideLineDataWriter(module, daoFactoryProvider.get());
  }

  /**
   * Direct route for callers holding a DaoFactory. If the module yields null, the call fails with
   * NullPointerException and the message below instead of returning it.
   */
  public static LineDataWriter provideLineDataWriter(ApplicationModule instance,
      DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideLineDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvLineDataWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvLineDataWriterFactory(module, daoFactoryProvider);
  }
}

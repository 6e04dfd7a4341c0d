/*
 * Supplies a FaresDataWriter built by ApplicationModule from a DaoFactory. Each get() pulls the
 * DaoFactory from its provider and passes it to the static method, which calls the module and
 * refuses a null writer; create() is a thin wrapper around the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.FaresDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvFaresDataWriterFactory implements Factory<FaresDataWriter> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvFaresDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FaresDataWriter get() {
    return provideFaresDataWriter(module, daoFactoryProvider.get());
  }

  /**
   * Can be called directly with a DaoFactory. A null writer from the module causes a
   * NullPointerException carrying the message below, so no null reaches the injection site.
   */
  public static FaresDataWriter provideFaresDataWriter(ApplicationModule instance,
      DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideFaresDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvFaresDataWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvFaresDataWriterFactory(module, daoFactoryProvider);
  }
}

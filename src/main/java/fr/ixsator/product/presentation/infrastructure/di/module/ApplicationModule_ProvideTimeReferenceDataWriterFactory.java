/*
 * Builds a TimeReferenceDataWriter by passing a DaoFactory, obtained from its provider on each
 * get(), to ApplicationModule.provideTimeReferenceDataWriter. The TimeReferenceRepository factory
 * in this package takes a Provider of this same writer type as its only dependency.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataWriter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeReferenceDataWriterFactory implements Factory<TimeReferenceDataWriter> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideTimeReferenceDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideTimeReferenceDataWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideTimeReferenceDataWriterFactory(module, daoFactoryProvider);
  }

  /**
   * Returns the module's writer unchanged, or throws NullPointerException with the given message
   * when the module returns null.
   */
  public static TimeReferenceDataWriter provideTimeReferenceDataWriter(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideTimeReferenceDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeReferenceDataWriter get() {
    return provideTimeReferenceDataWriter(module, this.daoFactoryProvider.get());
  }
}

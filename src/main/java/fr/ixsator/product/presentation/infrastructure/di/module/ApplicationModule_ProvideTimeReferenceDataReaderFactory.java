/*
 * Builds a TimeReferenceDataReader from a DaoFactory through
 * ApplicationModule.provideTimeReferenceDataReader. The DaoFactory is fetched from its provider
 * when get() runs, not when this factory is created. As a result, the DaoFactory provider is not
 * asked for a value until a reader is actually requested.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataReader;
import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeReferenceDataReaderFactory implements Factory<TimeReferenceDataReader> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideTimeReferenceDataReaderFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideTimeReferenceDataReaderFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideTimeReferenceDataReaderFactory(module, daoFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold a DaoFactory. It skips the provider lookup
   * but keeps the null check, which throws NullPointerException if the module yields null.
   */
  public static TimeReferenceDataReader provideTimeReferenceDataReader(ApplicationModule instance, DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideTimeReferenceDataReader(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeReferenceDataReader get() {
    return provideTimeReferenceDataReader(module, this.daoFactoryProvider.get());
  }
}

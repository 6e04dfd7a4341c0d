/*
 * Produces a TimeReferenceRepository by fetching a TimeReferenceDataWriter from its provider and
 * passing it to ApplicationModule.provideTimeReferenceRepository. Only the writer is handed over;
 * no reader or DaoFactory takes part in this binding. Every get() first asks the provider for a
 * writer and then asks the module for a repository.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeReferenceRepositoryFactory implements Factory<TimeReferenceRepository> {
  private final ApplicationModule module;

  private final Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider;

  public ApplicationModule_ProvideTimeReferenceRepositoryFactory(ApplicationModule module,
      Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider) {
    this.module = module;
    this.timeReferenceDataWriterProvider = timeReferenceDataWriterProvider;
  }

  public static ApplicationModule_ProvideTimeReferenceRepositoryFactory create(ApplicationModule module,
      Provider<TimeReferenceDataWriter> timeReferenceDataWriterProvider) {
    return new ApplicationModule_ProvideTimeReferenceRepositoryFactory(module, timeReferenceDataWriterProvider);
  }

  /**
   * Usable directly when a writer is already at hand. A null repository from the module becomes a
   * NullPointerException with the quoted message.
   */
  public static TimeReferenceRepository provideTimeReferenceRepository(ApplicationModule instance, TimeReferenceDataWriter timeReferenceDataWriter) {
    return Preconditions.checkNotNull(instance.provideTimeReferenceRepository(timeReferenceDataWriter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeReferenceRepository get() {
    return provideTimeReferenceRepository(module, this.timeReferenceDataWriterProvider.get());
  }
}

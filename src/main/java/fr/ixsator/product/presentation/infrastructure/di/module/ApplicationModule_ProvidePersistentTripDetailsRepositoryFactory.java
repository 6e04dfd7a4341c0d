/*
 * Supplies the PersistentPlannedTripRepository by gathering twelve collaborators and passing them
 * to ApplicationModule.providePersistentPlannedTripRepository. They are three translators (trip
 * results, watchdogs, fares), reader and writer pairs for watchdogs, planned trips, scheduled
 * watchdogs and fares, and a LoggerWrapper. Every collaborator is held as a Provider and resolved
 * only inside get(), in field order, on each call. A null return value from the module is rejected
 * with a NullPointerException. The class and its static method say TripDetails, while the bound
 * type and module method say PersistentPlannedTripRepository.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.FaresDataReader;
import fr.ixsator.product.data.database.accessor.FaresDataWriter;
import fr.ixsator.product.data.database.accessor.PlannedTripDataReader;
import fr.ixsator.product.data.database.accessor.PlannedTripDataWriter;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataReader;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataWriter;
import fr.ixsator.product.data.database.accessor.WatchdogDataReader;
import fr.ixsator.product.data.database.accessor.WatchdogDataWriter;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePersistentTripDetailsRepositoryFactory implements Factory<PersistentPlannedTripRepository> {
  private final ApplicationModule module;
  /**
   * Translator providers; get() resolves them before any reader or writer.
   */
  private final Provider<TripResultTranslator> tripResultTranslatorProvider;
  private final Provider<WatchdogTranslator> watchdogTranslatorProvider;
  private final Provider<FaresTranslator> faresTranslatorProvider;
  /**
   * Reader and writer providers come in pairs for each kind of stored data, and each pair is
   * passed side by side to the module.
   */
  private final Provider<WatchdogDataReader> watchdogDataReaderProvider;
  private final Provider<WatchdogDataWriter> watchdogDataWriterProvider;
  private final Provider<PlannedTripDataReader> plannedTripDataReaderProvider;
  private final Provider<PlannedTripDataWriter> plannedTripDataWriterProvider;
  private final Provider<ScheduledWatchdogDataReader> scheduledWatchdogDataReaderProvider;
  private final Provider<ScheduledWatchdogDataWriter> scheduledWatchdogDataWriterProvider;
  private final Provider<FaresDataReader> faresDataReaderProvider;
  private final Provider<FaresDataWriter> faresDataWriterProvider;
  /**
   * LoggerWrapper provider; the logger is resolved after all data accessors and handed to the
   * module as the final argument.
   */
  private final Provider<LoggerWrapper> loggerWrapperProvider;

  /**
   * Every parameter has a distinct type, so a call with arguments in the wrong order fails to
   * compile rather than swapping two dependencies. Storing the providers resolves none of them.
   */
  public ApplicationModule_ProvidePersistentTripDetailsRepositoryFactory(ApplicationModule module,
      Provider<TripResultTranslator> tripResultTranslatorProvider,
      Provider<WatchdogTranslator> watchdogTranslatorProvider,
      Provider<FaresTranslator> faresTranslatorProvider,
      Provider<WatchdogDataReader> watchdogDataReaderProvider,
      Provider<WatchdogDataWriter> watchdogDataWriterProvider,
      Provider<PlannedTripDataReader> plannedTripDataReaderProvider,
      Provider<PlannedTripDataWriter> plannedTripDataWriterProvider,
      Provider<ScheduledWatchdogDataReader> scheduledWatchdogDataReaderProvider,
      Provider<ScheduledWatchdogDataWriter> scheduledWatchdogDataWriterProvider,
      Provider<FaresDataReader> faresDataReaderProvider,
      Provider<FaresDataWriter> faresDataWriterProvider,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    this.module = module;
    this.tripResultTranslatorProvider = tripResultTranslatorProvider;
    this.watchdogTranslatorProvider = watchdogTranslatorProvider;
    this.faresTranslatorProvider = faresTranslatorProvider;
    this.watchdogDataReaderProvider = watchdogDataReaderProvider;
    this.watchdogDataWriterProvider = watchdogDataWriterProvider;
    this.plannedTripDataReaderProvider = plannedTripDataReaderProvider;
    this.plannedTripDataWriterProvider = plannedTripDataWriterProvider;
    this.scheduledWatchdogDataReaderProvider = scheduledWatchdogDataReaderProvider;
    this.scheduledWatchdogDataWriterProvider = scheduledWatchdogDataWriterProvider;
    this.faresDataReaderProvider = faresDataReaderProvider;
    this.faresDataWriterProvider = faresDataWriterProvider;
    this.loggerWrapperProvider = loggerWrapperProvider;
  }

  @Override
  public PersistentPlannedTripRepository get() {
    // Arguments are evaluated left to right: first the translators, then the watchdog, planned
    // trip, scheduled watchdog and fares pairs, then the logger. If one provider throws, the ones
    // after it are never asked and no repository is built. Because nothing is cached, every get()
    // makes twelve provider calls and one module call.
    return proxyProvidePersistentTripDetailsRepository(module, tripResultTranslatorProvider.get(), watchdogTranslatorProvider.get(), faresTranslatorProvider.get(), watchdogDataReaderProvider.get(), watchdogDataWriterProvider.get(), plannedTripDataReaderProvider.get(), plannedTripDataWriterProvider.get(), scheduledWatchdogDataReaderProvider.get(), scheduledWatchdogDataWriterProvider.get(), faresDataReaderProvider.get(), faresDataWriterProvider.get(), loggerWrapperProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; building the factory
   * through it resolves none of the twelve providers.
   */
  public static ApplicationModule_ProvidePersistentTripDetailsRepositoryFactory create(ApplicationModule module,
      Provider<TripResultTranslator> tripResultTranslatorProvider,
      Provider<WatchdogTranslator> watchdogTranslatorProvider,
      Provider<FaresTranslator> faresTranslatorProvider,
      Provider<WatchdogDataReader> watchdogDataReaderProvider,
      Provider<WatchdogDataWriter> watchdogDataWriterProvider,
      Provider<PlannedTripDataReader> plannedTripDataReaderProvider,
      Provider<PlannedTripDataWriter> plannedTripDataWriterProvider,
      Provider<ScheduledWatchdogDataReader> scheduledWatchdogDataReaderProvider,
      Provider<ScheduledWatchdogDataWriter> scheduledWatchdogDataWriterProvider,
      Provider<FaresDataReader> faresDataReaderProvider,
      Provider<FaresDataWriter> faresDataWriterProvider,
      Provider<LoggerWrapper> loggerWrapperProvider) {
    return new ApplicationModule_ProvidePersistentTripDetailsRepositoryFactory(module, tripResultTranslatorProvider, watchdogTranslatorProvider, faresTranslatorProvider, watchdogDataReaderProvider, watchdogDataWriterProvider, plannedTripDataReaderProvider, plannedTripDataWriterProvider, scheduledWatchdogDataReaderProvider, scheduledWatchdogDataWriterProvider, faresDataReaderProvider, faresDataWriterProvider, loggerWrapperProvider);
  }

  /**
   * Static path for callers that hold resolved dependencies. It forwards them in the same order to
   * providePersistentPlannedTripRepository and applies the same non-null rule as get().
   */
  public static PersistentPlannedTripRepository proxyProvidePersistentTripDetailsRepository(
      ApplicationModule instance, TripResultTranslator tripResultTranslator,
      WatchdogTranslator watchdogTranslator, FaresTranslator faresTranslator,
      WatchdogDataReader watchdogDataReader, WatchdogDataWriter watchdogDataWriter,
      PlannedTripDataReader plannedTripDataReader, PlannedTripDataWriter plannedTripDataWriter,
      ScheduledWatchdogDataReader scheduledWatchdogDataReader,
      ScheduledWatchdogDataWriter  scheduledWatchdogDataWriter,
      FaresDataReader  faresDataReader, FaresDataWriter faresDataWriter, LoggerWrapper loggerWrapper) {
    // Preconditions.checkNotNull returns the repository unchanged when it is non-null and
    // otherwise throws a NullPointerException with this message. Injection sites therefore never
    // receive null through this binding.
    return Preconditions.checkNotNull(instance.providePersistentPlannedTripRepository(tripResultTranslator, watchdogTranslator, faresTranslator, watchdogDataReader, watchdogDataWriter, plannedTripDataReader, plannedTripDataWriter, scheduledWatchdogDataReader, scheduledWatchdogDataWriter, faresDataReader, faresDataWriter, loggerWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

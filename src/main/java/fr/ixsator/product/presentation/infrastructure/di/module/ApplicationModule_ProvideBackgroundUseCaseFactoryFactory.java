/*
 * Assembles the BackgroundUseCaseFactory from eleven collaborators: the event bus, the answer and
 * alert-data factories, the line and trip-details providers, the messaging and alert controllers,
 * the cached and persistent trip repositories, the domain object factory and the date-time
 * manager. The factory holds one provider per collaborator. get() resolves all eleven in
 * declaration order and passes them through the static helper to
 * ApplicationModule.provideBackgroundUseCaseFactory, and the helper turns a null result into a
 * NullPointerException. Nothing is cached here, so each get() returns whatever the module produces
 * for a freshly resolved set of dependencies.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import javax.inject.Provider;

public final class ApplicationModule_ProvideBackgroundUseCaseFactoryFactory implements Factory<BackgroundUseCaseFactory> {
  private final ApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnswerFactory> answerFactoryProvider;

  /**
   * This field is named lineProvider, not lineProviderProvider, but it is a Provider of
   * LineProvider. Its resolved value is passed as the module's line argument.
   */
  private final Provider<LineProvider> lineProvider;

  private final Provider<MessagingController> messagingControllerProvider;

  /**
   * The cache repository and the persistent repository have distinct types,
   * TripDetailsCacheRepository and PersistentPlannedTripRepository. Although their names are
   * close, the compiler stops them from being swapped.
   */
  private final Provider<TripDetailsCacheRepository> cachedTripDetailsRepositoryProvider;

  private final Provider<PersistentPlannedTripRepository> persistentTripDetailsRepositoryProvider;

  /**
   * Holds a provider of TripDetailsProvider, whose resolved value is forwarded as the tripResult
   * argument.
   */
  private final Provider<TripDetailsProvider> tripResultProvider;

  private final Provider<DomainObjectFactory> domainObjectFactoryProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<AlertDataFactory> alertDataFactoryProvider;

  /**
   * This is the last collaborator in both the constructor and the module call. Adding a
   * collaborator means updating the fields, the constructor, create, the static method and get()
   * together, since each repeats the full argument list.
   */
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * Stores the providers without resolving them, so building this factory creates none of the
   * collaborators; they are obtained only when get() runs.
   */
  public ApplicationModule_ProvideBackgroundUseCaseFactoryFactory(ApplicationModule module,
      Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<LineProvider> lineProvider,
      Provider<MessagingController> messagingControllerProvider,
      Provider<TripDetailsCacheRepository> cachedTripDetailsRepositoryProvider,
      Provider<PersistentPlannedTripRepository> persistentTripDetailsRepositoryProvider,
      Provider<TripDetailsProvider> tripResultProvider,
      Provider<DomainObjectFactory> domainObjectFactoryProvider,
      Provider<AlertController> alertControllerProvider,
      Provider<AlertDataFactory> alertDataFactoryProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.answerFactoryProvider = answerFactoryProvider;
    this.lineProvider = lineProvider;
    this.messagingControllerProvider = messagingControllerProvider;
    this.cachedTripDetailsRepositoryProvider = cachedTripDetailsRepositoryProvider;
    this.persistentTripDetailsRepositoryProvider = persistentTripDetailsRepositoryProvider;
    this.tripResultProvider = tripResultProvider;
    this.domainObjectFactoryProvider = domainObjectFactoryProvider;
    this.alertControllerProvider = alertControllerProvider;
    this.alertDataFactoryProvider = alertDataFactoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  public static ApplicationModule_ProvideBackgroundUseCaseFactoryFactory create(ApplicationModule module,
      Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<LineProvider> lineProvider,
      Provider<MessagingController> messagingControllerProvider,
      Provider<TripDetailsCacheRepository> cachedTripDetailsRepositoryProvider,
      Provider<PersistentPlannedTripRepository> persistentTripDetailsRepositoryProvider,
      Provider<TripDetailsProvider> tripResultProvider,
      Provider<DomainObjectFactory> domainObjectFactoryProvider,
      Provider<AlertController> alertControllerProvider,
      Provider<AlertDataFactory> alertDataFactoryProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ApplicationModule_ProvideBackgroundUseCaseFactoryFactory(module, eventBusProvider, answerFactoryProvider, lineProvider, messagingControllerProvider, cachedTripDetailsRepositoryProvider, persistentTripDetailsRepositoryProvider, tripResultProvider, domainObjectFactoryProvider, alertControllerProvider, alertDataFactoryProvider, dateTimeManagerProvider);
  }

  public static BackgroundUseCaseFactory provideBackgroundUseCaseFactory(ApplicationModule instance, EventBus eventBus, AnswerFactory answerFactory, LineProvider line, MessagingController messagingController, TripDetailsCacheRepository cachedTripDetailsRepository, PersistentPlannedTripRepository persistentTripDetailsRepository, TripDetailsProvider tripResult, DomainObjectFactory domainObjectFactory, AlertController alertController, AlertDataFactory alertDataFactory, DateTimeManager dateTimeManager) {
    return Preconditions.checkNotNull(instance.provideBackgroundUseCaseFactory(eventBus, answerFactory, line, messagingController, cachedTripDetailsRepository, persistentTripDetailsRepository, tripResult, domainObjectFactory, alertController, alertDataFactory, dateTimeManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BackgroundUseCaseFactory get() {
    // Arguments are evaluated left to right, so the event bus is obtained first and the date-time
    // manager last. An exception from any provider stops the sequence before the module is called.
    return provideBackgroundUseCaseFactory(module, this.eventBusProvider.get(), this.answerFactoryProvider.get(), this.lineProvider.get(), this.messagingControllerProvider.get(), this.cachedTripDetailsRepositoryProvider.get(), this.persistentTripDetailsRepositoryProvider.get(), this.tripResultProvider.get(), this.domainObjectFactoryProvider.get(), this.alertControllerProvider.get(), this.alertDataFactoryProvider.get(), this.dateTimeManagerProvider.get());
  }
}

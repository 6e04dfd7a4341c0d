/*
 * Assembles a WatchdogController via ApplicationModule.provideWatchdogController from four
 * collaborators: an EventBus, an AnswerFactory, a WatchdogProvider and a
 * PersistentPlannedTripRepository. Each get() fetches them from their providers in that order and
 * calls the module once, so this factory caches no controller. The static helper makes the same
 * module call, with the same null check, for callers that supply the four values themselves.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import javax.inject.Provider;

public final class ApplicationModule_ProvideWatchdogControllerFactory implements Factory<WatchdogController> {
  private final ApplicationModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnswerFactory> answerFactoryProvider;

  /**
   * Provider of the WatchdogProvider passed to the module as its third argument.
   */
  private final Provider<WatchdogProvider> watchdogProviderProvider;

  private final Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider;

  public ApplicationModule_ProvideWatchdogControllerFactory(ApplicationModule module,
      Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<WatchdogProvider> watchdogProviderProvider,
      Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.answerFactoryProvider = answerFactoryProvider;
    this.watchdogProviderProvider = watchdogProviderProvider;
    this.persistentPlannedTripRepositoryProvider = persistentPlannedTripRepositoryProvider;
  }

  public static ApplicationModule_ProvideWatchdogControllerFactory create(ApplicationModule module,
      Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<WatchdogProvider> watchdogProviderProvider,
      Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider) {
    return new ApplicationModule_ProvideWatchdogControllerFactory(module, eventBusProvider, answerFactoryProvider, watchdogProviderProvider, persistentPlannedTripRepositoryProvider);
  }

  public static WatchdogController provideWatchdogController(ApplicationModule instance, EventBus eventBus, AnswerFactory answerFactory, WatchdogProvider watchdogProvider, PersistentPlannedTripRepository persistentPlannedTripRepository) {
    // If the module returns null, checkNotNull throws NullPointerException with this message;
    // otherwise the controller is returned unchanged.
    return Preconditions.checkNotNull(instance.provideWatchdogController(eventBus, answerFactory, watchdogProvider, persistentPlannedTripRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WatchdogController get() {
    // Evaluation runs left to right: event bus, answer factory, watchdog provider, then planned
    // trip repository.
    return provideWatchdogController(module, this.eventBusProvider.get(), this.answerFactoryProvider.get(), this.watchdogProviderProvider.get(), this.persistentPlannedTripRepositoryProvider.get());
  }
}

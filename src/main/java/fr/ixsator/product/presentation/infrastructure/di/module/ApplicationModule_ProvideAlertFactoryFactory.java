/*
 * Supplies an AlertFactory that ApplicationModule builds from an EventBus and a DateTimeManager.
 * get() fetches both from their providers on every call, the event bus first, and passes them to
 * the static method, which calls the module and null-checks the result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAlertFactoryFactory implements Factory<AlertFactory> {
  private ApplicationModule module;

  private Provider<EventBus> eventBusProvider;

  private Provider<DateTimeManager> dateTimeManagerProvider;

  public ApplicationModule_ProvideAlertFactoryFactory(ApplicationModule module,
      Provider<EventBus> eventBusProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  /**
   * Callable with ready objects and no factory instance; neither argument is checked, but a null
   * AlertFactory from the module raises NullPointerException with the message below.
   */
  public static AlertFactory provideAlertFactory(ApplicationModule instance, EventBus eventBus,
      DateTimeManager dateTimeManager) {
    return Preconditions.checkNotNull(instance.provideAlertFactory(eventBus, dateTimeManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlertFactory get() {
    return provideAlertFactory(module, eventBusProvider.get(), dateTimeManagerProvider.get());
  }
}

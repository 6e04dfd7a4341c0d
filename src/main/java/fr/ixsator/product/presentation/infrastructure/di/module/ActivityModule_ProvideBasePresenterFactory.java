/*
 * Supplies a BasePresenter that the module builds from an EventBus. The constructor, or the
 * equivalent static create, stores the module and the event-bus provider, and get() fetches the
 * bus and delegates.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.presentation.presenter.BasePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideBasePresenterFactory implements Factory<BasePresenter> {
  private final ActivityModule module;

  private final Provider<EventBus> eventBusProvider;

  public ActivityModule_ProvideBasePresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  public static ActivityModule_ProvideBasePresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider) {
    return new ActivityModule_ProvideBasePresenterFactory(module, eventBusProvider);
  }

  public static BasePresenter provideBasePresenter(ActivityModule instance, EventBus eventBus) {
    // The event bus is passed through untouched; only the module's result is checked, and a null
    // presenter raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBasePresenter(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BasePresenter get() {
    return provideBasePresenter(module, this.eventBusProvider.get());
  }
}

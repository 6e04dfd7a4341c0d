/*
 * Supplies ItineraryPanelLightPresenter values from ActivityModule using a UseCaseFactory, an
 * EventBus, a UseCaseRunner and a TripPointModelMapper. The four providers are stored at
 * construction, and each is asked for its value only inside get(), in that order. A null returned
 * by the module becomes a NullPointerException carrying a fixed message rather than being passed
 * on to the caller.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.ItineraryPanelLightPresenter;

import javax.inject.Provider;

/**
 * Final, with no state apart from its constructor arguments, so one instance can be asked for
 * presenters repeatedly.
 */
public final class ActivityModule_ProvideItineraryPanelLightPresenterFactory
    implements Factory<ItineraryPanelLightPresenter> {
  private final ActivityModule module;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  /**
   * No argument is checked here; a null provider is only noticed when get() calls it.
   */
  public ActivityModule_ProvideItineraryPanelLightPresenterFactory(
      ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider) {
    this.module = module;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
  }

  @Override
  public ItineraryPanelLightPresenter get() {
    // Every call builds through the module again; the presenter is not memoized here, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideItineraryPanelLightPresenter(
            useCaseFactoryProvider.get(),
            eventBusProvider.get(),
            useCaseRunnerProvider.get(),
            tripPointModelMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor.
   */
  public static ActivityModule_ProvideItineraryPanelLightPresenterFactory create(
      ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider) {
    return new ActivityModule_ProvideItineraryPanelLightPresenterFactory(
        module,
        useCaseFactoryProvider,
        eventBusProvider,
        useCaseRunnerProvider,
        tripPointModelMapperProvider);
  }

  /**
   * Static entry for dependencies already resolved; the providers are bypassed, but the non-null
   * rule is kept.
   */
  public static ItineraryPanelLightPresenter provideItineraryPanelLightPresenter(
      ActivityModule instance,
      UseCaseFactory useCaseFactory,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      TripPointModelMapper tripPointModelMapper) {
    return Preconditions.checkNotNull(
        instance.provideItineraryPanelLightPresenter(useCaseFactory, eventBus, useCaseRunner, tripPointModelMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

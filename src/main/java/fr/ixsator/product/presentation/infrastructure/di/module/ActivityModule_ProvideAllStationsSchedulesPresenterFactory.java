/*
 * Builds an AllStationsSchedulesPresenter for Dagger from an ActivityModule plus five injected
 * dependencies: the mapper, the use-case factory, the event bus, the sync task factory and the
 * sync controller. The constructor only stores the module and the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and passes them to the static
 * method, which delegates to the module and rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.mapper.AllStationSchedulesModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.AllStationsSchedulesPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAllStationsSchedulesPresenterFactory implements Factory<AllStationsSchedulesPresenter> {
  private final ActivityModule module;

  /**
   * Holding providers rather than resolved values defers each lookup until get() is called.
   */
  private final Provider<AllStationSchedulesModelMapper> mapperProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<SyncController> syncControllerProvider;

  public ActivityModule_ProvideAllStationsSchedulesPresenterFactory(ActivityModule module,
      Provider<AllStationSchedulesModelMapper> mapperProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.syncControllerProvider = syncControllerProvider;
  }

  /**
   * Static wrapper around the constructor, with the identical parameter order.
   */
  public static ActivityModule_ProvideAllStationsSchedulesPresenterFactory create(
      ActivityModule module, Provider<AllStationSchedulesModelMapper> mapperProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider) {
    return new ActivityModule_ProvideAllStationsSchedulesPresenterFactory(module, mapperProvider, useCaseFactoryProvider, eventBusProvider, syncTaskFactoryProvider, syncControllerProvider);
  }

  public static AllStationsSchedulesPresenter provideAllStationsSchedulesPresenter(
      ActivityModule instance, AllStationSchedulesModelMapper mapper,
      UseCaseFactory useCaseFactory, EventBus eventBus, SyncTaskFactory syncTaskFactory,
      SyncController syncController) {
    return Preconditions.checkNotNull(instance.provideAllStationsSchedulesPresenter(mapper, useCaseFactory, eventBus, syncTaskFactory, syncController), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AllStationsSchedulesPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried mapper first and
    // sync controller last. If one throws, the later ones are never asked and the module is not
    // called. Every get() repeats all five lookups and the module call.
    return provideAllStationsSchedulesPresenter(module, this.mapperProvider.get(), this.useCaseFactoryProvider.get(), this.eventBusProvider.get(), this.syncTaskFactoryProvider.get(), this.syncControllerProvider.get());
  }
}

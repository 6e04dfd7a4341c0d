/*
 * Creates an AroundMePresenter from an ActivityModule and six dependencies: event bus, use-case
 * factory, use-case runner, main activity mapper, sync task factory and sync controller. The
 * object stores the module and one provider per dependency. get() resolves each provider and hands
 * the values to the static provideAroundMePresenter, which forwards them to the module in the same
 * order and turns a null result into a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.AroundMePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideAroundMePresenterFactory implements Factory<AroundMePresenter> {
  private final ActivityModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  /**
   * Unlike the schedules presenter factory, this one also takes a UseCaseRunner, placed between
   * the use-case factory and the mapper in every parameter list.
   */
  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<MainActivityModelMapper> mapperProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<SyncController> syncControllerProvider;

  public ActivityModule_ProvideAroundMePresenterFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<MainActivityModelMapper> mapperProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.mapperProvider = mapperProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.syncControllerProvider = syncControllerProvider;
  }

  public static ActivityModule_ProvideAroundMePresenterFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider, Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<MainActivityModelMapper> mapperProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider) {
    return new ActivityModule_ProvideAroundMePresenterFactory(module, eventBusProvider, useCaseFactoryProvider, useCaseRunnerProvider, mapperProvider, syncTaskFactoryProvider, syncControllerProvider);
  }

  /**
   * Callable without a factory instance when the values are already in hand; it does no lookup
   * itself and passes its arguments straight to the module.
   */
  public static AroundMePresenter provideAroundMePresenter(ActivityModule instance,
      EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner,
      MainActivityModelMapper mapper, SyncTaskFactory syncTaskFactory,
      SyncController syncController) {
    return Preconditions.checkNotNull(instance.provideAroundMePresenter(eventBus, useCaseFactory, useCaseRunner, mapper, syncTaskFactory, syncController), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AroundMePresenter get() {
    // Arguments are evaluated left to right, so the event bus is requested first and the sync
    // controller last. A throwing provider stops the rest, and nothing is cached between calls.
    return provideAroundMePresenter(module, this.eventBusProvider.get(), this.useCaseFactoryProvider.get(), this.useCaseRunnerProvider.get(), this.mapperProvider.get(), this.syncTaskFactoryProvider.get(), this.syncControllerProvider.get());
  }
}

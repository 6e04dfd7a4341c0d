/*
 * Creates a StopSchedulesPresenter by resolving nine dependencies through providers and passing
 * them to ActivityModule.provideStopSchedulesPresenter. These include a date-time manager, a
 * cancellable request controller and a line model mapper. The module and the providers are stored
 * at construction, and each get() resolves every dependency afresh before delegating. The static
 * create mirrors the constructor, and the static provide method reaches the module directly with
 * resolved values. A null presenter is turned into a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.StopSchedulesPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideStopSchedulesPresenterFactory implements Factory<StopSchedulesPresenter> {
  /**
   * The module performs the construction. This class only supplies the module's arguments.
   */
  private final ActivityModule module;

  /**
   * The use case factory comes first and the use case runner comes eighth, unlike in the
   * neighbouring presenter factories. This order must match the module method's parameters.
   */
  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<StopScheduleModelMapper> stopScheduleModelMapperProvider;

  private final Provider<SyncController> syncControllerProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<CancellableRequestController> cancellableRequestControllerProvider;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<LineModelMapper> lineModelMapperProvider;

  /**
   * Stores the references and checks nothing. A null argument fails only when get() dereferences
   * it.
   */
  public ActivityModule_ProvideStopSchedulesPresenterFactory(ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<StopScheduleModelMapper> stopScheduleModelMapperProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<CancellableRequestController> cancellableRequestControllerProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<LineModelMapper> lineModelMapperProvider) {
    this.module = module;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.stopScheduleModelMapperProvider = stopScheduleModelMapperProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.cancellableRequestControllerProvider = cancellableRequestControllerProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.lineModelMapperProvider = lineModelMapperProvider;
  }

  @Override
  public StopSchedulesPresenter get() {
    // Evaluated left to right, so the use case factory provider is asked first and the line model
    // mapper provider last. An exception from any provider prevents the presenter from being
    // built.
    return provideStopSchedulesPresenter(module, useCaseFactoryProvider.get(), eventBusProvider.get(), stopScheduleModelMapperProvider.get(), syncControllerProvider.get(), syncTaskFactoryProvider.get(), dateTimeManagerProvider.get(), cancellableRequestControllerProvider.get(), useCaseRunnerProvider.get(), lineModelMapperProvider.get());
  }

  /**
   * Static shortcut for the constructor, with the same parameter order, which differs from the
   * sibling factories.
   */
  public static ActivityModule_ProvideStopSchedulesPresenterFactory create(ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<StopScheduleModelMapper> stopScheduleModelMapperProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<CancellableRequestController> cancellableRequestControllerProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<LineModelMapper> lineModelMapperProvider) {
    return new ActivityModule_ProvideStopSchedulesPresenterFactory(module, useCaseFactoryProvider, eventBusProvider, stopScheduleModelMapperProvider, syncControllerProvider, syncTaskFactoryProvider, dateTimeManagerProvider, cancellableRequestControllerProvider, useCaseRunnerProvider, lineModelMapperProvider);
  }

  /**
   * Direct delegation for callers holding resolved instances. Arguments are passed to the module
   * unchanged and in the same order.
   */
  public static StopSchedulesPresenter provideStopSchedulesPresenter(ActivityModule module,
      UseCaseFactory useCaseFactory, EventBus eventBus,
      StopScheduleModelMapper stopScheduleModelMapper, SyncController syncController,
      SyncTaskFactory syncTaskFactory, DateTimeManager dateTimeManager,
      CancellableRequestController cancellableRequestController, UseCaseRunner useCaseRunner,
      LineModelMapper lineModelMapper) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers of get() never see null.
    return Preconditions.checkNotNull(module.provideStopSchedulesPresenter(useCaseFactory, eventBus, stopScheduleModelMapper, syncController, syncTaskFactory, dateTimeManager, cancellableRequestController, useCaseRunner, lineModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

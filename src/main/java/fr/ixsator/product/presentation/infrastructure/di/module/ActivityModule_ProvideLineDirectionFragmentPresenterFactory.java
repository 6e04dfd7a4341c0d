/*
 * Supplies LineDirectionFragmentPresenter values from ActivityModule, which receives ten
 * dependencies: a use case factory and runner, an event bus, a date-time manager, line, journey
 * and physical stop mappers, a sync controller and task factory, and a disruption mapper. The
 * factory stores one Provider per dependency at construction and resolves them all, in parameter
 * order, each time get() runs. The module result is checked for null, and a NullPointerException
 * with a fixed message is thrown if it is. The static provideLineDirectionFragmentPresenter
 * applies the same check to values the caller resolved itself.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.PhysicalStopModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.LineDirectionFragmentPresenter;

import javax.inject.Provider;

/**
 * Implements Factory, which extends Provider, so it can be passed wherever a Provider of this
 * presenter is expected.
 */
public final class ActivityModule_ProvideLineDirectionFragmentPresenterFactory
    implements Factory<LineDirectionFragmentPresenter> {
  /**
   * The module and provider fields are assigned only in the constructor and read only in get().
   */
  private ActivityModule module;

  private Provider<UseCaseFactory> useCaseFactoryProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<UseCaseRunner> useCaseRunnerProvider;

  private Provider<DateTimeManager> dateTimeManagerProvider;

  private Provider<LineModelMapper> lineModelMapperProvider;

  private Provider<JourneyModelMapper> journeyModelMapperProvider;

  private Provider<PhysicalStopModelMapper> physicalStopModelMapperProvider;

  private Provider<SyncController> syncControllerProvider;

  private Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private Provider<DisruptionMapper> disruptionMapperProvider;

  /**
   * Takes the module first, then the ten providers in the same order get() will query them.
   */
  public ActivityModule_ProvideLineDirectionFragmentPresenterFactory(ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<JourneyModelMapper> journeyModelMapperProvider,
      Provider<PhysicalStopModelMapper> physicalStopModelMapperProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<DisruptionMapper> disruptionMapperProvider) {
    this.module = module;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.lineModelMapperProvider = lineModelMapperProvider;
    this.journeyModelMapperProvider = journeyModelMapperProvider;
    this.physicalStopModelMapperProvider = physicalStopModelMapperProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.disruptionMapperProvider = disruptionMapperProvider;
  }

  @Override
  public LineDirectionFragmentPresenter get() {
    // An exception in any provider stops the remaining lookups and the module call; otherwise the
    // module's result must be non-null. Repeated calls rebuild rather than reuse.
    return Preconditions.checkNotNull(
        module.provideLineDirectionFragmentPresenter(
            useCaseFactoryProvider.get(),
            eventBusProvider.get(),
            useCaseRunnerProvider.get(),
            dateTimeManagerProvider.get(),
            lineModelMapperProvider.get(),
            journeyModelMapperProvider.get(),
            physicalStopModelMapperProvider.get(),
            syncControllerProvider.get(),
            syncTaskFactoryProvider.get(),
            disruptionMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Bypasses the stored providers for a caller with resolved dependencies; the module result is
   * still null-checked.
   */
  public static LineDirectionFragmentPresenter provideLineDirectionFragmentPresenter(
      ActivityModule instance,
      UseCaseFactory useCaseFactory,
      EventBus eventBus,
      UseCaseRunner useCaseRunner,
      DateTimeManager dateTimeManager,
      LineModelMapper lineModelMapper,
      JourneyModelMapper journeyModelMapper,
      PhysicalStopModelMapper physicalStopModelMapper,
      SyncController syncController,
      SyncTaskFactory syncTaskFactory,
      DisruptionMapper disruptionMapper) {
    // Passes ten arguments, all of distinct types, in the module's parameter order.
    return Preconditions.checkNotNull(
        instance.provideLineDirectionFragmentPresenter(
            useCaseFactory, eventBus, useCaseRunner, dateTimeManager, lineModelMapper,
            journeyModelMapper, physicalStopModelMapper, syncController, syncTaskFactory, disruptionMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a StationSchedulesPresenter by pulling nine dependencies from providers and passing
 * them to ActivityModule.provideStationSchedulesPresenter. The providers are captured once in
 * final fields, so every get() reads from the same providers. Each call resolves all of them
 * afresh and builds nothing ahead of time. The static create and provide methods mirror the
 * constructor and the delegation so that callers can take either route. A null presenter from the
 * module is rejected with a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.model.mapper.StationSchedulesModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.StationSchedulesPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideStationSchedulesPresenterFactory implements Factory<StationSchedulesPresenter> {
  /**
   * The module is the only place the presenter is actually constructed. This class just gathers
   * its arguments.
   */
  private final ActivityModule module;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<StationSchedulesModelMapper> stationSchedulesModelMapperProvider;

  private final Provider<SyncController> syncControllerProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private final Provider<UrlParser> urlParserProvider;

  /**
   * The parameter order here matches create(), get() and the module method. If a dependency is
   * added or moved, all four places must change together.
   */
  public ActivityModule_ProvideStationSchedulesPresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<StationSchedulesModelMapper> stationSchedulesModelMapperProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<UrlParser> urlParserProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.stationSchedulesModelMapperProvider = stationSchedulesModelMapperProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.urlParserProvider = urlParserProvider;
  }

  @Override
  public StationSchedulesPresenter get() {
    // Arguments are evaluated left to right, so each provider's get() runs in field order,
    // starting with the use case runner and ending with the URL parser. An exception from any
    // provider aborts the call before the module is reached.
    return provideStationSchedulesPresenter(module, useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), eventBusProvider.get(), stationSchedulesModelMapperProvider.get(), syncControllerProvider.get(), syncTaskFactoryProvider.get(), favoriteControllerProvider.get(), tripPointModelMapperProvider.get(), urlParserProvider.get());
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same arguments.
   */
  public static ActivityModule_ProvideStationSchedulesPresenterFactory create(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<StationSchedulesModelMapper> stationSchedulesModelMapperProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<UrlParser> urlParserProvider) {
    return new ActivityModule_ProvideStationSchedulesPresenterFactory(module, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, stationSchedulesModelMapperProvider, syncControllerProvider, syncTaskFactoryProvider, favoriteControllerProvider, tripPointModelMapperProvider, urlParserProvider);
  }

  /**
   * Direct route for callers that already have resolved instances. It skips the providers entirely
   * but keeps the same non-null guarantee as get().
   */
  public static StationSchedulesPresenter provideStationSchedulesPresenter(ActivityModule module,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
      StationSchedulesModelMapper stationSchedulesModelMapper, SyncController syncController,
      SyncTaskFactory syncTaskFactory, FavoriteController favoriteController,
      TripPointModelMapper tripPointModelMapper, UrlParser urlParser) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() can rely on a non-null presenter.
    return Preconditions.checkNotNull(module.provideStationSchedulesPresenter(useCaseRunner, useCaseFactory, eventBus, stationSchedulesModelMapper, syncController, syncTaskFactory, favoriteController, tripPointModelMapper, urlParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}

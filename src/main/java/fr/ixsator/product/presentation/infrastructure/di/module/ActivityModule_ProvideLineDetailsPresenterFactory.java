/*
 * Supplies LineDetailsPresenter values by collecting twelve dependencies from their providers and
 * handing them to ActivityModule.provideLineDetailsPresenter. The dependencies cover use case
 * execution, the event bus, line and trip point mappers, a real-time vehicles hub controller,
 * favorites, syncing, preferences and date handling. This class only passes them along and never
 * uses any of them itself. Each get() resolves all twelve in parameter order and calls the module
 * again, so any caching is decided by the providers or the module. A null result is rejected with
 * NullPointerException, both on the get() path and on the static path that takes resolved values.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.LineDetailsPresenter;

import javax.inject.Provider;

/**
 * Final class whose only state is the module and the twelve providers fixed at construction, so
 * concurrent get() calls share nothing mutable here. Thread safety of the providers themselves
 * lies outside this class.
 */
public final class ActivityModule_ProvideLineDetailsPresenterFactory implements Factory<LineDetailsPresenter> {
  /**
   * Target module; its provideLineDetailsPresenter method decides how the presenter is built.
   */
  private final ActivityModule module;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LineModelMapper> lineModelMapperProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  /**
   * Unlike the other dependencies, this one comes from the data layer's SignalR package, yet it is
   * still only forwarded to the module.
   */
  private final Provider<RealTimeVehiclesHubController> realTimeVehiclesHubControllerProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<SyncController> syncControllerProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * This parameter order starts with useCaseRunnerProvider, while the favorites factory in this
   * package starts with the use case factory provider. When wiring, match arguments by type, not
   * by position.
   */
  public ActivityModule_ProvideLineDetailsPresenterFactory(
      ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<RealTimeVehiclesHubController> realTimeVehiclesHubControllerProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.lineModelMapperProvider = lineModelMapperProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.realTimeVehiclesHubControllerProvider = realTimeVehiclesHubControllerProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.tripPointViewModelBuilderProvider = tripPointViewModelBuilderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public LineDetailsPresenter get() {
    // Each dependency is resolved exactly once per call, left to right. An exception from any
    // provider aborts the call before the module runs, and a null presenter from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLineDetailsPresenter(
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get(),
            eventBusProvider.get(),
            lineModelMapperProvider.get(),
            tripPointModelMapperProvider.get(),
            realTimeVehiclesHubControllerProvider.get(),
            favoriteControllerProvider.get(),
            syncControllerProvider.get(),
            syncTaskFactoryProvider.get(),
            tripPointViewModelBuilderProvider.get(),
            userPreferencesProvider.get(),
            dateTimeManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creation shortcut that forwards all thirteen arguments unchanged to the constructor.
   */
  public static ActivityModule_ProvideLineDetailsPresenterFactory create(
      ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<RealTimeVehiclesHubController> realTimeVehiclesHubControllerProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ActivityModule_ProvideLineDetailsPresenterFactory(
        module,
        useCaseRunnerProvider,
        useCaseFactoryProvider,
        eventBusProvider,
        lineModelMapperProvider,
        tripPointModelMapperProvider,
        realTimeVehiclesHubControllerProvider,
        favoriteControllerProvider,
        syncControllerProvider,
        syncTaskFactoryProvider,
        tripPointViewModelBuilderProvider,
        userPreferencesProvider,
        dateTimeManagerProvider);
  }

  /**
   * Static path for callers that have already resolved all twelve dependencies; it skips the
   * providers but keeps the null check on the module's result.
   */
  public static LineDetailsPresenter provideLineDetailsPresenter(
      ActivityModule instance,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      EventBus eventBus,
      LineModelMapper lineModelMapper,
      TripPointModelMapper tripPointModelMapper,
      RealTimeVehiclesHubController realTimeVehiclesHubController,
      FavoriteController favoriteController,
      SyncController syncController,
      SyncTaskFactory syncTaskFactory,
      TripPointViewModelBuilder tripPointViewModelBuilder,
      UserPreferences userPreferences,
      DateTimeManager dateTimeManager) {
    // The arguments keep the order of the module method's parameters; since every one has a
    // distinct type, a misordering would not compile.
    return Preconditions.checkNotNull(
        instance.provideLineDetailsPresenter(
            useCaseRunner, useCaseFactory, eventBus, lineModelMapper, tripPointModelMapper,
            realTimeVehiclesHubController, favoriteController, syncController, syncTaskFactory,
            tripPointViewModelBuilder, userPreferences, dateTimeManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

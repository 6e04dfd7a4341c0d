/*
 * Supplies MainActivityPresenter instances on demand by pulling twenty-five dependencies from
 * Provider objects and handing them to ActivityModule.provideMainActivityPresenter. The
 * constructor only stores the module and the providers, so no dependency is resolved until get()
 * is called. Each get() resolves every dependency afresh, which means the factory itself keeps no
 * presenter between calls. The static provideMainActivityPresenter makes the actual module call
 * and rejects a null result, so callers that already hold the dependencies can skip the providers
 * entirely. Whether repeated get() calls yield the same presenter depends only on what the module
 * method and the supplied providers return.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.MapFilterController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider;
import fr.ixsator.product.presentation.model.MainActivityViewModelFactory;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.MainActivityPresenter;
import fr.ixsator.product.presentation.view.type.TripPointSelectionAddressInterpolator;

import javax.inject.Provider;

/**
 * Implements Factory, so this object can be passed anywhere a Provider of MainActivityPresenter is
 * expected, and each request for the presenter goes through get().
 */
public final class ActivityModule_ProvideMainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  /**
   * Module whose provideMainActivityPresenter builds the presenter. It is the receiver of the call
   * in the static method, so a null module fails there with a NullPointerException rather than at
   * construction.
   */
  private ActivityModule activityModule;

  /**
   * Each provider field corresponds to one parameter of the module method. To add a dependency,
   * add a field, a constructor parameter, an assignment and an argument, and put it in the same
   * position in both get() and the static method.
   */
  private Provider<UseCaseRunner> runnerProvider;

  private Provider<UseCaseFactory> useCaseFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  private Provider<AnswerFactory> answerFactoryProvider;

  private Provider<LineModelMapper> lineModelMapperProvider;

  private Provider<MainActivityViewModelFactory> viewModelFactoryProvider;

  private Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private Provider<ViewModelStackManager> viewModelStackManagerProvider;

  private Provider<CancellableRequestController> cancellableRequestControllerProvider;

  private Provider<PlanTripPreference> planTripPreferenceProvider;

  private Provider<PositionManager> positionManagerProvider;

  private Provider<FavoriteController> favoriteControllerProvider;

  private Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private Provider<SyncController> syncControllerProvider;

  private Provider<ZoomLevelTypeManager> zoomLevelTypeManagerProvider;

  private Provider<LocationManagerWrapper> locationManagerWrapperProvider;

  private Provider<PositionFactory> positionFactoryProvider;

  private Provider<TripPointSelectionAddressInterpolator> interpolatorProvider;

  private Provider<MapFilterController> mapFilterControllerProvider;

  private Provider<MapOptionFilterPreference> mapOptionFilterPreferenceProvider;

  private Provider<DisruptionMapper> disruptionMapperProvider;

  private Provider<StationImageProvider> stationImageProviderProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<MessagingController> messagingControllerProvider;

  /**
   * Assigns each argument to its field without validation, so a null provider surfaces only as a
   * NullPointerException on the first get(), not here.
   */
  public ActivityModule_ProvideMainActivityPresenterFactory(ActivityModule activityModule,
      Provider<UseCaseRunner> runnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> busProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<MainActivityViewModelFactory> viewModelFactoryProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<ViewModelStackManager> viewModelStackManagerProvider,
      Provider<CancellableRequestController> cancellableRequestControllerProvider,
      Provider<PlanTripPreference> planTripPreferenceProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<ZoomLevelTypeManager> zoomLevelTypeManagerProvider,
      Provider<LocationManagerWrapper> locationManagerWrapperProvider,
      Provider<PositionFactory> positionFactoryProvider,
      Provider<TripPointSelectionAddressInterpolator> interpolatorProvider,
      Provider<MapFilterController> mapFilterControllerProvider,
      Provider<MapOptionFilterPreference> mapOptionFilterPreferenceProvider,
      Provider<DisruptionMapper> disruptionMapperProvider,
      Provider<StationImageProvider> stationImageProviderProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<MessagingController> messagingControllerProvider) {
    // The same module instance serves every later get() call.
    this.activityModule = activityModule;
    this.runnerProvider = runnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.busProvider = busProvider;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.answerFactoryProvider = answerFactoryProvider;
    this.lineModelMapperProvider = lineModelMapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.viewModelStackManagerProvider = viewModelStackManagerProvider;
    this.cancellableRequestControllerProvider = cancellableRequestControllerProvider;
    this.planTripPreferenceProvider = planTripPreferenceProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.zoomLevelTypeManagerProvider = zoomLevelTypeManagerProvider;
    this.locationManagerWrapperProvider = locationManagerWrapperProvider;
    this.positionFactoryProvider = positionFactoryProvider;
    this.interpolatorProvider = interpolatorProvider;
    this.mapFilterControllerProvider = mapFilterControllerProvider;
    this.mapOptionFilterPreferenceProvider = mapOptionFilterPreferenceProvider;
    this.disruptionMapperProvider = disruptionMapperProvider;
    this.stationImageProviderProvider = stationImageProviderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.messagingControllerProvider = messagingControllerProvider;
  }

  /**
   * Delegates to the static method below, so requests through the graph and direct static calls
   * share one null check.
   */
  @Override
  public MainActivityPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the written order,
    // from runnerProvider to messagingControllerProvider. If any of them throws, the later
    // providers are not queried and the module method is never called. Every call of get() queries
    // all twenty-five providers again.
    return provideMainActivityPresenter(activityModule, runnerProvider.get(), useCaseFactoryProvider.get(), busProvider.get(), commonLocationPreferenceProvider.get(), answerFactoryProvider.get(), lineModelMapperProvider.get(), viewModelFactoryProvider.get(), tripPointModelMapperProvider.get(), viewModelStackManagerProvider.get(), cancellableRequestControllerProvider.get(), planTripPreferenceProvider.get(), positionManagerProvider.get(), favoriteControllerProvider.get(), syncTaskFactoryProvider.get(), syncControllerProvider.get(), zoomLevelTypeManagerProvider.get(), locationManagerWrapperProvider.get(), positionFactoryProvider.get(), interpolatorProvider.get(), mapFilterControllerProvider.get(), mapOptionFilterPreferenceProvider.get(), disruptionMapperProvider.get(), stationImageProviderProvider.get(), userPreferencesProvider.get(), messagingControllerProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the presenter without going
   * through the providers. Every argument is passed unchanged, and in the same order, to the
   * module method.
   */
  public static MainActivityPresenter provideMainActivityPresenter(ActivityModule module,
      UseCaseRunner runner, 
      UseCaseFactory useCaseFactory, 
      EventBus bus, 
      CommonLocationPreference commonLocationPreference, 
      AnswerFactory answerFactory, 
      LineModelMapper lineModelMapper, 
      MainActivityViewModelFactory viewModelFactory, 
      TripPointModelMapper tripPointModelMapper, 
      ViewModelStackManager viewModelStackManager, 
      CancellableRequestController cancellableRequestController, 
      PlanTripPreference planTripPreference, 
      PositionManager positionManager, 
      FavoriteController favoriteController, 
      SyncTaskFactory syncTaskFactory, 
      SyncController syncController, 
      ZoomLevelTypeManager zoomLevelTypeManager, 
      LocationManagerWrapper locationManagerWrapper, 
      PositionFactory positionFactory, 
      TripPointSelectionAddressInterpolator interpolator, 
      MapFilterController mapFilterController, 
      MapOptionFilterPreference mapOptionFilterPreference, 
      DisruptionMapper disruptionMapper, 
      StationImageProvider stationImageProvider, 
      UserPreferences userPreferences, 
      MessagingController messagingController) {
    // Preconditions.checkNotNull returns the module's result unchanged when it is non-null and
    // throws a NullPointerException carrying this message when the module returns null, so callers
    // of get() never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideMainActivityPresenter(runner, useCaseFactory, bus, commonLocationPreference, answerFactory, lineModelMapper, viewModelFactory, tripPointModelMapper, viewModelStackManager, cancellableRequestController, planTripPreference, positionManager, favoriteController, syncTaskFactory, syncController, zoomLevelTypeManager, locationManagerWrapper, positionFactory, interpolator, mapFilterController, mapOptionFilterPreference, disruptionMapper, stationImageProvider, userPreferences, messagingController), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

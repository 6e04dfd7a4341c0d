package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DoubleCheck;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.StructuringLineController;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner_Factory;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator_Factory;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AirportCompanyProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.infrastructure.provider.SettingsProvider;
import fr.ixsator.product.domain.infrastructure.provider.StationSchedulesProvider;
import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.infrastructure.strategy.CalculateUserPositionStrategyFactory;
import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategy;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StationsIdsMapRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.usecase.FaresProvider;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.LocationServicesController_Factory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ActivityFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAccessibilityControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBasePresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideCalculateUserPositionStrategyFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFavoriteControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideItineraryPanelFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideItineraryPanelLightPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideItineraryViewModelBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLocationProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapPositionCalculatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMenuPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMergeFavoriteStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideOperatorDrawableProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePermissionsControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePlanTripOptionModelBuildStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePlanTripOptionPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePlanTripResultPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePositionFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSearchFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSelectTripPointFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSplashScreenActivityPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStructuringLineControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripFilterStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripFollowPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripSpecificationProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripTimeSelectorFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUseCaseFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory_Factory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.PlanTripOptionModelBuildStrategy;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.GeometryMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.SectionDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.SectionDetailsModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.StepModelMapper;
import fr.ixsator.product.presentation.model.mapper.StepModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TransitProvidersMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TransportModeMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TripDetailMapModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripDetailMapModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TripDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripDetailsModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TripPointsDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointsDetailsModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.VehicleModelMapper;
import fr.ixsator.product.presentation.model.mapper.VehicleModelMapper_Factory;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.ItineraryPanelFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ItineraryPanelLightPresenter;
import fr.ixsator.product.presentation.presenter.MenuPresenter;
import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter;
import fr.ixsator.product.presentation.presenter.PlanTripResultPresenter;
import fr.ixsator.product.presentation.presenter.SearchFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SelectTripPointFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;
import fr.ixsator.product.presentation.presenter.TripFollowPresenter;
import fr.ixsator.product.presentation.presenter.TripTimeSelectorFragmentPresenter;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;

import javax.inject.Provider;

/**
 * Wires the objects an activity needs. Bindings declared by ActivityModule are built here, and
 * application-wide objects are reached through ApplicationComponent. The activity is cached once
 * per instance, so each instance is tied to the single activity its module supplies.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Source of every application-level binding used below. Nothing taken from it is cached here, so
   * those objects live as long as the application component decides.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Supplies the activity-level bindings, including the activity itself.
   */
  private final ActivityModule activityModule;

  /**
   * These provider fields are not final because initialize fills them in after construction. Any
   * field read before initialize has run is null.
   */
  private Provider<AppCompatActivity> activityProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AccessibilityController> provideAccessibilityControllerProvider;

  private Provider<ThreadExecutor> singleThreadExecutorProvider;

  private Provider<ThreadExecutor> multipleThreadExecutorProvider;

  /**
   * Unscoped, so each consumer that receives it builds its own UseCaseRunner.
   */
  private Provider<UseCaseRunner> useCaseRunnerProvider;

  private Provider<AnswerFactory> answerFactoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AuthenticationProvider> authenticationProvider;

  private Provider<DisruptionProvider> disruptionProvider;

  private Provider<TripPointsRepository> tripPointsRepositoryProvider;

  private Provider<TripPointsProvider> tripPointsProvider;

  private Provider<SearchHistoryRepository<TripPoint>> searchHistoryRepositoryProvider;

  private Provider<SearchHistoryRepository<Line>> searchLineHistoryRepositoryProvider;

  private Provider<TripDetailsProvider> tripResultProvider;

  private Provider<TimeReferenceRepository> timeReferenceRepositoryProvider;

  private Provider<TripSpecificationProvider> provideTripSpecificationProvider;

  private Provider<TripFilterStrategy> provideTripFilterStrategyProvider;

  private Provider<TripDetailsCacheRepository> tripDetailsCacheRepositoryProvider;

  private Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider;

  private Provider<TimeReferenceProvider> timeReferenceProvider;

  private Provider<LineProvider> lineProvider;

  private Provider<StructuringLinesRepository> structuringLinesRepositoryProvider;

  private Provider<StructuringLineController> provideStructuringLineControllerProvider;

  private Provider<LoggerWrapper> loggerWrapperProvider;

  private Provider<FavoriteProvider> favoriteProvider;

  private Provider<FavoritesServerRepository> favoritesRepositoryProvider;

  private Provider<FavoritesLocalRepository> favoritesLocalRepositoryProvider;

  private Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  private Provider<PositionManager> positionManagerProvider;

  private Provider<AuthenticationController> authenticationControllerProvider;

  private Provider<MergeFavoriteStrategy> provideMergeFavoriteStrategyProvider;

  private Provider<DistanceCalculator> distanceCalculatorProvider;

  private Provider<UserProvider> userProvider;

  private Provider<MessagingController> messagingControllerProvider;

  private Provider<WatchdogProvider> watchdogProvider;

  private Provider<WatchdogController> watchdogControllerProvider;

  private Provider<DomainObjectFactory> domainObjectFactoryProvider;

  private Provider<AlertController> alertControllerProvider;

  private Provider<AlertDataFactory> alertDataFactoryProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider;

  private Provider<SettingsProvider> settingsProvider;

  /**
   * A Boolean provider handed straight to the use case factory along with the other
   * application-level inputs.
   */
  private Provider<Boolean> hasOptionSsoProvider;

  private Provider<PlansProvider> plansProvider;

  private Provider<FaresProvider> faresProvider;

  private Provider<StationSchedulesProvider> stationSchedulesProvider;

  private Provider<StationsIdsMapRepository> stationsIdsMapRepositoryProvider;

  private Provider<DateTimeManager> dateTimeManagerProvider;

  private Provider<AirportCompanyProvider> airportCompanyProvider;

  /**
   * Unscoped: every presenter that takes it gets a separately built UseCaseFactory. The
   * repositories and controllers inside it still come from the application component.
   */
  private Provider<UseCaseFactory> provideUseCaseFactoryProvider;

  /**
   * Cached per component, so all holders within one activity share a single FavoriteController.
   */
  private Provider<FavoriteController> provideFavoriteControllerProvider;

  private Provider<FavoriteVisualController> favoriteVisualControllerProvider;

  private Provider<MessagingIdController> messagingIdControllerProvider;

  /**
   * Unscoped, yet always built from the cached activity provider.
   */
  private Provider<PermissionsController> providePermissionsControllerProvider;

  private Provider<SplashScreenActivityPresenter> provideSplashScreenActivityPresenterProvider;

  private Provider<LocationServicesFactory> locationServicesFactoryProvider;

  private Provider<LocationProvider> provideLocationProvider;

  private Provider<LocationServicesController> locationServicesControllerProvider;

  private Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider;

  private Provider<UnitProvider> unitProvider;

  private Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;

  /**
   * The Context comes from the application component, not from the activity provider above.
   */
  private Provider<Context> contextProvider;

  private Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private Provider<MenuPresenter> provideMenuPresenterProvider;

  private Provider<PlanTripOptionModelBuildStrategy> providePlanTripOptionModelBuildStrategyProvider;

  private Provider<PlanTripPreference> planTripPreferenceProvider;

  private Provider<AppSettingsConfiguration> appSettingsConfigurationProvider;

  private Provider<PlanTripOptionPresenter> providePlanTripOptionPresenterProvider;

  private Provider<LocationManagerWrapper> locationManagerWrapperProvider;

  private Provider<SelectTripPointFragmentPresenter> provideSelectTripPointFragmentPresenterProvider;

  private Provider<SearchFragmentPresenter> provideSearchFragmentPresenterProvider;

  private Provider<ItineraryViewModelBuilder> provideItineraryViewModelBuilderProvider;

  private Provider<ItineraryPanelFragmentPresenter>
      provideItineraryPanelFragmentPresenterProvider;

  private Provider<ItineraryPanelLightPresenter> provideItineraryPanelLightPresenterProvider;

  private Provider<CancellableRequestController> cancellableRequestControllerProvider;

  private Provider<TripMapper> tripMapperProvider;

  private Provider<PlanTripResultPresenter> providePlanTripResultPresenterProvider;

  private Provider<TripTimeSelectorFragmentPresenter>
      provideTripTimeSelectorFragmentPresenterProvider;

  private Provider<ContentDescriptionProvider> contentDescriptionProvider;

  private Provider<TimeUnitConverter> timeUnitConverterProvider;

  private Provider<PositionFactory> providePositionFactoryProvider;

  private Provider<MapPositionCalculator> provideMapPositionCalculatorProvider;

  private Provider<DrawableProvider> drawableProvider;

  private Provider<OperatorProvider> provideOperatorDrawableProvider;

  private Provider<LineModelMapper> lineModelMapperProvider;

  private Provider<StringProvider> stringProvider;

  private Provider<TripPointsDetailsModelMapper> tripPointsDetailsModelMapperProvider;

  private Provider<StepModelMapper> stepModelMapperProvider;

  private Provider<SectionDetailsModelMapper> sectionDetailsModelMapperProvider;

  private Provider<TripDetailMapModelMapper> tripDetailMapModelMapperProvider;

  private Provider<TripDetailsModelMapper> tripDetailsModelMapperProvider;

  private Provider<VehicleModelMapper> vehicleModelMapperProvider;

  private Provider<JourneyModelMapper> journeyModelMapperProvider;

  private Provider<RealTimeVehiclesHubController> realTimeVehiculeHubControllerProvider;

  private Provider<UserNotificationPreferences> userNotificationPreferencesProvider;

  private Provider<CalculateUserPositionStrategyFactory>
      provideCalculateUserPositionStrategyFactoryProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<TripFollowPresenter> provideTripFollowPresenterProvider;

  /**
   * Assigns every provider field, and the order of the lines matters. Each create call captures
   * the provider objects passed to it at that moment, so a provider must be assigned on an earlier
   * line than any factory that takes it. Moving a line above one of its inputs would hand null
   * into that factory. It takes the module and component as parameters rather than reading the
   * fields.
   */
  private void initialize(ActivityModule module, ApplicationComponent component) {
    // The activity is wrapped in DoubleCheck. The first get() asks the module and every later
    // get() returns that same object, so the permission and location objects built below all see
    // one activity.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(module));
    // Application-level bindings are exposed through Provider adapters built around the component.
    // No caching is added on this side.
    this.eventBusProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_eventBus(component);
    // DoubleCheck gives one BasePresenter per component instance. It is created lazily on the
    // first get(), and concurrent first calls still yield a single instance.
    this.basePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideBasePresenterFactory.create(module, eventBusProvider));
    // Cached like the presenters. It has no inputs beyond the module.
    this.provideAccessibilityControllerProvider = DoubleCheck.provider(ActivityModule_ProvideAccessibilityControllerFactory.create(module));
    this.singleThreadExecutorProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_singleThreadExecutor(component);
    this.multipleThreadExecutorProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_multipleThreadExecutor(component);
    // Not wrapped in DoubleCheck, so the splash, menu, trip point selection, search, itinerary
    // light, plan trip result and trip follow presenters, plus the favorite controller, each
    // receive their own UseCaseRunner. All of those runners are built from the same two executor
    // providers.
    this.useCaseRunnerProvider = UseCaseRunner_Factory.create(singleThreadExecutorProvider, multipleThreadExecutorProvider);
    this.answerFactoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_answerFactory(component);
    this.userRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userRepository(component);
    this.authenticationProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationProvider(component);
    this.disruptionProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_disruptionProvider(component);
    this.tripPointsRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsRepository(component);
    this.tripPointsProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsProvider(component);
    this.searchHistoryRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchHistoryRepository(component);
    this.searchLineHistoryRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchLineHistoryRepository(component);
    this.tripResultProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripResultProvider(component);
    this.timeReferenceRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceRepository(component);
    // Must be assigned before the filter strategy on the next line, which takes it as input.
    this.provideTripSpecificationProvider = ActivityModule_ProvideTripSpecificationProviderFactory.create(module);
    // Unscoped. Each request goes through the module again with the specification provider above.
    this.provideTripFilterStrategyProvider = ActivityModule_ProvideTripFilterStrategyFactory.create(module, provideTripSpecificationProvider);
    this.tripDetailsCacheRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripDetailsCacheRepository(component);
    this.persistentPlannedTripRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_persistentPlannedTripRepository(component);
    this.timeReferenceProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceProvider(component);
    this.lineProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_lineProvider(component);
    this.structuringLinesRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_structuringLinesRepository(component);
    // A module binding with no inputs. It is unscoped, so each use case factory built gets a fresh
    // request.
    this.provideStructuringLineControllerProvider = ActivityModule_ProvideStructuringLineControllerFactory.create(module);
    this.loggerWrapperProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_loggerWrapper(component);
    this.favoriteProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteProvider(component);
    this.favoritesRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesRepository(component);
    this.favoritesLocalRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesLocalRepository(component);
    this.commonLocationPreferenceProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_commonLocationPreference(component);
    this.positionManagerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_positionManager(component);
    this.authenticationControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationController(component);
    // A module binding with no inputs, unscoped like the structuring line controller.
    this.provideMergeFavoriteStrategyProvider = ActivityModule_ProvideMergeFavoriteStrategyFactory.create(module);
    this.distanceCalculatorProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_caDistanceCalculatorDistanceCalculator(component);
    this.userProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userProvider(component);
    this.messagingControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_messagingController(component);
    this.watchdogProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogProvider(component);
    this.watchdogControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogController(component);
    this.domainObjectFactoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_domainObjectFactory(component);
    this.alertControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_alertController(component);
    this.alertDataFactoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_alertDataFactory(component);
    this.userPreferencesProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userPreferences(component);
    this.applicationSettingsRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_applicationSettingsRepository(component);
    this.settingsProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_settingsProvider(component);
    this.hasOptionSsoProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_hasOptionSso(component);
    this.plansProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_plansProvider(component);
    this.faresProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_faresProvider(component);
    this.stationSchedulesProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stationSchedulesProvider(component);
    this.stationsIdsMapRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stationsIdsMapRepository(component);
    this.dateTimeManagerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager(component);
    this.airportCompanyProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_airportCompanyProvider(component);
    // Every argument here must already be assigned on the lines above: the event bus, the answer
    // factory, the repositories, providers and controllers from the application component, and the
    // three module bindings (filter strategy, structuring line controller and merge favorite
    // strategy). The call is long, but it is purely a list of inputs. Any new dependency of the
    // use case factory needs its provider assigned before this line.
    this.provideUseCaseFactoryProvider = ActivityModule_ProvideUseCaseFactoryFactory.create(module, eventBusProvider, answerFactoryProvider, userRepositoryProvider, authenticationProvider, disruptionProvider, tripPointsRepositoryProvider, tripPointsProvider, searchHistoryRepositoryProvider, searchLineHistoryRepositoryProvider, tripResultProvider, timeReferenceRepositoryProvider, provideTripFilterStrategyProvider, tripDetailsCacheRepositoryProvider, persistentPlannedTripRepositoryProvider, timeReferenceProvider, lineProvider, structuringLinesRepositoryProvider, provideStructuringLineControllerProvider,
        loggerWrapperProvider, favoriteProvider, favoritesRepositoryProvider, favoritesLocalRepositoryProvider, commonLocationPreferenceProvider, positionManagerProvider, authenticationControllerProvider, provideMergeFavoriteStrategyProvider, distanceCalculatorProvider, userProvider, messagingControllerProvider, watchdogProvider, watchdogControllerProvider, domainObjectFactoryProvider, alertControllerProvider, alertDataFactoryProvider, userPreferencesProvider, applicationSettingsRepositoryProvider, settingsProvider, hasOptionSsoProvider, plansProvider, faresProvider, stationSchedulesProvider, stationsIdsMapRepositoryProvider, dateTimeManagerProvider, airportCompanyProvider);
    // Cached, so the splash screen presenter and the plan trip result presenter receive the same
    // FavoriteController within one activity. Its runner and use case factory are built once, when
    // the controller is first requested.
    this.provideFavoriteControllerProvider = DoubleCheck.provider(ActivityModule_ProvideFavoriteControllerFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider));
    this.favoriteVisualControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteVisualController(component);
    this.messagingIdControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_messagingIdController(component);
    // Unscoped. The splash screen and trip point selection presenters each get their own
    // PermissionsController, and both are bound to the same cached activity.
    this.providePermissionsControllerProvider = ActivityModule_ProvidePermissionsControllerFactory.create(module, activityProvider);
    // The splash presenter consumes the favorite controller and the permissions controller, so
    // both are assigned above it. Being cached, it is built only once per component, on its first
    // get().
    this.provideSplashScreenActivityPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSplashScreenActivityPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, provideFavoriteControllerProvider, favoriteVisualControllerProvider, messagingIdControllerProvider, userRepositoryProvider,
        userPreferencesProvider, providePermissionsControllerProvider));
    // Built from the cached activity, so the location services created through it follow the
    // activity this component serves.
    this.locationServicesFactoryProvider = LocationServicesFactory_Factory.create(activityProvider);
    this.provideLocationProvider = ActivityModule_ProvideLocationProviderFactory.create(module, loggerWrapperProvider);
    // Cached, so every consumer in this activity shares one LocationServicesController. Because
    // the controller is built only once, the unscoped factory and location provider it takes are
    // each requested only once as well.
    this.locationServicesControllerProvider = DoubleCheck.provider(LocationServicesController_Factory.create(locationServicesFactoryProvider, provideLocationProvider));
    this.tripPointViewModelBuilderProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointViewModelBuilder(component);
    this.unitProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_unitProvider(component);
    // Start of the mapper chain. The next passing time mapper feeds the trip point model mapper
    // and the journey mapper. Both it and the unit provider must be assigned before those mappers.
    this.nextPassingTimeMapperProvider = NextPassingTimeMapper_Factory.create(dateTimeManagerProvider, unitProvider);
    this.contextProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_context(component);
    // Unscoped and widely shared as an input. The menu, trip point selection, itinerary light,
    // plan trip result and trip follow presenters, as well as the step and journey mappers, each
    // get their own TripPointModelMapper.
    this.tripPointModelMapperProvider = TripPointModelMapper_Factory.create(tripPointViewModelBuilderProvider, nextPassingTimeMapperProvider, contextProvider, distanceCalculatorProvider);
    // Cached. It needs the trip point model mapper assigned on the line above.
    this.provideMenuPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMenuPresenterFactory.create(module, eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, tripPointModelMapperProvider, userPreferencesProvider));
    this.providePlanTripOptionModelBuildStrategyProvider = ActivityModule_ProvidePlanTripOptionModelBuildStrategyFactory.create(module);
    this.planTripPreferenceProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_planTripPreference(component);
    this.appSettingsConfigurationProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_appSettingsConfiguration(component);
    // The transport mode and transit providers mapper factories are created inline because they
    // take no inputs and nothing else here refers to them. Each is its own unscoped factory, so
    // nothing is shared with other presenters.
    this.providePlanTripOptionPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePlanTripOptionPresenterFactory.create(module, TransportModeMapper_Factory.create(), providePlanTripOptionModelBuildStrategyProvider, TransitProvidersMapper_Factory.create(), planTripPreferenceProvider, appSettingsConfigurationProvider, unitProvider));
    this.locationManagerWrapperProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_locationManagerWrapper(component);
    // The favorite comparator factory is created inline with no inputs. The presenter also needs
    // the cached location services controller and the permissions controller from above.
    this.provideSelectTripPointFragmentPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSelectTripPointFragmentPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, tripPointModelMapperProvider, TripPointFavoriteComparator_Factory.create(), locationManagerWrapperProvider, providePermissionsControllerProvider, locationServicesControllerProvider));
    this.provideSearchFragmentPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSearchFragmentPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider));
    // Used by the itinerary panel, plan trip result and trip follow presenters. It is unscoped, so
    // each of them gets its own ItineraryViewModelBuilder.
    this.provideItineraryViewModelBuilderProvider = ActivityModule_ProvideItineraryViewModelBuilderFactory.create(module, tripPointViewModelBuilderProvider);
    this.provideItineraryPanelFragmentPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideItineraryPanelFragmentPresenterFactory.create(module, eventBusProvider, provideItineraryViewModelBuilderProvider, planTripPreferenceProvider, userPreferencesProvider));
    this.provideItineraryPanelLightPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideItineraryPanelLightPresenterFactory.create(module, provideUseCaseFactoryProvider, eventBusProvider, useCaseRunnerProvider, tripPointModelMapperProvider));
    this.cancellableRequestControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_cancellableRequestController(component);
    // Depends only on the context and the date/time manager, which are both assigned above.
    this.tripMapperProvider = TripMapper_Factory.create(contextProvider, dateTimeManagerProvider);
    this.providePlanTripResultPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePlanTripResultPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, dateTimeManagerProvider, planTripPreferenceProvider, provideItineraryViewModelBuilderProvider, cancellableRequestControllerProvider, tripPointModelMapperProvider,
        tripMapperProvider, provideFavoriteControllerProvider, commonLocationPreferenceProvider));
    this.provideTripTimeSelectorFragmentPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideTripTimeSelectorFragmentPresenterFactory.create(module, contextProvider, dateTimeManagerProvider));
    this.contentDescriptionProvider = ContentDescriptionProvider_Factory.create(contextProvider);
    this.timeUnitConverterProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeUnitConverter(component);
    this.providePositionFactoryProvider = ActivityModule_ProvidePositionFactoryFactory.create(module);
    this.provideMapPositionCalculatorProvider = ActivityModule_ProvideMapPositionCalculatorFactory.create(module, dateTimeManagerProvider, providePositionFactoryProvider);
    this.drawableProvider = DrawableProvider_Factory.create(contextProvider);
    // This is a second TransitProvidersMapper factory, separate from the one given to the plan
    // trip options presenter. The two share no instance.
    this.provideOperatorDrawableProvider = ActivityModule_ProvideOperatorDrawableProviderFactory.create(module, drawableProvider,
        TransitProvidersMapper_Factory.create());
    // The line model mapper needs the map position calculator and the operator drawable provider,
    // which in turn need the position and drawable providers. That whole chain must stay above
    // this line.
    this.lineModelMapperProvider = LineModelMapper_Factory.create(contextProvider, GeometryMapper_Factory.create(), provideMapPositionCalculatorProvider, provideOperatorDrawableProvider, providePositionFactoryProvider);
    this.stringProvider = StringProvider_Factory.create(contextProvider);
    this.tripPointsDetailsModelMapperProvider = TripPointsDetailsModelMapper_Factory.create(dateTimeManagerProvider, stringProvider);
    this.stepModelMapperProvider = StepModelMapper_Factory.create(tripPointModelMapperProvider, unitProvider);
    this.sectionDetailsModelMapperProvider = SectionDetailsModelMapper_Factory.create(lineModelMapperProvider, tripPointsDetailsModelMapperProvider, stepModelMapperProvider, contentDescriptionProvider, contextProvider);
    // Another GeometryMapper factory, separate from the one passed to the line model mapper. No
    // geometry mapper instance is shared between the two.
    this.tripDetailMapModelMapperProvider = TripDetailMapModelMapper_Factory.create(GeometryMapper_Factory.create());
    // Sits at the top of the detail mapper chain. The section details mapper it takes depends on
    // the line, trip points details and step mappers and on the content description provider, all
    // assigned above.
    this.tripDetailsModelMapperProvider = TripDetailsModelMapper_Factory.create(contentDescriptionProvider, contextProvider, timeUnitConverterProvider, dateTimeManagerProvider, sectionDetailsModelMapperProvider, tripDetailMapModelMapperProvider);
    this.vehicleModelMapperProvider = VehicleModelMapper_Factory.create(providePositionFactoryProvider);
    this.journeyModelMapperProvider = JourneyModelMapper_Factory.create(nextPassingTimeMapperProvider, tripPointModelMapperProvider);
    this.realTimeVehiculeHubControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_realTimeVehiculeHubController(component);
    this.userNotificationPreferencesProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userNotificationPreferences(component);
    this.provideCalculateUserPositionStrategyFactoryProvider = ActivityModule_ProvideCalculateUserPositionStrategyFactoryFactory.create(module);
    this.appConfigurationProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_appConfiguration(component);
    // Assigned last because it consumes the detail, vehicle and journey mappers, the real-time hub
    // controller and the itinerary builder from the whole chain above. It is cached, so one
    // TripFollowPresenter is built per component instance.
    this.provideTripFollowPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideTripFollowPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, tripDetailsModelMapperProvider, vehicleModelMapperProvider, journeyModelMapperProvider, realTimeVehiculeHubControllerProvider, userPreferencesProvider, userNotificationPreferencesProvider,
        dateTimeManagerProvider, provideCalculateUserPositionStrategyFactoryProvider, tripPointModelMapperProvider, provideItineraryViewModelBuilderProvider, appConfigurationProvider));
  }

}

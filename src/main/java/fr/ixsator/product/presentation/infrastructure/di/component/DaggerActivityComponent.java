package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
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
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.SectionStopViewTripFollowBuilder;
import fr.ixsator.product.presentation.controller.SignInController;
import fr.ixsator.product.presentation.controller.ViewCollisionController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBitmapManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDeviceDimensionManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePhoneVibrationControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePositionFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilter;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.phone.PhoneVibrationController;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.strategy.StrategyFactory;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.PlanTripOptionModelBuildStrategy;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.builder.MapOptionFilterModelBuilder;
import fr.ixsator.product.presentation.model.builder.StopOverDurationModelBuilder;
import fr.ixsator.product.presentation.model.builder.UserOptionsModelBuilder;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;
import fr.ixsator.product.presentation.model.mapper.AllStationSchedulesModelMapper;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.ExpandableCheckableItemProvider;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.mapper.PlanSectionModelMapper;
import fr.ixsator.product.presentation.model.mapper.PlannedTripModelMapper;
import fr.ixsator.product.presentation.model.mapper.PoiDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.SectionDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.StepModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripDetailMapModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointsDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.VehicleModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.AllStationsSchedulesPresenter;
import fr.ixsator.product.presentation.presenter.AroundMePresenter;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter;
import fr.ixsator.product.presentation.presenter.DownloadPlansPresenter;
import fr.ixsator.product.presentation.presenter.FavoritesPresenter;
import fr.ixsator.product.presentation.presenter.ItineraryPanelFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ItineraryPanelLightPresenter;
import fr.ixsator.product.presentation.presenter.LineDetailsPresenter;
import fr.ixsator.product.presentation.presenter.LineDisruptionsPresenter;
import fr.ixsator.product.presentation.presenter.MapOptionFilterFragmentPresenter;
import fr.ixsator.product.presentation.presenter.MenuPresenter;
import fr.ixsator.product.presentation.presenter.MyTripsFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ODSchedulePresenter;
import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter;
import fr.ixsator.product.presentation.presenter.PlanTripResultPresenter;
import fr.ixsator.product.presentation.presenter.PoiDetailPresenter;
import fr.ixsator.product.presentation.presenter.PositionSharingPresenter;
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter;
import fr.ixsator.product.presentation.presenter.SearchFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SearchLineFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SelectMapPointFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SelectTripPointFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ServiceUpdatePresenter;
import fr.ixsator.product.presentation.presenter.SignInPresenter;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;
import fr.ixsator.product.presentation.presenter.StationSchedulesPresenter;
import fr.ixsator.product.presentation.presenter.StopDetailsPresenter;
import fr.ixsator.product.presentation.presenter.StopOverDurationPresenter;
import fr.ixsator.product.presentation.presenter.StopSchedulesPresenter;
import fr.ixsator.product.presentation.presenter.TripFollowPresenter;
import fr.ixsator.product.presentation.presenter.TripTimeSelectorFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserAccountPresenter;
import fr.ixsator.product.presentation.presenter.UserProfileFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserSettingsFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.controller.TripFollowThermometerVisualController;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.custom.animation.CustomAnimator;

import javax.inject.Provider;

/**
 * This class implements ActivityComponent. Objects come from two sources: the application-level
 * component, passed in once at construction, and the per-activity ActivityModule. The Provider
 * fields are not final and start out null until construction assigns them. The two source fields
 * are final and are set before anything else runs.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<StructuringLineController> structuringLineControllerProvider;

  private Provider<LoggerWrapper> loggerWrapperProvider;

  private Provider<FavoriteProvider> favoriteProviderProvider;

  private Provider<FavoritesServerRepository> favoritesServerRepositoryProvider;

  private Provider<FavoritesLocalRepository> favoritesLocalRepositoryProvider;

  private Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  private Provider<PositionManager> positionManagerProvider;

  private Provider<AuthenticationController> authenticationControllerProvider;

  private Provider<MergeFavoriteStrategy> mergeFavoriteStrategyProvider;

  private Provider<DistanceCalculator> distanceCalculatorProvider;

  private Provider<UserProvider> userProviderProvider;

  private Provider<MessagingController> messagingControllerProvider;

  private Provider<WatchdogProvider> watchdogProviderProvider;

  private Provider<WatchdogController> watchdogControllerProvider;

  private Provider<DomainObjectFactory> domainObjectFactoryProvider;

  private Provider<AlertController> alertControllerProvider;

  private Provider<AlertDataFactory> alertDataFactoryProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider;

  private Provider<SettingsProvider> settingsProviderProvider;

  private Provider<Boolean> booleanProvider;

  private Provider<PlansProvider> plansProviderProvider;

  private Provider<FaresProvider> faresProviderProvider;

  private Provider<StationSchedulesProvider> stationSchedulesProviderProvider;

  private Provider<StationsIdsMapRepository> stationsIdsMapRepositoryProvider;

  private Provider<DateTimeManager> dateTimeManagerProvider;

  private Provider<CancellableRequestController> cancellableRequestControllerProvider;

  private Provider<TripMapper> tripMapperProvider;

  private Provider<PlanTripResultPresenter> planTripResultPresenterProvider;

  private Provider<TripTimeSelectorFragmentPresenter> tripTimeSelectorFragmentPresenterProvider;

  private Provider<ContentDescriptionProvider> contentDescriptionProviderProvider;

  private Provider<TimeUnitConverter> timeUnitConverterProvider;

  private Provider<PositionFactory> positionFactoryProvider;

  private Provider<MapPositionCalculator> mapPositionCalculatorProvider;

  private Provider<DrawableProvider> drawableProviderProvider;

  private Provider<OperatorProvider> operatorProviderProvider;

  private Provider<LineModelMapper> lineModelMapperProvider;

  private Provider<StringProvider> stringProviderProvider;

  private Provider<TripPointsDetailsModelMapper> tripPointsDetailsModelMapperProvider;

  private Provider<StepModelMapper> stepModelMapperProvider;

  private Provider<SectionDetailsModelMapper> sectionDetailsModelMapperProvider;

  private Provider<TripDetailMapModelMapper> tripDetailMapModelMapperProvider;

  private Provider<TripDetailsModelMapper> tripDetailsModelMapperProvider;

  private Provider<VehicleModelMapper> vehicleModelMapperProvider;

  private Provider<JourneyModelMapper> journeyModelMapperProvider;

  private Provider<RealTimeVehiclesHubController> realTimeVehiclesHubControllerProvider;

  private Provider<UserNotificationPreferences> userNotificationPreferencesProvider;

  private Provider<CalculateUserPositionStrategyFactory> calculateUserPositionStrategyFactoryProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<TripFollowPresenter> tripFollowPresenterProvider;

  private Provider<TripFollowThermometerVisualController> tripFollowThermometerVisualControllerProvider;

  private Provider<StringFormatter> stringFormatterProvider;

  private Provider<AirportCompanyProvider> airportCompanyProviderProvider;

  private Provider<UseCaseFactory> useCaseFactoryProvider;

  private Provider<FavoriteController> favoriteControllerProvider;

  private Provider<FavoriteVisualController> favoriteVisualControllerProvider;

  private Provider<MessagingIdController> messagingIdControllerProvider;

  private Provider<PermissionsController> permissionsControllerProvider;

  private Provider<SplashScreenActivityPresenter> splashScreenActivityPresenterProvider;

  private Provider<LocationServicesFactory> locationServicesFactoryProvider;

  private Provider<LocationProvider> locationProviderProvider;

  private Provider<LocationServicesController> locationServicesControllerProvider;

  private Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider;

  private Provider<UnitProvider> unitProviderProvider;

  private Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;

  private Provider<Context> contextProvider;

  private Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private Provider<MenuPresenter> menuPresenterProvider;

  private Provider<PlanTripOptionModelBuildStrategy> planTripOptionModelBuildStrategyProvider;

  private Provider<PlanTripPreference> planTripPreferenceProvider;

  private Provider<AppSettingsConfiguration> appSettingsConfigurationProvider;

  private Provider<PlanTripOptionPresenter> planTripOptionPresenterProvider;

  private Provider<LocationManagerWrapper> locationManagerWrapperProvider;

  private Provider<SelectTripPointFragmentPresenter> selectTripPointFragmentPresenterProvider;

  private Provider<SearchFragmentPresenter> searchFragmentPresenterProvider;

  private Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider;

  private Provider<ItineraryPanelFragmentPresenter> itineraryPanelFragmentPresenterProvider;

  private Provider<ItineraryPanelLightPresenter> itineraryPanelLightPresenterProvider;

  private Provider<UserProfileFragmentPresenter> userProfileFragmentPresenterProvider;

  private Provider<UserOptionsModelBuilder> userOptionsModelBuilderProvider;

  private Provider<UserSettingsFragmentPresenter> userSettingsFragmentPresenterProvider;

  private Provider<ColorProvider> colorProviderProvider;

  private Provider<StopScheduleModelMapper> stopScheduleModelMapperProvider;

  private Provider<StopSchedulesPresenter> stopSchedulesPresenterProvider;

  private Provider<UserAccountPresenter> userAccountPresenterProvider;

  private Provider<DisruptionFilter> disruptionFilterProvider;

  private Provider<ServiceUpdatePresenter> serviceUpdatePresenterProvider;

  private Provider<ODSchedulePresenter> odSchedulePresenterProvider;

  private Provider<StopOverDurationModelBuilder> stopOverDurationModelBuilderProvider;

  private Provider<StopOverDurationPresenter> stopOverDurationPresenterProvider;

  private Provider<LineDisruptionsPresenter> lineDisruptionsPresenterProvider;

  private Provider<PositionSharingPresenter> positionSharingPresenterProvider;

  private Provider<ExpandableCheckableItemProvider> expandableCheckableItemProviderProvider;

  private Provider<MapOptionFilterPreference> mapOptionFilterPreferenceProvider;

  private Provider<MapOptionFilterModelBuilder> mapOptionFilterModelBuilderProvider;

  private Provider<MapOptionFilterFragmentPresenter> mapOptionFilterFragmentPresenterProvider;

  private Provider<StationSchedulesPresenter> stationSchedulesPresenterProvider;

  private Provider<DisruptionDetailsPresenter> disruptionDetailsPresenterProvider;

  private Provider<FileNameFormatter> fileNameFormatterProvider;

  private Provider<PlanSectionModelMapper> planSectionModelMapperProvider;

  private Provider<DownloadPlansPresenter> downloadPlansPresenterProvider;

  private Provider<PrivacySettingsPresenter> privacySettingsPresenterProvider;

  private Provider<StopDetailModelMapper> stopDetailModelMapperProvider;

  private Provider<DisruptionMapper> disruptionMapperProvider;

  private Provider<SyncController> syncControllerProvider;

  private Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private Provider<UrlParser> urlParserProvider;

  private Provider<StopDetailsPresenter> stopDetailsPresenterProvider;

  private Provider<ViewCollisionController> viewCollisionControllerProvider;

  private Provider<LineDetailsPresenter> lineDetailsPresenterProvider;

  private Provider<SelectMapPointFragmentPresenter> selectMapPointFragmentPresenterProvider;

  private Provider<MainActivityModelMapper> mainActivityModelMapperProvider;

  private Provider<AroundMePresenter> aroundMePresenterProvider;

  private Provider<FavoritesPresenter> favoritesPresenterProvider;

  private Provider<AllStationSchedulesModelMapper> allStationSchedulesModelMapperProvider;

  private Provider<AllStationsSchedulesPresenter> allStationsSchedulesPresenterProvider;

  private Provider<SearchLineFragmentPresenter> searchLineFragmentPresenterProvider;

  private Provider<ViewModelStackManager> viewModelStackManagerProvider;

  private Provider<SignInController> signInControllerProvider;

  private Provider<PasswordPoliciesController> passwordPoliciesControllerProvider;

  private Provider<SignInPresenter> signInPresenterProvider;

  private Provider<FormValidationController> formValidationControllerProvider;

  private Provider<PoiDetailModelMapper> poiDetailModelMapperProvider;

  private Provider<PoiDetailPresenter> poiDetailPresenterProvider;

  private Provider<PlannedTripModelMapper> plannedTripModelMapperProvider;

  private Provider<StrategyFactory> strategyFactoryProvider;

  private Provider<UserTripPreferences> userTripPreferencesProvider;

  private Provider<MyTripsFragmentPresenter> myTripsFragmentPresenterProvider;

  private Provider<AppCompatActivity> appCompatActivityProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AccessibilityController> accessibilityControllerProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * This field has the same type as threadExecutorProvider, so the compiler cannot tell them
   * apart. Wiring one where the other is expected would compile without error, and only the field
   * name keeps the two roles separate.
   */
  private Provider<ThreadExecutor> secondaryThreadExecutorProvider;

  private Provider<UseCaseRunner> useCaseRunnerProvider;

  private Provider<AnswerFactory> answerFactoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AuthenticationProvider> authenticationProviderProvider;

  private Provider<DisruptionProvider> disruptionProviderProvider;

  private Provider<TripPointsRepository> tripPointsRepositoryProvider;

  private Provider<TripPointsProvider> tripPointsProviderProvider;

  /**
   * The two search history providers differ only in their type argument, TripPoint here and Line
   * below. Their declared types keep one from being assigned to the other at compile time.
   */
  private Provider<SearchHistoryRepository<TripPoint>> tripPointSearchHistoryRepositoryProvider;

  private Provider<SearchHistoryRepository<Line>> lineSearchHistoryRepositoryProvider;

  private Provider<TripDetailsProvider> tripDetailsProviderProvider;

  private Provider<TimeReferenceRepository> timeReferenceRepositoryProvider;

  private Provider<TripSpecificationProvider> tripSpecificationProviderProvider;

  private Provider<TripFilterStrategy> tripFilterStrategyProvider;

  private Provider<TripDetailsCacheRepository> tripDetailsCacheRepositoryProvider;

  private Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider;

  private Provider<TimeReferenceProvider> timeReferenceProviderProvider;

  private Provider<LineProvider> lineProviderProvider;

  private Provider<StructuringLinesRepository> structuringLinesRepositoryProvider;

  /**
   * Every accessor result read from this component is checked for null at the point of use. A null
   * from the application side therefore fails here with a NullPointerException, not later inside a
   * consumer.
   */
  private final ApplicationComponent applicationComponent;

  private final ActivityModule activityModule;

  /**
   * The two final fields are assigned before initialize and initProviders run. The private factory
   * methods below read applicationComponent and activityModule directly, so anything reached
   * during setup that calls them would otherwise dereference a null field. Keep these assignments
   * first if the constructor is reordered.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {  
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
    // initialize runs before initProviders. Keep that order when adding bindings: a provider field
    // read while building another stays null until the step that assigns it has run.
    initialize(activityModuleParam, applicationComponentParam);
    initProviders(activityModuleParam, applicationComponentParam);
  }

  /**
   * This builds a new instance on each call from the application context. If context() returns
   * null, checkNotNull throws a NullPointerException with the message shown, so the provider is
   * never built around a null context.
   */
  private ContentDescriptionProvider contentDescriptionProvider() {
    return new ContentDescriptionProvider(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This returns a new AdapterFactory on every call; nothing here caches it. The arguments are
   * positional and must follow the AdapterFactory constructor's parameter order exactly. Several
   * of them share a type family, such as the providers and the managers, so a swap may still
   * compile and only misbehave at runtime. It calls favoriteControllerProvider.get(), so it must
   * not be reached before that field is assigned, or it fails with a NullPointerException. Each
   * applicationComponent accessor is wrapped in Preconditions.checkNotNull. A null from any of
   * them stops construction with a NullPointerException carrying the shown message, rather than
   * passing null into the adapter factory. DensityIndependentPixelConverter,
   * SectionStopViewTripFollowBuilder and CustomAnimator are constructed fresh here, so no two
   * adapter factories share those instances.
   */
  private AdapterFactory adapterFactory() {
    return new AdapterFactory(
        Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"),
         clickListenerFactory(),
         new DensityIndependentPixelConverter(),
         Preconditions.checkNotNull(applicationComponent.resources(), "Cannot return null from a non-@Nullable component method"),
         ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule),
         new SectionStopViewTripFollowBuilder(),
         operatorProvider(),
         Preconditions.checkNotNull(applicationComponent.appConfiguration(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"),
         colorProvider(),
         drawablePainter(),
         drawableProvider(),
         circularIconProvider(),
         Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.timeUnitConverter(), "Cannot return null from a non-@Nullable component method"),
         bitmapMarkerProvider(),
         favoriteControllerProvider.get(),
         Preconditions.checkNotNull(applicationComponent.unitProvider(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.stringFormatter(), "Cannot return null from a non-@Nullable component method"),
         navigator(),
         Preconditions.checkNotNull(applicationComponent.distanceCalculator(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.loggerWrapper(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.accessibilityManager(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.appSettingsConfiguration(), "Cannot return null from a non-@Nullable component method"),
         ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule),
         Preconditions.checkNotNull(applicationComponent.positionManager(), "Cannot return null from a non-@Nullable component method"),
         ActivityModule_ProvidePositionFactoryFactory.providePositionFactory(activityModule),
         Preconditions.checkNotNull(applicationComponent.lineProvider(), "Cannot return null from a non-@Nullable component method"),
         new CustomAnimator(),
         Preconditions.checkNotNull(applicationComponent.urlParser(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.fileNameFormatter(), "Cannot return null from a non-@Nullable component method"),
         contentDescriptionProvider(),
         createShareOptionIntentFactory(),
         Preconditions.checkNotNull(applicationComponent.structuringLineController(), "Cannot return null from a non-@Nullable component method"),
         mapPositionCalculator());
  }

  /**
   * This delegates to the module factory with the activity module and the application context, and
   * it does so on every call. The result is not stored, so repeated calls may return separate
   * controllers, depending on what the module does. A null context is rejected before the module
   * is invoked.
   */
  private PhoneVibrationController phoneVibrationController() {
    return ActivityModule_ProvidePhoneVibrationControllerFactory.providePhoneVibrationController(activityModule, Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The window manager comes from the application component and is null-checked before it reaches
   * the module. A null value throws a NullPointerException instead of producing a dimension
   * manager without a window manager. Nothing here caches the result, so each call asks the module
   * again.
   */
  private DeviceDimensionManager deviceDimensionManager() {
    return ActivityModule_ProvideDeviceDimensionManagerFactory.provideDeviceDimensionManager(activityModule, Preconditions.checkNotNull(applicationComponent.windowManager(), "Cannot return null from a non-@Nullable component method"));
  }

}

/*
 * Declares what the application graph hands out. Each no-argument method returns the instance
 * bound to its return type, and inject(ProductApplication) fills the application's fields. A
 * component that depends on this one sees only the types returned here. An activity or service
 * provider may therefore take a parameter of one of these types only while its method stays listed
 * or the type is bound some other way. The order of the list has no meaning.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;
import android.util.DisplayMetrics;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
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
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.json.JsonParser;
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
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.service.ServiceLifecycleController;
import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.infrastructure.tracking.AnalyticsTracker;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.NavigationMenuItemMapper;
import fr.ixsator.product.presentation.model.mapper.TodProviderDisplayInformationMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

/** The application-wide bindings, read by the activity and service components. */
public interface ApplicationComponent {
  TimeUnitConverter timeUnitConverter();

  StringFormatter stringFormatter();

  FileNameFormatter fileNameFormatter();

  DeviceIndependentConverter deviceIndependentConverter();

  DisplayMetrics displayMetrics();

  /**
   * CancellableRequestController goes to the main-screen, OD-schedule, trip-result and
   * stop-schedule presenters that ActivityModule builds, each of which takes it as a constructor
   * argument.
   */
  CancellableRequestController cancellableRequestController();

  DistanceCalculator distanceCalculator();

  /**
   * StructuringLinesRepository and most of the repository and provider methods below feed
   * ActivityModule's UseCaseFactory provider, which takes 44 parameters. Dropping one of them from
   * this list leaves that provider without a source unless the type is bound some other way.
   */
  StructuringLinesRepository structuringLinesRepository();

  FavoriteProvider favoriteProvider();

  FavoritesServerRepository favoritesServerRepository();

  TimeReferenceRepository timeReferenceRepository();

  TimeReferenceProvider timeReferenceProvider();

  /**
   * RealTimeVehiclesHubController reaches LineDetailsPresenter and TripFollowPresenter in
   * ActivityModule through this method.
   */
  RealTimeVehiclesHubController realTimeVehiclesHubController();

  FaresProvider faresProvider();

  /**
   * SyncController and SyncTaskFactory go to every presenter in ActivityModule that refreshes on
   * its 30-second period. The next-departure and station-schedule presenters also receive them,
   * but without a period.
   */
  SyncController syncController();

  SyncTaskFactory syncTaskFactory();

  CommonLocationPreference commonLocationPreference();

  FavoriteVisualController favoriteVisualController();

  PositionManager positionManager();

  FavoritesLocalRepository favoritesLocalRepository();

  AuthenticationController authenticationController();

  String applicationBaseUrlWithPrefix();

  String applicationBaseWebUrlWithPrefix();

  String applicationBaseUrl();

  boolean debugFlag();

  Boolean hasOptionSso();

  NavigationMenuItemMapper navigationMenuItemMapper();

  /**
   * ActivityModule's DownloadPlansPresenter, PhoneVibrationController and
   * TripTimeSelectorFragmentPresenter take this Context rather than the activity the module holds.
   */
  Context context();

  void inject(ProductApplication productApplication);

  WidgetSynchronizer widgetSynchronizer();

  AirportCompanyProvider airportCompanyProvider();

  StationImageProvider stationImageProvider();

  TransportModeDrawableBuilder transportModeDrawableBuilder();

  ViewColorController viewColorController();

  /**
   * BackgroundUseCaseFactory comes from the application graph and is a separate type from
   * UseCaseFactory, which ActivityModule builds anew on each request.
   */
  BackgroundUseCaseFactory backgroundUseCaseFactory();

  AlertController alertController();

  AlertFactory alertFactory();

  AlertDataFactory alertDataFactory();

  AnalyticsTracker analyticsTracker();

  MessagingIdController messagingIdController();

  JsonParser jsonParser();

  WatchdogController watchdogController();

  LocationManagerWrapper locationManagerWrapper();

  TripPointTranslator tripPointTranslator();

  UserNotificationPreferences userNotificationPreferences();

  UserTripPreferences userTripPreferences();

  /**
   * AppConfiguration and AppSettingsConfiguration are different types and so separate bindings; in
   * ActivityModule, PlanTripOptionPresenter and the rating dialog factory take
   * AppSettingsConfiguration.
   */
  AppConfiguration appConfiguration();

  SettingsProvider settingsProvider();

  ApplicationSettingsRepository applicationSettingsRepository();

  AppVersionChecker versionChecker();

  AppSettingsConfiguration appSettingsConfiguration();

  SharePositionSignalRController sharePositionSignalRController();

  UrlParser urlParser();

  DateConfig dateConfig();

  ServiceLifecycleController serviceLifecycleController();

  ServiceManager serviceManager();

  StationSchedulesProvider stationSchedulesProvider();

  StationsIdsMapRepository stationsIdsMapRepository();

  TodProviderDisplayInformationMapper todProviderDisplayInformationMapper();

  UnitProvider unitProvider();

  TripPointViewModelBuilder tripPointViewModelBuilder();

  ThreadExecutor threadExecutor();

  ThreadExecutor multipleThreadExecutor();

  UserRepository userRepository();

  /**
   * These two methods differ only by type argument. Dagger keys a generic type by its full
   * parameterised form, so the TripPoint and Line histories are separate bindings, and a parameter
   * of raw SearchHistoryRepository would match neither.
   */
  SearchHistoryRepository<TripPoint> tripPointSearchHistoryRepository();

  SearchHistoryRepository<Line> lineSearchHistoryRepository();

  TripDetailsCacheRepository tripDetailsCacheRepository();

  PersistentPlannedTripRepository persistentPlannedTripRepository();

  /**
   * Provision methods are matched by return type, not by name. Renaming this one changes nothing
   * for dependent components, while changing DomainObjectFactory here breaks every provider that
   * asks for the old type.
   */
  DomainObjectFactory domainObjectFactory();

  TripPointsRepository tripPointsRepository();

  AnswerFactory answerFactory();

  LoggerWrapper loggerWrapper();

  EventBus eventBus();

  AuthenticationProvider authenticationProvider();

  /**
   * Most presenters built in ActivityModule take UserPreferences, so what this method supplies is
   * what those presenters receive.
   */
  UserPreferences userPreferences();

  TripPointsProvider tripPointsProvider();

  DisruptionProvider disruptionProvider();

  TripDetailsProvider tripDetailsProvider();

  PlansProvider plansProvider();

  MessagingController messagingController();

  WatchdogProvider watchdogProvider();

  LineProvider lineProvider();

  UserProvider userProvider();

  PlanTripPreference planTripPreference();

  MapOptionFilterPreference mapOptionFilterPreference();

  /**
   * DateTimeManager reaches the line, schedule, trip and map-position objects built in
   * ActivityModule and is also passed on to its UseCaseFactory.
   */
  DateTimeManager dateTimeManager();
}

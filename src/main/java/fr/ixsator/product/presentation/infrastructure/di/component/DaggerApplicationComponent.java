/*
 * Wires the application's object graph for Dagger. Builder takes the one required
 * ApplicationModule, and the constructor fills a set of Provider fields in two passes, initialize
 * then initializeBindings, where the second pass reads fields the first has set. Providers wrapped
 * by DoubleCheck build their object on the first get() and return that same object for the life of
 * the component; the others call the module or a constructor again on every get(). The public
 * accessors either read one of those providers or build the object on the spot through the
 * module's static provide methods and direct constructors, so two object paths sit side by side
 * and meet only at the memoized instances. Widgets and remote-view services are injected through
 * small subcomponents, found by class in the map handed to DispatchingAndroidInjector, and
 * inject(ProductApplication) fills the application's own fields.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.controller.SpecFactoryStrategy;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;
import fr.ixsator.product.data.database.accessor.FaresDataReader;
import fr.ixsator.product.data.database.accessor.FaresDataWriter;
import fr.ixsator.product.data.database.accessor.FavoriteDataLocalWriter;
import fr.ixsator.product.data.database.accessor.FavoriteDataLocalWriter_Factory;
import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter;
import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter_Factory;
import fr.ixsator.product.data.database.accessor.FavoriteLocalDataReader;
import fr.ixsator.product.data.database.accessor.FavoriteLocalDataReader_Factory;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader_Factory;
import fr.ixsator.product.data.database.accessor.LineDataReader;
import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.database.accessor.MessagingIdDataReader;
import fr.ixsator.product.data.database.accessor.MessagingIdDataWriter;
import fr.ixsator.product.data.database.accessor.PlannedTripDataReader;
import fr.ixsator.product.data.database.accessor.PlannedTripDataWriter;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataReader;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataWriter;
import fr.ixsator.product.data.database.accessor.StationsIdsMapDataReader;
import fr.ixsator.product.data.database.accessor.StationsIdsMapDataWriter;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataReader;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.product.data.database.accessor.TripPointDataReader;
import fr.ixsator.product.data.database.accessor.TripPointDataWriter;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import fr.ixsator.product.data.database.accessor.WatchdogDataReader;
import fr.ixsator.product.data.database.accessor.WatchdogDataWriter;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory_Factory;
import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.data.eventbus.CacheManager_Factory;
import fr.ixsator.product.data.executor.MultipleJobExecutor;
import fr.ixsator.product.data.executor.MultipleJobExecutor_Factory;
import fr.ixsator.product.data.executor.SingleJobExecutor;
import fr.ixsator.product.data.executor.SingleJobExecutor_Factory;
import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.SearchWebTripPointProvider;
import fr.ixsator.product.data.http.WebServiceConfig;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationSsoRestApi;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.RetrofitAirportStaticApi;
import fr.ixsator.product.data.http.retrofit.RetrofitNotificationBCSApi;
import fr.ixsator.product.data.http.retrofit.TrafficDisruptionRestApi;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.data.http.retrofit.UserRetroFitRestApi;
import fr.ixsator.product.data.http.signalr.FaresHubController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.infrastructure.date.DateFormatFactory;
import fr.ixsator.product.data.infrastructure.html.HtmlTagRemover_Factory;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker_Factory;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;
import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.data.parser.AlgoliaParser;
import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.data.translator.AccessibilityTranslator;
import fr.ixsator.product.data.translator.AccessibilityTranslator_Factory;
import fr.ixsator.product.data.translator.AirportCompanyTranslator_Factory;
import fr.ixsator.product.data.translator.AmenitiesTranslator;
import fr.ixsator.product.data.translator.AmenitiesTranslator_Factory;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator_Factory;
import fr.ixsator.product.data.translator.ColorTranslator;
import fr.ixsator.product.data.translator.ColorTranslator_Factory;
import fr.ixsator.product.data.translator.DisruptionTranslator;
import fr.ixsator.product.data.translator.DisruptionTranslator_Factory;
import fr.ixsator.product.data.translator.DurationConverter_Factory;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.FaresTranslator_Factory;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.data.translator.FavoriteTranslator_Factory;
import fr.ixsator.product.data.translator.GeometryTranslator;
import fr.ixsator.product.data.translator.GeometryTranslator_Factory;
import fr.ixsator.product.data.translator.ItineraryTranslator;
import fr.ixsator.product.data.translator.ItineraryTranslator_Factory;
import fr.ixsator.product.data.translator.JourneyTranslator;
import fr.ixsator.product.data.translator.JourneyTranslator_Factory;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.LineTranslator_Factory;
import fr.ixsator.product.data.translator.MessagingIdTranslator;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator_Factory;
import fr.ixsator.product.data.translator.PlanTranslator;
import fr.ixsator.product.data.translator.StationSchedulesTranslator;
import fr.ixsator.product.data.translator.StationSchedulesTranslator_Factory;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator_Factory;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator_Factory;
import fr.ixsator.product.data.translator.TripTranslator;
import fr.ixsator.product.data.translator.TripTranslator_Factory;
import fr.ixsator.product.data.translator.UserTranslator_Factory;
import fr.ixsator.product.data.translator.VehicleTranslator;
import fr.ixsator.product.data.translator.VehicleTranslator_Factory;
import fr.ixsator.product.data.translator.WatchdogTranslator_Factory;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner_Factory;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.permission.CheckPermission;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AirportCompanyProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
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
import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;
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
import fr.ixsator.product.presentation.ProductApplication_MembersInjector;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager_Factory;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper_Factory;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporterWrapper_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.debug.DebugBridgeWrapper;
import fr.ixsator.product.presentation.infrastructure.debug.DebugBridgeWrapper_Factory;
import fr.ixsator.product.presentation.infrastructure.debug.DebugBridgeWrapper_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_DomainObjectFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_FaresProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvFaresDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvFaresDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvLineDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvLineDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlertControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlertDataFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlertFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAnalyticsTrackerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAnswerFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAppConfigurationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAppSettingsConfigurationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationBaseUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationBaseUrlWithPrefixFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationBaseWebUrlWithPrefixFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationContextFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSettingsReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSettingsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSettingsWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationSsoRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideBCSRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideBackgroundUseCaseFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCachedTripDetailsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCancellableRequestControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCheckPermissionFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideChronoproApplicationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCommonLocationPreferenceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCrashReporterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDaoFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDatabaseHelperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDateConfigFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDateFormatFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDateTimeManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDeviceIdProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDeviceIndependentConverterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDisplayMetricsFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDisruptionProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDistanceCalculatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideEventBusFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFaresHubControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoriteProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoriteVisualControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoriteWidgetControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoritesBroadcastSenderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoritesLocalRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoritesServerRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFileNameFormatterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideGlobalRequestInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideHeaderInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideHttpBodyRequestFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideHttpRequestMakerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideJsonParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLineProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLineSearchHistoryRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLinesRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalBroadcastManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocationManagerWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLogInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLoggerFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLoggerWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMapOptionFilterPreferenceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessageDigestFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingRegistrationRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMultipleThreadExecutorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMyStopsWidgetControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideOrmliteTableOperationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePersistentTripDetailsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlanTripPreferenceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlannedTripDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlannedTripDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlansProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePositionManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRecentExternalUseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRetrofitAirportStaticApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRetrofitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideScheduledWatchdogDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideScheduledWatchdogDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSearchWebTripPointProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeySpecFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeySpecFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideServerDateInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideServiceManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSettingsProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSharePositionSignalRControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSignalRHandlerFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSpecificOptionProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStationSchedulesResultProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStationsIdsMapReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStationsIdsMapRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStationsIdsMapTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStationsIdsMapWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStethoInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStringFormatterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSyncControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSyncTaskFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideThreadFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeReferenceDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeReferenceDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeReferenceProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeReferenceRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeUnitConverterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTrafficDisruptionRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTransportModeDrawableBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointViewModelBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointsServiceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripResultProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTypedValueWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUTripPreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUnitProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUrlParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserApiHeaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserApiRequestInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserNotificationPreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserPreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserRetroFitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserServiceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWKTParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWatchdogControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWatchdogDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWatchdogDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWebServiceConfigFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWebWatchdogProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWhereDoYouGoWidgetControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWidgetSynchronizerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_TripPointMapperForWidgetFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_UserRequestRefProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ViewColorControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_WebAirportCompanyProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.WidgetModule_ContributeWhereDoYouGoWidget;
import fr.ixsator.product.presentation.infrastructure.di.module.WidgetModule_ContributesFavoriteWidget;
import fr.ixsator.product.presentation.infrastructure.di.module.WidgetModule_WidgetRemoteViewsService;
import fr.ixsator.product.presentation.infrastructure.di.module.WidgetModule_WidgetWhereDoYouGoViewsService;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter_Factory;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.service.ServiceLifecycleController;
import fr.ixsator.product.presentation.infrastructure.service.ServiceLifecycleController_Factory;
import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;
import fr.ixsator.product.presentation.infrastructure.service.WidgetRemoteViewsService;
import fr.ixsator.product.presentation.infrastructure.service.WidgetRemoteViewsService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.service.WidgetWhereDoYouGoViewsService;
import fr.ixsator.product.presentation.infrastructure.service.WidgetWhereDoYouGoViewsService_MembersInjector;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExtenalUseCases;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExternalUseCasesImpl;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExternalUseCasesImpl_Factory;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetController;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetControllerImpl;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetControllerImpl_Factory;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCase;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCaseImpl;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCaseImpl_Factory;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.infrastructure.tool.WhereDoYouGoWidgetController;
import fr.ixsator.product.presentation.infrastructure.tool.WhereDoYouGoWidgetControllerImpl;
import fr.ixsator.product.presentation.infrastructure.tool.WhereDoYouGoWidgetControllerImpl_Factory;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizerImpl_Factory;
import fr.ixsator.product.presentation.infrastructure.tracking.AnalyticsTracker;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.NavigationMenuItemMapper;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TodProviderDisplayInformationMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointMapperForWidget;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper_Factory;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.appwidgets.FavoriteWidget;
import fr.ixsator.product.presentation.view.appwidgets.FavoriteWidget_MembersInjector;
import fr.ixsator.product.presentation.view.appwidgets.WhereDoYouGoWidget;
import fr.ixsator.product.presentation.view.appwidgets.WhereDoYouGoWidget_MembersInjector;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.security.Key;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * One instance owns one copy of every memoized object. A second component built from another
 * Builder would get its own database helper, event bus, executors and the rest, and would share
 * none of them with the first.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Kept for the accessor and helper methods further down, which pass it straight to the
     * module's static provide methods. Both initialize passes receive this same object, so the
     * provider path and the direct path draw on one module.
     */
    private final ApplicationModule applicationModule;

    /**
     * Memoized in initialize, so serviceManager() and inject(ProductApplication) both hand out the
     * ServiceManager built on the first get().
     */
    private Provider<ServiceManager> provideServiceManagerProvider;

    /**
     * This field and the next three hold anonymous Providers that construct a new subcomponent
     * factory on every get(). They are read only through the class-keyed map that the two
     * dispatching injectors use.
     */
    private Provider<WidgetModule_ContributesFavoriteWidget.FavoriteWidgetSubcomponent.Factory>
            favoriteWidgetSubcomponentFactoryProvider;

    private Provider<WidgetModule_WidgetRemoteViewsService.WidgetRemoteViewsServiceSubcomponent.Factory>
            widgetRemoteViewsServiceSubcomponentFactoryProvider;

    private Provider<WidgetModule_WidgetWhereDoYouGoViewsService.WidgetWhereDoYouGoViewsServiceSubcomponent.Factory>
            widgetWhereDoYouGoViewsServiceSubcomponentFactoryProvider;

    private Provider<WidgetModule_ContributeWhereDoYouGoWidget.WhereDoYouGoWidgetSubcomponent.Factory>
            whereDoYouGoWidgetSubcomponentFactoryProvider;

    /**
     * Memoized, so the module's context method runs once per component and every binding that
     * reads this field gets that one Context.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Not memoized: each executor factory that reads it asks the module for a ThreadFactory when
     * it builds its executor.
     */
    private Provider<ThreadFactory> provideThreadFactoryProvider;

    /**
     * Unmemoized on its own, but its only reader is the memoized provideThreadExecutorProvider, so
     * the module's thread executor method receives a SingleJobExecutor only once.
     */
    private Provider<SingleJobExecutor> singleJobExecutorProvider;

    /**
     * Memoized single-job ThreadExecutor. threadExecutor(), useCaseRunnerProvider and
     * createUseCaseRunner() all read it, so every UseCaseRunner gets the same executor in its
     * first slot.
     */
    private Provider<ThreadExecutor> provideThreadExecutorProvider;

    /**
     * Follows the single-job pattern: an unmemoized factory whose only reader is the memoized
     * multiple-thread executor provider.
     */
    private Provider<MultipleJobExecutor> multipleJobExecutorProvider;

    /**
     * Has the same ThreadExecutor type as provideThreadExecutorProvider, so only the field name
     * and the multiple-job executor behind it keep the two apart. Passing one where the other is
     * meant still compiles.
     */
    private Provider<ThreadExecutor> provideMultipleThreadExecutorProvider;

    /**
     * Not memoized, but its only reader is the memoized database helper, so the module is asked
     * for TableOperations once, when the helper is first built.
     */
    private Provider<TableOperations> provideOrmliteTableOperationProvider;

    /**
     * Not memoized: the key-spec factory and the authentication interceptor each take a
     * DeviceIdProvider from their own module call.
     */
    private Provider<DeviceIdProvider> provideDeviceIdProvider;

    /**
     * Unmemoized factory that the module builds from a DeviceIdProvider. Its only reader is the
     * memoized provideSecretKeySpecProvider, so it is requested once per component.
     */
    private Provider<SpecFactoryStrategy> provideSecretKeySpecFactoryProvider;

    /**
     * Memoized Key. It is derived on the first database access and then reused by the secret key
     * provider.
     */
    private Provider<Key> provideSecretKeySpecProvider;

    /**
     * Not memoized, so each get() calls the module's digest method again. Its one reader, the
     * secret key provider, is memoized and asks only once.
     */
    private Provider<MessageDigest> provideMessageDigestProvider;

    /**
     * Memoized String built by the module from the Key and a MessageDigest. The database helper
     * receives it when the helper is constructed, and no other binding here reads it.
     */
    private Provider<String> provideSecretKeyProvider;

    /**
     * Memoized factory with no inputs; the upgrade supervisor is its only reader.
     */
    private Provider<UpgradeProcessFactory> upgradeProcessFactoryProvider;

    /**
     * Memoized application object. The user, notification, trip and location preference bindings
     * and appConfiguration() all take it as an argument.
     */
    private Provider<ProductApplication> provideChronoproApplicationProvider;

    /**
     * Not memoized. Each preference object built through a provider gets its LocalBroadcastManager
     * from its own module call, which receives the shared Context.
     */
    private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    /**
     * Not memoized: every reader gets a UserPreferences from a fresh module call. Memoized readers
     * such as the upgrade supervisor and DateTimeManager keep whatever they received at their
     * first build, while userPreferences() asks the module again on each call.
     */
    private Provider<UserPreferences> provideUserPreferencesProvider;

    /**
     * Memoized, so the database helper is paired with one supervisor for the life of the
     * component.
     */
    private Provider<UpgradeDatabaseSupervisor> provideUpgradeDatabaseSupervisorProvider;

    /**
     * Memoized, so every DAO factory, whether it comes from provideDaoFactoryProvider or from
     * getDaoFactory(), wraps this same DatabaseHelper. The first get() pulls in the whole secret
     * key chain and the upgrade supervisor.
     */
    private Provider<DatabaseHelper> provideDatabaseHelperProvider;

    /**
     * Not memoized: every reader and writer built through a provider gets a DaoFactory from its
     * own module call, each one around the single memoized helper.
     */
    private Provider<DaoFactory> provideDaoFactoryProvider;

    private Provider<UserDataReader> provideUserDataReaderProvider;

    private Provider<UserDataWriter> provideUserDataWriterProvider;

    /**
     * Memoized. The authentication interceptor, the user service consumers, the messaging
     * controllers and the favorite use cases all share this UserRepository.
     */
    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<TripPointDataWriter> provideTripPointDataWriterProvider;

    private Provider<TripPointDataReader> provideTripPointDataReaderProvider;

    /**
     * Not memoized; each translator or mapper that takes a DistanceCalculator gets one from its
     * own module call.
     */
    private Provider<DistanceCalculator> provideDistanceCalculatorProvider;

    private Provider<DateConfig> provideDateConfigProvider;

    private Provider<TimeUnitConverter> provideTimeUnitConverterProvider;

    private Provider<LoggerFactory> provideLoggerFactoryProvider;

    /**
     * Not memoized; each get() asks the module for a LoggerWrapper over a LoggerFactory that is
     * itself requested anew.
     */
    private Provider<LoggerWrapper> provideLoggerWrapperProvider;

    private Provider<TimeReferenceDataReader> provideTimeReferenceDataReaderProvider;

    private Provider<DateFormatFactory> provideDateFormatFactoryProvider;

    /**
     * Memoized and read by most translators, interceptors and providers on both object paths, so
     * time handling across the component goes through one DateTimeManager.
     */
    private Provider<DateTimeManager> provideDateTimeManagerProvider;

    /**
     * Not memoized. Each translator that needs next-passing times gets a new
     * NextPassingTimeTranslator around the shared DateTimeManager.
     */
    private Provider<NextPassingTimeTranslator> nextPassingTimeTranslatorProvider;

    /**
     * Memoized. The provider path and tripPointTranslator() both pass this same AlgoliaParser to
     * every TripPointTranslator they build.
     */
    private Provider<AlgoliaParser> provideAlgoliaParserProvider;

    /**
     * Not memoized; each consumer gets a new TripPointTranslator built from seven inputs.
     */
    private Provider<TripPointTranslator> tripPointTranslatorProvider;

    /**
     * Memoized. tripPointSearchHistoryRepository() and the recent external use case implementation
     * share this one repository.
     */
    private Provider<SearchHistoryRepository<TripPoint>> provideTripPointSearchHistoryRepositoryProvider;

    private Provider<LineDataWriter> provLineDataWriterProvider;

    private Provider<LineDataReader> provLineDataReaderProvider;

    private Provider<WKTParser> provideWKTParserProvider;

    /**
     * Not memoized. The line search history repository, the disruption provider and each line
     * provider build their own LineTranslator.
     */
    private Provider<LineTranslator> lineTranslatorProvider;

    private Provider<SearchHistoryRepository<Line>> provideLineSearchHistoryRepositoryProvider;

    /**
     * Memoized cache repository with only the module as input. The background use case factory and
     * tripDetailsCacheRepository() share it.
     */
    private Provider<TripDetailsCacheRepository> provideCachedTripDetailsRepositoryProvider;

    private Provider<GeometryTranslator> geometryTranslatorProvider;

    private Provider<TripTranslator> tripTranslatorProvider;

    private Provider<TripResultTranslator> tripResultTranslatorProvider;

    private Provider<WatchdogDataReader> provideWatchdogDataReaderProvider;

    private Provider<AppVersionChecker> appVersionCheckerProvider;

    private Provider<UserRequestRefProvider> userRequestRefProvider;

    private Provider<Interceptor> provideHeaderInterceptorProvider;

    /**
     * Not memoized: each HttpRequestMaker built through its provider gets a RetroFitRestApi from a
     * fresh module call, with interceptors requested fresh as well.
     */
    private Provider<RetroFitRestApi> provideRetrofitRestApiProvider;

    /**
     * Memoized. Every HttpRequestMaker, whether from the provider path or from httpRequestMaker(),
     * receives this same controller, and so do the trip point service and the trip result
     * provider.
     */
    private Provider<CancellableRequestController> provideCancellableRequestControllerProvider;

    /**
     * Not memoized; each get() asks the module for an AuthenticationController around the memoized
     * user service and user repository.
     */
    private Provider<AuthenticationController> provideAuthenticationControllerProvider;

    private Provider<UserApiHeader> provideUserApiHeaderProvider;

    private Provider<Interceptor> provideUserApiRequestInterceptorProvider;

    private Provider<UserRetroFitRestApi> provideUserRetroFitRestApiProvider;

    private Provider<Interceptor> provideAlgoliaInterceptorProvider;

    private Provider<AlgoliaRestApi> provideAlgoliaRestApiProvider;

    private Provider<TrafficDisruptionRestApi> provideTrafficDisruptionRestApiProvider;

    private Provider<RetrofitAirportStaticApi> provideRetrofitAirportStaticApiProvider;

    private Provider<RetrofitNotificationBCSApi> provideBCSRestApiProvider;

    /**
     * Not memoized: each get() assembles an HttpRequestMaker from eight inputs, six of them REST
     * APIs. The memoized providers that read it (trip points, disruptions, trip results, users,
     * watchdogs, favorites, station schedules, airport companies) each keep the one they got at
     * first build, all holding the same cancellable request controller.
     */
    private Provider<HttpRequestMaker> provideHttpRequestMakerProvider;

    private Provider<SearchWebTripPointProvider> provideSearchWebTripPointProvider;

    private Provider<TripPointsProvider> provideTripPointsServiceProvider;

    private Provider<DisruptionTranslator> disruptionTranslatorProvider;

    private Provider<DisruptionProvider> provideDisruptionProvider;

    private Provider<TypedValueWrapper> provideTypedValueWrapperProvider;

    private Provider<ApplicationSettingsReader> provideApplicationSettingsReaderProvider;

    private Provider<ApplicationSettingsWriter> provideApplicationSettingsWriterProvider;

    /**
     * Not memoized. The memoized AppSettingsConfiguration keeps the repository it got at first
     * build, while applicationSettingsRepository() asks the module again on every call.
     */
    private Provider<ApplicationSettingsRepository> provideApplicationSettingsRepositoryProvider;

    /**
     * Memoized. navigationMenuItemMapper(), planTripPreference(), the trip result provider and
     * appSettingsConfiguration() all use this one configuration.
     */
    private Provider<AppSettingsConfiguration> provideAppSettingsConfigurationProvider;

    private Provider<PlanTripPreference> providePlanTripPreferenceProvider;

    private Provider<TripDetailsProvider> provideTripResultProvider;

    private Provider<WatchdogDataWriter> provideWatchdogDataWriterProvider;

    private Provider<PlannedTripDataReader> providePlannedTripDataReaderProvider;

    private Provider<PlannedTripDataWriter> providePlannedTripDataWriterProvider;

    private Provider<ScheduledWatchdogDataReader> provideScheduledWatchdogDataReaderProvider;

    private Provider<ScheduledWatchdogDataWriter> provideScheduledWatchdogDataWriterProvider;

    private Provider<FaresDataReader> provFaresDataReaderProvider;

    private Provider<FaresDataWriter> provFaresDataWriterProvider;

    /**
     * Memoized. The background use case factory, the fares hub, watchdogController() and
     * persistentPlannedTripRepository() all share this repository.
     */
    private Provider<PersistentPlannedTripRepository> providePersistentTripDetailsRepositoryProvider;

    private Provider<TripPointsRepository> provideTripPointsRepositoryProvider;

    private Provider<CacheManager> cacheManagerProvider;

    /**
     * Memoized, like the CacheManager it is built from, so every binding here that takes an
     * EventBus receives the same one.
     */
    private Provider<EventBus> provideEventBusProvider;

    private Provider<SpecificOptionProvider> provideSpecificOptionProvider;

    private Provider<HttpBodyRequestFactory> provideHttpBodyRequestFactoryProvider;

    private Provider<Interceptor> provideGlobalRequestInterceptorProvider;

    private Provider<Interceptor> provideAuthenticationRequestInterceptorImplProvider;

    private Provider<Interceptor> provideLogInterceptorProvider;

    private Provider<Interceptor> provideStethoInterceptorProvider;

    private Provider<TimeReferenceDataWriter> provideTimeReferenceDataWriterProvider;

    private Provider<TimeReferenceRepository> provideTimeReferenceRepositoryProvider;

    private Provider<Interceptor> provideServerDateInterceptorProvider;

    private Provider<AuthenticationRetroFitRestApi> provideAuthenticationRetroFitRestApiProvider;

    private Provider<AuthenticationSsoRestApi> provideAuthenticationSsoRestApiProvider;

    private Provider<WebServiceConfig> provideWebServiceConfigProvider;

    private Provider<AuthenticationHttpRequestMaker> provideAuthenticationHttpRequestMakerProvider;

    /**
     * Memoized AuthenticationProvider. authenticationProvider() returns it, and both the
     * authentication controller provider and authenticationController() wrap it.
     */
    private Provider<AuthenticationProvider> provideUserServiceProvider;

    private Provider<AnswerFactory> provideAnswerFactoryProvider;

    /**
     * Not memoized. Its only provider-path reader is the memoized background use case factory,
     * while lineProvider() builds its own through the direct path.
     */
    private Provider<LineProvider> provideLineProvider;

    private Provider<MessagingIdDataReader> provideMessagingIdDataReaderProvider;

    private Provider<MessagingIdDataWriter> provideMessagingIdDataWriterProvider;

    private Provider<MessagingIdTranslator> provideMessagingIdTranslatorProvider;

    private Provider<MessagingRegistrationRepository> provideMessagingRegistrationRepositoryProvider;

    /**
     * Not memoized. The background use case factory keeps the controller it got, and
     * messagingController() builds another through the direct path on each call.
     */
    private Provider<MessagingController> provideMessagingControllerProvider;

    private Provider<DomainObjectFactory> provideDomainObjectFactoryProvider;

    private Provider<AlertController> provideAlertControllerProvider;

    private Provider<AlertDataFactory> provideAlertDataFactoryProvider;

    /**
     * Memoized factory with eleven inputs. Its first get() builds a line provider and a messaging
     * controller, and builds the memoized trip result provider and persistent repository too if no
     * one has asked for them yet.
     */
    private Provider<BackgroundUseCaseFactory> provideBackgroundUseCaseFactoryProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<LocationManagerWrapper> provideLocationManagerWrapperProvider;

    private Provider<StationSchedulesTranslator> stationSchedulesTranslatorProvider;

    private Provider<StationSchedulesProvider> provideStationSchedulesResultProvider;

    /**
     * Not memoized. Its only reader here is the memoized favorite external use cases
     * implementation, which keeps the one runner it gets.
     */
    private Provider<UseCaseRunner> useCaseRunnerProvider;

    /**
     * Memoized. favoriteExternalUseCasesImplProvider and getMyStopsWidgetController() both reach
     * this same implementation object.
     */
    private Provider<MyStopsWidgetControllerImpl> myStopsWidgetControllerProvider;

    private Provider<FavoriteExternalUseCasesImpl> favoriteExternalUseCasesImplProvider;

    /**
     * Not memoized, though what it wraps is: each get() runs the module method again over the
     * memoized implementation.
     */
    private Provider<FavoriteExtenalUseCases> provideFavoriteWidgetControllerProvider;

    private Provider<UnitProvider> provideUnitProvider;

    private Provider<TripPointViewModelBuilder> provideTripPointViewModelBuilderProvider;

    private Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;

    private Provider<TripPointModelMapper> tripPointModelMapperProvider;

    /**
     * Memoized. getWhereDoYouGoWidgetController() passes this same implementation through the
     * module on every call.
     */
    private Provider<WhereDoYouGoWidgetControllerImpl> whereDoYouGoWidgetControllerImplProvider;

    private Provider<WidgetSynchronizer> provideWidgetSynchronizerProvider;

    private Provider<AirportCompanyProvider> webAirportCompanyProvider;

    private Provider<StringFormatter> provideStringFormatterProvider;

    private Provider<UserProvider> provideUserProvider;

    private Provider<WatchdogProvider> provideWebWatchdogProvider;

    private Provider<CheckPermission> provideCheckPermissionProvider;

    private Provider<StructuringLinesRepository> provideStructuringLinesRepositoryProvider;

    private Provider<FavoriteTranslator> favoriteTranslatorProvider;

    private Provider<CommonLocationPreference> provideCommonLocationPreferenceProvider;

    private Provider<FavoriteProvider> provideFavoriteProvider;

    private Provider<FavoriteServerDataReader> favoriteServerDataReaderProvider;

    private Provider<FavoritesBroadcastSender> provideFavoritesBroadcastSenderProvider;

    private Provider<FavoriteDataServerWriter> favoriteDataServerWriterProvider;

    private Provider<FavoritesServerRepository> provideFavoritesServerRepositoryProvider;

    private Provider<TimeReferenceProvider> provideTimeReferenceProvider;

    private Provider<JsonParser> provideJsonParserProvider;

    private Provider<SignalRHandlerFactory> provideSignalRHandlerFactoryProvider;

    private Provider<FaresHubController> provideFaresHubControllerProvider;

    private Provider<SyncController> syncControllerProvider;

    private Provider<ColorProvider> colorProvider;

    private Provider<UserTripPreferences> provideUTripPreferencesProvider;

    /**
     * Memoized. Every DrawablePainter, whether from drawablePainterProvider or from
     * drawablePainter(), is given this same controller.
     */
    private Provider<ServiceLifecycleController> serviceLifecycleControllerProvider;

    /**
     * Not memoized. The memoized favorite visual controller keeps the painter it got, and
     * transportModeDrawableBuilder() makes its own through drawablePainter().
     */
    private Provider<DrawablePainter> drawablePainterProvider;

    private Provider<FavoriteVisualController> provideFavoriteVisualControllerProvider;

    private Provider<FavoriteLocalDataReader> favoriteLocalDataReaderProvider;

    private Provider<FavoriteDataLocalWriter> favoriteDataLocalWriterProvider;

    private Provider<FavoritesLocalRepository> provideFavoritesLocalRepositoryProvider;

    private Provider<JourneyTranslator> journeyTranslatorProvider;

    private Provider<ItineraryTranslator> itineraryTranslatorProvider;

    private Provider<StationImageProvider> stationImageProvider;

    /**
     * Memoized. getRecentExternalUseCase() runs it through the module on each call, but the
     * implementation underneath stays the same.
     */
    private Provider<RecentExternalUseCaseImpl> recentExternalUseCaseImplProvider;

    /**
     * Stores the module first and then runs the two passes in this order. initializeBindings
     * passes fields such as provideHttpRequestMakerProvider and provideApplicationContextProvider
     * that only initialize assigns, so swapping the two calls would hand null to those factories.
     * Neither pass calls a module method; they only link factories, and the first get() on each
     * provider does the real work.
     */
    private DaggerApplicationComponent(final ApplicationModule applicationModuleParam) {
        applicationModule = applicationModuleParam;
        initialize(applicationModuleParam);
        initializeBindings(applicationModuleParam);
    }

    /**
     * The only way to construct the component, since the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the crash reporter from a module call and gives each wrapper a ConfigManager of its
     * own, so no two wrappers share one.
     */
    private CrashReporterWrapper injectCrashReporterWrapper(
            final CrashReporterWrapper instance
    ) {
        CrashReporterWrapper_MembersInjector.injectCrashReporter(
                instance,
                ApplicationModule_ProvideCrashReporterFactory.provideCrashReporter(applicationModule)
        );
        CrashReporterWrapper_MembersInjector.injectConfigManager(instance, new ConfigManager());
        return instance;
    }

    /**
     * Gives the debug bridge wrapper a ConfigManager of its own; nothing else is injected here.
     */
    private DebugBridgeWrapper injectDebugBridgeWrapper(final DebugBridgeWrapper instance) {
        DebugBridgeWrapper_MembersInjector.injectConfigManager(instance, new ConfigManager());
        return instance;
    }

    /**
     * Assigns provider fields in dependency order. Each create() call captures the field values as
     * they are at that moment, so a field must be assigned above every line that passes it; moving
     * it lower leaves that reader holding null, which fails on its first get().
     * DoubleCheck.provider memoizes: the first get() builds the object and later calls return it.
     * If that first build throws, nothing is cached and the next get() tries again.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam) {
        // Memoized straight from the module, with no other inputs.
        provideServiceManagerProvider =
                DoubleCheck.provider(ApplicationModule_ProvideServiceManagerFactory.create(applicationModuleParam));
        // A new factory on every get() is cheap, because FavoriteWidgetSubcomponentFactory has no
        // fields and only creates a subcomponent for the widget it is given.
        favoriteWidgetSubcomponentFactoryProvider =
                new Provider<WidgetModule_ContributesFavoriteWidget.FavoriteWidgetSubcomponent.Factory>() {
                    @Override
                    public WidgetModule_ContributesFavoriteWidget.FavoriteWidgetSubcomponent.Factory get() {
                        return new FavoriteWidgetSubcomponentFactory();
                    }
                };
        // Same pattern as the favorite widget: no caching, and a new field-less factory on each
        // get().
        widgetRemoteViewsServiceSubcomponentFactoryProvider =
                new Provider<WidgetModule_WidgetRemoteViewsService.WidgetRemoteViewsServiceSubcomponent.Factory>() {
                    @Override
                    public WidgetModule_WidgetRemoteViewsService.WidgetRemoteViewsServiceSubcomponent.Factory get() {
                        return new WidgetRemoteViewsServiceSubcomponentFactory();
                    }
                };
        // Same pattern again, for the where-do-you-go remote views service.
        widgetWhereDoYouGoViewsServiceSubcomponentFactoryProvider =
                new Provider<WidgetModule_WidgetWhereDoYouGoViewsService.WidgetWhereDoYouGoViewsServiceSubcomponent.Factory>() {
                    @Override
                    public WidgetModule_WidgetWhereDoYouGoViewsService.WidgetWhereDoYouGoViewsServiceSubcomponent.Factory get() {
                        return new WidgetWhereDoYouGoViewsServiceSubcomponentFactory();
                    }
                };
        // Last of the four subcomponent factories; these four are the only values placed in the
        // class map the dispatchers use.
        whereDoYouGoWidgetSubcomponentFactoryProvider =
                new Provider<WidgetModule_ContributeWhereDoYouGoWidget.WhereDoYouGoWidgetSubcomponent.Factory>() {
                    @Override
                    public WidgetModule_ContributeWhereDoYouGoWidget.WhereDoYouGoWidgetSubcomponent.Factory get() {
                        return new WhereDoYouGoWidgetSubcomponentFactory();
                    }
                };
        // Memoized Context. Nearly every Android-facing binding below reads this field, so it has
        // to be assigned near the top of initialize.
        provideApplicationContextProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
        // Plain factory; each executor factory that reads it gets a ThreadFactory from its own
        // module call.
        provideThreadFactoryProvider =
                ApplicationModule_ProvideThreadFactoryFactory.create(applicationModuleParam);
        // Unmemoized SingleJobExecutor factory, used only as input to the memoized executor on the
        // next statement.
        singleJobExecutorProvider = SingleJobExecutor_Factory.create(provideThreadFactoryProvider);
        // Memoized: the module is asked once to turn a SingleJobExecutor into a ThreadExecutor,
        // and that result is reused everywhere.
        provideThreadExecutorProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideThreadExecutorFactory.create(applicationModuleParam, singleJobExecutorProvider));
        // Unmemoized MultipleJobExecutor factory over the same ThreadFactory provider as the
        // single-job one.
        multipleJobExecutorProvider = MultipleJobExecutor_Factory.create(provideThreadFactoryProvider);
        // Memoized multiple-thread ThreadExecutor, built once from one MultipleJobExecutor.
        provideMultipleThreadExecutorProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideMultipleThreadExecutorFactory.create(
                                applicationModuleParam,
                                multipleJobExecutorProvider
                        )
                );
        // Not memoized; its only reader is the memoized database helper, so it is requested once
        // in practice.
        provideOrmliteTableOperationProvider =
                ApplicationModule_ProvideOrmliteTableOperationFactory.create(applicationModuleParam);
        // Not memoized; the key-spec factory and the authentication interceptor each receive a
        // DeviceIdProvider from their own module call.
        provideDeviceIdProvider = ApplicationModule_ProvideDeviceIdProviderFactory.create(applicationModuleParam);
        // The spec factory takes the device id provider. It is left unmemoized because its only
        // reader, the Key below, is memoized.
        provideSecretKeySpecFactoryProvider =
                ApplicationModule_ProvideSecretKeySpecFactoryFactory.create(
                        applicationModuleParam,
                        provideDeviceIdProvider
                );
        // Memoized Key, built once from the spec factory and read only by the secret key provider.
        provideSecretKeySpecProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideSecretKeySpecFactory.create(
                                applicationModuleParam,
                                provideSecretKeySpecFactoryProvider
                        )
                );
        // Not memoized, so the secret key provider asks the module for a MessageDigest when it
        // first builds its value.
        provideMessageDigestProvider =
                ApplicationModule_ProvideMessageDigestFactory.create(applicationModuleParam);
        // Trace of a first database access: provideDatabaseHelperProvider.get() asks this
        // provider, which gets the memoized Key (building the spec factory from a DeviceIdProvider
        // on the way) and a MessageDigest, lets the module derive the String once, and returns
        // that same String on every later call.
        provideSecretKeyProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideSecretKeyFactory.create(
                                applicationModuleParam,
                                provideSecretKeySpecProvider,
                                provideMessageDigestProvider
                        )
                );
        // Memoized factory with no inputs; only the upgrade supervisor reads it.
        upgradeProcessFactoryProvider = DoubleCheck.provider(UpgradeProcessFactory_Factory.create());
        // Memoized application object, read by the preference bindings on both paths and by
        // appConfiguration().
        provideChronoproApplicationProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideChronoproApplicationFactory.create(applicationModuleParam));
        // Not memoized. Each preference built through a provider gets its LocalBroadcastManager
        // from its own module call, using the memoized Context.
        provideLocalBroadcastManagerProvider =
                ApplicationModule_ProvideLocalBroadcastManagerFactory.create(
                        applicationModuleParam,
                        provideApplicationContextProvider
                );
        // Not memoized. The upgrade supervisor, DateTimeManager, AppVersionChecker, disruption
        // provider, server-date interceptor, analytics tracker and messaging controller take a
        // UserPreferences from here when they are built; the memoized ones among them keep that
        // instance for the life of the component.
        provideUserPreferencesProvider =
                ApplicationModule_ProvideUserPreferencesFactory.create(
                        applicationModuleParam,
                        provideChronoproApplicationProvider,
                        provideLocalBroadcastManagerProvider
                );
        // Memoized, so the database helper gets one supervisor built from the shared upgrade
        // factory and a single UserPreferences.
        provideUpgradeDatabaseSupervisorProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory.create(
                                applicationModuleParam,
                                upgradeProcessFactoryProvider,
                                provideUserPreferencesProvider
                        )
                );
        // Memoized helper built from table operations, the derived secret key string and the
        // upgrade supervisor. Its first get() triggers the whole key chain and the supervisor
        // build.
        provideDatabaseHelperProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideDatabaseHelperFactory.create(
                                applicationModuleParam,
                                provideOrmliteTableOperationProvider,
                                provideSecretKeyProvider,
                                provideUpgradeDatabaseSupervisorProvider
                        )
                );
        // Unmemoized DAO factory around the memoized helper. Every provider-path reader and writer
        // below passes through it, each with its own module call.
        provideDaoFactoryProvider =
                ApplicationModule_ProvideDaoFactoryFactory.create(
                        applicationModuleParam,
                        provideDatabaseHelperProvider
                );
        // User reader and writer both come from the DAO factory provider; the user repository and
        // the user API header read the reader.
        provideUserDataReaderProvider =
                ApplicationModule_ProvideUserDataReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provideUserDataWriterProvider =
                ApplicationModule_ProvideUserDataWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        // Memoized user repository. UserTranslator_Factory.create() yields a new translator per
        // get(), but because this provider builds once, the repository holds a single translator.
        provideUserRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideUserRepositoryFactory.create(
                                applicationModuleParam,
                                provideUserDataReaderProvider,
                                provideUserDataWriterProvider,
                                UserTranslator_Factory.create(),
                                provideDatabaseHelperProvider
                        )
                );
        // Trip point writer and reader feed the trip point search history repository below.
        provideTripPointDataWriterProvider =
                ApplicationModule_ProvideTripPointDataWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provideTripPointDataReaderProvider =
                ApplicationModule_ProvideTripPointDataReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        // Not memoized; every reader gets a DistanceCalculator from its own module call.
        provideDistanceCalculatorProvider =
                ApplicationModule_ProvideDistanceCalculatorFactory.create(applicationModuleParam);
        // Date config and time unit converter are plain module calls with no inputs besides the
        // module.
        provideDateConfigProvider =
                ApplicationModule_ProvideDateConfigFactory.create(applicationModuleParam);
        provideTimeUnitConverterProvider =
                ApplicationModule_ProvideTimeUnitConverterFactory.create(applicationModuleParam);
        // The logger factory receives ConfigManager_Factory, so each LoggerFactory built here gets
        // a new ConfigManager, just as provideLoggerFactory() does on the direct path.
        provideLoggerFactoryProvider =
                ApplicationModule_ProvideLoggerFactoryFactory.create(
                        applicationModuleParam,
                        ConfigManager_Factory.create()
                );
        // Not memoized; each LoggerWrapper comes from its own LoggerFactory.
        provideLoggerWrapperProvider =
                ApplicationModule_ProvideLoggerWrapperFactory.create(
                        applicationModuleParam,
                        provideLoggerFactoryProvider
                );
        // Time reference reader for DateTimeManager; the matching writer is assigned later for the
        // time reference repository.
        provideTimeReferenceDataReaderProvider =
                ApplicationModule_ProvideTimeReferenceDataReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        // Memoized. DateTimeManager, its only reader here, receives this DateFormatFactory.
        provideDateFormatFactoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideDateFormatFactoryFactory.create(applicationModuleParam)
                );
        // Memoized DateTimeManager with six inputs. Its first get() builds a UserPreferences, a
        // logger and a time reference reader, and from then on this one instance serves
        // translators, interceptors, widgets and direct-path methods alike.
        provideDateTimeManagerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideDateTimeManagerFactory.create(
                                applicationModuleParam,
                                provideDateConfigProvider,
                                provideUserPreferencesProvider,
                                provideTimeUnitConverterProvider,
                                provideLoggerWrapperProvider,
                                provideTimeReferenceDataReaderProvider,
                                provideDateFormatFactoryProvider
                        )
                );
        // Unmemoized. Each translator that takes it gets a NextPassingTimeTranslator around the
        // shared DateTimeManager.
        nextPassingTimeTranslatorProvider =
                NextPassingTimeTranslator_Factory.create(provideDateTimeManagerProvider);
        // Memoized parser built with an HtmlTagRemover from its factory, and shared by every
        // TripPointTranslator.
        provideAlgoliaParserProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideAlgoliaParserFactory.create(
                                applicationModuleParam,
                                HtmlTagRemover_Factory.create()
                        )
                );
        // Unmemoized: each get() builds a TripPointTranslator from the shared Context,
        // AlgoliaParser and DateTimeManager-backed next-passing translator, plus fresh amenities
        // and color translators. tripPointTranslator() builds the same shape directly.
        tripPointTranslatorProvider =
                TripPointTranslator_Factory.create(
                        provideApplicationContextProvider,
                        provideDistanceCalculatorProvider,
                        nextPassingTimeTranslatorProvider,
                        AmenitiesTranslator_Factory.create(),
                        provideAlgoliaParserProvider,
                        ColorTranslator_Factory.create(),
                        provideDateConfigProvider
                );
        // Memoized repository that keeps the trip point writer, reader and translator from its
        // first build.
        provideTripPointSearchHistoryRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory.create(
                                applicationModuleParam,
                                provideTripPointDataWriterProvider,
                                provideTripPointDataReaderProvider,
                                tripPointTranslatorProvider
                        )
                );
        // Line writer and reader for the line search history repository; LineTranslator also takes
        // the writer.
        provLineDataWriterProvider =
                ApplicationModule_ProvLineDataWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provLineDataReaderProvider =
                ApplicationModule_ProvLineDataReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provideWKTParserProvider =
                ApplicationModule_ProvideWKTParserFactory.create(applicationModuleParam);
        // LineTranslator takes the line data writer besides parsers and translators, so each
        // instance brings its own DAO-backed writer.
        lineTranslatorProvider =
                LineTranslator_Factory.create(
                        provLineDataWriterProvider,
                        AccessibilityTranslator_Factory.create(),
                        provideWKTParserProvider,
                        provideDistanceCalculatorProvider,
                        ColorTranslator_Factory.create()
                );
        // Memoized repository that keeps one line writer, reader and translator from its first
        // build.
        provideLineSearchHistoryRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideLineSearchHistoryRepositoryFactory.create(
                                applicationModuleParam,
                                provLineDataWriterProvider,
                                provLineDataReaderProvider,
                                lineTranslatorProvider
                        )
                );
        // Memoized with only the module as input; this cache repository is a separate binding from
        // the persistent repository below.
        provideCachedTripDetailsRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideCachedTripDetailsRepositoryFactory.create(
                                applicationModuleParam
                        )
                );
        // Not memoized; each get() builds a GeometryTranslator over a WKTParser from its own
        // module call.
        geometryTranslatorProvider = GeometryTranslator_Factory.create(provideWKTParserProvider);
        // Unmemoized trip translator. The trip result translator and the trip result provider each
        // get their own.
        tripTranslatorProvider =
                TripTranslator_Factory.create(
                        provideDateTimeManagerProvider,
                        tripPointTranslatorProvider,
                        ColorTranslator_Factory.create()
                );
        // Nine inputs. The amenities, duration, watchdog and color translators come from plain
        // factories, so they are new on every get().
        tripResultTranslatorProvider =
                TripResultTranslator_Factory.create(
                        tripPointTranslatorProvider,
                        DurationConverter_Factory.create(),
                        provideDateTimeManagerProvider,
                        geometryTranslatorProvider,
                        AmenitiesTranslator_Factory.create(),
                        tripTranslatorProvider,
                        WatchdogTranslator_Factory.create(),
                        ColorTranslator_Factory.create(),
                        provideApplicationContextProvider
                );
        // Each reader and writer from here down to provFaresDataWriterProvider gets its DaoFactory
        // from its own call, and all of them feed the persistent repository.
        provideWatchdogDataReaderProvider =
                ApplicationModule_ProvideWatchdogDataReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provideWatchdogDataWriterProvider =
                ApplicationModule_ProvideWatchdogDataWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        providePlannedTripDataReaderProvider =
                ApplicationModule_ProvidePlannedTripDataReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        providePlannedTripDataWriterProvider =
                ApplicationModule_ProvidePlannedTripDataWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provideScheduledWatchdogDataReaderProvider =
                ApplicationModule_ProvideScheduledWatchdogDataReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provideScheduledWatchdogDataWriterProvider =
                ApplicationModule_ProvideScheduledWatchdogDataWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provFaresDataReaderProvider =
                ApplicationModule_ProvFaresDataReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provFaresDataWriterProvider =
                ApplicationModule_ProvFaresDataWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        // Memoized repository built from thirteen providers; the argument order must follow the
        // factory's parameter list, which pairs each reader with its writer.
        providePersistentTripDetailsRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvidePersistentTripDetailsRepositoryFactory.create(
                                applicationModuleParam,
                                tripResultTranslatorProvider,
                                WatchdogTranslator_Factory.create(),
                                FaresTranslator_Factory.create(),
                                provideWatchdogDataReaderProvider,
                                provideWatchdogDataWriterProvider,
                                providePlannedTripDataReaderProvider,
                                providePlannedTripDataWriterProvider,
                                provideScheduledWatchdogDataReaderProvider,
                                provideScheduledWatchdogDataWriterProvider,
                                provFaresDataReaderProvider,
                                provFaresDataWriterProvider,
                                provideLoggerWrapperProvider
                        )
                );
        // Memoized, built from the module alone.
        provideTripPointsRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideTripPointsRepositoryFactory.create(
                                applicationModuleParam
                        )
                );
        // Memoized with no inputs, so the event bus gets a single CacheManager.
        cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create());
        // Memoized EventBus. The alert factory, watchdog controller, version checker, SignalR
        // handler factories and background use case factory all receive this one.
        provideEventBusProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideEventBusFactory.create(
                                applicationModuleParam,
                                cacheManagerProvider
                        )
                );
        // Specific options come from the Context; the body request factory is the only reader on
        // this path.
        provideSpecificOptionProvider =
                ApplicationModule_ProvideSpecificOptionProviderFactory.create(
                        applicationModuleParam,
                        provideApplicationContextProvider
                );
        // Not memoized; every HttpRequestMaker and authentication request maker gets its body
        // factory from its own module call.
        provideHttpBodyRequestFactoryProvider =
                ApplicationModule_ProvideHttpBodyRequestFactoryFactory.create(
                        applicationModuleParam,
                        provideSpecificOptionProvider
                );
        // The global, log and Stetho interceptors are unmemoized: each REST API built through a
        // provider receives them from fresh module calls.
        provideGlobalRequestInterceptorProvider =
                ApplicationModule_ProvideGlobalRequestInterceptorFactory.create(applicationModuleParam);
        // Authentication interceptor built from a logger, a device id provider and the memoized
        // user repository; unmemoized, so each authentication API gets its own.
        provideAuthenticationRequestInterceptorImplProvider =
                ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory.create(
                        applicationModuleParam,
                        provideLoggerWrapperProvider,
                        provideDeviceIdProvider,
                        provideUserRepositoryProvider
                );
        provideLogInterceptorProvider =
                ApplicationModule_ProvideLogInterceptorFactory.create(applicationModuleParam);
        provideStethoInterceptorProvider =
                ApplicationModule_ProvideStethoInterceptorFactory.create(applicationModuleParam);
        // Writer for time references, read only by the memoized time reference repository.
        provideTimeReferenceDataWriterProvider =
                ApplicationModule_ProvideTimeReferenceDataWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        // Memoized. Server-date interceptors on both paths and timeReferenceRepository() all
        // receive this one repository.
        provideTimeReferenceRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideTimeReferenceRepositoryFactory.create(
                                applicationModuleParam,
                                provideTimeReferenceDataWriterProvider
                        )
                );
        // Not memoized. Every REST API that includes it gets its own interceptor, though all of
        // them share the DateTimeManager and time reference repository.
        provideServerDateInterceptorProvider =
                ApplicationModule_ProvideServerDateInterceptorFactory.create(
                        applicationModuleParam,
                        provideDateTimeManagerProvider,
                        provideTimeReferenceRepositoryProvider,
                        provideUserPreferencesProvider
                );
        // Five Interceptor arguments of one type, told apart only by position: global,
        // authentication, log, Stetho, server date. The plain RetroFit API below puts server date
        // third, so copying an argument list between these calls can swap interceptors without a
        // compile error.
        provideAuthenticationRetroFitRestApiProvider =
                ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory.create(
                        applicationModuleParam,
                        provideGlobalRequestInterceptorProvider,
                        provideAuthenticationRequestInterceptorImplProvider,
                        provideLogInterceptorProvider,
                        provideStethoInterceptorProvider,
                        provideServerDateInterceptorProvider
                );
        // Only the log and Stetho interceptors; no global, header or server-date interceptor is
        // attached to this API.
        provideAuthenticationSsoRestApiProvider =
                ApplicationModule_ProvideAuthenticationSsoRestApiFactory.create(
                        applicationModuleParam,
                        provideLogInterceptorProvider,
                        provideStethoInterceptorProvider
                );
        // Not memoized; the authentication request maker is its only reader.
        provideWebServiceConfigProvider =
                ApplicationModule_ProvideWebServiceConfigFactory.create(applicationModuleParam);
        // Combines the body factory, both authentication APIs and the web service config into one
        // request maker for the user service.
        provideAuthenticationHttpRequestMakerProvider =
                ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory.create(
                        applicationModuleParam,
                        provideHttpBodyRequestFactoryProvider,
                        provideAuthenticationRetroFitRestApiProvider,
                        provideAuthenticationSsoRestApiProvider,
                        provideWebServiceConfigProvider
                );
        // Memoized user service built from an authentication request maker.
        // authenticationProvider() and both authentication controller paths use this one instance.
        provideUserServiceProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideUserServiceFactory.create(
                                applicationModuleParam,
                                provideAuthenticationHttpRequestMakerProvider,
                                UserTranslator_Factory.create(),
                                provideDateTimeManagerProvider
                        )
                );
        // Not memoized; each get() calls the module for an AnswerFactory.
        provideAnswerFactoryProvider =
                ApplicationModule_ProvideAnswerFactoryFactory.create(applicationModuleParam);
        // Memoized, so the header interceptors on both paths and versionChecker() all see one
        // AppVersionChecker.
        appVersionCheckerProvider =
                DoubleCheck.provider(
                        AppVersionChecker_Factory.create(
                                provideEventBusProvider,
                                provideAnswerFactoryProvider,
                                provideUserPreferencesProvider
                        )
                );
        // Built from DateTimeManager and a UniquePhoneIDProvider that its factory creates anew per
        // get(), so each header interceptor gets its own reference provider.
        userRequestRefProvider =
                ApplicationModule_UserRequestRefProviderFactory.create(
                        applicationModuleParam,
                        provideDateTimeManagerProvider,
                        UniquePhoneIDProvider_Factory.create()
                );
        // Not memoized; the RetroFit, traffic disruption, airport and BCS APIs each get their own
        // header interceptor.
        provideHeaderInterceptorProvider =
                ApplicationModule_ProvideHeaderInterceptorFactory.create(
                        applicationModuleParam,
                        appVersionCheckerProvider,
                        userRequestRefProvider
                );
        // Argument order here is global, header, server date, log, Stetho; getRetroFitRestApi()
        // keeps the same order on the direct path.
        provideRetrofitRestApiProvider =
                ApplicationModule_ProvideRetrofitRestApiFactory.create(
                        applicationModuleParam,
                        provideGlobalRequestInterceptorProvider,
                        provideHeaderInterceptorProvider,
                        provideServerDateInterceptorProvider,
                        provideLogInterceptorProvider,
                        provideStethoInterceptorProvider
                );
        // Memoized, with only the module as input; every HttpRequestMaker and several providers
        // share it.
        provideCancellableRequestControllerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideCancellableRequestControllerFactory.create(
                                applicationModuleParam
                        )
                );
        // Not memoized; each get() asks the module for a controller over the memoized user service
        // and repository.
        provideAuthenticationControllerProvider =
                ApplicationModule_ProvideAuthenticationControllerFactory.create(
                        applicationModuleParam,
                        provideUserServiceProvider,
                        provideUserRepositoryProvider
                );
        // Built from the user data reader and a device id provider, both unmemoized.
        provideUserApiHeaderProvider =
                ApplicationModule_ProvideUserApiHeaderFactory.create(
                        applicationModuleParam,
                        provideUserDataReaderProvider,
                        provideDeviceIdProvider
                );
        // Interceptor for the user API, combining an authentication controller with the user API
        // header.
        provideUserApiRequestInterceptorProvider =
                ApplicationModule_ProvideUserApiRequestInterceptorFactory.create(
                        applicationModuleParam,
                        provideAuthenticationControllerProvider,
                        provideUserApiHeaderProvider
                );
        // Order is global, user API, log, Stetho, server date, matching getUserRetroFitRestApi();
        // here server date comes last rather than third as in the plain RetroFit API.
        provideUserRetroFitRestApiProvider =
                ApplicationModule_ProvideUserRetroFitRestApiFactory.create(
                        applicationModuleParam,
                        provideGlobalRequestInterceptorProvider,
                        provideUserApiRequestInterceptorProvider,
                        provideLogInterceptorProvider,
                        provideStethoInterceptorProvider,
                        provideServerDateInterceptorProvider
                );
        // Not memoized; only the Algolia REST API reads it.
        provideAlgoliaInterceptorProvider =
                ApplicationModule_ProvideAlgoliaInterceptorFactory.create(applicationModuleParam);
        // Log, Stetho, then the Algolia interceptor; this API has no global, header or server-date
        // interceptor.
        provideAlgoliaRestApiProvider =
                ApplicationModule_ProvideAlgoliaRestApiFactory.create(
                        applicationModuleParam,
                        provideLogInterceptorProvider,
                        provideStethoInterceptorProvider,
                        provideAlgoliaInterceptorProvider
                );
        // Global, header, log and Stetho only; unlike the RetroFit, airport and BCS APIs, this one
        // gets no server-date interceptor.
        provideTrafficDisruptionRestApiProvider =
                ApplicationModule_ProvideTrafficDisruptionRestApiFactory.create(
                        applicationModuleParam,
                        provideGlobalRequestInterceptorProvider,
                        provideHeaderInterceptorProvider,
                        provideLogInterceptorProvider,
                        provideStethoInterceptorProvider
                );
        // Same five interceptors in the same order as the plain RetroFit API.
        provideRetrofitAirportStaticApiProvider =
                ApplicationModule_ProvideRetrofitAirportStaticApiFactory.create(
                        applicationModuleParam,
                        provideGlobalRequestInterceptorProvider,
                        provideHeaderInterceptorProvider,
                        provideServerDateInterceptorProvider,
                        provideLogInterceptorProvider,
                        provideStethoInterceptorProvider
                );
        // Same five interceptors and order again, for the BCS notification API.
        provideBCSRestApiProvider =
                ApplicationModule_ProvideBCSRestApiFactory.create(
                        applicationModuleParam,
                        provideGlobalRequestInterceptorProvider,
                        provideHeaderInterceptorProvider,
                        provideServerDateInterceptorProvider,
                        provideLogInterceptorProvider,
                        provideStethoInterceptorProvider
                );
        // All eight inputs have distinct types, so an argument put in the wrong place fails to
        // compile instead of mixing up APIs.
        provideHttpRequestMakerProvider =
                ApplicationModule_ProvideHttpRequestMakerFactory.create(
                        applicationModuleParam,
                        provideRetrofitRestApiProvider,
                        provideHttpBodyRequestFactoryProvider,
                        provideCancellableRequestControllerProvider,
                        provideUserRetroFitRestApiProvider,
                        provideAlgoliaRestApiProvider,
                        provideTrafficDisruptionRestApiProvider,
                        provideRetrofitAirportStaticApiProvider,
                        provideBCSRestApiProvider
                );
        // Not memoized; the trip point service is its only reader.
        provideSearchWebTripPointProvider =
                ApplicationModule_ProvideSearchWebTripPointProviderFactory.create(
                        applicationModuleParam
                );
        // Memoized trip point service. Its first get() builds a whole HttpRequestMaker and a
        // TripPointTranslator, which it then keeps.
        provideTripPointsServiceProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideTripPointsServiceFactory.create(
                                applicationModuleParam,
                                provideHttpRequestMakerProvider,
                                tripPointTranslatorProvider,
                                provideCancellableRequestControllerProvider,
                                provideSearchWebTripPointProvider,
                                provideApplicationContextProvider
                        )
                );
        // Not memoized; the disruption provider is its only reader.
        disruptionTranslatorProvider =
                DisruptionTranslator_Factory.create(
                        provideDateTimeManagerProvider,
                        ColorTranslator_Factory.create(),
                        provideApplicationContextProvider
                );
        // Memoized. It keeps the HttpRequestMaker, translators and UserPreferences it receives at
        // first build.
        provideDisruptionProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideDisruptionProviderFactory.create(
                                applicationModuleParam,
                                provideHttpRequestMakerProvider,
                                disruptionTranslatorProvider,
                                lineTranslatorProvider,
                                provideUserPreferencesProvider,
                                AmenitiesTranslator_Factory.create()
                        )
                );
        // Not memoized; the memoized AppSettingsConfiguration is its only reader.
        provideTypedValueWrapperProvider =
                ApplicationModule_ProvideTypedValueWrapperFactory.create(
                        applicationModuleParam,
                        provideApplicationContextProvider
                );
        // Settings reader and writer both come from the DAO factory provider and feed the settings
        // repository.
        provideApplicationSettingsReaderProvider =
                ApplicationModule_ProvideApplicationSettingsReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provideApplicationSettingsWriterProvider =
                ApplicationModule_ProvideApplicationSettingsWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        // Not memoized; the memoized AppSettingsConfiguration keeps whichever repository it gets
        // first.
        provideApplicationSettingsRepositoryProvider =
                ApplicationModule_ProvideApplicationSettingsRepositoryFactory.create(
                        applicationModuleParam,
                        provideApplicationSettingsReaderProvider,
                        provideApplicationSettingsWriterProvider,
                        ApplicationSettingsTranslator_Factory.create()
                );
    }

    /**
     * Second pass of wiring. It reads fields that initialize assigns, such as
     * provideHttpRequestMakerProvider, provideDateTimeManagerProvider and
     * provideApplicationContextProvider, so it must run after initialize, and the rule of
     * assigning a field before passing it holds inside this method too.
     */
    @SuppressWarnings("unchecked")
    private void initializeBindings(final ApplicationModule applicationModuleParam) {
        // Memoized configuration built from the Context, a TypedValueWrapper and a settings
        // repository, all three taken once at first build.
        provideAppSettingsConfigurationProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideAppSettingsConfigurationFactory.create(
                                applicationModuleParam,
                                provideApplicationContextProvider,
                                provideTypedValueWrapperProvider,
                                provideApplicationSettingsRepositoryProvider
                        )
                );
        // Not memoized; the trip result provider keeps the one it gets, and planTripPreference()
        // asks the module again on each call.
        providePlanTripPreferenceProvider =
                ApplicationModule_ProvidePlanTripPreferenceFactory.create(
                        applicationModuleParam,
                        provideApplicationContextProvider,
                        provideAppSettingsConfigurationProvider
                );
        // Memoized with seven inputs, including its own HttpRequestMaker, trip and trip result
        // translators and the shared cancellable request controller.
        provideTripResultProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideTripResultProviderFactory.create(
                                applicationModuleParam,
                                provideHttpRequestMakerProvider,
                                providePlanTripPreferenceProvider,
                                tripResultTranslatorProvider,
                                tripTranslatorProvider,
                                provideCancellableRequestControllerProvider,
                                provideAppSettingsConfigurationProvider,
                                nextPassingTimeTranslatorProvider
                        )
                );
        // Memoized. userProvider() and the messaging controllers on both paths share this
        // UserProvider.
        provideUserProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideUserProviderFactory.create(
                                applicationModuleParam,
                                provideHttpRequestMakerProvider,
                                UserTranslator_Factory.create()
                        )
                );
        // Memoized. watchdogProvider() and watchdogController() both use it.
        provideWebWatchdogProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideWebWatchdogProviderFactory.create(
                                applicationModuleParam,
                                provideHttpRequestMakerProvider,
                                WatchdogTranslator_Factory.create(),
                                provideDateTimeManagerProvider
                        )
                );
        // Memoized from the module alone.
        provideCheckPermissionProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideCheckPermissionFactory.create(applicationModuleParam)
                );
        // Stored as the structuring lines repository but built by the module's lines repository
        // factory.
        provideStructuringLinesRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideLinesRepositoryFactory.create(applicationModuleParam)
                );
        // Not memoized; the favorite provider and both favorite repositories each get their own
        // translator.
        favoriteTranslatorProvider =
                FavoriteTranslator_Factory.create(
                        provideApplicationContextProvider,
                        tripPointTranslatorProvider,
                        provideDistanceCalculatorProvider,
                        ColorTranslator_Factory.create()
                );
        // Not memoized; the memoized favorite provider keeps its own, while
        // commonLocationPreference() asks the module again on each call.
        provideCommonLocationPreferenceProvider =
                ApplicationModule_ProvideCommonLocationPreferenceFactory.create(
                        applicationModuleParam,
                        provideChronoproApplicationProvider,
                        provideLocalBroadcastManagerProvider
                );
        // Memoized favorite provider with its own HttpRequestMaker, translators and location
        // preference.
        provideFavoriteProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideFavoriteProviderFactory.create(
                                applicationModuleParam,
                                provideHttpRequestMakerProvider,
                                favoriteTranslatorProvider,
                                provideCommonLocationPreferenceProvider,
                                tripPointTranslatorProvider
                        )
                );
        // Not memoized; it gets a DaoFactory from its own call and feeds only the server favorites
        // repository.
        favoriteServerDataReaderProvider = FavoriteServerDataReader_Factory.create(provideDaoFactoryProvider);
        // Memoized, so the server and local favorite writers hold the same broadcast sender.
        provideFavoritesBroadcastSenderProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideFavoritesBroadcastSenderFactory.create(
                                applicationModuleParam,
                                provideApplicationContextProvider
                        )
                );
        // The server writer takes the DAO factory and the shared broadcast sender.
        favoriteDataServerWriterProvider =
                FavoriteDataServerWriter_Factory.create(provideDaoFactoryProvider, provideFavoritesBroadcastSenderProvider);
        // Memoized. favoritesServerRepository() and the favorite external use cases share it.
        provideFavoritesServerRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideFavoritesServerRepositoryFactory.create(
                                applicationModuleParam,
                                favoriteServerDataReaderProvider,
                                favoriteDataServerWriterProvider,
                                favoriteTranslatorProvider
                        )
                );
        // Memoized from the module alone.
        provideTimeReferenceProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideTimeReferenceProviderFactory.create(
                                applicationModuleParam
                        )
                );
        // Not memoized; the SignalR handler factory provider reads it each time it builds one.
        provideJsonParserProvider =
                ApplicationModule_ProvideJsonParserFactory.create(applicationModuleParam);
        // Not memoized. The fares hub takes one when it is first built, and
        // realTimeVehiclesHubController() builds another on each call through
        // createSignalRHandlerFactory(). All of them post to the same event bus.
        provideSignalRHandlerFactoryProvider =
                ApplicationModule_ProvideSignalRHandlerFactoryFactory.create(
                        applicationModuleParam,
                        provideEventBusProvider,
                        provideJsonParserProvider,
                        provideAnswerFactoryProvider,
                        VehicleTranslator_Factory.create(),
                        FaresTranslator_Factory.create()
                );
        // Memoized fares hub. At its first build it takes one SignalR handler factory and the
        // persistent repository and keeps both.
        provideFaresHubControllerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideFaresHubControllerFactory.create(
                                applicationModuleParam,
                                provideLoggerWrapperProvider,
                                provideSignalRHandlerFactoryProvider,
                                providePersistentTripDetailsRepositoryProvider
                        )
                );
        // Memoized, built from the module alone.
        syncControllerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideSyncControllerFactory.create(applicationModuleParam)
                );
        // Not memoized; each DrawablePainter built through a provider gets a new ColorProvider.
        colorProvider = ColorProvider_Factory.create(provideApplicationContextProvider);
        // Not memoized; DrawablePainter reads it, and userTripPreferences() asks the module again
        // on each call.
        provideUTripPreferencesProvider =
                ApplicationModule_ProvideUTripPreferencesFactory.create(
                        applicationModuleParam,
                        provideChronoproApplicationProvider,
                        provideLocalBroadcastManagerProvider
                );
        // Memoized, with no inputs.
        serviceLifecycleControllerProvider =
                DoubleCheck.provider(ServiceLifecycleController_Factory.create());
        // Unmemoized painter built from a new ColorProvider, trip preferences from a module call
        // and the shared lifecycle controller.
        drawablePainterProvider =
                DrawablePainter_Factory.create(
                        colorProvider,
                        provideUTripPreferencesProvider,
                        serviceLifecycleControllerProvider
                );
        // Memoized; it keeps the DrawablePainter it received at first build.
        provideFavoriteVisualControllerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideFavoriteVisualControllerFactory.create(
                                applicationModuleParam,
                                provideApplicationContextProvider,
                                drawablePainterProvider
                        )
                );
        // Local favorite reader and writer mirror the server pair and share the same broadcast
        // sender.
        favoriteLocalDataReaderProvider = FavoriteLocalDataReader_Factory.create(provideDaoFactoryProvider);
        favoriteDataLocalWriterProvider =
                FavoriteDataLocalWriter_Factory.create(provideDaoFactoryProvider, provideFavoritesBroadcastSenderProvider);
        // Memoized. favoritesLocalRepository() and the favorite external use cases share it.
        provideFavoritesLocalRepositoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideFavoritesLocalRepositoryFactory.create(
                                applicationModuleParam,
                                favoriteLocalDataReaderProvider,
                                favoriteDataLocalWriterProvider,
                                favoriteTranslatorProvider
                        )
                );
        // Not memoized; each line provider built through a provider gets its own
        // JourneyTranslator.
        journeyTranslatorProvider =
                JourneyTranslator_Factory.create(
                        tripPointTranslatorProvider,
                        nextPassingTimeTranslatorProvider,
                        AmenitiesTranslator_Factory.create(),
                        provideApplicationContextProvider
                );
        // Not memoized; it pairs a TripPointTranslator with a GeometryTranslator.
        itineraryTranslatorProvider =
                ItineraryTranslator_Factory.create(
                        tripPointTranslatorProvider,
                        geometryTranslatorProvider
                );
        // Not memoized. It takes nine inputs, so each line provider built this way brings its own
        // HttpRequestMaker and translators.
        provideLineProvider =
                ApplicationModule_ProvideLineProviderFactory.create(
                        applicationModuleParam,
                        provideHttpRequestMakerProvider,
                        lineTranslatorProvider,
                        journeyTranslatorProvider,
                        tripPointTranslatorProvider,
                        itineraryTranslatorProvider,
                        provideDateTimeManagerProvider,
                        provideUserPreferencesProvider,
                        provideDateConfigProvider
                );
        // Messaging id reader, writer and translator feed the messaging registration repository.
        provideMessagingIdDataReaderProvider =
                ApplicationModule_ProvideMessagingIdDataReaderFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provideMessagingIdDataWriterProvider =
                ApplicationModule_ProvideMessagingIdDataWriterFactory.create(
                        applicationModuleParam,
                        provideDaoFactoryProvider
                );
        provideMessagingIdTranslatorProvider =
                ApplicationModule_ProvideMessagingIdTranslatorFactory.create(applicationModuleParam);
        // Not memoized; each messaging controller built through a provider gets its own
        // repository.
        provideMessagingRegistrationRepositoryProvider =
                ApplicationModule_ProvideMessagingRegistrationRepositoryFactory.create(
                        applicationModuleParam,
                        provideMessagingIdDataReaderProvider,
                        provideMessagingIdDataWriterProvider,
                        provideMessagingIdTranslatorProvider
                );
        // Not memoized; the memoized background use case factory keeps the controller it gets.
        provideMessagingControllerProvider =
                ApplicationModule_ProvideMessagingControllerFactory.create(
                        applicationModuleParam,
                        provideMessagingRegistrationRepositoryProvider,
                        provideUserRepositoryProvider,
                        provideUserProvider,
                        provideUserPreferencesProvider
                );
        // Not memoized; domainObjectFactory() also asks the module again on each call.
        provideDomainObjectFactoryProvider =
                ApplicationModule_DomainObjectFactoryFactory.create(applicationModuleParam);
        // Memoized. alertController() and the background use case factory share it.
        provideAlertControllerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideAlertControllerFactory.create(applicationModuleParam)
                );
        // Not memoized; alertDataFactory() also calls the module afresh each time.
        provideAlertDataFactoryProvider =
                ApplicationModule_ProvideAlertDataFactoryFactory.create(applicationModuleParam);
        // Memoized with eleven inputs; the argument order must match the factory's parameter list.
        provideBackgroundUseCaseFactoryProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideBackgroundUseCaseFactoryFactory.create(
                                applicationModuleParam,
                                provideEventBusProvider,
                                provideAnswerFactoryProvider,
                                provideLineProvider,
                                provideMessagingControllerProvider,
                                provideCachedTripDetailsRepositoryProvider,
                                providePersistentTripDetailsRepositoryProvider,
                                provideTripResultProvider,
                                provideDomainObjectFactoryProvider,
                                provideAlertControllerProvider,
                                provideAlertDataFactoryProvider,
                                provideDateTimeManagerProvider
                        )
                );
        // Memoized. It keeps the UserPreferences it got at first build.
        provideAnalyticsTrackerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideAnalyticsTrackerFactory.create(
                                applicationModuleParam,
                                provideApplicationContextProvider,
                                provideUserPreferencesProvider
                        )
                );
        // Memoized. locationManagerWrapper() and every tripPointMapperForWidget() call share it.
        provideLocationManagerWrapperProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideLocationManagerWrapperFactory.create(applicationModuleParam)
                );
        // Not memoized; the station schedules provider is its only reader.
        stationSchedulesTranslatorProvider =
                StationSchedulesTranslator_Factory.create(provideDateTimeManagerProvider);
        // Memoized; it keeps the HttpRequestMaker and translator it got at first build.
        provideStationSchedulesResultProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideStationSchedulesResultProviderFactory.create(
                                applicationModuleParam,
                                provideHttpRequestMakerProvider,
                                stationSchedulesTranslatorProvider
                        )
                );
        // Both arguments are ThreadExecutor, so only position separates them. The single-job
        // executor comes first and the multiple-job executor second. createUseCaseRunner() uses
        // the same order.
        useCaseRunnerProvider =
                UseCaseRunner_Factory.create(
                        provideThreadExecutorProvider,
                        provideMultipleThreadExecutorProvider
                );
        // Memoized, with no inputs.
        myStopsWidgetControllerProvider =
                DoubleCheck.provider(MyStopsWidgetControllerImpl_Factory.create());
        // Memoized. Its first build takes both favorite repositories, the favorite provider, the
        // user repository, one UseCaseRunner and the my-stops controller, and every widget and
        // remote-view service then works with this same object.
        favoriteExternalUseCasesImplProvider =
                DoubleCheck.provider(
                        FavoriteExternalUseCasesImpl_Factory.create(
                                provideFavoritesLocalRepositoryProvider,
                                provideFavoritesServerRepositoryProvider,
                                provideFavoriteProvider,
                                provideUserRepositoryProvider,
                                useCaseRunnerProvider,
                                myStopsWidgetControllerProvider
                        )
                );
        // Not memoized, though what it wraps is; each get() calls the module again.
        provideFavoriteWidgetControllerProvider =
                ApplicationModule_ProvideFavoriteWidgetControllerFactory.create(
                        applicationModuleParam,
                        favoriteExternalUseCasesImplProvider
                );
        // Not memoized; each reader gets a unit provider from a module call with the shared
        // Context and DateTimeManager.
        provideUnitProvider =
                ApplicationModule_ProvideUnitProviderFactory.create(
                        applicationModuleParam,
                        provideApplicationContextProvider,
                        provideDateTimeManagerProvider
                );
        // Not memoized; it takes its own unit provider.
        provideTripPointViewModelBuilderProvider =
                ApplicationModule_ProvideTripPointViewModelBuilderFactory.create(
                        applicationModuleParam,
                        provideApplicationContextProvider,
                        provideUnitProvider
                );
        // Not memoized; it takes its own unit provider as well.
        nextPassingTimeMapperProvider =
                NextPassingTimeMapper_Factory.create(
                        provideDateTimeManagerProvider,
                        provideUnitProvider
                );
        // Unmemoized model mapper, built from a view model builder, a next-passing mapper, the
        // Context and a distance calculator.
        tripPointModelMapperProvider =
                TripPointModelMapper_Factory.create(
                        provideTripPointViewModelBuilderProvider,
                        nextPassingTimeMapperProvider,
                        provideApplicationContextProvider,
                        provideDistanceCalculatorProvider
                );
        // Memoized; it keeps the favorite controller and model mapper from its first build.
        whereDoYouGoWidgetControllerImplProvider =
                DoubleCheck.provider(
                        WhereDoYouGoWidgetControllerImpl_Factory.create(
                                provideFavoriteWidgetControllerProvider,
                                tripPointModelMapperProvider
                        )
                );
        // Memoized. The favorite widget and widgetSynchronizer() share it.
        provideWidgetSynchronizerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideWidgetSynchronizerFactory.create(
                                applicationModuleParam,
                                WidgetSynchronizerImpl_Factory.create()
                        )
                );
        // Memoized; it keeps its own HttpRequestMaker.
        webAirportCompanyProvider =
                DoubleCheck.provider(
                        ApplicationModule_WebAirportCompanyProviderFactory.create(
                                applicationModuleParam,
                                provideHttpRequestMakerProvider,
                                AirportCompanyTranslator_Factory.create()
                        )
                );
        // Not memoized; the memoized station image provider reads it once.
        provideStringFormatterProvider =
                ApplicationModule_ProvideStringFormatterFactory.create(
                        applicationModuleParam,
                        provideApplicationContextProvider
                );
        // Memoized. stationImageProvider() returns the same instance on every call.
        stationImageProvider =
                DoubleCheck.provider(
                        StationImageProvider_Factory.create(
                                provideApplicationContextProvider,
                                provideStringFormatterProvider
                        )
                );
        // Memoized; it wraps the memoized trip point search history repository.
        recentExternalUseCaseImplProvider =
                DoubleCheck.provider(
                        RecentExternalUseCaseImpl_Factory.create(
                                provideTripPointSearchHistoryRepositoryProvider
                        )
                );
    }

    /**
     * Builds a new wrapper and injects it; inject(ProductApplication) is the only caller here, so
     * each injection makes one.
     */
    private CrashReporterWrapper createCrashReporterWrapper() {
        return injectCrashReporterWrapper(CrashReporterWrapper_Factory.newInstance());
    }

    /**
     * Same pattern for the debug bridge wrapper.
     */
    private DebugBridgeWrapper createDebugBridgeWrapper() {
        return injectDebugBridgeWrapper(DebugBridgeWrapper_Factory.newInstance());
    }

    /**
     * Builds the class-to-factory map that both dispatching injectors use: four entries, each key
     * the class to inject and each value a provider of its subcomponent factory. The raw Provider
     * casts are needed because each field is typed for its own factory. ImmutableMap.of rejects
     * duplicate keys, so registering a class twice would fail at the first call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(FavoriteWidget.class,
                (Provider) favoriteWidgetSubcomponentFactoryProvider,
                WidgetRemoteViewsService.class,
                (Provider) widgetRemoteViewsServiceSubcomponentFactoryProvider,
                WidgetWhereDoYouGoViewsService.class,
                (Provider) widgetWhereDoYouGoViewsServiceSubcomponentFactoryProvider,
                WhereDoYouGoWidget.class,
                (Provider) whereDoYouGoWidgetSubcomponentFactoryProvider);
    }

    /**
     * Builds a new map and a new dispatcher on every call; the second, empty map is for string
     * keys, so lookup here goes only by class.
     */
    private DispatchingAndroidInjector<BroadcastReceiver>
    broadcastReceiverDispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(),
                ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Uses the same four-entry class map as the broadcast receiver dispatcher; a lookup finds a
     * factory only for the class of the instance being injected.
     */
    private DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(),
                ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Direct-path logger factory: a new ConfigManager on each call, as the provider path gets
     * through ConfigManager_Factory.
     */
    private LoggerFactory provideLoggerFactory() {
        return ApplicationModule_ProvideLoggerFactoryFactory.proxyProvideLoggerFactory(
                applicationModule,
                new ConfigManager()
        );
    }

    /**
     * Direct-path LocalBroadcastManager from the memoized Context. userPreferences(),
     * userNotificationPreferences(), userTripPreferences() and commonLocationPreference() each
     * call this once per call of their own.
     */
    private LocalBroadcastManager createLocalBroadcastManager() {
        return ApplicationModule_ProvideLocalBroadcastManagerFactory.provideLocalBroadcastManager(
                applicationModule,
                provideApplicationContextProvider.get()
        );
    }

    /**
     * Constructs a new UniquePhoneIDProvider on each call; the DateTimeManager is the shared one.
     */
    private UserRequestRefProvider getUserRequestRefProvider() {
        return ApplicationModule_UserRequestRefProviderFactory.provideUserRequestRefProvider
                (applicationModule, provideDateTimeManagerProvider.get(), new UniquePhoneIDProvider());
    }

    /**
     * Asks the module for a header interceptor around the memoized AppVersionChecker and a request
     * reference provider from its own call.
     */
    private Interceptor getHeaderInterceptor() {
        return ApplicationModule_ProvideHeaderInterceptorFactory
                .provideHeaderInterceptor(applicationModule, appVersionCheckerProvider.get(),
                        getUserRequestRefProvider());
    }

    /**
     * Shares the DateTimeManager and time reference repository with the provider path but gets its
     * UserPreferences through userPreferences().
     */
    private Interceptor getServerDateInterceptor() {
        return ApplicationModule_ProvideServerDateInterceptorFactory
                .provideServerDateInterceptor(applicationModule, provideDateTimeManagerProvider.get(),
                        provideTimeReferenceRepositoryProvider.get(),
                        userPreferences());
    }

    /**
     * Direct-path RetroFitRestApi with all five interceptors requested again; the order global,
     * header, server date, log, Stetho matches provideRetrofitRestApiProvider.
     */
    private RetroFitRestApi getRetroFitRestApi() {
        return ApplicationModule_ProvideRetrofitRestApiFactory.provideRetrofitRestApi(applicationModule,
                ApplicationModule_ProvideGlobalRequestInterceptorFactory.provideGlobalRequestInterceptor(applicationModule),
                getHeaderInterceptor(),
                getServerDateInterceptor(), ApplicationModule_ProvideLogInterceptorFactory.proxyProvideLogInterceptor(applicationModule),
                ApplicationModule_ProvideStethoInterceptorFactory.provideStethoInterceptor(applicationModule));
    }

    /**
     * Asks the module for specific options with the memoized Context on each call.
     */
    private SpecificOptionProvider getSpecificOptionProvider() {
        return ApplicationModule_ProvideSpecificOptionProviderFactory
                .provideSpecificOptionProvider(applicationModule, provideApplicationContextProvider.get());
    }

    /**
     * Body request factory over its own SpecificOptionProvider.
     */
    private HttpBodyRequestFactory getHttpBodyRequestFactory() {
        return ApplicationModule_ProvideHttpBodyRequestFactoryFactory
                .provideHttpBodyRequestFactory(applicationModule, getSpecificOptionProvider());
    }

    /**
     * Asks the module for a DaoFactory over the memoized DatabaseHelper on each call; if the
     * helper is not built yet, this call builds it along with the key chain and upgrade
     * supervisor.
     */
    private DaoFactory getDaoFactory() {
        return ApplicationModule_ProvideDaoFactoryFactory
                .provideDaoFactory(applicationModule, provideDatabaseHelperProvider.get());
    }

    /**
     * User reader on a DaoFactory from its own call; getUserApiHeader() is its reader.
     */
    private UserDataReader getUserDataReader() {
        return ApplicationModule_ProvideUserDataReaderFactory
                .provideUserDataReader(applicationModule, getDaoFactory());
    }

    /**
     * Fills the application's fields in a fixed order. The crash reporter and debug bridge
     * wrappers are newly constructed, both preference objects come from fresh module calls, each
     * dispatcher is new, and only the ServiceManager is memoized.
     */
    private ProductApplication injectProductApplication(ProductApplication productApplication) {
        ProductApplication_MembersInjector.injectCrashReporterWrapper(productApplication, createCrashReporterWrapper());
        ProductApplication_MembersInjector.injectDebugBridgeWrapper(productApplication, createDebugBridgeWrapper());
        ProductApplication_MembersInjector.injectUserNotificationPreferences(productApplication,
                userNotificationPreferences());
        ProductApplication_MembersInjector.injectUserPreferences(productApplication, userPreferences());
        ProductApplication_MembersInjector.injectServiceManager(productApplication,
                provideServiceManagerProvider.get());
        // Each call of broadcastReceiverDispatchingAndroidInjector() builds a separate dispatcher
        // around the same class map.
        ProductApplication_MembersInjector
                .injectBroadcastReceiverInjector(productApplication, broadcastReceiverDispatchingAndroidInjector());
        // The service dispatcher holds the same four subcomponent factories as the broadcast
        // receiver one.
        ProductApplication_MembersInjector.injectServiceInjector(productApplication, serviceInjector());
        ProductApplication_MembersInjector.injectBroadcastReceiverInjector(productApplication, broadcastReceiverDispatchingAndroidInjector());
        return productApplication;
    }

    /**
     * Passes the memoized implementation through the module on each call.
     */
    private RecentExternalUseCase getRecentExternalUseCase() {
        return ApplicationModule_ProvideRecentExternalUseCaseFactory.provideRecentExternalUseCase(
                applicationModule,
                recentExternalUseCaseImplProvider.get()
        );
    }

    /**
     * Same for the where-do-you-go controller; both subcomponent paths share the implementation.
     */
    private WhereDoYouGoWidgetController getWhereDoYouGoWidgetController() {
        return ApplicationModule_ProvideWhereDoYouGoWidgetControllerFactory.provideWhereDoYouGoWidgetController(
                applicationModule,
                whereDoYouGoWidgetControllerImplProvider.get()
        );
    }

    /**
     * Reads user data through its own reader and DaoFactory and takes a DeviceIdProvider straight
     * from the module.
     */
    private UserApiHeader getUserApiHeader() {
        return ApplicationModule_ProvideUserApiHeaderFactory
                .provideUserApiHeader(applicationModule, getUserDataReader(),
                        ApplicationModule_ProvideDeviceIdProviderFactory.provideDeviceIdProvider(applicationModule));
    }

    /**
     * Uses authenticationController(), which asks the module for a controller around the memoized
     * user service and repository.
     */
    private Interceptor getUserApiRequestInterceptor() {
        return ApplicationModule_ProvideUserApiRequestInterceptorFactory.
                provideUserApiRequestInterceptor(applicationModule, authenticationController(), getUserApiHeader());
    }

    /**
     * Order here is global, user API, log, Stetho, server date, matching
     * provideUserRetroFitRestApiProvider.
     */
    private UserRetroFitRestApi getUserRetroFitRestApi() {
        return ApplicationModule_ProvideUserRetroFitRestApiFactory.provideUserRetroFitRestApi(applicationModule,
                ApplicationModule_ProvideGlobalRequestInterceptorFactory.provideGlobalRequestInterceptor(applicationModule),
                getUserApiRequestInterceptor(), ApplicationModule_ProvideLogInterceptorFactory.proxyProvideLogInterceptor(applicationModule),
                ApplicationModule_ProvideStethoInterceptorFactory.provideStethoInterceptor(applicationModule),
                getServerDateInterceptor());
    }

    /**
     * Log, Stetho, then the Algolia interceptor, matching provideAlgoliaRestApiProvider.
     */
    private AlgoliaRestApi getAlgoliaRestApi() {
        return ApplicationModule_ProvideAlgoliaRestApiFactory.provideAlgoliaRestApi(applicationModule,
                ApplicationModule_ProvideLogInterceptorFactory.proxyProvideLogInterceptor(applicationModule),
                ApplicationModule_ProvideStethoInterceptorFactory.provideStethoInterceptor(applicationModule),
                ApplicationModule_ProvideAlgoliaInterceptorFactory.provideAlgoliaInterceptor(applicationModule));
    }

    /**
     * No server-date interceptor, the same as on the provider path.
     */
    private TrafficDisruptionRestApi getTrafficDisruptionRestApi() {
        return ApplicationModule_ProvideTrafficDisruptionRestApiFactory.provideTrafficDisruptionRestApi(applicationModule,
                ApplicationModule_ProvideGlobalRequestInterceptorFactory.provideGlobalRequestInterceptor(applicationModule),
                getHeaderInterceptor(),
                ApplicationModule_ProvideLogInterceptorFactory.proxyProvideLogInterceptor(applicationModule),
                ApplicationModule_ProvideStethoInterceptorFactory.provideStethoInterceptor(applicationModule));
    }

    /**
     * Same five interceptors in the same order as getRetroFitRestApi().
     */
    private RetrofitAirportStaticApi getRetrofitAirportStaticApi() {
        return ApplicationModule_ProvideRetrofitAirportStaticApiFactory.provideRetrofitAirportStaticApi(applicationModule,
                ApplicationModule_ProvideGlobalRequestInterceptorFactory.provideGlobalRequestInterceptor(applicationModule),
                getHeaderInterceptor(), getServerDateInterceptor(),
                ApplicationModule_ProvideLogInterceptorFactory.proxyProvideLogInterceptor(applicationModule),
                ApplicationModule_ProvideStethoInterceptorFactory.provideStethoInterceptor(applicationModule));
    }

    /**
     * Same five again, for the BCS notification API.
     */
    private RetrofitNotificationBCSApi getRetrofitNotificationBCSApi() {
        return ApplicationModule_ProvideBCSRestApiFactory
                .provideBCSRestApi(applicationModule,
                        ApplicationModule_ProvideGlobalRequestInterceptorFactory.provideGlobalRequestInterceptor(applicationModule),
                        getHeaderInterceptor(), getServerDateInterceptor(),
                        ApplicationModule_ProvideLogInterceptorFactory.proxyProvideLogInterceptor(applicationModule),
                        ApplicationModule_ProvideStethoInterceptorFactory.provideStethoInterceptor(applicationModule));
    }

    /**
     * Assembles a whole HttpRequestMaker on each call: six REST APIs, each with its own
     * interceptors, plus a body request factory. Only the cancellable request controller and the
     * memoized objects behind the interceptors, such as DateTimeManager and AppVersionChecker, are
     * shared with other callers. faresProvider(), settingsProvider(), plansProvider() and
     * lineProvider() each trigger this build on every call.
     */
    private HttpRequestMaker httpRequestMaker() {
        return ApplicationModule_ProvideHttpRequestMakerFactory.provideHttpRequestMaker(applicationModule,
                getRetroFitRestApi(),
                getHttpBodyRequestFactory(),
                provideCancellableRequestControllerProvider.get(),
                getUserRetroFitRestApi(),
                getAlgoliaRestApi(),
                getTrafficDisruptionRestApi(),
                getRetrofitAirportStaticApi(),
                getRetrofitNotificationBCSApi());
    }

    /**
     * Uses the provider path's DAO factory provider, so the reader sits on a DaoFactory from its
     * own module call.
     */
    private MessagingIdDataReader getMessagingIdDataReader() {
        return ApplicationModule_ProvideMessagingIdDataReaderFactory.proxyProvideMessagingIdDataReader(applicationModule, provideDaoFactoryProvider.get());
    }

    /**
     * Writer counterpart of the reader above, built the same way.
     */
    private MessagingIdDataWriter getMessagingIdDataWriter() {
        return ApplicationModule_ProvideMessagingIdDataWriterFactory.proxyProvideMessagingIdDataWriter(applicationModule, provideDaoFactoryProvider.get());
    }

    /**
     * Takes reader, writer and translator from their unmemoized providers, so each call gets all
     * three from fresh calls.
     */
    private MessagingRegistrationRepository createMessagingRegistrationRepository() {
        return ApplicationModule_ProvideMessagingRegistrationRepositoryFactory.proxyProvideMessagingRegistrationRepository(applicationModule, provideMessagingIdDataReaderProvider.get(), provideMessagingIdDataWriterProvider.get(), provideMessagingIdTranslatorProvider.get());
    }

    /**
     * Line writer on a DaoFactory from getDaoFactory().
     */
    private LineDataWriter getLineDataWriter() {
        return ApplicationModule_ProvLineDataWriterFactory.provideLineDataWriter(applicationModule, getDaoFactory());
    }

    /**
     * Constructs a new LineTranslator each call, including its own line data writer.
     */
    private LineTranslator createLineTranslator() {
        return new LineTranslator(getLineDataWriter(),
                new AccessibilityTranslator(),
                ApplicationModule_ProvideWKTParserFactory.provideWKTParser(applicationModule),
                ApplicationModule_ProvideDistanceCalculatorFactory.provideDistanceCalculator(applicationModule),
                new ColorTranslator());
    }

    /**
     * Constructs a new next-passing translator over the shared DateTimeManager.
     */
    private NextPassingTimeTranslator provideNextPassingTimeTranslator() {
        return new NextPassingTimeTranslator(provideDateTimeManagerProvider.get());
    }

    /**
     * New JourneyTranslator built from a direct-path TripPointTranslator and next-passing
     * translator.
     */
    private JourneyTranslator createJourneyTranslator() {
        return new JourneyTranslator(tripPointTranslator(),
                provideNextPassingTimeTranslator(),
                new AmenitiesTranslator(), provideApplicationContextProvider.get());
    }

    /**
     * Constructs a GeometryTranslator over a WKTParser from the module.
     */
    private GeometryTranslator createGeometryTranslator() {
        return new GeometryTranslator(ApplicationModule_ProvideWKTParserFactory.provideWKTParser(applicationModule));
    }

    /**
     * New ItineraryTranslator built from a direct-path TripPointTranslator and GeometryTranslator.
     */
    private ItineraryTranslator createItineraryTranslator() {
        return new ItineraryTranslator(tripPointTranslator(), createGeometryTranslator());
    }

    /**
     * JSON parser and answer factory come from fresh module calls, and the vehicle and fares
     * translators are constructed here; only the EventBus is shared.
     */
    private SignalRHandlerFactory createSignalRHandlerFactory() {
        return ApplicationModule_ProvideSignalRHandlerFactoryFactory.provideSignalRHandlerFactory(applicationModule,
                provideEventBusProvider.get(),
                ApplicationModule_ProvideJsonParserFactory.provideJsonParser(applicationModule),
                ApplicationModule_ProvideAnswerFactoryFactory.provideAnswerFactory(applicationModule),
                new VehicleTranslator(), new FaresTranslator());
    }

    /**
     * Constructs a new runner on each call, over the two memoized executors.
     */
    private UseCaseRunner createUseCaseRunner() {
        return new UseCaseRunner(provideThreadExecutorProvider.get(),
                provideMultipleThreadExecutorProvider.get());
    }

    /**
     * Pairs the shared DateTimeManager with a unit provider from its own module call.
     */
    private NextPassingTimeMapper createNextPassingTimeMapper() {
        return new NextPassingTimeMapper(provideDateTimeManagerProvider.get(), unitProvider());
    }

    /**
     * Builds a new model mapper, with a view model builder and next-passing mapper that each carry
     * their own unit provider.
     */
    private TripPointModelMapper tripPointModelMapper() {
        return new TripPointModelMapper(tripPointViewModelBuilder(),
                createNextPassingTimeMapper(),
                provideApplicationContextProvider.get(),
                ApplicationModule_ProvideDistanceCalculatorFactory.provideDistanceCalculator(applicationModule));
    }

    /**
     * Constructs a new DrawableProvider on each call over the memoized Context.
     */
    private DrawableProvider drawableProvider() {
        return new DrawableProvider(provideApplicationContextProvider.get());
    }

    /**
     * Constructs a new ColorProvider on each call.
     */
    private ColorProvider getColorProvider() {
        return new ColorProvider(provideApplicationContextProvider.get());
    }

    /**
     * Constructs a new painter from a new ColorProvider and trip preferences from their own calls,
     * sharing only the lifecycle controller.
     */
    private DrawablePainter drawablePainter() {
        return new DrawablePainter(getColorProvider(), userTripPreferences(),
                serviceLifecycleControllerProvider.get());
    }

    /**
     * Passes the memoized my-stops implementation through the module.
     */
    private MyStopsWidgetController getMyStopsWidgetController() {
        return ApplicationModule_ProvideMyStopsWidgetControllerFactory.proxyProvideMyStopsWidgetController(applicationModule, myStopsWidgetControllerProvider.get());
    }

    /**
     * Passes the memoized favorite external use cases implementation through the module; the
     * remote-view services receive this wrapped form.
     */
    private FavoriteExtenalUseCases getFavoriteWidgetController() {
        return ApplicationModule_ProvideFavoriteWidgetControllerFactory.provideFavoriteExternalUseCases(applicationModule,
                        favoriteExternalUseCasesImplProvider.get());
    }

    /**
     * Asks the module on every call; nothing is cached.
     */
    @Override
    public TimeUnitConverter timeUnitConverter() {
        return ApplicationModule_ProvideTimeUnitConverterFactory.provideTimeUnitConverter(applicationModule);
    }

    @Override
    public StringFormatter stringFormatter() {
        return ApplicationModule_ProvideStringFormatterFactory.provideStringFormatter(
                applicationModule,
                provideApplicationContextProvider.get()
        );
    }

    @Override
    public FileNameFormatter fileNameFormatter() {
        return ApplicationModule_ProvideFileNameFormatterFactory.provideFileNameFormatter(applicationModule);
    }

    /**
     * Calls displayMetrics() again, so each converter gets its DisplayMetrics from its own module
     * call.
     */
    @Override
    public DeviceIndependentConverter deviceIndependentConverter() {
        return ApplicationModule_ProvideDeviceIndependentConverterFactory.provideDeviceIndependentConverter(
                applicationModule,
                displayMetrics()
        );
    }

    /**
     * Asks the module for DisplayMetrics with the memoized Context on each call.
     */
    @Override
    public DisplayMetrics displayMetrics() {
        return ApplicationModule_ProvideDisplayMetricsFactory.provideDisplayMetrics(
                applicationModule,
                provideApplicationContextProvider.get()
        );
    }

    /**
     * Memoized, so every caller and every HttpRequestMaker share this controller.
     */
    @Override
    public CancellableRequestController cancellableRequestController() {
        return provideCancellableRequestControllerProvider.get();
    }

    @Override
    public DistanceCalculator distanceCalculator() {
        return ApplicationModule_ProvideDistanceCalculatorFactory.provideDistanceCalculator(applicationModule);
    }

    @Override
    public StructuringLinesRepository structuringLinesRepository() {
        return provideStructuringLinesRepositoryProvider.get();
    }

    @Override
    public FavoriteProvider favoriteProvider() {
        return provideFavoriteProvider.get();
    }

    @Override
    public FavoritesServerRepository favoritesServerRepository() {
        return provideFavoritesServerRepositoryProvider.get();
    }

    @Override
    public TimeReferenceRepository timeReferenceRepository() {
        return provideTimeReferenceRepositoryProvider.get();
    }

    @Override
    public TimeReferenceProvider timeReferenceProvider() {
        return provideTimeReferenceProvider.get();
    }

    /**
     * Asks the module for a hub controller on each call, with a LoggerWrapper built over its own
     * LoggerFactory.
     */
    @Override
    public RealTimeVehiclesHubController realTimeVehiclesHubController() {
        return ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory.provideRealTimeVehiclesHubController(
                applicationModule,
                loggerWrapper(),
                createSignalRHandlerFactory()
        );
    }

    /**
     * Shares the memoized fares hub, but the HttpRequestMaker and FaresTranslator are built anew
     * for each call.
     */
    @Override
    public FaresProvider faresProvider() {
        return ApplicationModule_FaresProviderFactory.provideFaresProvider(
                applicationModule,
                provideFaresHubControllerProvider.get(),
                httpRequestMaker(),
                new FaresTranslator()
        );
    }

    @Override
    public SyncController syncController() {
        return syncControllerProvider.get();
    }

    /**
     * Each call wraps its own new UseCaseRunner over the two memoized executors.
     */
    @Override
    public SyncTaskFactory syncTaskFactory() {
        return ApplicationModule_ProvideSyncTaskFactoryFactory.provideSyncTaskFactory(
                applicationModule,
                createUseCaseRunner()
        );
    }

    /**
     * Asks the module with the memoized application object and its own LocalBroadcastManager; the
     * instance held by the memoized favorite provider is a separate result.
     */
    @Override
    public CommonLocationPreference commonLocationPreference() {
        return ApplicationModule_ProvideCommonLocationPreferenceFactory.provideCommonLocationPreference(
                applicationModule,
                provideChronoproApplicationProvider.get(),
                createLocalBroadcastManager()
        );
    }

    @Override
    public FavoriteVisualController favoriteVisualController() {
        return provideFavoriteVisualControllerProvider.get();
    }

    /**
     * Each call builds its own location preference and distance calculator for the module's
     * PositionManager.
     */
    @Override
    public PositionManager positionManager() {
        return ApplicationModule_ProvidePositionManagerFactory.providePositionManager(
                applicationModule,
                commonLocationPreference(),
                ApplicationModule_ProvideDistanceCalculatorFactory.provideDistanceCalculator(applicationModule)
        );
    }

    @Override
    public FavoritesLocalRepository favoritesLocalRepository() {
        return provideFavoritesLocalRepositoryProvider.get();
    }

    /**
     * Asks the module for a controller on each call; the user service and repository inside it are
     * memoized.
     */
    @Override
    public AuthenticationController authenticationController() {
        return ApplicationModule_ProvideAuthenticationControllerFactory.provideAuthenticationController(
                applicationModule,
                provideUserServiceProvider.get(),
                provideUserRepositoryProvider.get()
        );
    }

    /**
     * Base URLs come straight from the module with no other inputs.
     */
    @Override
    public String applicationBaseUrlWithPrefix() {
        return ApplicationModule_ProvideApplicationBaseUrlWithPrefixFactory.provideApplicationBaseUrlWithPrefix(
                applicationModule
        );
    }

    @Override
    public String applicationBaseWebUrlWithPrefix() {
        return ApplicationModule_ProvideApplicationBaseWebUrlWithPrefixFactory.provideApplicationBaseWebUrlWithPrefix(applicationModule);
    }

    @Override
    public String applicationBaseUrl() {
        return ApplicationModule_ProvideApplicationBaseUrlFactory.provideApplicationBaseUrl(applicationModule);
    }

    /**
     * Calls the module's instance method directly; there is no factory for this value.
     */
    @Override
    public boolean debugFlag() {
        return applicationModule.provideDebugFlag();
    }

    /**
     * Returned as the boxed Boolean the module gives.
     */
    @Override
    public Boolean hasOptionSso() {
        return applicationModule.provideHasOptionSso();
    }

    /**
     * Constructs a new mapper on each call, always over the memoized AppSettingsConfiguration.
     */
    @Override
    public NavigationMenuItemMapper navigationMenuItemMapper() {
        return new NavigationMenuItemMapper(provideAppSettingsConfigurationProvider.get());
    }

    @Override
    public Context context() {
        return provideApplicationContextProvider.get();
    }

    /**
     * The only route to injectProductApplication; each call sets every application field again.
     */
    @Override
    public void inject(ProductApplication productApplication) {
        injectProductApplication(productApplication);
    }

    @Override
    public WidgetSynchronizer widgetSynchronizer() {
        return provideWidgetSynchronizerProvider.get();
    }

    @Override
    public AirportCompanyProvider airportCompanyProvider() {
        return webAirportCompanyProvider.get();
    }

    @Override
    public StationImageProvider stationImageProvider() {
        return stationImageProvider.get();
    }

    /**
     * DrawableProvider, DrawablePainter and ColorProvider are built anew on each call. A
     * ColorProvider is constructed twice, once inside the painter and once as its own argument,
     * and only the lifecycle controller inside the painter is shared.
     */
    @Override
    public TransportModeDrawableBuilder transportModeDrawableBuilder() {
        return ApplicationModule_ProvideTransportModeDrawableBuilderFactory.provideTransportModeDrawableBuilder(
                applicationModule,
                drawableProvider(),
                drawablePainter(),
                getColorProvider(),
                provideApplicationContextProvider.get()
        );
    }

    @Override
    public ViewColorController viewColorController() {
        return ApplicationModule_ViewColorControllerFactory.provideViewColorController(
                applicationModule,
                provideApplicationContextProvider.get()
        );
    }

    /**
     * Each call reads through its own DaoFactory, as the writer below does.
     */
    public ApplicationSettingsReader applicationSettingsReader() {
        return ApplicationModule_ProvideApplicationSettingsReaderFactory.provideApplicationSettingsReader(applicationModule,
                getDaoFactory());
    }

    public ApplicationSettingsWriter applicationSettingsWriter() {
        return ApplicationModule_ProvideApplicationSettingsWriterFactory.provideApplicationSettingsWriter(applicationModule,
                getDaoFactory());
    }

    /**
     * Stations id map writer on its own DaoFactory.
     */
    public StationsIdsMapDataWriter stationsIdsMapDataWriter() {
        return ApplicationModule_ProvideStationsIdsMapWriterFactory.provideStationsIdsMapWriter(applicationModule,
                getDaoFactory());
    }

    /**
     * Stations id map reader on its own DaoFactory.
     */
    public StationsIdsMapDataReader stationsIdsMapDataReader() {
        return ApplicationModule_ProvideStationsIdsMapReaderFactory.provideStationsIdsMapReader(applicationModule,
                getDaoFactory());
    }

    /**
     * Combines a unit provider, a distance calculator and a model mapper from fresh calls with the
     * memoized LocationManagerWrapper. Both remote-view services call this during injection.
     */
    public TripPointMapperForWidget tripPointMapperForWidget() {
        return ApplicationModule_TripPointMapperForWidgetFactory.provideTripPointMapperForWidget(applicationModule,
                unitProvider(),
                ApplicationModule_ProvideDistanceCalculatorFactory.provideDistanceCalculator(applicationModule),
                tripPointModelMapper(),
                provideLocationManagerWrapperProvider.get());
    }

    @Override
    public BackgroundUseCaseFactory backgroundUseCaseFactory() {
        return provideBackgroundUseCaseFactoryProvider.get();
    }

    @Override
    public AlertController alertController() {
        return provideAlertControllerProvider.get();
    }

    /**
     * Asks the module on each call, passing the shared EventBus and DateTimeManager.
     */
    @Override
    public AlertFactory alertFactory() {
        return ApplicationModule_ProvideAlertFactoryFactory.provideAlertFactory(applicationModule,
                provideEventBusProvider.get(), provideDateTimeManagerProvider.get());
    }

    @Override
    public AlertDataFactory alertDataFactory() {
        return ApplicationModule_ProvideAlertDataFactoryFactory.provideAlertDataFactory(applicationModule);
    }

    @Override
    public AnalyticsTracker analyticsTracker() {
        return provideAnalyticsTrackerProvider.get();
    }

    /**
     * Asks the module on each call with a LoggerWrapper built through provideLoggerFactory().
     */
    @Override
    public MessagingIdController messagingIdController() {
        return ApplicationModule_ProvideMessagingIdControllerFactory.proxyProvideMessagingIdController(applicationModule,
                loggerWrapper());
    }

    @Override
    public JsonParser jsonParser() {
        return ApplicationModule_ProvideJsonParserFactory.provideJsonParser(applicationModule);
    }

    /**
     * Asks the module on each call, around the memoized watchdog provider and persistent
     * repository and the shared EventBus.
     */
    @Override
    public WatchdogController watchdogController() {
        return ApplicationModule_ProvideWatchdogControllerFactory.provideWatchdogController(applicationModule,
                provideEventBusProvider.get(),
                ApplicationModule_ProvideAnswerFactoryFactory.provideAnswerFactory(applicationModule),
                provideWebWatchdogProvider.get(), providePersistentTripDetailsRepositoryProvider.get());
    }

    @Override
    public LocationManagerWrapper locationManagerWrapper() {
        return provideLocationManagerWrapperProvider.get();
    }

    /**
     * Direct-path TripPointTranslator that mirrors the seven-argument factory above; only the
     * AlgoliaParser and the DateTimeManager behind the next-passing translator are shared.
     */
    @Override
    public TripPointTranslator tripPointTranslator() {
        return new TripPointTranslator(provideApplicationContextProvider.get(),
                ApplicationModule_ProvideDistanceCalculatorFactory.provideDistanceCalculator(applicationModule),
                provideNextPassingTimeTranslator(),
                new AmenitiesTranslator(),
                provideAlgoliaParserProvider.get(),
                new ColorTranslator(),
                ApplicationModule_ProvideDateConfigFactory.provideDateConfig(applicationModule));
    }

    /**
     * Notification, trip and user preferences each come from a module call with the memoized
     * application object and their own LocalBroadcastManager.
     */
    @Override
    public UserNotificationPreferences userNotificationPreferences() {
        return ApplicationModule_ProvideUserNotificationPreferencesFactory.provideUserNotificationPreferences(
                applicationModule, provideChronoproApplicationProvider.get(), createLocalBroadcastManager());
    }

    @Override
    public UserTripPreferences userTripPreferences() {
        return ApplicationModule_ProvideUTripPreferencesFactory.provideUTripPreferences(applicationModule,
                provideChronoproApplicationProvider.get(), createLocalBroadcastManager());
    }

    /**
     * Asks the module on each call with the memoized application object.
     */
    @Override
    public AppConfiguration appConfiguration() {
        return ApplicationModule_ProvideAppConfigurationFactory.provideAppConfiguration(applicationModule,
                provideChronoproApplicationProvider.get());
    }

    /**
     * Each call builds its own HttpRequestMaker and constructs a new settings translator.
     */
    @Override
    public SettingsProvider settingsProvider() {
        return ApplicationModule_ProvideSettingsProviderFactory.provideSettingsProvider(applicationModule,
                httpRequestMaker(), new ApplicationSettingsTranslator());
    }

    /**
     * Each call builds its own reader and writer, each on its own DaoFactory.
     */
    @Override
    public ApplicationSettingsRepository applicationSettingsRepository() {
        return ApplicationModule_ProvideApplicationSettingsRepositoryFactory.provideApplicationSettingsRepository(applicationModule,
                applicationSettingsReader(), applicationSettingsWriter(), new ApplicationSettingsTranslator());
    }

    @Override
    public AppVersionChecker versionChecker() {
        return appVersionCheckerProvider.get();
    }

    @Override
    public AppSettingsConfiguration appSettingsConfiguration() {
        return provideAppSettingsConfigurationProvider.get();
    }

    @Override
    public SharePositionSignalRController sharePositionSignalRController() {
        return ApplicationModule_ProvideSharePositionSignalRControllerFactory.provideSharePositionSignalRController(applicationModule, loggerWrapper());
    }

    @Override
    public UrlParser urlParser() {
        return ApplicationModule_ProvideUrlParserFactory.provideUrlParser(applicationModule);
    }

    @Override
    public DateConfig dateConfig() {
        return ApplicationModule_ProvideDateConfigFactory.provideDateConfig(applicationModule);
    }

    @Override
    public ServiceLifecycleController serviceLifecycleController() {
        return serviceLifecycleControllerProvider.get();
    }

    @Override
    public ServiceManager serviceManager() {
        return provideServiceManagerProvider.get();
    }

    @Override
    public StationSchedulesProvider stationSchedulesProvider() {
        return provideStationSchedulesResultProvider.get();
    }

    /**
     * Reader and writer each get a DaoFactory from their own getDaoFactory() call, though both
     * wrap the one memoized helper.
     */
    @Override
    public StationsIdsMapRepository stationsIdsMapRepository() {
        return ApplicationModule_ProvideStationsIdsMapRepositoryFactory.provideStationsIdsMapRepository(applicationModule,
                stationsIdsMapDataReader(),
                stationsIdsMapDataWriter(),
                ApplicationModule_ProvideStationsIdsMapTranslatorFactory.provideStationsIdsMapTranslator(applicationModule));
    }

    /**
     * No inputs; a new mapper on each call.
     */
    @Override
    public TodProviderDisplayInformationMapper todProviderDisplayInformationMapper() {
        return new TodProviderDisplayInformationMapper();
    }

    /**
     * Asks the module on each call with the memoized Context and DateTimeManager.
     */
    @Override
    public UnitProvider unitProvider() {
        return ApplicationModule_ProvideUnitProviderFactory.provideUnitProvider(applicationModule,
                provideApplicationContextProvider.get(), provideDateTimeManagerProvider.get());
    }

    /**
     * Builds its own unitProvider() for each view model builder.
     */
    @Override
    public TripPointViewModelBuilder tripPointViewModelBuilder() {
        return ApplicationModule_ProvideTripPointViewModelBuilderFactory.provideTripPointViewModelBuilder(applicationModule,
                provideApplicationContextProvider.get(),
                unitProvider());
    }

    /**
     * Memoized executors; the single-job one here and the multiple-job one below.
     */
    @Override
    public ThreadExecutor threadExecutor() {
        return provideThreadExecutorProvider.get();
    }

    @Override
    public ThreadExecutor multipleThreadExecutor() {
        return provideMultipleThreadExecutorProvider.get();
    }

    @Override
    public UserRepository userRepository() {
        return provideUserRepositoryProvider.get();
    }

    @Override
    public SearchHistoryRepository<TripPoint> tripPointSearchHistoryRepository() {
        return provideTripPointSearchHistoryRepositoryProvider.get();
    }

    @Override
    public SearchHistoryRepository<Line> lineSearchHistoryRepository() {
        return provideLineSearchHistoryRepositoryProvider.get();
    }

    @Override
    public TripDetailsCacheRepository tripDetailsCacheRepository() {
        return provideCachedTripDetailsRepositoryProvider.get();
    }

    @Override
    public PersistentPlannedTripRepository persistentPlannedTripRepository() {
        return providePersistentTripDetailsRepositoryProvider.get();
    }

    /**
     * Asks the module again on each call.
     */
    @Override
    public DomainObjectFactory domainObjectFactory() {
        return ApplicationModule_DomainObjectFactoryFactory.provideDomainObjectFactory(applicationModule);
    }

    @Override
    public TripPointsRepository tripPointsRepository() {
        return provideTripPointsRepositoryProvider.get();
    }

    @Override
    public AnswerFactory answerFactory() {
        return ApplicationModule_ProvideAnswerFactoryFactory.provideAnswerFactory(applicationModule);
    }

    /**
     * Each call builds its own LoggerFactory through provideLoggerFactory().
     */
    @Override
    public LoggerWrapper loggerWrapper() {
        return ApplicationModule_ProvideLoggerWrapperFactory.proxyProvideLoggerWrapper(applicationModule,
                provideLoggerFactory());
    }

    @Override
    public EventBus eventBus() {
        return provideEventBusProvider.get();
    }

    @Override
    public AuthenticationProvider authenticationProvider() {
        return provideUserServiceProvider.get();
    }

    /**
     * Asks the module on every call; the result may differ from the instance held by the memoized
     * DateTimeManager or upgrade supervisor.
     */
    @Override
    public UserPreferences userPreferences() {
        return ApplicationModule_ProvideUserPreferencesFactory.provideUserPreferences(applicationModule,
                provideChronoproApplicationProvider.get(), createLocalBroadcastManager());
    }

    @Override
    public TripPointsProvider tripPointsProvider() {
        return provideTripPointsServiceProvider.get();
    }

    @Override
    public DisruptionProvider disruptionProvider() {
        return provideDisruptionProvider.get();
    }

    @Override
    public TripDetailsProvider tripDetailsProvider() {
        return provideTripResultProvider.get();
    }

    /**
     * Each call builds its own HttpRequestMaker and constructs a new PlanTranslator.
     */
    @Override
    public PlansProvider plansProvider() {
        return ApplicationModule_ProvidePlansProviderFactory.providePlansProvider(applicationModule,
                httpRequestMaker(), new PlanTranslator());
    }

    /**
     * Repository, UserPreferences and controller come from fresh calls; the user repository and
     * user provider are memoized.
     */
    @Override
    public MessagingController messagingController() {
        return ApplicationModule_ProvideMessagingControllerFactory.proxyProvideMessagingController(applicationModule,
                createMessagingRegistrationRepository(),
                provideUserRepositoryProvider.get(),
                provideUserProvider.get(),
                userPreferences());
    }

    @Override
    public WatchdogProvider watchdogProvider() {
        return provideWebWatchdogProvider.get();
    }

    /**
     * Builds its own HttpRequestMaker and four translators on each call, while DateTimeManager
     * stays the shared one.
     */
    @Override
    public LineProvider lineProvider() {
        return ApplicationModule_ProvideLineProviderFactory.provideLineProvider(applicationModule,
                httpRequestMaker(),
                createLineTranslator(),
                createJourneyTranslator(),
                tripPointTranslator(),
                createItineraryTranslator(),
                provideDateTimeManagerProvider.get(),
                userPreferences(),
                ApplicationModule_ProvideDateConfigFactory.provideDateConfig(applicationModule));
    }

    @Override
    public UserProvider userProvider() {
        return provideUserProvider.get();
    }

    /**
     * Asks the module on each call, over the memoized AppSettingsConfiguration.
     */
    @Override
    public PlanTripPreference planTripPreference() {
        return ApplicationModule_ProvidePlanTripPreferenceFactory.providePlanTripPreference(applicationModule,
                provideApplicationContextProvider.get(), provideAppSettingsConfigurationProvider.get());
    }

    /**
     * Asks the module on each call with the memoized Context.
     */
    @Override
    public MapOptionFilterPreference mapOptionFilterPreference() {
        return ApplicationModule_ProvideMapOptionFilterPreferenceFactory.proxyProvideMapOptionFilterPreference(applicationModule,
                provideApplicationContextProvider.get());
    }

    @Override
    public DateTimeManager dateTimeManager() {
        return provideDateTimeManagerProvider.get();
    }

    /**
     * Subcomponent for the where-do-you-go widget; it keeps no state of its own.
     */
    final class WhereDoYouGoWidgetSubcomponentImpl
            implements WidgetModule_ContributeWhereDoYouGoWidget.WhereDoYouGoWidgetSubcomponent {
        /**
         * The widget argument is not stored; only the widget passed to inject() is filled.
         */
        private WhereDoYouGoWidgetSubcomponentImpl(WhereDoYouGoWidget widget) {}

        /**
         * Gives the widget the module-wrapped where-do-you-go controller over the memoized
         * implementation.
         */
        private WhereDoYouGoWidget injectWhereDoYouGoWidget(WhereDoYouGoWidget widget) {
            WhereDoYouGoWidget_MembersInjector.injectWhereDoYouGoWidgetController(widget,
                    DaggerApplicationComponent.this.getWhereDoYouGoWidgetController());
            return widget;
        }

        @Override
        public void inject(WhereDoYouGoWidget widget) {
            injectWhereDoYouGoWidget(widget);
        }
    }

    /**
     * Factory the class map hands out for WhereDoYouGoWidget.
     */
    final class WhereDoYouGoWidgetSubcomponentFactory
            implements WidgetModule_ContributeWhereDoYouGoWidget.WhereDoYouGoWidgetSubcomponent.Factory {
        private WhereDoYouGoWidgetSubcomponentFactory() {}

        @Override
        public WidgetModule_ContributeWhereDoYouGoWidget.WhereDoYouGoWidgetSubcomponent create(WhereDoYouGoWidget widget) {
            // Throws NullPointerException for a null widget before any subcomponent is built.
            Preconditions.checkNotNull(widget);
            return new WhereDoYouGoWidgetSubcomponentImpl(widget);
        }
    }

    /**
     * Subcomponent for the where-do-you-go remote views service; it keeps no state of its own.
     */
    final class WidgetWhereDoYouGoViewsServiceSubcomponentImpl
            implements WidgetModule_WidgetWhereDoYouGoViewsService.WidgetWhereDoYouGoViewsServiceSubcomponent {
        private WidgetWhereDoYouGoViewsServiceSubcomponentImpl(WidgetWhereDoYouGoViewsService service) {}

        /**
         * Sets four members. The mapper and drawable provider are built anew, while the favorite
         * and recent use cases are module wrappers around memoized implementations.
         */
        private WidgetWhereDoYouGoViewsService injectWidgetWhereDoYouGoViewsService(
                WidgetWhereDoYouGoViewsService service) {
            WidgetWhereDoYouGoViewsService_MembersInjector.injectTripPointMapperForWidget(service,
                    DaggerApplicationComponent.this.tripPointMapperForWidget());
            WidgetWhereDoYouGoViewsService_MembersInjector.injectFavoriteExtenalUseCases(service,
                    DaggerApplicationComponent.this.getFavoriteWidgetController());
            WidgetWhereDoYouGoViewsService_MembersInjector.injectRecentExternalUseCase(service,
                    DaggerApplicationComponent.this.getRecentExternalUseCase());
            WidgetWhereDoYouGoViewsService_MembersInjector.injectDrawableProvider(service,
                    DaggerApplicationComponent.this.drawableProvider());
            return service;
        }

        @Override
        public void inject(WidgetWhereDoYouGoViewsService service) {
            injectWidgetWhereDoYouGoViewsService(service);
        }
    }

    final class WidgetWhereDoYouGoViewsServiceSubcomponentFactory
            implements WidgetModule_WidgetWhereDoYouGoViewsService.WidgetWhereDoYouGoViewsServiceSubcomponent.Factory {
        private WidgetWhereDoYouGoViewsServiceSubcomponentFactory() {}

        /**
         * Throws NullPointerException for a null service, as the other factories do.
         */
        @Override
        public WidgetModule_WidgetWhereDoYouGoViewsService.WidgetWhereDoYouGoViewsServiceSubcomponent create(WidgetWhereDoYouGoViewsService service) {
            Preconditions.checkNotNull(service);
            return new WidgetWhereDoYouGoViewsServiceSubcomponentImpl(service);
        }
    }

    /**
     * Subcomponent for the favorite remote views service; it keeps no state of its own.
     */
    final class WidgetRemoteViewsServiceSubcomponentImpl
            implements WidgetModule_WidgetRemoteViewsService.WidgetRemoteViewsServiceSubcomponent {
        private WidgetRemoteViewsServiceSubcomponentImpl(WidgetRemoteViewsService service) {}

        /**
         * Sets nine members in turn. DateTimeManager and the two use-case implementations are
         * memoized; the mapper, location preference, unit provider, color provider, drawable
         * builder and converter are built anew on each injection.
         */
        private WidgetRemoteViewsService injectWidgetRemoteViewsService(WidgetRemoteViewsService service) {
            WidgetRemoteViewsService_MembersInjector.injectTripPointMapperForWidget(service,
                    DaggerApplicationComponent.this.tripPointMapperForWidget());
            WidgetRemoteViewsService_MembersInjector.injectFavoriteExtenalUseCases(service,
                    DaggerApplicationComponent.this.getFavoriteWidgetController());
            WidgetRemoteViewsService_MembersInjector.injectCommonLocationPreference(service,
                    DaggerApplicationComponent.this.commonLocationPreference());
            WidgetRemoteViewsService_MembersInjector.injectMyStopsWidgetController(service,
                    DaggerApplicationComponent.this.getMyStopsWidgetController());
            WidgetRemoteViewsService_MembersInjector.injectDateTimeManager(service,
                    DaggerApplicationComponent.this.provideDateTimeManagerProvider.get());
            WidgetRemoteViewsService_MembersInjector.injectUnitProvider(service,
                    DaggerApplicationComponent.this.unitProvider());
            WidgetRemoteViewsService_MembersInjector.injectColorProvider(service,
                    DaggerApplicationComponent.this.getColorProvider());
            WidgetRemoteViewsService_MembersInjector.injectTransportModeDrawableBuilder(service,
                    DaggerApplicationComponent.this.transportModeDrawableBuilder());
            WidgetRemoteViewsService_MembersInjector.injectDeviceIndependentConverter(service,
                    DaggerApplicationComponent.this.deviceIndependentConverter());
            return service;
        }

        @Override
        public void inject(WidgetRemoteViewsService service) {
            injectWidgetRemoteViewsService(service);
        }
    }

    /**
     * Factory the class map hands out for WidgetRemoteViewsService.
     */
    final class WidgetRemoteViewsServiceSubcomponentFactory
            implements WidgetModule_WidgetRemoteViewsService.WidgetRemoteViewsServiceSubcomponent.Factory {
        private WidgetRemoteViewsServiceSubcomponentFactory() {}

        @Override
        public WidgetModule_WidgetRemoteViewsService.WidgetRemoteViewsServiceSubcomponent create(WidgetRemoteViewsService service) {
            Preconditions.checkNotNull(service);
            return new WidgetRemoteViewsServiceSubcomponentImpl(service);
        }
    }

    /**
     * Subcomponent for the favorite widget; it keeps no state of its own.
     */
    final class FavoriteWidgetSubcomponentImpl
            implements WidgetModule_ContributesFavoriteWidget.FavoriteWidgetSubcomponent {
        private FavoriteWidgetSubcomponentImpl(FavoriteWidget widget) {}

        /**
         * Sets three members: the module-wrapped my-stops controller, the memoized widget
         * synchronizer and the favorite use cases.
         */
        private FavoriteWidget injectFavoriteWidget(FavoriteWidget widget) {
            FavoriteWidget_MembersInjector.injectMyStopsWidgetController(widget,
                    DaggerApplicationComponent.this.getMyStopsWidgetController());
            FavoriteWidget_MembersInjector.injectWidgetSynchronizer(widget,
                    DaggerApplicationComponent.this.provideWidgetSynchronizerProvider.get());
            // Injects the memoized implementation itself, not the module-wrapped
            // FavoriteExtenalUseCases that the services receive.
            FavoriteWidget_MembersInjector.injectFavoriteExternalUseCases(widget, favoriteExternalUseCasesImplProvider.get());
            return widget;
        }

        @Override
        public void inject(FavoriteWidget widget) {
            injectFavoriteWidget(widget);
        }
    }

    /**
     * Factory the class map hands out for FavoriteWidget.
     */
    final class FavoriteWidgetSubcomponentFactory
            implements WidgetModule_ContributesFavoriteWidget.FavoriteWidgetSubcomponent.Factory {
        private FavoriteWidgetSubcomponentFactory() {}

        @Override
        public WidgetModule_ContributesFavoriteWidget.FavoriteWidgetSubcomponent create(FavoriteWidget widget) {
            Preconditions.checkNotNull(widget);
            return new FavoriteWidgetSubcomponentImpl(widget);
        }
    }

    /**
     * Collects the one required module before build().
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {}

        /**
         * checkBuilderRequirement throws IllegalStateException if applicationModule() was never
         * called. Each build() makes a new component, so two calls give two components with
         * separate memoized objects over the same module.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new DaggerApplicationComponent(applicationModule);
        }

        /**
         * checkNotNull throws NullPointerException on null, so a null module is rejected here
         * rather than in build(); calling this again replaces the stored module.
         */
        public Builder applicationModule(ApplicationModule module) {
            applicationModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}

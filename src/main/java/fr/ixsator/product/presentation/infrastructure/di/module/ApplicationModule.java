/*
 * Binds the app's interfaces to concrete classes for Dagger and supplies the infrastructure
 * beneath them: Android services, the ORM database, Retrofit APIs, SignalR hub controllers and
 * preferences. Storage is layered: DatabaseHelper backs DaoFactory, each data reader and writer
 * built here wraps a DaoFactory, and readers, writers and translators compose into repositories.
 * On the network side, per-API Retrofit clients feed one HttpRequestMaker, which most web
 * providers take. No @Provides method carries a scope annotation, so Dagger calls a method each
 * time its type is requested. The only state kept across calls is the application and the lazily
 * built OkHttpClient.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;
import android.location.LocationManager;
import android.util.DisplayMetrics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import dagger.Module;
import dagger.Provides;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.controller.SpecFactoryStrategy;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;
import fr.ixsator.product.data.database.accessor.FaresDataReader;
import fr.ixsator.product.data.database.accessor.FaresDataWriter;
import fr.ixsator.product.data.database.accessor.FavoriteDataLocalWriter;
import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter;
import fr.ixsator.product.data.database.accessor.FavoriteLocalDataReader;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader;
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
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisorImpl;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;
import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.data.executor.MultipleJobExecutor;
import fr.ixsator.product.data.executor.SingleJobExecutor;
import fr.ixsator.product.data.http.ApplicationSettingsProvider;
import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.SearchWebTripPointProvider;
import fr.ixsator.product.data.http.SearchWebTripPointProviderImpl;
import fr.ixsator.product.data.http.WebAirportCompanyProvider;
import fr.ixsator.product.data.http.WebAuthenticationProvider;
import fr.ixsator.product.data.http.WebDisruptionProvider;
import fr.ixsator.product.data.http.WebFavoriteProvider;
import fr.ixsator.product.data.http.WebLineProvider;
import fr.ixsator.product.data.http.WebPlanProvider;
import fr.ixsator.product.data.http.WebServiceConfig;
import fr.ixsator.product.data.http.WebStationScheduleDetailsProvider;
import fr.ixsator.product.data.http.WebTimeReferenceProvider;
import fr.ixsator.product.data.http.WebTripDetailsProvider;
import fr.ixsator.product.data.http.WebTripPointsProvider;
import fr.ixsator.product.data.http.WebUserProvider;
import fr.ixsator.product.data.http.WebWatchdogProvider;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationRetrofitHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.AuthenticationSsoRestApi;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.retrofit.CancellableRequestControllerImpl;
import fr.ixsator.product.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.RetrofitAirportStaticApi;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.RetrofitNotificationBCSApi;
import fr.ixsator.product.data.http.retrofit.TrafficDisruptionRestApi;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.data.http.retrofit.UserRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.interceptor.AuthenticationRequestInterceptor;
import fr.ixsator.product.data.http.retrofit.interceptor.UserApiRequestInterceptor;
import fr.ixsator.product.data.http.signalr.FaresHubController;
import fr.ixsator.product.data.http.signalr.FaresHubControllerImpl;
import fr.ixsator.product.data.http.signalr.FaresProviderImpl;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubControllerImpl;
import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.data.infrastructure.LocationManagerWrapperImpl;
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.infrastructure.date.DateFormatFactory;
import fr.ixsator.product.data.infrastructure.date.DateTimeManagerImpl;
import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.data.infrastructure.html.HtmlTagRemover;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreferenceImpl;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceImpl;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProviderImpl;
import fr.ixsator.product.data.infrastructure.sender.FavoritesBroadcastSenderImpl;
import fr.ixsator.product.data.json.GsonParser;
import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.data.parser.AlgoliaParser;
import fr.ixsator.product.data.parser.AlgoliaParserImpl;
import fr.ixsator.product.data.parser.JTSWKTParser;
import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.data.repository.ApplicationSettingsRepositoryImpl;
import fr.ixsator.product.data.repository.FavoritesLocalRepositoryImpl;
import fr.ixsator.product.data.repository.FavoritesServerRepositoryImpl;
import fr.ixsator.product.data.repository.MessagingRegistrationRepositoryImpl;
import fr.ixsator.product.data.repository.StationsIdsMapRepositoryImpl;
import fr.ixsator.product.data.repository.UserDataRepository;
import fr.ixsator.product.data.repository.history.LineSearchHistoryRepository;
import fr.ixsator.product.data.repository.history.TripPointSearchHistoryRepository;
import fr.ixsator.product.data.repository.trip.InMemoryTripDetailsCacheRepository;
import fr.ixsator.product.data.repository.trip.UserPlannedTripRepository;
import fr.ixsator.product.data.translator.AirportCompanyTranslator;
import fr.ixsator.product.data.translator.StationsIdsMapTranslator;
import fr.ixsator.product.data.translator.AmenitiesTranslator;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.data.translator.DisruptionTranslator;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.data.translator.ItineraryTranslator;
import fr.ixsator.product.data.translator.JourneyTranslator;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.MessagingIdTranslator;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator;
import fr.ixsator.product.data.translator.PlanTranslator;
import fr.ixsator.product.data.translator.StationSchedulesTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.TripTranslator;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.data.translator.VehicleTranslator;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationControllerImpl;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingControllerImpl;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogControllerImpl;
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
import fr.ixsator.product.data.http.retrofit.interceptor.HeaderInterceptor;
import fr.ixsator.product.data.http.retrofit.interceptor.ServerDateInterceptor;
import fr.ixsator.product.data.infrastructure.date.TimeUnitConverterImpl;
import fr.ixsator.product.data.repository.StructuringLinesRepositoryImpl;
import fr.ixsator.product.data.repository.TimeReferenceRepositoryImpl;
import fr.ixsator.product.data.repository.TripPointsRepositoryImpl;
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
import fr.ixsator.product.domain.repository.StationsIdsMapRepository;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.usecase.FaresProvider;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.controller.AlertControllerImpl;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.controller.ViewColorControllerImpl;
import fr.ixsator.product.presentation.controller.notification.FireBaseMessagingIdController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.controller.syncing.SyncControllerImpl;
import fr.ixsator.product.presentation.infrastructure.config.OptymoovRemoteDefaultConfiguration;
import fr.ixsator.product.presentation.infrastructure.debug.ACRACrashReporter;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporter;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.location.PositionManagerImpl;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsControllerImpl;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserPreferencesImpl;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExtenalUseCases;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExternalUseCasesImpl;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatterImpl;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetController;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetControllerImpl;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCase;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCaseImpl;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatterImpl;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParserImpl;
import fr.ixsator.product.presentation.infrastructure.tool.WhereDoYouGoWidgetController;
import fr.ixsator.product.presentation.infrastructure.tool.WhereDoYouGoWidgetControllerImpl;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizerImpl;
import fr.ixsator.product.presentation.infrastructure.tracking.AnalyticsTracker;
import fr.ixsator.product.presentation.infrastructure.tracking.GoogleAnalyticsTracker;
import fr.ixsator.product.presentation.infrastructure.unit.MeasureUnitProvider;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapperImpl;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.TripPointMapperForWidget;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilderImpl;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import javax.inject.Named;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger cannot create a module whose only constructor takes an argument, so this one must be
 * constructed with the running application and handed to the component. That single object then
 * serves as Context, AppConfiguration and ProductApplication throughout.
 */
@Module
public class ApplicationModule {
    /**
     * How many trips the in-memory trip details cache keeps: each result of the three result tabs and of their
     * refreshes has its entry, which opening that result reads.
     */
    private static final int TRIP_DETAILS_CACHE_CAPACITY = 100;

    /** How many sync tasks may run at once. */
    private static final int SYNC_MAX_THREADS = 2;

    /**
     * Source of every resource string, system service and Context handed out here. Being the
     * Application object, it lives as long as the process.
     */
    private final ProductApplication application;

    public ApplicationModule(ProductApplication application) {
        this.application = application;
    }

    /** The SignalR hubs' address on the server: <base>signalr (the hub connection adds the slash). */
    private String createHubUrl() {
        // Appends the literal without adding a separator of its own, and reads the resource on
        // every call. Each hub controller therefore uses the same base resource as the Retrofit
        // clients.
        return application.getString(R.string.server_base_url) + "signalr";
    }

    /** Whether debug features (debug logging) are on: off in this build. */
    public boolean provideDebugFlag() {
        // Not a @Provides method, so Dagger never binds it. provideLoggerFactory calls it
        // directly, which is how each LoggerFactory here gets false.
        return false;
    }

    /** Whether sign-in goes through the single sign-on API: off, sign-in uses the user API. */
    public Boolean provideHasOptionSso() {
        return false;
    }

    /** The HTTP client that each Retrofit client derives from: one connection pool and TLS setup, built once. */
    private OkHttpClient httpClient;

    /** A Retrofit client on the server base URL (R.string.server_base_url), with the given interceptors in order. */
    private Retrofit createRetrofit(Interceptor... interceptors) {
        // Lazy: the base client is built on the first call and reused by every later one, so all
        // API clients made by this module derive from one OkHttpClient.
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        // newBuilder shares the base client's connection pool and dispatcher but copies its
        // interceptor list. Interceptors added here stay on this API's client and never appear on
        // another's.
        OkHttpClient.Builder client = httpClient.newBuilder();
        // Interceptors run in the order added: the first argument sees each request first and its
        // response last. With arguments named global, header, serverDate, log and stetho, a
        // request passes global, header, serverDate, log, then stetho before the network. The
        // response climbs back from stetho to global.
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        // Retrofit requires the base URL's path to end in a slash and throws
        // IllegalArgumentException otherwise, so a malformed server_base_url resource fails on the
        // first API built. The Gson converter handles request and response bodies.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.server_base_url))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    AirportCompanyProvider provideAirportCompanyProvider(HttpRequestMaker httpRequestMaker, AirportCompanyTranslator airportCompanyTranslator) {
        // Like the other Web* providers built here, it receives the shared HttpRequestMaker type
        // plus its own translator.
        return new WebAirportCompanyProvider(httpRequestMaker, airportCompanyTranslator);
    }

    @Provides
    AlertController provideAlertController() {
        return new AlertControllerImpl();
    }

    @Provides
    AlertDataFactory provideAlertDataFactory() {
        return new AlertDataFactory();
    }

    @Provides
    AlertFactory provideAlertFactory(EventBus eventBus, DateTimeManager dateTimeManager) {
        // Takes the EventBus from provideEventBus, whose delivery rules are set there, together
        // with the date-time manager.
        return new AlertFactory(eventBus, dateTimeManager);
    }

    @Provides
    Interceptor provideAlgoliaInterceptor() {
        // Forwards each request unchanged and returns the network's response as is. The global,
        // no-op and stetho interceptors below have the same body.
        return chain -> chain.proceed(chain.request());
    }

    @Provides
    AlgoliaParser provideAlgoliaParser(HtmlTagRemover htmlTagRemover) {
        return new AlgoliaParserImpl(htmlTagRemover);
    }

    @Provides
    AlgoliaRestApi provideAlgoliaRestApi(Interceptor interceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor) {
        // Uses the same server base URL as every other API here. The three interceptors run in
        // parameter order, following the rule traced in createRetrofit.
        return createRetrofit(interceptor, secondInterceptor, thirdInterceptor).create(AlgoliaRestApi.class);
    }

    @Provides
    AnalyticsTracker provideAnalyticsTracker(Context context, UserPreferences userPreferences) {
        // The data-collection consent is read once, when this tracker is built. A later change of
        // that preference reaches only trackers injected afterwards, not ones already created.
        AnalyticsTracker tracker = new GoogleAnalyticsTracker(context);
        tracker.setTrackingEnabled(userPreferences.isDataCollectAuthorized());
        return tracker;
    }

    @Provides
    AnswerFactory provideAnswerFactory() {
        return new AnswerFactory();
    }

    @Provides
    AppConfiguration provideAppConfiguration(ProductApplication productApplication) {
        // Returns the application itself, which therefore implements AppConfiguration;
        // configuration reads go to the live application object.
        return productApplication;
    }

    @Provides
    AppSettingsConfiguration provideAppSettingsConfiguration(Context context, TypedValueWrapper typedValueWrapper, ApplicationSettingsRepository applicationSettingsRepository) {
        // Built anew per injection. The plan-trip preference and the trip details provider both
        // depend on it, so each of them pulls in the settings repository and its database chain.
        return new OptymoovRemoteDefaultConfiguration(context, typedValueWrapper, applicationSettingsRepository);
    }

    @Provides
    String provideApplicationBaseUrl() {
        // Read from resources at each call. provideApplicationBaseUrlWithPrefix and the
        // applicationWebBaseUrl binding return the very same resource, so all three values always
        // agree.
        return application.getString(R.string.server_base_url);
    }

    @Provides
    String provideApplicationBaseUrlWithPrefix() {
        return application.getString(R.string.server_base_url);
    }

    @Named("applicationWebBaseUrl")
    @Provides
    String provideApplicationBaseWebUrlWithPrefix() {
        return application.getString(R.string.server_base_url);
    }

    @Provides
    ApplicationSettingsReader provideApplicationSettingsReader(DaoFactory daoFactory) {
        // One of many thin accessors in this module. Each data reader or writer is built from a
        // DaoFactory alone, which wraps a DatabaseHelper, so requesting any of them builds the
        // whole database chain beneath it.
        return new ApplicationSettingsReader(daoFactory);
    }

    @Provides
    ApplicationSettingsRepository provideApplicationSettingsRepository(ApplicationSettingsReader applicationSettingsReader, ApplicationSettingsWriter applicationSettingsWriter, ApplicationSettingsTranslator applicationSettingsTranslator) {
        // Composes a reader, a writer and a translator. The favorites, messaging-id and
        // station-ids repositories below share this reader-writer-translator shape.
        return new ApplicationSettingsRepositoryImpl(applicationSettingsReader, applicationSettingsWriter, applicationSettingsTranslator);
    }

    @Provides
    ApplicationSettingsWriter provideApplicationSettingsWriter(DaoFactory daoFactory) {
        return new ApplicationSettingsWriter(daoFactory);
    }

    @Provides
    AuthenticationController provideAuthenticationController(AuthenticationProvider userService, UserRepository userRepository) {
        // The AuthenticationProvider arriving as userService is the one from provideUserService,
        // the only binding of that type here. Sign-in calls therefore reach the server through
        // AuthenticationHttpRequestMaker and AuthenticationRetroFitRestApi.
        return new AuthenticationControllerImpl(userService, userRepository);
    }

    @Provides
    AuthenticationHttpRequestMaker provideAuthenticationHttpRequestMaker(HttpBodyRequestFactory httpBodyRequestFactory, AuthenticationRetroFitRestApi authenticationRetroFitRestApi, AuthenticationSsoRestApi authenticationSsoRestApi, WebServiceConfig webServiceConfig) {
        // Sits in the sign-in chain between provideAuthenticationRetroFitRestApi, which supplies
        // the API, and provideUserService, which wraps this maker. The package name is read from
        // the application on each call.
        return new AuthenticationRetrofitHttpRequestMaker(httpBodyRequestFactory, authenticationRetroFitRestApi, application.getPackageName());
    }

    @Provides
    Interceptor provideAuthenticationRequestInterceptorImpl(LoggerWrapper loggerWrapper, DeviceIdProvider deviceId, UserRepository userRepository) {
        // Its user repository rests on DaoFactory, so building this interceptor also builds a
        // DatabaseHelper.
        return new AuthenticationRequestInterceptor(loggerWrapper, deviceId, userRepository);
    }

    @Provides
    AuthenticationRetroFitRestApi provideAuthenticationRetroFitRestApi(Interceptor globalRequestInterceptor, Interceptor authenticationRequestInterceptorImpl, Interceptor logInterceptor, Interceptor stethoInterceptor, Interceptor serverDateInterceptor) {
        // By parameter name the order is global, authentication, log, stetho, then server date.
        // The server-date interceptor is therefore the last to see the request before the network
        // and the first to see the response.
        return createRetrofit(globalRequestInterceptor, authenticationRequestInterceptorImpl, logInterceptor, stethoInterceptor, serverDateInterceptor).create(AuthenticationRetroFitRestApi.class);
    }

    @Provides
    AuthenticationSsoRestApi provideAuthenticationSsoRestApi(Interceptor logInterceptor, Interceptor stethoInterceptor) {
        // Gets only two interceptors, named log and stetho, fewer than any other API chain in this
        // module.
        return createRetrofit(logInterceptor, stethoInterceptor).create(AuthenticationSsoRestApi.class);
    }

    @Provides
    RetrofitNotificationBCSApi provideBCSRestApi(Interceptor globalRequestInterceptor, Interceptor headerInterceptor, Interceptor serverDateInterceptor, Interceptor logInterceptor, Interceptor stethoInterceptor) {
        // Same five-name order as provideRetrofitRestApi and provideRetrofitAirportStaticApi. It
        // still gets its own derived OkHttp client, which shares the common pool.
        return createRetrofit(globalRequestInterceptor, headerInterceptor, serverDateInterceptor, logInterceptor, stethoInterceptor).create(RetrofitNotificationBCSApi.class);
    }

    @Provides
    BackgroundUseCaseFactory provideBackgroundUseCaseFactory(EventBus eventBus, AnswerFactory answerFactory, LineProvider line, MessagingController messagingController, TripDetailsCacheRepository cachedTripDetailsRepository, PersistentPlannedTripRepository persistentTripDetailsRepository, TripDetailsProvider tripResult, DomainObjectFactory domainObjectFactory, AlertController alertController, AlertDataFactory alertDataFactory, DateTimeManager dateTimeManager) {
        // All eleven collaborators pass in parameter order. The cache comes from
        // provideCachedTripDetailsRepository, which makes a new cache per call, so this factory
        // gets a cache separate from any other injection of TripDetailsCacheRepository.
        return new BackgroundUseCaseFactory(eventBus, answerFactory, line, messagingController, cachedTripDetailsRepository, persistentTripDetailsRepository, tripResult, domainObjectFactory, alertController, alertDataFactory, dateTimeManager);
    }

    @Provides
    TripDetailsCacheRepository provideCachedTripDetailsRepository() {
        // Capacity is TRIP_DETAILS_CACHE_CAPACITY, 100 entries, and each call starts with an empty
        // cache.
        return new InMemoryTripDetailsCacheRepository(TRIP_DETAILS_CACHE_CAPACITY);
    }

    @Provides
    CancellableRequestController provideCancellableRequestController() {
        return new CancellableRequestControllerImpl();
    }

    @Provides
    CheckPermission provideCheckPermission() {
        // Holds the application rather than an activity.
        return new PermissionsControllerImpl(application);
    }

    @Provides
    ProductApplication provideChronoproApplication() {
        // Hands out the same application object under its concrete type. The preference providers
        // below take it as their first argument.
        return application;
    }

    @Provides
    CommonLocationPreference provideCommonLocationPreference(ProductApplication chronoproApplication, LocalBroadcastManager localBroadcastManager) {
        // One of four bindings built from UserPreferencesImpl; the others are UserTripPreferences,
        // UserNotificationPreferences and UserPreferences. Each call makes a distinct instance
        // over the same application and LocalBroadcastManager.
        return new UserPreferencesImpl(chronoproApplication, localBroadcastManager);
    }

    @Provides
    Context provideContext() {
        // An application context: it outlives every activity and carries no activity theme, so
        // styled views built from it get no theme of their own.
        return application;
    }

    @Provides
    CrashReporter provideCrashReporter() {
        return new ACRACrashReporter();
    }

    @Provides
    DaoFactory provideDaoFactory(DatabaseHelper databaseHelper) {
        // With no scope, each reader or writer requested builds its own DaoFactory and, through
        // provideDatabaseHelper, its own DatabaseHelper.
        return new DaoFactory(databaseHelper);
    }

    @Provides
    DatabaseHelper provideDatabaseHelper(TableOperations ormliteTableOperation, String secretKey, UpgradeDatabaseSupervisor upgradeDatabaseSupervisor) {
        // The String key's derivation is in provideSecretKey. The upgrade supervisor consults
        // UserPreferences, so building the helper also builds a UserPreferencesImpl.
        return new DatabaseHelper(application, ormliteTableOperation, secretKey, upgradeDatabaseSupervisor);
    }

    @Provides
    DateConfig provideDateConfig() {
        return new DateConfig();
    }

    @Provides
    DateFormatFactory provideDateFormatFactory() {
        return new DateFormatFactory();
    }

    @Provides
    DateTimeManager provideDateTimeManager(DateConfig dateConfig, UserPreferences userPreferences, TimeUnitConverter timeUnitConverter, LoggerWrapper loggerWrapper, TimeReferenceDataReader timeReferenceDataReader, DateFormatFactory dateFormatFactory) {
        // Its TimeReferenceDataReader rests on DaoFactory. Every consumer of DateTimeManager here
        // therefore also builds the database chain: the alert factory, the line and watchdog
        // providers, the unit provider and the request-reference provider.
        return new DateTimeManagerImpl(dateConfig, userPreferences, timeUnitConverter, loggerWrapper, timeReferenceDataReader, dateFormatFactory);
    }

    @Provides
    DeviceIdProvider provideDeviceIdProvider() {
        return new UniquePhoneIDProvider();
    }

    @Provides
    DeviceIndependentConverter provideDeviceIndependentConverter(DisplayMetrics displayMetrics) {
        return new DeviceIndependentConverter(application);
    }

    @Provides
    DisplayMetrics provideDisplayMetrics(Context context) {
        // Taken from the application's resources rather than from any activity's window.
        return context.getResources().getDisplayMetrics();
    }

    @Provides
    DisruptionProvider provideDisruptionProvider(HttpRequestMaker httpRequestMaker, DisruptionTranslator disruptionTranslator, LineTranslator lineTranslator, UserPreferences userPreferences, AmenitiesTranslator amenitiesTranslator) {
        return new WebDisruptionProvider(httpRequestMaker, disruptionTranslator, lineTranslator, userPreferences, amenitiesTranslator);
    }

    @Provides
    DistanceCalculator provideDistanceCalculator() {
        return new DistanceCalculatorImpl();
    }

    @Provides
    DomainObjectFactory provideDomainObjectFactory() {
        return new DomainObjectFactory();
    }

    @Provides
    EventBus provideEventBus(CacheManager cacheManager) {
        // Use cases post from the job executors; presenters show the answers, so they reach them on the main thread.
        final android.os.Handler mainThread = new android.os.Handler(android.os.Looper.getMainLooper());
        // An anonymous subclass that changes only where post delivers. All other EventBus
        // behaviour, and the CacheManager it receives, stays in the base class.
        return new EventBus(cacheManager) {
            @Override
            public void post(Object answer) {
                // Comparing loopers detects the main thread. On it, delivery is immediate and
                // synchronous. From any other thread, post returns at once and delivery runs later
                // from the main queue, where messages from one thread keep their posting order.
                if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                    super.post(answer);
                } else {
                    // super here still refers to EventBus.post, so the deferred call does not pass
                    // back through this override.
                    mainThread.post(() -> super.post(answer));
                }
            }
        };
    }

    @Provides
    FaresDataReader provideFaresDataReader(DaoFactory daoFactory) {
        // Fares are stored through their own reader and writer pair, and UserPlannedTripRepository
        // takes both.
        return new FaresDataReader(daoFactory);
    }

    @Provides
    FaresDataWriter provideFaresDataWriter(DaoFactory daoFactory) {
        return new FaresDataWriter(daoFactory);
    }

    @Provides
    FaresHubController provideFaresHubController(LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory, PersistentPlannedTripRepository persistentTripDetailsRepository) {
        // Gets its URL from createHubUrl, as do the vehicles and share-position controllers, so
        // all three reach the same endpoint. Only this one also holds the planned-trip repository.
        return new FaresHubControllerImpl(createHubUrl(), loggerWrapper, signalRHandlerFactory, persistentTripDetailsRepository);
    }

    @Provides
    FaresProvider provideFaresProvider(FaresHubController faresHubController, HttpRequestMaker httpRequestMaker, FaresTranslator faresTranslator) {
        // Hands the fares provider both the SignalR hub controller and the HTTP request maker,
        // plus the fares translator.
        return new FaresProviderImpl(faresHubController, httpRequestMaker, faresTranslator);
    }

    @Provides
    FavoriteExtenalUseCases provideFavoriteExternalUseCases(FavoriteExternalUseCasesImpl favoriteExternalUseCasesImpl) {
        // Returns the injected implementation typed as the interface: Dagger obtains
        // FavoriteExternalUseCasesImpl by its own binding, and this method only narrows the type.
        // The recent, widget and synchronizer bindings below work the same way.
        return favoriteExternalUseCasesImpl;
    }

    @Provides
    FavoriteProvider provideFavoriteProvider(HttpRequestMaker httpRequestMaker, FavoriteTranslator favoriteTranslator, CommonLocationPreference commonLocationPreference, TripPointTranslator tripPointTranslator) {
        return new WebFavoriteProvider(httpRequestMaker, favoriteTranslator, commonLocationPreference, tripPointTranslator);
    }

    @Provides
    FavoriteVisualController provideFavoriteVisualController(Context applicationContext, DrawablePainter drawablePainter) {
        return new FavoriteVisualController(applicationContext, drawablePainter);
    }

    @Provides
    FavoritesBroadcastSender provideFavoritesBroadcastSender(Context context) {
        return new FavoritesBroadcastSenderImpl(context);
    }

    @Provides
    FavoritesLocalRepository provideFavoritesLocalRepository(FavoriteLocalDataReader reader, FavoriteDataLocalWriter writer, FavoriteTranslator translator) {
        return new FavoritesLocalRepositoryImpl(reader, writer, translator);
    }

    @Provides
    FavoritesServerRepository provideFavoritesServerRepository(FavoriteServerDataReader reader, FavoriteDataServerWriter writer, FavoriteTranslator translator) {
        return new FavoritesServerRepositoryImpl(reader, writer, translator);
    }

    @Provides
    FileNameFormatter provideFileNameFormatter() {
        return new FileNameFormatterImpl();
    }

    @Provides
    Interceptor provideGlobalRequestInterceptor() {
        // Same pass-through body as provideAlgoliaInterceptor.
        return chain -> chain.proceed(chain.request());
    }

    @Provides
    Interceptor provideHeaderInterceptor(AppVersionChecker checker, UserRequestRefProvider userRequestRefProvider) {
        // HeaderInterceptor is built from the request-reference provider, which
        // provideUserRequestRefProvider makes from the date-time manager and the unique phone id
        // provider.
        return new HeaderInterceptor(userRequestRefProvider);
    }

    @Provides
    HttpBodyRequestFactory provideHttpBodyRequestFactory(SpecificOptionProvider specificOptionProvider) {
        // Both request makers, the general one and the authentication one, take this factory, each
        // through its own call.
        return new HttpBodyRequestFactory(specificOptionProvider);
    }

    @Provides
    HttpRequestMaker provideHttpRequestMaker(RetroFitRestApi retroFitRestApi, HttpBodyRequestFactory bodyRequestFactory, CancellableRequestController cancellableRequestController, UserRetroFitRestApi userRetroFitRestApi, AlgoliaRestApi algoliaRestApi, TrafficDisruptionRestApi trafficDisruptionRestApi, RetrofitAirportStaticApi retrofitAirportStaticApi, RetrofitNotificationBCSApi retrofitNotificationBCSApi) {
        // Constructor order differs from this method's parameters. The body factory comes first,
        // then the six Retrofit APIs, then the cancellable-request controller, the package name
        // and a literal false. Each provider here that takes HttpRequestMaker reaches all six APIs
        // through this one object.
        return new RetrofitHttpRequestMaker(bodyRequestFactory, retroFitRestApi, algoliaRestApi, userRetroFitRestApi, trafficDisruptionRestApi, retrofitAirportStaticApi, retrofitNotificationBCSApi, cancellableRequestController, application.getPackageName(), false);
    }

    @Provides
    JsonParser provideJsonParser() {
        return new GsonParser();
    }

    @Provides
    LineDataReader provideLineDataReader(DaoFactory daoFactory) {
        return new LineDataReader(daoFactory);
    }

    @Provides
    LineDataWriter provideLineDataWriter(DaoFactory daoFactory) {
        return new LineDataWriter(daoFactory);
    }

    @Provides
    LineProvider provideLineProvider(HttpRequestMaker httpRequestMaker, LineTranslator lineTranslator, JourneyTranslator journeyTranslator, TripPointTranslator tripPointTranslator, ItineraryTranslator itineraryTranslator, DateTimeManager dateTimeManager, UserPreferences userPreferences, DateConfig dateConfig) {
        return new WebLineProvider(httpRequestMaker, lineTranslator, journeyTranslator, tripPointTranslator, itineraryTranslator, dateTimeManager, userPreferences, dateConfig);
    }

    @Provides
    SearchHistoryRepository<Line> provideLineSearchHistoryRepository(LineDataWriter writer, LineDataReader reader, LineTranslator translator) {
        // Typed as SearchHistoryRepository<Line>. Dagger keys bindings on the full generic type,
        // so this stays apart from the TripPoint history binding.
        return new LineSearchHistoryRepository(writer, reader, translator);
    }

    @Provides
    LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        // getInstance returns one LocalBroadcastManager per process, so the separately created
        // UserPreferencesImpl instances all share it.
        return LocalBroadcastManager.getInstance(context);
    }

    @Provides
    LocationManagerWrapper provideLocationManagerWrapper() {
        // Fetches the platform LocationManager from the application on each call; the cast is
        // needed because getSystemService returns Object.
        return new LocationManagerWrapperImpl(application, (LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
    }

    @Provides
    LoggerFactory provideLoggerFactory(ConfigManager configManager) {
        // Uses provideDebugFlag, which returns false, so each logger made by this factory is built
        // with debug off.
        return new LoggerFactory(provideDebugFlag());
    }

    @Provides
    LoggerWrapper provideLoggerWrapper(LoggerFactory loggerFactory) {
        // Each injection asks a newly built LoggerFactory for its logger.
        return loggerFactory.createLogger();
    }

    @Provides
    MapOptionFilterPreference provideMapOptionFilterPreference(Context mContext) {
        return new MapOptionFilterPreferenceImpl(mContext);
    }

    @Provides
    MessageDigest provideMessageDigest() {
        try {
            // Java platforms are required to support SHA-256, so the catch only turns a broken
            // platform into an unchecked failure at injection time. MessageDigest keeps state
            // between update and digest and is not thread-safe; this unscoped binding gives each
            // consumer its own instance.
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Provides
    MessagingController provideMessagingController(MessagingRegistrationRepository messagingRegistrationRepository, UserRepository userRepository, UserProvider userProvider, UserPreferences userPreferences) {
        return new MessagingControllerImpl(messagingRegistrationRepository, userRepository, userProvider);
    }

    @Provides
    MessagingIdController provideMessagingIdController(LoggerWrapper logger) {
        return new FireBaseMessagingIdController(logger);
    }

    @Provides
    MessagingIdDataReader provideMessagingIdDataReader(DaoFactory daoFactory) {
        return new MessagingIdDataReader(daoFactory);
    }

    @Provides
    MessagingIdDataWriter provideMessagingIdDataWriter(DaoFactory daoFactory) {
        return new MessagingIdDataWriter(daoFactory);
    }

    @Provides
    MessagingIdTranslator provideMessagingIdTranslator() {
        return new MessagingIdTranslator();
    }

    @Provides
    MessagingRegistrationRepository provideMessagingRegistrationRepository(MessagingIdDataReader messagingIdDataReader, MessagingIdDataWriter messagingIdDataWriter, MessagingIdTranslator translator) {
        return new MessagingRegistrationRepositoryImpl(messagingIdDataReader, messagingIdDataWriter, translator);
    }

    @Provides
    ThreadExecutor provideMultipleThreadExecutor(MultipleJobExecutor multipleJobExecutor) {
        // Exposes the injected MultipleJobExecutor as a ThreadExecutor; provideThreadExecutor does
        // the same for SingleJobExecutor.
        return multipleJobExecutor;
    }

    @Provides
    MyStopsWidgetController provideMyStopsWidgetController(MyStopsWidgetControllerImpl myWidgetController) {
        return myWidgetController;
    }

    @Provides
    Interceptor provideNoOpInterceptor() {
        // Same pass-through body as the Algolia, global and stetho interceptors.
        return chain -> chain.proceed(chain.request());
    }

    @Provides
    PersistentPlannedTripRepository providePersistentPlannedTripRepository(TripResultTranslator tripResultTranslator, WatchdogTranslator watchdogTranslator, FaresTranslator faresTranslator, WatchdogDataReader watchdogDataReader, WatchdogDataWriter watchdogDataWriter, PlannedTripDataReader plannedTripDataReader, PlannedTripDataWriter plannedTripDataWriter, ScheduledWatchdogDataReader scheduledWatchdogDataReader, ScheduledWatchdogDataWriter scheduledWatchdogDataWriter, FaresDataReader faresDataReader, FaresDataWriter faresDataWriter, LoggerWrapper loggerWrapper) {
        // Constructor order differs from the parameter list: the scheduled-watchdog reader and
        // writer come before the planned-trip pair. The repository spans trips, watchdogs and
        // fares, each through its own reader, writer and translator.
        return new UserPlannedTripRepository(tripResultTranslator, watchdogTranslator, faresTranslator, watchdogDataReader, watchdogDataWriter, scheduledWatchdogDataReader, scheduledWatchdogDataWriter, plannedTripDataReader, plannedTripDataWriter, faresDataReader, faresDataWriter, loggerWrapper);
    }

    @Provides
    PlanTripPreference providePlanTripPreference(Context applicationContext, AppSettingsConfiguration appSettingsConfiguration) {
        // Needs the settings configuration, which rests on the settings repository and so on the
        // database chain.
        return new PlanTripPreferenceImpl(applicationContext, appSettingsConfiguration);
    }

    @Provides
    PlannedTripDataReader providePlannedTripDataReader(DaoFactory daoFactory) {
        return new PlannedTripDataReader(daoFactory);
    }

    @Provides
    PlannedTripDataWriter providePlannedTripDataWriter(DaoFactory daoFactory) {
        return new PlannedTripDataWriter(daoFactory);
    }

    @Provides
    PlansProvider providePlansProvider(HttpRequestMaker httpRequestMaker, PlanTranslator planTranslator) {
        return new WebPlanProvider(httpRequestMaker, planTranslator);
    }

    @Provides
    PositionManager providePositionManager(CommonLocationPreference commonLocationPreference, DistanceCalculator distanceCalculator) {
        // Combines the common location preference, a fresh UserPreferencesImpl, with the distance
        // calculator.
        return new PositionManagerImpl(commonLocationPreference, distanceCalculator);
    }

    @Provides
    RealTimeVehiclesHubController provideRealTimeVehiclesHubController(LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory) {
        // Same hub URL as the fares controller. It shares the SignalRHandlerFactory type with that
        // controller but holds no repository.
        return new RealTimeVehiclesHubControllerImpl(createHubUrl(), loggerWrapper, signalRHandlerFactory);
    }

    @Provides
    RecentExternalUseCase provideRecentExternalUseCase(RecentExternalUseCaseImpl recentExternalUseCaseImpl) {
        return recentExternalUseCaseImpl;
    }

    @Provides
    RetrofitAirportStaticApi provideRetrofitAirportStaticApi(Interceptor globalRequestInterceptor, Interceptor headerInterceptor, Interceptor serverDateInterceptor, Interceptor logInterceptor, Interceptor stethoInterceptor) {
        // Same interceptor names and base URL as RetroFitRestApi; only the Retrofit interface it
        // implements differs.
        return createRetrofit(globalRequestInterceptor, headerInterceptor, serverDateInterceptor, logInterceptor, stethoInterceptor).create(RetrofitAirportStaticApi.class);
    }

    @Provides
    RetroFitRestApi provideRetrofitRestApi(Interceptor globalRequestInterceptor, Interceptor headerInterceptor, Interceptor serverDateInterceptor, Interceptor logInterceptor, Interceptor stethoInterceptor) {
        // The main REST API's chain: global first, then header, server date, log and stetho,
        // following the order traced in createRetrofit.
        return createRetrofit(globalRequestInterceptor, headerInterceptor, serverDateInterceptor, logInterceptor, stethoInterceptor).create(RetroFitRestApi.class);
    }

    @Provides
    ScheduledWatchdogDataReader provideScheduledWatchdogDataReader(DaoFactory daoFactory) {
        return new ScheduledWatchdogDataReader(daoFactory);
    }

    @Provides
    ScheduledWatchdogDataWriter provideScheduledWatchdogDataWriter(DaoFactory daoFactory) {
        return new ScheduledWatchdogDataWriter(daoFactory);
    }

    @Provides
    SearchWebTripPointProvider provideSearchWebTripPointProvider() {
        return new SearchWebTripPointProviderImpl();
    }

    /**
     * Final link of a chain. provideSecretKeySpecFactory fixes a SpecFactoryStrategy to the device
     * id, provideSecretKeySpec asks it for a Key, and this method hashes that Key's encoded bytes
     * with SHA-256.
     */
    @Provides
    String provideSecretKey(Key secretKeySpec, MessageDigest messageDigest) {
        StringBuilder key = new StringBuilder();
        // A SHA-256 digest is 32 bytes whatever the key's length, so the resulting string is
        // always 64 characters.
        for (byte b : messageDigest.digest(secretKeySpec.getEncoded())) {
            // %02x writes two lowercase hex digits per byte, and Formatter treats a negative Byte
            // as unsigned. So 10 becomes 0a and -1 becomes ff, never a longer sign-extended form.
            key.append(String.format("%02x", b));
        }
        return key.toString();
    }

    @Provides
    Key provideSecretKeySpec(SpecFactoryStrategy secretKeySpecFactory) {
        return secretKeySpecFactory.createSecretKeySpec();
    }

    @Provides
    SpecFactoryStrategy provideSecretKeySpecFactory(DeviceIdProvider deviceId) {
        // The device id is read once, when the strategy is built, and stays fixed inside it.
        return new SpecFactoryStrategy(deviceId.getDeviceId());
    }

    @Provides
    Interceptor provideServerDateInterceptor(DateTimeManager dateTimeManager, TimeReferenceRepository timeReferenceRepository, UserPreferences userPreferences) {
        // Its TimeReferenceRepository wraps TimeReferenceDataWriter, the write side of the
        // TimeReferenceDataReader that DateTimeManagerImpl takes.
        return new ServerDateInterceptor(timeReferenceRepository, userPreferences);
    }

    @Provides
    ServiceManager provideServiceManager() {
        return new ServiceManager(application);
    }

    @Provides
    SettingsProvider provideSettingsProvider(HttpRequestMaker httpRequestMaker, ApplicationSettingsTranslator applicationSettingsTranslator) {
        return new ApplicationSettingsProvider(httpRequestMaker, applicationSettingsTranslator);
    }

    @Provides
    SharePositionSignalRController provideSharePositionSignalRController(LoggerWrapper loggerWrapper) {
        // Gets only the hub URL and a logger; unlike the fares and vehicles controllers, it has no
        // SignalRHandlerFactory.
        return new SharePositionSignalRController(createHubUrl(), loggerWrapper);
    }

    @Provides
    SignalRHandlerFactory provideSignalRHandlerFactory(EventBus eventBus, JsonParser jsonParser, AnswerFactory answerFactory, VehicleTranslator vehicleTranslator, FaresTranslator faresTranslator) {
        // Gives hub handlers the EventBus, so anything they post is delivered on the main thread
        // by the override in provideEventBus. They also get the Gson-backed JsonParser and the
        // vehicle and fares translators.
        return new SignalRHandlerFactory(eventBus, jsonParser, answerFactory, vehicleTranslator, faresTranslator);
    }

    @Provides
    SpecificOptionProvider provideSpecificOptionProvider(Context applicationContext) {
        return new SpecificOptionProviderImpl(applicationContext);
    }

    @Provides
    StationSchedulesProvider provideStationSchedulesResultProvider(HttpRequestMaker httpRequestMaker, StationSchedulesTranslator stationSchedulesTranslator) {
        return new WebStationScheduleDetailsProvider(httpRequestMaker, stationSchedulesTranslator, 0);
    }

    @Provides
    StationsIdsMapDataReader provideStationsIdsMapReader(DaoFactory daoFactory) {
        return new StationsIdsMapDataReader(daoFactory);
    }

    @Provides
    StationsIdsMapDataWriter provideStationsIdsMapWriter(DaoFactory daoFactory) {
        return new StationsIdsMapDataWriter(daoFactory);
    }

    @Provides
    StationsIdsMapRepository provideStationsIdsMapRepository(StationsIdsMapDataReader reader, StationsIdsMapDataWriter writer, StationsIdsMapTranslator translator) {
        return new StationsIdsMapRepositoryImpl(reader, writer, translator);
    }

    @Provides
    StationsIdsMapTranslator provideStationsIdsMapTranslator() {
        return new StationsIdsMapTranslator();
    }

    @Provides
    Interceptor provideStethoInterceptor() {
        // Pass-through, like the Algolia, global and no-op interceptors.
        return chain -> chain.proceed(chain.request());
    }

    @Provides
    StringFormatter provideStringFormatter(Context applicationContext) {
        return new StringFormatterImpl(applicationContext);
    }

    @Provides
    StructuringLinesRepository provideStructuringLinesRepository() {
        return new StructuringLinesRepositoryImpl();
    }

    @Provides
    SyncController provideSyncController() {
        // The two-thread limit holds per controller, and this unscoped binding builds a new
        // controller for each injection.
        return new SyncControllerImpl(SYNC_MAX_THREADS);
    }

    @Provides
    SyncTaskFactory provideSyncTaskFactory(UseCaseRunner useCaseRunner) {
        return new SyncTaskFactory(useCaseRunner);
    }

    @Provides
    TableOperations provideTableOperations() {
        return new TableOperations();
    }

    @Provides
    ThreadExecutor provideThreadExecutor(SingleJobExecutor singleJobExecutor) {
        return singleJobExecutor;
    }

    @Provides
    ThreadFactory provideThreadFactory() {
        // The JDK's default factory: non-daemon threads at normal priority in the creating
        // thread's group, named pool-N-thread-M.
        return Executors.defaultThreadFactory();
    }

    @Provides
    TimeReferenceDataReader provideTimeReferenceDataReader(DaoFactory daoFactory) {
        return new TimeReferenceDataReader(daoFactory);
    }

    @Provides
    TimeReferenceDataWriter provideTimeReferenceDataWriter(DaoFactory daoFactory) {
        return new TimeReferenceDataWriter(daoFactory);
    }

    @Provides
    TimeReferenceProvider provideTimeReferenceProvider() {
        return new WebTimeReferenceProvider();
    }

    @Provides
    TimeReferenceRepository provideTimeReferenceRepository(TimeReferenceDataWriter timeReferenceDataWriter) {
        return new TimeReferenceRepositoryImpl(timeReferenceDataWriter);
    }

    @Provides
    TimeUnitConverter provideTimeUnitConverter() {
        return new TimeUnitConverterImpl();
    }

    @Provides
    TrafficDisruptionRestApi provideTrafficDisruptionRestApi(Interceptor globalRequestInterceptor, Interceptor headerInterceptor, Interceptor logInterceptor, Interceptor stethoInterceptor) {
        // Four interceptors, named global, header, log and stetho; unlike the main chain, it has
        // no server-date interceptor.
        return createRetrofit(globalRequestInterceptor, headerInterceptor, logInterceptor, stethoInterceptor).create(TrafficDisruptionRestApi.class);
    }

    @Provides
    TransportModeDrawableBuilder provideTransportModeDrawableBuilder(DrawableProvider drawableProvider, DrawablePainter painter, ColorProvider colorProvider, Context context) {
        return new TransportModeDrawableBuilderImpl(drawableProvider, painter, colorProvider, context);
    }

    @Provides
    TripPointDataReader provideTripPointDataReader(DaoFactory daoFactory) {
        return new TripPointDataReader(daoFactory);
    }

    @Provides
    TripPointDataWriter provideTripPointDataWriter(DaoFactory daoFactory) {
        return new TripPointDataWriter(daoFactory);
    }

    @Provides
    TripPointMapperForWidget provideTripPointMapperForWidget(UnitProvider unitProvider, DistanceCalculator distanceCalculator, TripPointModelMapper tripPointModelMapper, LocationManagerWrapper locationManagerWrapper) {
        // The location wrapper brings the platform LocationManager, alongside the distance
        // calculator and the general trip point mapper.
        return new TripPointMapperForWidget(unitProvider, distanceCalculator, tripPointModelMapper, locationManagerWrapper);
    }

    @Provides
    SearchHistoryRepository<TripPoint> provideTripPointSearchHistoryRepository(TripPointDataWriter tripPointDataWriter, TripPointDataReader tripPointDataReader, TripPointTranslator tripPointTranslator) {
        // Typed as SearchHistoryRepository<TripPoint>, which keeps it distinct for Dagger from the
        // Line history.
        return new TripPointSearchHistoryRepository(tripPointDataWriter, tripPointDataReader, tripPointTranslator);
    }

    @Provides
    TripPointViewModelBuilder provideTripPointViewModelBuilder(Context context, UnitProvider unitProvider) {
        return new TripPointViewModelBuilder(context, unitProvider);
    }

    @Provides
    TripPointsRepository provideTripPointsRepository() {
        return new TripPointsRepositoryImpl();
    }

    @Provides
    TripPointsProvider provideTripPointsService(HttpRequestMaker requestMaker, TripPointTranslator translator, CancellableRequestController controller, SearchWebTripPointProvider searchProvider, Context context) {
        // Shares the CancellableRequestController type with the request maker and trip details
        // provider. Each injection of that unscoped binding is a separate instance.
        return new WebTripPointsProvider(requestMaker, translator, controller, searchProvider, context);
    }

    @Provides
    TripDetailsProvider provideTripResultProvider(HttpRequestMaker httpRequestMaker, PlanTripPreference planTripPreference, TripResultTranslator tripResultTranslator, TripTranslator tripTranslator, CancellableRequestController cancellableRequestController, AppSettingsConfiguration appSettingsConfiguration, NextPassingTimeTranslator nextPassingTimeTranslator) {
        // Seven collaborators, passed in order. The plan-trip preference and the settings
        // configuration both trace back to the settings repository and the database chain.
        return new WebTripDetailsProvider(httpRequestMaker, planTripPreference, tripResultTranslator, tripTranslator, cancellableRequestController, appSettingsConfiguration, nextPassingTimeTranslator);
    }

    @Provides
    TypedValueWrapper provideTypedValueWrapper(Context context) {
        return new TypedValueWrapperImpl(context);
    }

    @Provides
    UserTripPreferences provideUTripPreferences(ProductApplication application, LocalBroadcastManager broadcastManager) {
        // Another distinct UserPreferencesImpl, built as in provideCommonLocationPreference.
        return new UserPreferencesImpl(application, broadcastManager);
    }

    @Provides
    UnitProvider provideUnitProvider(Context context, DateTimeManager dateTimeManager) {
        // Combines the context with the date-time manager, which pulls in the database chain.
        return new MeasureUnitProvider(context, dateTimeManager);
    }

    @Provides
    UpgradeDatabaseSupervisor provideUpgradeDatabaseSupervisor(UpgradeProcessFactory processFactory, UserPreferences preferences) {
        // DatabaseHelper takes this supervisor, so building the database also builds an
        // UpgradeProcessFactory and a UserPreferencesImpl.
        return new UpgradeDatabaseSupervisorImpl(processFactory, preferences);
    }

    @Provides
    UrlParser provideUrlParser() {
        return new UrlParserImpl();
    }

    @Provides
    UserApiHeader provideUserApiHeader(UserDataReader userDataReader, DeviceIdProvider deviceId) {
        // Built on UserDataReader, so it too rests on the DaoFactory and database chain.
        return new UserApiHeader(userDataReader, deviceId);
    }

    @Provides
    Interceptor provideUserApiRequestInterceptor(AuthenticationController authenticationController, UserApiHeader userApiHeader) {
        // The AuthenticationController it holds reaches the server through AuthenticationProvider
        // and AuthenticationRetroFitRestApi, a chain separate from the user API's.
        return new UserApiRequestInterceptor(authenticationController, userApiHeader);
    }

    @Provides
    UserDataReader provideUserDataReader(DaoFactory daoFactory) {
        return new UserDataReader(daoFactory);
    }

    @Provides
    UserDataWriter provideUserDataWriter(DaoFactory daoFactory) {
        return new UserDataWriter(daoFactory);
    }

    @Provides
    UserNotificationPreferences provideUserNotificationPreferences(ProductApplication productApplication, LocalBroadcastManager localBroadcastManager) {
        return new UserPreferencesImpl(productApplication, localBroadcastManager);
    }

    @Provides
    UserPreferences provideUserPreferences(ProductApplication chronoproApplication, LocalBroadcastManager localBroadcastManager) {
        return new UserPreferencesImpl(chronoproApplication, localBroadcastManager);
    }

    @Provides
    UserProvider provideUserProvider(HttpRequestMaker httpRequestMaker, UserTranslator userTranslator) {
        return new WebUserProvider(httpRequestMaker, userTranslator);
    }

    @Provides
    UserRepository provideUserRepository(UserDataReader userDataReader, UserDataWriter userDataWriter, UserTranslator userTranslator, DatabaseHelper databaseHelper) {
        // UserDataRepository has a reader and writer that already sit on DaoFactory, and it also
        // gets a DatabaseHelper directly. With no scope, that helper is a separate instance from
        // theirs.
        return new UserDataRepository(userDataReader, userDataWriter, userTranslator, databaseHelper);
    }

    @Provides
    UserRequestRefProvider provideUserRequestRefProvider(DateTimeManager dateTimeManager, UniquePhoneIDProvider phoneIDProvider) {
        // Asks for UniquePhoneIDProvider by its concrete class, not through the DeviceIdProvider
        // binding, so Dagger must obtain that class by another binding.
        return new UserRequestRefProvider(dateTimeManager, phoneIDProvider);
    }

    @Provides
    UserRetroFitRestApi provideUserRetroFitRestApi(Interceptor globalRequestInterceptor, Interceptor userApiRequestInterceptor, Interceptor logInterceptor, Interceptor stethoInterceptor, Interceptor serverDateInterceptor) {
        // By parameter name: global, user-API request interceptor, log, stetho, then server date.
        // This is the authentication chain's shape with the user interceptor in second place.
        return createRetrofit(globalRequestInterceptor, userApiRequestInterceptor, logInterceptor, stethoInterceptor, serverDateInterceptor).create(UserRetroFitRestApi.class);
    }

    @Provides
    AuthenticationProvider provideUserService(AuthenticationHttpRequestMaker authenticationHttpRequestMaker, UserTranslator userTranslator, DateTimeManager dateTimeManager) {
        // Wraps the authentication request maker with the user translator and the date-time
        // manager; the trailing literal false is passed through unchanged.
        return new WebAuthenticationProvider(authenticationHttpRequestMaker, userTranslator, dateTimeManager, false);
    }

    @Provides
    ViewColorController provideViewColorController(Context context) {
        return new ViewColorControllerImpl(context);
    }

    @Provides
    WKTParser provideWKTParser() {
        return new JTSWKTParser();
    }

    @Provides
    WatchdogController provideWatchdogController(EventBus eventBus, AnswerFactory answerFactory, WatchdogProvider watchdogProvider, PersistentPlannedTripRepository persistentPlannedTripRepository) {
        // Holds the same EventBus type as the use cases, so anything it posts through the bus
        // reaches subscribers on the main thread.
        return new WatchdogControllerImpl(eventBus, answerFactory, watchdogProvider, persistentPlannedTripRepository);
    }

    @Provides
    WatchdogDataReader provideWatchdogDataReader(DaoFactory daoFactory) {
        return new WatchdogDataReader(daoFactory);
    }

    @Provides
    WatchdogDataWriter provideWatchdogDataWriter(DaoFactory daoFactory) {
        return new WatchdogDataWriter(daoFactory);
    }

    @Provides
    WebServiceConfig provideWebServiceConfig() {
        return new WebServiceConfig(application);
    }

    @Provides
    WatchdogProvider provideWebWatchdogProvider(HttpRequestMaker httpRequestMaker, WatchdogTranslator watchdogTranslator, DateTimeManager dateTimeManager) {
        return new WebWatchdogProvider(httpRequestMaker, watchdogTranslator, dateTimeManager);
    }

    @Provides
    WhereDoYouGoWidgetController provideWhereDoYouGoWidgetController(WhereDoYouGoWidgetControllerImpl impl) {
        return impl;
    }

    @Provides
    WidgetSynchronizer provideWidgetSynchronizer(WidgetSynchronizerImpl impl) {
        return impl;
    }
}

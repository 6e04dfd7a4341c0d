/*
 * Builds the per-screen objects of one activity: its presenters, view and map controllers,
 * factories, and the UseCaseFactory that presenters run use cases through. The module wraps a
 * single AppCompatActivity, exposes it through activity() and also reads the field directly in
 * several providers, so one module instance serves one activity. No @Provides method carries a
 * scope annotation, so Dagger calls the method again on every request. Two presenters asking for a
 * FavoriteController therefore get two objects, and each of those gets its own UseCaseFactory.
 * Types listed in ApplicationComponent, such as EventBus, DateTimeManager or SyncController, come
 * from the application graph instead.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.appcompat.app.AppCompatActivity;
import dagger.Module;
import dagger.Provides;
import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.mapwrapperlib.controller.google.GoogleMapWrapper;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.ZoomLevelTypeManagerImpl;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.StructuringLineController;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategyImpl;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProviderImpl;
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
import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategyImpl;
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
import fr.ixsator.product.presentation.controller.AccessibilityControllerImpl;
import fr.ixsator.product.presentation.controller.ActivityVisualStateController;
import fr.ixsator.product.presentation.controller.DynamicLinkManager;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteControllerImpl;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.MapFilterController;
import fr.ixsator.product.presentation.controller.MapFilterControllerImpl;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesControllerImpl;
import fr.ixsator.product.presentation.controller.SignInController;
import fr.ixsator.product.presentation.controller.SignInControllerImpl;
import fr.ixsator.product.presentation.controller.ViewCollisionController;
import fr.ixsator.product.presentation.controller.ViewCollisionControllerImpl;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.controller.WebRequestVisualControllerImpl;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.comparator.AroundMeItemComparator;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManagerImpl;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProviderImpl;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactoryImpl;
import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogFactoryImpl;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilter;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilterImpl;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactoryImpl;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsControllerImpl;
import fr.ixsator.product.presentation.infrastructure.phone.PhoneVibrationController;
import fr.ixsator.product.presentation.infrastructure.phone.PhoneVibrationControllerImpl;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.StationImageProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManagerImpl;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.strategy.StrategyFactory;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.product.presentation.model.MainActivityViewModelFactory;
import fr.ixsator.product.presentation.model.PlanTripOptionModelBuildStrategy;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilderImpl;
import fr.ixsator.product.presentation.model.builder.MapOptionFilterModelBuilder;
import fr.ixsator.product.presentation.model.builder.StopOverDurationModelBuilder;
import fr.ixsator.product.presentation.model.builder.StopOverDurationModelBuilderImpl;
import fr.ixsator.product.presentation.model.builder.UserOptionsModelBuilder;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;
import fr.ixsator.product.presentation.model.mapper.AllStationSchedulesModelMapper;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.ExpandableCheckableItemProvider;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.mapper.PhysicalStopModelMapper;
import fr.ixsator.product.presentation.model.mapper.PlanSectionModelMapper;
import fr.ixsator.product.presentation.model.mapper.PlannedTripModelMapper;
import fr.ixsator.product.presentation.model.mapper.PoiDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.PoiMapDrawableMapper;
import fr.ixsator.product.presentation.model.mapper.StationSchedulesModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper;
import fr.ixsator.product.presentation.model.mapper.TransitProvidersMapper;
import fr.ixsator.product.presentation.model.mapper.TransportModeMapper;
import fr.ixsator.product.presentation.model.mapper.TripDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripResultMapper;
import fr.ixsator.product.presentation.model.mapper.UserProfileMapper;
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
import fr.ixsator.product.presentation.presenter.LineDirectionFragmentPresenter;
import fr.ixsator.product.presentation.presenter.LineDisruptionsPresenter;
import fr.ixsator.product.presentation.presenter.MainActivityPresenter;
import fr.ixsator.product.presentation.presenter.MapOptionFilterFragmentPresenter;
import fr.ixsator.product.presentation.presenter.MenuPresenter;
import fr.ixsator.product.presentation.presenter.MyTripsFragmentPresenter;
import fr.ixsator.product.presentation.presenter.NextDeparturePresenter;
import fr.ixsator.product.presentation.presenter.ODSchedulePresenter;
import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter;
import fr.ixsator.product.presentation.presenter.PlanTripResultFragmentPresenter;
import fr.ixsator.product.presentation.presenter.PlanTripResultPresenter;
import fr.ixsator.product.presentation.presenter.PoiDetailPresenter;
import fr.ixsator.product.presentation.presenter.PositionSharingPresenter;
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter;
import fr.ixsator.product.presentation.presenter.ScheduleFragmentPresenter;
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
import fr.ixsator.product.presentation.presenter.TripPointInfoPresenter;
import fr.ixsator.product.presentation.presenter.TripTimeSelectorFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserAccountPresenter;
import fr.ixsator.product.presentation.presenter.UserProfileFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserSettingsFragmentPresenter;
import fr.ixsator.product.presentation.view.controller.TripFollowThermometerVisualController;
import fr.ixsator.product.presentation.view.controller.TripFollowThermometerVisualControllerImpl;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.CircularIconProviderImpl;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.custom.OperatorProviderImpl;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;
import fr.ixsator.product.presentation.view.custom.TravelModeProvider;
import fr.ixsator.product.presentation.view.custom.TravelModeProviderImpl;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;
import fr.ixsator.product.presentation.view.type.TripPointSelectionAddressInterpolator;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

@Module
public class ActivityModule {
    /** Refresh period of the screens that sync (schedules, favourites, lines, trips). */
    private static final long SYNC_PERIOD_IN_SECONDS = 30;

    /**
     * The activity this module serves. AccessibilityController, DeviceDimensionManager,
     * DynamicLinkManager, MapWrapper and WebRequestVisualController are built straight from this
     * field. Providers that take an AppCompatActivity parameter get the same object through
     * activity().
     */
    private final AppCompatActivity activity;

    /**
     * Create one module per activity, when that activity builds its component; a module carried
     * over from another activity would tie every activity-backed object to the wrong screen.
     */
    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Binds AppCompatActivity, so any provider asking for the activity gets this field.
     * FormValidationController, FragmentVisualStateController, PermissionsController,
     * ShareOptionIntentFactory and ZoomLevelTypeManagerImpl reach the screen this way.
     */
    @Provides
    AppCompatActivity activity() {
        return activity;
    }

    /**
     * AccessibilityControllerImpl is built on the module's activity field; callers depend only on
     * the AccessibilityController interface, so the implementation is chosen here alone.
     */
    @Provides
    AccessibilityController provideAccessibilityController() {
        return new AccessibilityControllerImpl(activity);
    }

    /**
     * The constructor takes TimeUnit.SECONDS before the 30-second period, the reverse of the other
     * syncing presenters. Each presenter constructor has its own argument order, so an argument
     * added to one should be placed to match that constructor, not a neighbouring provider.
     */
    @Provides
    AllStationsSchedulesPresenter provideAllStationsSchedulesPresenter(AllStationSchedulesModelMapper mapper, UseCaseFactory useCaseFactory, EventBus eventBus, SyncTaskFactory syncTaskFactory, SyncController syncController) {
        return new AllStationsSchedulesPresenter(useCaseFactory, eventBus, mapper, syncTaskFactory, syncController, TimeUnit.SECONDS, SYNC_PERIOD_IN_SECONDS);
    }

    @Provides
    AnimationManager provideAnimationManager() {
        return new AnimationManager();
    }

    /**
     * The period sits fifth and the unit last, with the fixed true between them; every
     * AroundMePresenter built through this module gets that same flag.
     */
    @Provides
    AroundMePresenter provideAroundMePresenter(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner, MainActivityModelMapper mapper, SyncTaskFactory syncTaskFactory, SyncController syncController) {
        return new AroundMePresenter(eventBus, useCaseFactory, useCaseRunner, mapper, SYNC_PERIOD_IN_SECONDS, syncTaskFactory, syncController, true, TimeUnit.SECONDS);
    }

    @Provides
    ActivityVisualStateController provideBaseActivityVisualStateController(DialogBoxFactory dialogBoxFactory) {
        return new ActivityVisualStateController(dialogBoxFactory);
    }

    /**
     * BasePresenter needs only the EventBus; a new one is made for each class that injects it.
     */
    @Provides
    BasePresenter provideBasePresenter(EventBus eventBus) {
        return new BasePresenter(eventBus);
    }

    @Provides
    BitmapManager provideBitmapManager() {
        return new BitmapManagerImpl();
    }

    /**
     * BitmapMarkerProviderImpl is wired with the transport-mode drawable builder, the
     * DrawablePainter and the DrawableProvider; each request builds a new one.
     */
    @Provides
    BitmapMarkerProvider provideBitmapMarkerProvider(TransportModeDrawableBuilder transportModeDrawableBuilder, BitmapManager bitmapManager, AppCompatActivity activity, DrawablePainter drawablePainter, DrawableProvider resources, PoiMapDrawableMapper poiDrawableMapper) {
        return new BitmapMarkerProviderImpl(transportModeDrawableBuilder, drawablePainter, resources);
    }

    /**
     * Only TripFollowPresenter's provider asks for this factory here, and it gets a new one per
     * presenter.
     */
    @Provides
    CalculateUserPositionStrategyFactory provideCalculateUserPositionStrategyFactory() {
        return new CalculateUserPositionStrategyFactory();
    }

    /**
     * CircularIconProviderImpl is built from the same DrawablePainter and DrawableProvider
     * bindings that BitmapMarkerProviderImpl uses.
     */
    @Provides
    CircularIconProvider provideCircularIconProvider(DrawablePainter drawablePainter, DrawableProvider resources) {
        return new CircularIconProviderImpl(drawablePainter, resources);
    }

    /**
     * DeviceDimensionManagerImpl is built from the module's activity field rather than from an
     * injected object.
     */
    @Provides
    DeviceDimensionManager provideDeviceDimensionManager(DisplayMetrics displayMetrics) {
        return new DeviceDimensionManagerImpl(activity);
    }

    /**
     * Each request makes a new DialogBoxFactoryImpl; ActivityVisualStateController is the consumer
     * built in this module, so every visual state controller gets its own factory.
     */
    @Provides
    DialogBoxFactory provideDialogBoxFactory() {
        return new DialogBoxFactoryImpl();
    }

    @Provides
    DisruptionDetailsPresenter provideDisruptionDetailPresenter() {
        return new DisruptionDetailsPresenter();
    }

    /**
     * DisruptionFilterImpl has no dependencies; ServiceUpdatePresenter is its consumer in this
     * module.
     */
    @Provides
    DisruptionFilter provideDisruptionFilter() {
        return new DisruptionFilterImpl();
    }

    /**
     * Takes the Context binding from the application graph rather than the module's activity.
     */
    @Provides
    DownloadPlansPresenter provideDownloadPlansPresenter(Context context, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, PlanSectionModelMapper mapper) {
        return new DownloadPlansPresenter(context, useCaseRunner, useCaseFactory, eventBus, mapper);
    }

    /**
     * DynamicLinkManager wraps the module's activity; ShareOptionIntentFactory receives a new one
     * each time it is built.
     */
    @Provides
    DynamicLinkManager provideDynamicLinkManager() {
        return new DynamicLinkManager(activity);
    }

    /**
     * FavoriteControllerImpl runs over the use-case runner and factory. Nine presenters here ask
     * for one: favourites, line details, main screen, trip results, POI details, splash screen,
     * station schedules, stop details and trip-point info. Because this method is unscoped, each
     * gets its own controller and, with it, its own UseCaseFactory.
     */
    @Provides
    FavoriteController provideFavoriteController(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        return new FavoriteControllerImpl(useCaseRunner, useCaseFactory);
    }

    /**
     * Arguments follow the constructor, not the parameter list. userPreferences moves to second
     * place, the period and unit follow tripPointModelMapper, and mergeFavoriteStrategy comes
     * last.
     */
    @Provides
    FavoritesPresenter provideFavoritesPresenter(UseCaseFactory useCaseFactory, EventBus eventBus, MainActivityModelMapper mainActivityModelMapper, FavoriteController favoriteController, SyncTaskFactory syncTaskFactory, SyncController syncController, MergeFavoriteStrategy mergeFavoriteStrategy, UserPreferences userPreferences, TripPointModelMapper tripPointModelMapper, UseCaseRunner useCaseRunner) {
        return new FavoritesPresenter(useCaseFactory, userPreferences, eventBus, useCaseRunner, mainActivityModelMapper, favoriteController, syncTaskFactory, syncController, tripPointModelMapper, SYNC_PERIOD_IN_SECONDS, TimeUnit.SECONDS, mergeFavoriteStrategy);
    }

    /**
     * FormValidationController gets the module's activity and its own PasswordPoliciesController.
     */
    @Provides
    FormValidationController provideFormValidationController(AppCompatActivity activity, PasswordPoliciesController passwordPoliciesController) {
        return new FormValidationController(activity, passwordPoliciesController);
    }

    /**
     * FragmentFactory gets a new FragmentVisualStateController on every request.
     */
    @Provides
    FragmentFactory provideFragmentFactory(FragmentVisualStateController fragmentVisualStateController) {
        return new FragmentFactory(fragmentVisualStateController);
    }

    /**
     * Uses the activity's support fragment manager, not a fragment's child manager. Whatever this
     * controller manages therefore lives in the activity's fragment manager, even when it is a
     * fragment that injects the controller.
     */
    @Provides
    FragmentVisualStateController provideFragmentVisualStateController(AppCompatActivity activity) {
        return new FragmentVisualStateController(activity.getSupportFragmentManager());
    }

    /**
     * This presenter gets both PlanTripPreference and UserPreferences together with the event bus
     * and an itinerary builder, but no use-case factory.
     */
    @Provides
    ItineraryPanelFragmentPresenter provideItineraryPanelFragmentPresenter(EventBus eventBus, ItineraryViewModelBuilder itineraryViewModelBuilder, PlanTripPreference planTripPreference, UserPreferences userPreferences) {
        return new ItineraryPanelFragmentPresenter(eventBus, itineraryViewModelBuilder, planTripPreference, userPreferences);
    }

    @Provides
    ItineraryPanelLightPresenter provideItineraryPanelLightPresenter(UseCaseFactory useCaseFactory, EventBus eventBus, UseCaseRunner useCaseRunner, TripPointModelMapper tripPointModelMapper) {
        // The light itinerary panel presenter works through the use-case runner and factory
        // instead of an itinerary builder.
        return new ItineraryPanelLightPresenter(useCaseFactory, eventBus, useCaseRunner, tripPointModelMapper);
    }

    /**
     * Each request wraps the application-wide TripPointViewModelBuilder in a new
     * ItineraryViewModelBuilderImpl. The itinerary panel, my-trips, OD-schedule and plan-trip
     * result presenters each get their own builder.
     */
    @Provides
    ItineraryViewModelBuilder provideItineraryViewModelBuilder(TripPointViewModelBuilder tripPointViewModelBuilder) {
        return new ItineraryViewModelBuilderImpl(tripPointViewModelBuilder);
    }

    /**
     * realTimeVehiclesHubController moves from sixth parameter to last argument, after
     * dateTimeManager, and the 30-second period with its unit sits between syncTaskFactory and
     * tripPointViewModelBuilder.
     */
    @Provides
    LineDetailsPresenter provideLineDetailsPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, LineModelMapper lineModelMapper, TripPointModelMapper tripPointModelMapper, RealTimeVehiclesHubController realTimeVehiclesHubController, FavoriteController favoriteController, SyncController syncController, SyncTaskFactory syncTaskFactory, TripPointViewModelBuilder tripPointViewModelBuilder, UserPreferences userPreferences, DateTimeManager dateTimeManager) {
        return new LineDetailsPresenter(useCaseRunner, useCaseFactory, eventBus, lineModelMapper, tripPointModelMapper, favoriteController, syncController, syncTaskFactory, SYNC_PERIOD_IN_SECONDS, TimeUnit.SECONDS, tripPointViewModelBuilder, userPreferences, dateTimeManager, realTimeVehiclesHubController);
    }

    /**
     * Same 30-second period, placed before the unit and followed by the disruption mapper as the
     * last argument.
     */
    @Provides
    LineDirectionFragmentPresenter provideLineDirectionFragmentPresenter(UseCaseFactory useCaseFactory, EventBus eventBus, UseCaseRunner useCaseRunner, DateTimeManager dateTimeManager, LineModelMapper lineModelMapper, JourneyModelMapper journeyModelMapper, PhysicalStopModelMapper physicalStopModelMapper, SyncController syncController, SyncTaskFactory syncTaskFactory, DisruptionMapper disruptionMapper) {
        return new LineDirectionFragmentPresenter(useCaseFactory, eventBus, useCaseRunner, dateTimeManager, lineModelMapper, journeyModelMapper, physicalStopModelMapper, syncController, syncTaskFactory, SYNC_PERIOD_IN_SECONDS, TimeUnit.SECONDS, disruptionMapper);
    }

    @Provides
    LineDisruptionsPresenter provideLineDisruptionsPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, LineModelMapper lineModelMapper, DisruptionMapper disruptionMapper, DateTimeManager dateTimeManager) {
        return new LineDisruptionsPresenter(useCaseRunner, useCaseFactory, eventBus, lineModelMapper, disruptionMapper, dateTimeManager);
    }

    /**
     * LocationProvider gets only the logger; a new one is made on each request.
     */
    @Provides
    LocationProvider provideLocationProvider(LoggerWrapper loggerWrapper) {
        return new LocationProvider(loggerWrapper);
    }

    /**
     * Passes 28 arguments in an order that differs from the parameter list. The period and unit
     * are the 19th and 20th, and the fixed false is the 25th, right after the address
     * interpolator. The presenter's FavoriteController, MapFilterController, PositionFactory and
     * ViewModelStackManager are new objects from this module, not shared with other consumers.
     */
    @Provides
    MainActivityPresenter provideMainActivityPresenter(UseCaseRunner runner, UseCaseFactory useCaseFactory, EventBus bus, CommonLocationPreference commonLocationPreference, AnswerFactory answerFactory, LineModelMapper lineModelMapper, MainActivityViewModelFactory viewModelFactory, TripPointModelMapper tripPointModelMapper, ViewModelStackManager viewModelStackManager, CancellableRequestController cancellableRequestController, PlanTripPreference planTripPreference, PositionManager positionManager, FavoriteController favoriteController, SyncTaskFactory syncTaskFactory, SyncController syncController, ZoomLevelTypeManager zoomLevelTypeManager, LocationManagerWrapper locationManagerWrapper, PositionFactory positionFactory, TripPointSelectionAddressInterpolator interpolator, MapFilterController mapFilterController, MapOptionFilterPreference mapOptionFilterPreference, DisruptionMapper disruptionMapper, StationImageProvider stationImageProvider, UserPreferences userPreferences, MessagingController messagingController) {
        return new MainActivityPresenter(runner, useCaseFactory, bus, commonLocationPreference, lineModelMapper, answerFactory, viewModelFactory, tripPointModelMapper, viewModelStackManager, planTripPreference, favoriteController, mapFilterController, cancellableRequestController, positionManager, syncTaskFactory, syncController, locationManagerWrapper, disruptionMapper, SYNC_PERIOD_IN_SECONDS, TimeUnit.SECONDS, mapOptionFilterPreference, zoomLevelTypeManager, positionFactory, interpolator, false, stationImageProvider, userPreferences, messagingController);
    }

    /**
     * MapFilterControllerImpl wraps the map-option filter preference; MainActivityPresenter is its
     * consumer here.
     */
    @Provides
    MapFilterController provideMapFilterController(MapOptionFilterPreference preference) {
        return new MapFilterControllerImpl(preference);
    }

    @Provides
    MapOptionFilterFragmentPresenter provideMapOptionFilterFragmentPresenter(ExpandableCheckableItemProvider expandableCheckableItem, MapOptionFilterPreference mapOptionFilterPreference, MapOptionFilterModelBuilder mapOptionFilterModelBuilder) {
        // The filter fragment presenter gets a new MapOptionFilterModelBuilder from
        // provideMapOptionFilterModelBuilder on each request.
        return new MapOptionFilterFragmentPresenter(expandableCheckableItem, mapOptionFilterPreference, mapOptionFilterModelBuilder);
    }

    @Provides
    MapOptionFilterModelBuilder provideMapOptionFilterModelBuilder() {
        return new MapOptionFilterModelBuilder();
    }

    /**
     * MapPositionCalculator gets a new PositionFactoryImpl of its own, separate from the one
     * MainActivityPresenter receives.
     */
    @Provides
    MapPositionCalculator provideMapPositionCalculator(DateTimeManager dateTimeManager, PositionFactory positionFactory) {
        return new MapPositionCalculator(dateTimeManager, positionFactory);
    }

    /**
     * The map implementation is chosen only here. Callers depend on MapWrapper, and
     * GoogleMapWrapper is built on the module's activity field.
     */
    @Provides
    MapWrapper provideMapWrapper() {
        return new GoogleMapWrapper(activity);
    }

    @Provides
    MenuPresenter provideMenuPresenter(EventBus bus, UseCaseRunner runner, UseCaseFactory useCaseFactory, TripPointModelMapper tripPointModelMapper, UserPreferences userPreferences) {
        // The menu presenter works through the runner and use-case factory and also gets
        // UserPreferences and the trip-point mapper.
        return new MenuPresenter(bus, runner, useCaseFactory, tripPointModelMapper, userPreferences);
    }

    /**
     * FavoritesPresenter and each UseCaseFactory receive their own MergeFavoriteStrategyImpl from
     * this method.
     */
    @Provides
    MergeFavoriteStrategy provideMergeFavoriteStrategy() {
        return new MergeFavoriteStrategyImpl();
    }

    /**
     * The period and unit follow syncTaskFactory, and the two preference objects close the
     * argument list.
     */
    @Provides
    MyTripsFragmentPresenter provideMyTripsFragmentPresenter(UseCaseRunner runner, UseCaseFactory useCaseFactory, EventBus bus, PlannedTripModelMapper plannedTripModelMapper, StrategyFactory strategyFactory, ItineraryViewModelBuilder itineraryViewModelBuilder, SyncController syncController, SyncTaskFactory syncTaskFactory, UserPreferences userPreferences, UserTripPreferences userTripPreferences) {
        return new MyTripsFragmentPresenter(runner, useCaseFactory, bus, plannedTripModelMapper, strategyFactory, itineraryViewModelBuilder, syncController, syncTaskFactory, SYNC_PERIOD_IN_SECONDS, TimeUnit.SECONDS, userPreferences, userTripPreferences);
    }

    /**
     * Navigator is built with the logger only; RatingDialogFactory and WebRequestVisualController
     * each get a separate Navigator from this method.
     */
    @Provides
    Navigator provideNavigator(LoggerWrapper loggerWrapper) {
        return new Navigator(loggerWrapper);
    }

    /**
     * The method name says NextPosition while the return type is NextDeparturePresenter; Dagger
     * binds by return type, so the name has no effect. This presenter receives the sync
     * collaborators but no period or unit.
     */
    @Provides
    NextDeparturePresenter provideNextPositionPresenter(UseCaseFactory useCaseFactory, EventBus bus, SyncController syncController, SyncTaskFactory syncTaskFactory, NextPassingTimeMapper mapper, DateTimeManager dateTimeManager) {
        return new NextDeparturePresenter(useCaseFactory, bus, syncController, syncTaskFactory, mapper, dateTimeManager);
    }

    /**
     * userPreferences comes before itineraryBuilder in the arguments, the reverse of the parameter
     * order.
     */
    @Provides
    ODSchedulePresenter provideODSchedulePresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, CancellableRequestController requestController, DateTimeManager dateTimeManager, TripMapper tripMapper, ItineraryViewModelBuilder itineraryBuilder, UserPreferences userPreferences) {
        return new ODSchedulePresenter(useCaseRunner, useCaseFactory, eventBus, requestController, dateTimeManager, tripMapper, userPreferences, itineraryBuilder);
    }

    /**
     * OperatorProviderImpl combines the drawable provider with the transit providers mapper.
     */
    @Provides
    OperatorProvider provideOperatorDrawableProvider(DrawableProvider drawableProvider, TransitProvidersMapper transitProvidersMapper) {
        return new OperatorProviderImpl(drawableProvider, transitProvidersMapper);
    }

    /**
     * Unscoped, so FormValidationController, SignInPresenter and UserProfileFragmentPresenter
     * built for one screen each hold a separate PasswordPoliciesControllerImpl, each with its own
     * UseCaseFactory.
     */
    @Provides
    PasswordPoliciesController providePasswordPoliciesController(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner) {
        return new PasswordPoliciesControllerImpl(eventBus, useCaseFactory, useCaseRunner);
    }

    /**
     * PermissionsControllerImpl is built on the AppCompatActivity binding; the splash screen and
     * select-trip-point presenters each get their own.
     */
    @Provides
    PermissionsController providePermissionsController(AppCompatActivity activity) {
        return new PermissionsControllerImpl(activity);
    }

    /**
     * PhoneVibrationControllerImpl uses the Context binding, not the activity.
     */
    @Provides
    PhoneVibrationController providePhoneVibrationController(Context context) {
        return new PhoneVibrationControllerImpl(context);
    }

    @Provides
    PlanTripOptionModelBuildStrategy providePlanTripOptionModelBuildStrategy() {
        return new PlanTripOptionModelBuildStrategy();
    }

    /**
     * The only presenter here built with AppSettingsConfiguration and UnitProvider; it also gets a
     * new PlanTripOptionModelBuildStrategy of its own.
     */
    @Provides
    PlanTripOptionPresenter providePlanTripOptionPresenter(TransportModeMapper transportModeMapper, PlanTripOptionModelBuildStrategy strategy, TransitProvidersMapper transitProvidersMapper, PlanTripPreference preference, AppSettingsConfiguration configuration, UnitProvider unitProvider) {
        return new PlanTripOptionPresenter(transportModeMapper, strategy, transitProvidersMapper, preference, configuration, unitProvider);
    }

    @Provides
    PlanTripResultFragmentPresenter providePlanTripResultFragmentPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, TripPointModelMapper tripPointMapper, TripResultMapper tripResultMapper, DateTimeManager dateTimeManager, TripMapper tripMapper) {
        return new PlanTripResultFragmentPresenter(useCaseRunner, useCaseFactory, eventBus, tripPointMapper, tripResultMapper, dateTimeManager, tripMapper);
    }

    /**
     * The eleven arguments follow the parameter order exactly, and no sync period is passed.
     */
    @Provides
    PlanTripResultPresenter providePlanTripResultPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DateTimeManager dateTimeManager, PlanTripPreference planTripPreference, ItineraryViewModelBuilder itineraryBuilder, CancellableRequestController requestController, TripPointModelMapper tripPointMapper, TripMapper tripMapper, FavoriteController favoriteController, CommonLocationPreference locationPreference) {
        return new PlanTripResultPresenter(useCaseRunner, useCaseFactory, eventBus, dateTimeManager, planTripPreference, itineraryBuilder, requestController, tripPointMapper, tripMapper, favoriteController, locationPreference);
    }

    @Provides
    PoiDetailPresenter providePoiDetailPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, CommonLocationPreference locationPreference, PoiDetailModelMapper poiDetailMapper, FavoriteController favoriteController, TripPointModelMapper tripPointMapper) {
        return new PoiDetailPresenter(useCaseRunner, useCaseFactory, eventBus, locationPreference, poiDetailMapper, favoriteController, tripPointMapper);
    }

    @Provides
    PositionFactory providePositionFactory() {
        return new PositionFactoryImpl();
    }

    /**
     * The position-sharing presenter is the one presenter here that combines DateTimeManager with
     * the UrlParser.
     */
    @Provides
    PositionSharingPresenter providePositionSharingPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DateTimeManager dateTimeManager, UrlParser urlParser) {
        return new PositionSharingPresenter(useCaseRunner, useCaseFactory, eventBus, dateTimeManager, urlParser);
    }

    @Provides
    PrivacySettingsPresenter providePrivacySettingsPresenter(UserPreferences userPreferences) {
        return new PrivacySettingsPresenter(userPreferences);
    }

    /**
     * Takes the Navigator built by this module and a plain String for the web address.
     * ShareOptionIntentFactory and WebViewClientFactory also ask for an unqualified String, so all
     * three resolve to the same String binding.
     */
    @Provides
    RatingDialogFactory provideRatingDialogBoxFactory(Navigator navigator, AppSettingsConfiguration appSettingsConfiguration, String applicationBaseWebUrl, ClickListenerFactory clickListenerFactory, UserPreferences userPreferences) {
        return new RatingDialogFactoryImpl(navigator, appSettingsConfiguration, applicationBaseWebUrl, clickListenerFactory, userPreferences);
    }

    @Provides
    ScheduleFragmentPresenter provideScheduleFragmentPresenter(EventBus eventBus, StopScheduleModelMapper stopScheduleModelMapper) {
        return new ScheduleFragmentPresenter(eventBus, stopScheduleModelMapper);
    }

    @Provides
    SearchFragmentPresenter provideSearchFragmentPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus) {
        return new SearchFragmentPresenter(useCaseRunner, useCaseFactory, eventBus);
    }

    @Provides
    SearchLineFragmentPresenter provideSearchLineFragmentPresenter(EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner) {
        // The trailing false is fixed here, so every SearchLineFragmentPresenter built through
        // this module gets the same flag.
        return new SearchLineFragmentPresenter(eventBus, useCaseFactory, useCaseRunner, false);
    }

    @Provides
    SelectMapPointFragmentPresenter provideSelectMapPointFragmentPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory) {
        return new SelectMapPointFragmentPresenter(useCaseRunner, useCaseFactory);
    }

    @Provides
    SelectTripPointFragmentPresenter provideSelectTripPointFragmentPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, TripPointModelMapper tripPointModelMapper, TripPointFavoriteComparator tripPointFavoriteComparator, LocationManagerWrapper locationManagerWrapper, PermissionsController permissionsController, LocationServicesController locationServicesController) {
        // The trailing 0 and false are fixed here for every SelectTripPointFragmentPresenter. The
        // presenter also gets its own PermissionsControllerImpl on the module's activity.
        return new SelectTripPointFragmentPresenter(useCaseRunner, useCaseFactory, eventBus, tripPointModelMapper, tripPointFavoriteComparator, locationManagerWrapper, permissionsController, locationServicesController, 0, false);
    }

    @Provides
    ServiceUpdatePresenter provideServiceUpdatePresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DisruptionMapper disruptionMapper, PlanTripPreference planTripPreference, DisruptionFilter disruptionFilter) {
        return new ServiceUpdatePresenter(useCaseRunner, useCaseFactory, eventBus, disruptionMapper, planTripPreference, disruptionFilter);
    }

    @Provides
    ShareOptionIntentFactory provideShareOptionIntentFactory(AppCompatActivity appCompatActivity, DynamicLinkManager dynamicLinkManager, String applicationBaseWebUrl) {
        return new ShareOptionIntentFactory(appCompatActivity, dynamicLinkManager, applicationBaseWebUrl);
    }

    /**
     * SignInControllerImpl gets a new ViewModelStackManager, not the one MainActivityPresenter
     * holds.
     */
    @Provides
    SignInController provideSignInController(ViewModelStackManager viewModelStackManager) {
        return new SignInControllerImpl(viewModelStackManager);
    }

    @Provides
    SignInPresenter provideSignInPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, SignInController signInController, PasswordPoliciesController passwordPoliciesController, UserPreferences userPreferences) {
        // SignInPresenter gets its own SignInController and PasswordPoliciesController, both built
        // by this module for this request.
        return new SignInPresenter(useCaseRunner, useCaseFactory, eventBus, signInController, passwordPoliciesController, userPreferences);
    }

    @Provides
    SplashScreenActivityPresenter provideSplashScreenActivityPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, FavoriteController favoriteController, FavoriteVisualController favoriteVisualController, MessagingIdController messagingIdController, UserRepository userRepository, UserPreferences userPreferences, PermissionsController permissionsController) {
        // The splash screen presenter gets its own FavoriteController and PermissionsController,
        // both built by this module for this request.
        return new SplashScreenActivityPresenter(useCaseRunner, useCaseFactory, eventBus, favoriteController, favoriteVisualController, userPreferences, permissionsController);
    }

    /**
     * Gets the sync collaborators and a UrlParser but no period or unit, unlike
     * StopDetailsPresenter below.
     */
    @Provides
    StationSchedulesPresenter provideStationSchedulesPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, StationSchedulesModelMapper stationSchedulesModelMapper, SyncController syncController, SyncTaskFactory syncTaskFactory, FavoriteController favoriteController, TripPointModelMapper tripPointModelMapper, UrlParser urlParser) {
        return new StationSchedulesPresenter(useCaseRunner, useCaseFactory, eventBus, stationSchedulesModelMapper, syncController, syncTaskFactory, favoriteController, tripPointModelMapper, urlParser);
    }

    /**
     * The period and unit are the twelfth and thirteenth arguments, followed by the UrlParser.
     */
    @Provides
    StopDetailsPresenter provideStopDetailsPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, StopDetailModelMapper stopDetailModelMapper, TripPointViewModelBuilder tripPointViewModelBuilder, TripPointModelMapper tripPointModelMapper, DisruptionMapper disruptionMapper, CommonLocationPreference commonLocationPreference, FavoriteController favoriteController, SyncController syncController, SyncTaskFactory syncTaskFactory, UrlParser urlParser) {
        return new StopDetailsPresenter(useCaseRunner, useCaseFactory, eventBus, stopDetailModelMapper, tripPointViewModelBuilder, tripPointModelMapper, disruptionMapper, commonLocationPreference, favoriteController, syncController, syncTaskFactory, SYNC_PERIOD_IN_SECONDS, TimeUnit.SECONDS, urlParser);
    }

    @Provides
    StopOverDurationModelBuilder provideStopOverDurationModelBuilder() {
        return new StopOverDurationModelBuilderImpl();
    }

    @Provides
    StopOverDurationPresenter provideStopOverDurationPresenter(UserPreferences userPreferences, StopOverDurationModelBuilder stopOverDurationModelBuilder, EventBus eventBus) {
        return new StopOverDurationPresenter(userPreferences, stopOverDurationModelBuilder, eventBus);
    }

    /**
     * The arguments are reordered against the parameters. useCaseRunner goes second,
     * lineModelMapper fifth and cancellableRequestController seventh, and the period and unit come
     * just before dateTimeManager.
     */
    @Provides
    StopSchedulesPresenter provideStopSchedulesPresenter(UseCaseFactory useCaseFactory, EventBus eventBus, StopScheduleModelMapper stopScheduleModelMapper, SyncController syncController, SyncTaskFactory syncTaskFactory, DateTimeManager dateTimeManager, CancellableRequestController cancellableRequestController, UseCaseRunner useCaseRunner, LineModelMapper lineModelMapper) {
        return new StopSchedulesPresenter(useCaseFactory, useCaseRunner, eventBus, stopScheduleModelMapper, lineModelMapper, syncController, cancellableRequestController, syncTaskFactory, SYNC_PERIOD_IN_SECONDS, TimeUnit.SECONDS, dateTimeManager);
    }

    @Provides
    StrategyFactory provideStrategyFactory() {
        return new StrategyFactory();
    }

    @Provides
    StructuringLineController provideStructuringLineController() {
        return new StructuringLineController();
    }

    /**
     * Each request creates a new java.util.Timer. Its worker thread starts in the constructor and
     * keeps running until cancel() is called on that timer, so every holder owns one thread.
     */
    @Provides
    Timer provideTimer() {
        return new Timer();
    }

    @Provides
    TravelModeProvider provideTravelModeProvider() {
        return new TravelModeProviderImpl();
    }

    /**
     * Each request builds a TripFilterStrategyImpl over a new TripSpecificationProviderImpl from
     * provideTripSpecificationProvider; UseCaseFactory is the consumer in this module.
     */
    @Provides
    TripFilterStrategy provideTripFilterStrategy(TripSpecificationProvider tripSpecificationProvider) {
        return new TripFilterStrategyImpl(tripSpecificationProvider);
    }

    /**
     * The user-position strategy factory goes last, after the real-time vehicle hub controller,
     * and the presenter gets no sync period.
     */
    @Provides
    TripFollowPresenter provideTripFollowPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, TripDetailsModelMapper tripDetailsModelMapper, VehicleModelMapper vehicleModelMapper, JourneyModelMapper journeyModelMapper, RealTimeVehiclesHubController realTimeVehiculeHubController, UserPreferences userPreferences, UserNotificationPreferences userNotificationPreferences, DateTimeManager dateTimeManager, CalculateUserPositionStrategyFactory calculateUserPositionStrategyFactory, TripPointModelMapper tripPointModelMapper, ItineraryViewModelBuilder itineraryViewModelBuilder, AppConfiguration appConfiguration) {
        return new TripFollowPresenter(useCaseRunner, useCaseFactory, eventBus, tripDetailsModelMapper, tripPointModelMapper, userPreferences,
                vehicleModelMapper, realTimeVehiculeHubController, calculateUserPositionStrategyFactory);
    }

    @Provides
    TripFollowThermometerVisualController provideTripFollowThermometerVisualControllerImpl() {
        return new TripFollowThermometerVisualControllerImpl();
    }

    /**
     * mainActivityModelMapper comes before eventBus in the arguments, the period and unit follow
     * syncController, and the around-me comparator is last.
     */
    @Provides
    TripPointInfoPresenter provideTripPointInfoPresenter(UseCaseFactory useCaseFactory, EventBus eventBus, MainActivityModelMapper mainActivityModelMapper, FavoriteController favoriteController, TripPointModelMapper tripPointModelMapper, SyncTaskFactory syncTaskFactory, SyncController syncController, UseCaseRunner useCaseRunner, AroundMeItemComparator aroundMeItemComparator) {
        return new TripPointInfoPresenter(useCaseFactory, mainActivityModelMapper, eventBus, favoriteController, tripPointModelMapper, syncTaskFactory, syncController, SYNC_PERIOD_IN_SECONDS, TimeUnit.SECONDS, useCaseRunner, aroundMeItemComparator);
    }

    @Provides
    TripSpecificationProvider provideTripSpecificationProvider() {
        return new TripSpecificationProviderImpl();
    }

    @Provides
    TripTimeSelectorFragmentPresenter provideTripTimeSelectorFragmentPresenter(Context context, DateTimeManager dateTimeManager) {
        return new TripTimeSelectorFragmentPresenter(context, dateTimeManager);
    }

    /**
     * Forwards all 44 parameters in the order they are declared. Because the method is unscoped,
     * every object that asks for a UseCaseFactory gets a new one. With it come a new
     * TripFilterStrategy, StructuringLineController and MergeFavoriteStrategyImpl from this
     * module, while the repositories and providers come from the application graph. The two
     * SearchHistoryRepository parameters are told apart by their TripPoint and Line type
     * arguments.
     */
    @Provides
    UseCaseFactory provideUseCaseFactory(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository, AuthenticationProvider authentication, DisruptionProvider disruption, TripPointsRepository tripPointsRepository, TripPointsProvider tripPoints, SearchHistoryRepository<TripPoint> searchHistoryRepository, SearchHistoryRepository<Line> searchLineHistoryRepository, TripDetailsProvider tripResult, TimeReferenceRepository timeReferenceRepository, TripFilterStrategy tripFilterStrategy, TripDetailsCacheRepository tripDetailsCacheRepository, PersistentPlannedTripRepository persistentPlannedTripRepository, TimeReferenceProvider timeReference, LineProvider line, StructuringLinesRepository structuringLinesRepository, StructuringLineController structuringLineController, LoggerWrapper loggerWrapper, FavoriteProvider favorite, FavoritesServerRepository favoritesRepository, FavoritesLocalRepository favoritesLocalRepository, CommonLocationPreference commonLocationPreference, PositionManager positionManager, AuthenticationController authenticationController, MergeFavoriteStrategy mergeFavoriteStrategy, DistanceCalculator distanceCalculator, UserProvider user, MessagingController messagingController, WatchdogProvider watchdog, WatchdogController watchdogController, DomainObjectFactory domainObjectFactory, AlertController alertController, AlertDataFactory alertDataFactory, UserPreferences userPreferences, ApplicationSettingsRepository applicationSettingsRepository, SettingsProvider settings, Boolean hasOptionSso, PlansProvider plans, FaresProvider fares, StationSchedulesProvider stationSchedules, StationsIdsMapRepository stationsIdsMapRepository, DateTimeManager dateTimeManager, AirportCompanyProvider airportCompany) {
        return new UseCaseFactory(eventBus, answerFactory, userRepository, authentication, disruption, tripPointsRepository, tripPoints, searchHistoryRepository, searchLineHistoryRepository, tripResult, timeReferenceRepository, tripFilterStrategy, tripDetailsCacheRepository, persistentPlannedTripRepository, timeReference, line, structuringLinesRepository, structuringLineController, loggerWrapper, favorite, favoritesRepository, favoritesLocalRepository, commonLocationPreference, positionManager, authenticationController, mergeFavoriteStrategy, distanceCalculator, user, messagingController, watchdog, watchdogController, domainObjectFactory, alertController, alertDataFactory, userPreferences, applicationSettingsRepository, settings, hasOptionSso, plans, fares, stationSchedules, stationsIdsMapRepository, dateTimeManager, airportCompany);
    }

    @Provides
    UserAccountPresenter provideUserAccountPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus) {
        // eventBus goes first in the constructor, ahead of the runner and factory, unlike the
        // parameter order.
        return new UserAccountPresenter(eventBus, useCaseRunner, useCaseFactory);
    }

    @Provides
    UserOptionsModelBuilder provideUserOptionsModelBuilder() {
        return new UserOptionsModelBuilder();
    }

    @Provides
    UserProfileFragmentPresenter provideUserProfileFragmentPresenter(UseCaseFactory useCaseFactory, EventBus eventBus, UseCaseRunner useCaseRunner, UserProfileMapper userProfileMapper, PasswordPoliciesController passwordPoliciesController) {
        return new UserProfileFragmentPresenter(useCaseFactory, eventBus, useCaseRunner, userProfileMapper, passwordPoliciesController);
    }

    @Provides
    UserSettingsFragmentPresenter provideUserSettingsFragmentPresenter(UserNotificationPreferences userNotificationPreferences, UserOptionsModelBuilder userOptionsModelBuilder) {
        // UserSettingsFragmentPresenter gets UserNotificationPreferences and a new
        // UserOptionsModelBuilder from provideUserOptionsModelBuilder.
        return new UserSettingsFragmentPresenter(userNotificationPreferences, userOptionsModelBuilder);
    }

    @Provides
    ViewCollisionController provideViewCollisionController() {
        return new ViewCollisionControllerImpl();
    }

    @Provides
    ViewModelStackManager provideViewModelStackManager() {
        // A new ViewModelStackManager per request, so MainActivityPresenter and
        // SignInControllerImpl never share one.
        return new ViewModelStackManager();
    }

    @Provides
    WebRequestVisualController provideWebRequestVisualController(Navigator navigator) {
        // WebRequestVisualControllerImpl is built on the module's activity field and a new
        // Navigator.
        return new WebRequestVisualControllerImpl(activity, navigator);
    }

    @Provides
    WebViewClientFactory provideWebViewClientFactory(String baseUrl) {
        // The String here is the same unqualified binding that RatingDialogFactory and
        // ShareOptionIntentFactory receive.
        return new WebViewClientFactory(baseUrl);
    }

    @Provides
    ZoomLevelTypeManager provideZoomLevelTypeManager(AppCompatActivity appCompatActivity) {
        // ZoomLevelTypeManagerImpl is built on the AppCompatActivity binding;
        // MainActivityPresenter is its consumer in this module.
        return new ZoomLevelTypeManagerImpl(appCompatActivity);
    }
}

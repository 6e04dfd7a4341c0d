/*
 * Builds the per-activity object graph from an ActivityModule and an ApplicationComponent, then
 * fills the injectable members of each activity and fragment handed to one of the inject
 * overloads. The constructor runs two setup passes, initialize and then initProviders, and the
 * second pass captures providers that the first one assigned, so their order is fixed. Providers
 * wrapped in DoubleCheck hand out one instance for the life of the component. Plain factory
 * providers, the private helper methods and the nested delegating classes build or fetch a value
 * on every call. Values owned by the application component arrive through small Provider classes
 * that call its accessors, most of them rejecting null, and instances come only from Builder,
 * which throws unless both inputs were supplied.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.DoubleCheck;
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
import fr.ixsator.product.domain.infrastructure.UseCaseRunner_Factory;
import fr.ixsator.product.domain.infrastructure.comparator.LineFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.LineFavoriteComparator_Factory;
import fr.ixsator.product.domain.infrastructure.comparator.TripFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripFavoriteComparator_Factory;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator_Factory;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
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
import fr.ixsator.product.presentation.controller.ActivityVisualStateController;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.LocationServicesController_Factory;
import fr.ixsator.product.presentation.controller.MapFilterController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.SectionStopViewTripFollowBuilder;
import fr.ixsator.product.presentation.controller.ShareTripOptionManager;
import fr.ixsator.product.presentation.controller.SignInController;
import fr.ixsator.product.presentation.controller.ViewCollisionController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.controller.animation.MapOverlayAnimator;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.clipboard.ClipboardManagerWrapper;
import fr.ixsator.product.presentation.infrastructure.comparator.AroundMeItemComparator;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ActivityFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAccessibilityControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAllStationsSchedulesPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAnimationManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAroundMePresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBaseActivityVisualStateControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBasePresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBitmapManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBitmapMarkerProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideCalculateUserPositionStrategyFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideCircularIconProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDeviceDimensionManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDisruptionDetailPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDisruptionFilterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDownloadPlansPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDynamicLinkManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFavoriteControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFavoritesPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFormValidationControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFragmentFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFragmentVisualStateControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideItineraryPanelFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideItineraryPanelLightPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideItineraryViewModelBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLineDetailsPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLineDirectionFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLineDisruptionsPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLocationProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMainActivityPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapFilterControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapOptionFilterFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapOptionFilterModelBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapPositionCalculatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMenuPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMergeFavoriteStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMyTripsFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideNavigatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideNextPositionPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideODSchedulePresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideOperatorDrawableProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePasswordPoliciesControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePermissionsControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePhoneVibrationControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePlanTripOptionModelBuildStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePlanTripOptionPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePlanTripResultFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePlanTripResultPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePoiDetailPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePositionFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePositionSharingPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePrivacySettingsPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideRatingDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideScheduleFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSearchFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSearchLineFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSelectMapPointFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSelectTripPointFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideServiceUpdatePresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideShareOptionIntentFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSignInControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSignInPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSplashScreenActivityPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStationSchedulesPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStopDetailsPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStopOverDurationModelBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStopOverDurationPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStopSchedulesPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStrategyFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStructuringLineControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTimerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTravelModeProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripFilterStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripFollowPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripFollowThermometerVisualControllerImplFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripPointInfoPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripSpecificationProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripTimeSelectorFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUseCaseFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUserAccountPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUserOptionsModelBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUserProfileFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUserSettingsFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideViewCollisionControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideViewModelStackManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideWebRequestVisualControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideWebViewClientFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideZoomLevelByTripPointsTypeProviderFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.accessibility.NotificationAccessibilityCallbackFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogFactory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.AnimatorListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.EditorActionListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.FeedbackListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.SeekBarChangedListenerFactory;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory;
import fr.ixsator.product.presentation.infrastructure.location.LocationServicesFactory_Factory;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.phone.PhoneVibrationController;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceDimensionManager;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.strategy.StrategyFactory;
import fr.ixsator.product.presentation.infrastructure.timer.TimerTaskFactory;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.TextHighlighter;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.infrastructure.toolbar.ToolbarsDimensionsRetriever;
import fr.ixsator.product.presentation.infrastructure.tutorial.TutorialManagerFactory;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.product.presentation.model.MainActivityViewModelFactory;
import fr.ixsator.product.presentation.model.PlanTripOptionModelBuildStrategy;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.builder.MapOptionFilterModelBuilder;
import fr.ixsator.product.presentation.model.builder.StopOverDurationModelBuilder;
import fr.ixsator.product.presentation.model.builder.UserOptionsModelBuilder;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;
import fr.ixsator.product.presentation.model.mapper.AllStationSchedulesModelMapper;
import fr.ixsator.product.presentation.model.mapper.AllStationSchedulesModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.ExpandableCheckableItemProvider;
import fr.ixsator.product.presentation.model.mapper.ExpandableCheckableItemProvider_Factory;
import fr.ixsator.product.presentation.model.mapper.GeometryMapper;
import fr.ixsator.product.presentation.model.mapper.GeometryMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.PhysicalStopModelMapper;
import fr.ixsator.product.presentation.model.mapper.PlanSectionModelMapper;
import fr.ixsator.product.presentation.model.mapper.PlanSectionModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.PlannedTripModelMapper;
import fr.ixsator.product.presentation.model.mapper.PlannedTripModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.PoiDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.PoiDetailModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.PoiMapDrawableMapper;
import fr.ixsator.product.presentation.model.mapper.SectionDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.SectionDetailsModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.StationSchedulesModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.StepModelMapper;
import fr.ixsator.product.presentation.model.mapper.StepModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.StopDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopDetailModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TransitProvidersMapper;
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
import fr.ixsator.product.presentation.model.mapper.TripResultMapper;
import fr.ixsator.product.presentation.model.mapper.UserProfileMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.VehicleModelMapper;
import fr.ixsator.product.presentation.model.mapper.VehicleModelMapper_Factory;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.AlertEditorPresenter;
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
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter;
import fr.ixsator.product.presentation.presenter.TripFollowPresenter;
import fr.ixsator.product.presentation.presenter.TripPointInfoPresenter;
import fr.ixsator.product.presentation.presenter.TripTimeSelectorFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserAccountPresenter;
import fr.ixsator.product.presentation.presenter.UserProfileFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserSettingsFragmentPresenter;
import fr.ixsator.product.presentation.view.ShowcaseViewFactory;
import fr.ixsator.product.presentation.view.activity.AroundMeActivity;
import fr.ixsator.product.presentation.view.activity.AroundMeActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.BaseActivity;
import fr.ixsator.product.presentation.view.activity.BaseActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.CreditsActivity;
import fr.ixsator.product.presentation.view.activity.DisruptionDetailsActivity;
import fr.ixsator.product.presentation.view.activity.DisruptionDetailsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.DownloadPlansActivity;
import fr.ixsator.product.presentation.view.activity.DownloadPlansActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.GenericLocalWebViewActivity;
import fr.ixsator.product.presentation.view.activity.GenericWebViewActivity;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity;
import fr.ixsator.product.presentation.view.activity.LineDetailsActivity;
import fr.ixsator.product.presentation.view.activity.LineDetailsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.LineDisruptionsActivity;
import fr.ixsator.product.presentation.view.activity.LineDisruptionsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.ODScheduleActivity;
import fr.ixsator.product.presentation.view.activity.ODScheduleActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.PlanTripResultActivity;
import fr.ixsator.product.presentation.view.activity.PlanTripResultActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.PoiDetailActivity;
import fr.ixsator.product.presentation.view.activity.PoiDetailActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.PositionSharingWebViewActivity;
import fr.ixsator.product.presentation.view.activity.PrivacySettingsActivity;
import fr.ixsator.product.presentation.view.activity.PrivacySettingsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.SignInActivity;
import fr.ixsator.product.presentation.view.activity.SignInActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.StationSchedulesDetailsActivity;
import fr.ixsator.product.presentation.view.activity.StationSchedulesDetailsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.StopSchedulesActivity;
import fr.ixsator.product.presentation.view.activity.StopSchedulesActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity_MembersInjector;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.controller.DrawerLayoutFactory;
import fr.ixsator.product.presentation.view.controller.MainActivityVisualStateControllerImpl;
import fr.ixsator.product.presentation.view.controller.TripFollowThermometerVisualController;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.CircularIconProviderImpl;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.custom.ViewCoordinateProvider;
import fr.ixsator.product.presentation.view.custom.animation.CustomAnimator;
import fr.ixsator.product.presentation.view.fragment.AlertEditorFragment;
import fr.ixsator.product.presentation.view.fragment.AlertEditorFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.AllStationsSchedulesFragment;
import fr.ixsator.product.presentation.view.fragment.AllStationsSchedulesFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.BaseFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.DisruptionInfoFragment;
import fr.ixsator.product.presentation.view.fragment.FavoriteFragment;
import fr.ixsator.product.presentation.view.fragment.FavoriteFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelLightFragment;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelLightFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.LineDetailsStopFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsVehicleFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsVehicleFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.LineDirectionDisruptionFragment;
import fr.ixsator.product.presentation.view.fragment.LineDirectionDisruptionFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.LineDirectionFragment;
import fr.ixsator.product.presentation.view.fragment.LineDirectionFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.MapOptionFilterFragment;
import fr.ixsator.product.presentation.view.fragment.MapOptionFilterFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.MenuFragment;
import fr.ixsator.product.presentation.view.fragment.MenuFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.MyTripsFragment;
import fr.ixsator.product.presentation.view.fragment.MyTripsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.NextDepartureFragment;
import fr.ixsator.product.presentation.view.fragment.NextDepartureFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.PlanTripOptionFragment;
import fr.ixsator.product.presentation.view.fragment.PlanTripOptionFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.PlanTripResultFragment;
import fr.ixsator.product.presentation.view.fragment.PlanTripResultFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ScheduleFragment;
import fr.ixsator.product.presentation.view.fragment.ScheduleFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.SearchLineFragment;
import fr.ixsator.product.presentation.view.fragment.SearchLineFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.SearchTripPointFragment;
import fr.ixsator.product.presentation.view.fragment.SearchTripPointFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.SelectMapPointFragment;
import fr.ixsator.product.presentation.view.fragment.SelectMapPointFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.SelectTripPointFragment;
import fr.ixsator.product.presentation.view.fragment.SelectTripPointFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.StationSchedulesFragment;
import fr.ixsator.product.presentation.view.fragment.StationSchedulesFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.StopOverDurationFragment;
import fr.ixsator.product.presentation.view.fragment.StopOverDurationFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.StructuringLineInfoFragment;
import fr.ixsator.product.presentation.view.fragment.TimeSelectorFragment;
import fr.ixsator.product.presentation.view.fragment.TimeSelectorFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TripFollowFragment;
import fr.ixsator.product.presentation.view.fragment.TripFollowFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.TripPointInfoFragment;
import fr.ixsator.product.presentation.view.fragment.TripPointInfoFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.UserProfileFragment;
import fr.ixsator.product.presentation.view.fragment.UserProfileFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.UserSettingsFragment;
import fr.ixsator.product.presentation.view.fragment.UserSettingsFragment_MembersInjector;
import fr.ixsator.product.presentation.view.type.TripPointSelectionAddressInterpolator;
import javax.inject.Provider;

/**
 * Implements ActivityComponent by sending each inject overload to a private injector that sets
 * members one at a time through the MembersInjector classes. Its Provider fields are assigned only
 * during construction and only read afterwards, so every injector assumes both setup passes have
 * finished. Objects that are not scoped are rebuilt on each request. Two members of one activity
 * can therefore hold different instances of the same type, as the injectors below show.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Delegates to the application component's logger on each get(). It feeds the use case factory,
   * the location provider factory, getNavigator() and the logger members of the around-me, main,
   * POI detail and user account activities, so a null logger surfaces at any of those points as a
   * NullPointerException.
   */
  private Provider<LoggerWrapper> loggerWrapperProvider;

  /**
   * Read only when a UseCaseFactory is assembled, either by provideUseCaseFactoryProvider or by
   * the direct useCaseFactory() helper. The delegating provider caches nothing, so each get() asks
   * the application component again.
   */
  private Provider<FavoritesLocalRepository> favoritesLocalRepositoryProvider;

  /**
   * Shared by the use case factory, the plan trip result, stop details and POI detail presenters,
   * both disruption mapper paths, mainActivityPresenter() and the around-me and main activity
   * injectors. Whether all of them see one preference object depends on what the application
   * component returns, since this provider delegates on every get().
   */
  private Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  /**
   * Passed to the use case factory and unwrapped once per call in mainActivityPresenter(); no
   * injector reads it.
   */
  private Provider<PositionManager> positionManagerProvider;

  /**
   * Used only as a use case factory argument, through the provider in initialize and through get()
   * in useCaseFactory().
   */
  private Provider<AuthenticationController> authenticationControllerProvider;

  /**
   * Reaches the use case factory and the trip point, stop detail, main activity and all-station
   * schedule mappers, both through their factory providers and through the helpers that call the
   * constructors directly.
   */
  private Provider<DistanceCalculator> distanceCalculatorProvider;

  /**
   * Passed to the use case factory and, unwrapped with get(), to mainActivityPresenter().
   */
  private Provider<MessagingController> messagingControllerProvider;

  /**
   * Only the use case factory reads this provider, in both its provider and direct forms.
   */
  private Provider<WatchdogController> watchdogControllerProvider;

  /**
   * Only the use case factory reads it. Its delegating class sends get() through a named public
   * helper that performs the null check.
   */
  private Provider<DomainObjectFactory> domainObjectFactoryProvider;

  /**
   * Only the use case factory reads this alert controller provider.
   */
  private Provider<AlertController> alertControllerProvider;

  /**
   * Only the use case factory reads this alert data factory provider.
   */
  private Provider<AlertDataFactory> alertDataFactoryProvider;

  /**
   * Among the most widely shared providers. It goes into the use case factory and the splash,
   * menu, itinerary panel, trip follow, line details, favorites, sign-in, my trips, OD schedule,
   * stopover and privacy presenters, and is read directly by the main and trip follow activity
   * injectors and mainActivityPresenter().
   */
  private Provider<UserPreferences> userPreferencesProvider;

  /**
   * Only the use case factory reads this field. The splash screen injector reads the same accessor
   * straight from applicationComponent instead of going through it.
   */
  private Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider;

  /**
   * Only the use case factory reads this repository provider.
   */
  private Provider<StationsIdsMapRepository> stationsIdsMapRepositoryProvider;

  /**
   * Goes into the use case factory, most mappers, many presenters and several injectors.
   * initialize assigns it inside the use case factory block, before nextPassingTimeMapperProvider
   * and every later consumer captures it.
   */
  private Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * Assigned late in initialize, just before the plan trip result presenter that needs it. Some
   * injectors use this provider and others call
   * applicationComponent.cancellableRequestController() directly. Both routes reach the same
   * accessor through the same null check.
   */
  private Provider<CancellableRequestController> cancellableRequestControllerProvider;

  /**
   * Built from the context and date/time providers and not wrapped in DoubleCheck, so each get()
   * asks the factory again. The plan trip result, OD schedule and trip details presenters and
   * createPlanTripResultFragmentPresenter() read it.
   */
  private Provider<TripMapper> tripMapperProvider;

  /**
   * Delegating provider for the time unit converter, read by the trip details and stop detail
   * mappers, createTripDetailsModelMapper(), getStopDetailModelMapper() and the main activity and
   * plan trip result fragment injectors.
   */
  private Provider<TimeUnitConverter> timeUnitConverterProvider;

  /**
   * Composes the context, a GeometryMapper factory, the map position calculator, the operator
   * drawable provider and the position factory. The section details mapper, the disruption mapper,
   * several presenters and mainActivityPresenter() capture or read it.
   */
  private Provider<LineModelMapper> lineModelMapperProvider;

  /**
   * Built from the date/time manager and the stringProvider field. Its only consumer in initialize
   * is sectionDetailsModelMapperProvider.
   */
  private Provider<TripPointsDetailsModelMapper> tripPointsDetailsModelMapperProvider;

  /**
   * Combines tripPointModelMapperProvider and unitProvider, and only
   * sectionDetailsModelMapperProvider captures it.
   */
  private Provider<StepModelMapper> stepModelMapperProvider;

  /**
   * Merges the line, trip point details and step mappers with content descriptions and the
   * context. tripDetailsModelMapperProvider and createTripDetailsModelMapper() consume it.
   */
  private Provider<SectionDetailsModelMapper> sectionDetailsModelMapperProvider;

  /**
   * Wraps its own GeometryMapper factory and feeds the trip details mapper, both as a provider and
   * through get() in createTripDetailsModelMapper().
   */
  private Provider<TripDetailMapModelMapper> tripDetailMapModelMapperProvider;

  /**
   * End of the trip details mapper chain. The trip follow presenter captures it and
   * createTripDetailsPresenter() unwraps it.
   */
  private Provider<TripDetailsModelMapper> tripDetailsModelMapperProvider;

  /**
   * Depends only on the position factory provider; its single consumer is the trip follow
   * presenter.
   */
  private Provider<VehicleModelMapper> vehicleModelMapperProvider;

  /**
   * Combines the next passing time and trip point mappers. It is passed to the trip follow
   * presenter and read by createLineDirectionFragmentPresenter().
   */
  private Provider<JourneyModelMapper> journeyModelMapperProvider;

  /**
   * Delegating provider read by the trip follow presenter, the user settings presenter and the
   * trip follow activity injector.
   */
  private Provider<UserNotificationPreferences> userNotificationPreferencesProvider;

  /**
   * Its only consumer is the trip follow presenter.
   */
  private Provider<AppConfiguration> appConfigurationProvider;

  /**
   * The splash presenter captures this provider, and the line details, main, OD schedule, POI
   * detail, station schedules, stop details and trip point info injectors call get() on it.
   * adapterFactory() reads applicationComponent.favoriteVisualController() directly instead.
   */
  private Provider<FavoriteVisualController> favoriteVisualControllerProvider;

  /**
   * Used only by the splash screen presenter.
   */
  private Provider<MessagingIdController> messagingIdControllerProvider;

  /**
   * Built from activityProvider, so the services it creates belong to the activity this component
   * was built around. It feeds locationServicesControllerProvider.
   */
  private Provider<LocationServicesFactory> locationServicesFactoryProvider;

  /**
   * Wrapped in DoubleCheck, so the select trip point presenter, the main activity and all-station
   * mappers and every activity injector that asks for it share one controller per component.
   */
  private Provider<LocationServicesController> locationServicesControllerProvider;

  /**
   * Delegating provider fed into the trip point mapper, the itinerary view model builder, the stop
   * and line details presenters and createTripResultMapper().
   */
  private Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider;

  /**
   * Factory over the date/time manager and unit provider. It must be assigned before
   * tripPointModelMapperProvider, the journey mapper and the stop schedule mapper, which all
   * capture it.
   */
  private Provider<NextPassingTimeMapper> nextPassingTimeMapperProvider;

  /**
   * Delegating provider for the application Context. Every factory in initialize that captures it
   * is created after its assignment, so moving this assignment down would hand those factories a
   * null provider.
   */
  private Provider<Context> contextProvider;

  /**
   * Captured by more providers than any other mapper here: menu, select trip point, itinerary,
   * plan trip result, trip follow, stop details, line details, favorites, POI and my trips, plus
   * the step and journey mappers. It must be assigned before the first of them.
   */
  private Provider<TripPointModelMapper> tripPointModelMapperProvider;

  /**
   * Delegating provider used by the plan trip option, itinerary panel, plan trip result and
   * service update presenters, mainActivityPresenter() and two injectors.
   */
  private Provider<PlanTripPreference> planTripPreferenceProvider;

  /**
   * Delegating provider read by the plan trip option presenter and three injectors.
   * adapterFactory(), the rating dialog and the splash injector call
   * applicationComponent.appSettingsConfiguration() directly instead.
   */
  private Provider<AppSettingsConfiguration> appSettingsConfigurationProvider;

  /**
   * Passed to the select trip point presenter and unwrapped in mainActivityPresenter().
   */
  private Provider<LocationManagerWrapper> locationManagerWrapperProvider;

  /**
   * Assigned second in initialize because basePresenterProvider captures it on the very next line.
   * Most presenters and every activity injector read it as well.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Wrapped in DoubleCheck, so every activity injected by one component receives the same
   * BasePresenter instance.
   */
  private Provider<BasePresenter> basePresenterProvider;

  /**
   * Not scoped, so each get() constructs a new UseCaseRunner over the two executor providers.
   * useCaseRunner() builds one the same way by calling the application component's executors
   * directly.
   */
  private Provider<UseCaseRunner> useCaseRunnerProvider;

  /**
   * Delegating provider read by the use case factory, mainActivityPresenter() and the final step
   * of every activity injector.
   */
  private Provider<AnswerFactory> answerFactoryProvider;

  /**
   * Passed to the use case factory and to the splash screen presenter.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Only the use case factory reads this repository provider.
   */
  private Provider<TripPointsRepository> tripPointsRepositoryProvider;

  /**
   * Only the use case factory reads this time reference repository provider.
   */
  private Provider<TimeReferenceRepository> timeReferenceRepositoryProvider;

  /**
   * Only the use case factory reads this cache repository provider.
   */
  private Provider<TripDetailsCacheRepository> tripDetailsCacheRepositoryProvider;

  /**
   * Only the use case factory reads this planned trip repository provider.
   */
  private Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider;

  /**
   * Only the use case factory reads this structuring lines repository provider.
   */
  private Provider<StructuringLinesRepository> structuringLinesRepositoryProvider;

  /**
   * Helper methods and injectors call its accessors whenever they need a value, so it must outlive
   * the component. Being final, it is fixed at construction.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Used by the helpers that call module methods directly, such as the dialog box, map wrapper,
   * position factory and navigator providers. Being final, it is fixed at construction.
   */
  private final ActivityModule activityModule;

  /**
   * Wrapped in DoubleCheck, so the same activity object goes to the permissions, fragment visual
   * state, zoom level, bitmap marker and share option code for the life of this component.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Wrapped in DoubleCheck; the activities, PlanTripOptionFragment, UserProfileFragment and the
   * tutorial manager injected by one component share a single accessibility controller.
   */
  private Provider<AccessibilityController> provideAccessibilityControllerProvider;

  /**
   * Delegates to applicationComponent.threadExecutor() and is the first argument of
   * UseCaseRunner_Factory.
   */
  private Provider<ThreadExecutor> singleThreadExecutorProvider;

  /**
   * Delegates to multipleThreadExecutor() and is the second argument of UseCaseRunner_Factory.
   */
  private Provider<ThreadExecutor> multipleThreadExecutorProvider;

  /**
   * Only the use case factory reads this authentication provider.
   */
  private Provider<AuthenticationProvider> authenticationProvider;

  /**
   * Only the use case factory reads this disruption provider.
   */
  private Provider<DisruptionProvider> disruptionProvider;

  /**
   * Only the use case factory reads this trip points provider.
   */
  private Provider<TripPointsProvider> tripPointsProvider;

  /**
   * Filled from the application component's tripPointSearchHistoryRepository() accessor; only the
   * use case factory reads it.
   */
  private Provider<SearchHistoryRepository<TripPoint>> searchHistoryRepositoryProvider;

  /**
   * Filled from lineSearchHistoryRepository(); only the use case factory reads it.
   */
  private Provider<SearchHistoryRepository<Line>> searchLineHistoryRepositoryProvider;

  /**
   * Typed as TripDetailsProvider and filled from tripDetailsProvider() on the application
   * component; only the use case factory reads it.
   */
  private Provider<TripDetailsProvider> tripResultProvider;

  /**
   * Module factory, not scoped. Its one consumer is provideTripFilterStrategyProvider.
   */
  private Provider<TripSpecificationProvider> provideTripSpecificationProvider;

  /**
   * Built from the trip specification factory and passed into the use case factory; it is not
   * scoped.
   */
  private Provider<TripFilterStrategy> provideTripFilterStrategyProvider;

  /**
   * Only the use case factory reads this time reference provider.
   */
  private Provider<TimeReferenceProvider> timeReferenceProvider;

  /**
   * Only the use case factory reads this line provider.
   */
  private Provider<LineProvider> lineProvider;

  /**
   * Module factory, not scoped, consumed only by the use case factory.
   */
  private Provider<StructuringLineController> provideStructuringLineControllerProvider;

  /**
   * Only the use case factory reads this favorite provider.
   */
  private Provider<FavoriteProvider> favoriteProvider;

  /**
   * Filled from favoritesServerRepository(); only the use case factory reads it.
   */
  private Provider<FavoritesServerRepository> favoritesRepositoryProvider;

  /**
   * Module factory, not scoped; the use case factory and the favorites presenter capture it.
   */
  private Provider<MergeFavoriteStrategy> provideMergeFavoriteStrategyProvider;

  /**
   * Only the use case factory reads this user provider.
   */
  private Provider<UserProvider> userProvider;

  /**
   * Only the use case factory reads this watchdog provider.
   */
  private Provider<WatchdogProvider> watchdogProvider;

  /**
   * Only the use case factory reads this settings provider.
   */
  private Provider<SettingsProvider> settingsProvider;

  /**
   * Boxed option flag passed to the use case factory. Its delegating class returns the accessor's
   * value without wrapping it in checkNotNull.
   */
  private Provider<Boolean> hasOptionSsoProvider;

  /**
   * Only the use case factory reads this plans provider.
   */
  private Provider<PlansProvider> plansProvider;

  /**
   * Only the use case factory reads this fares provider.
   */
  private Provider<FaresProvider> faresProvider;

  /**
   * Only the use case factory reads this station schedules provider.
   */
  private Provider<StationSchedulesProvider> stationSchedulesProvider;

  /**
   * Only the use case factory reads this airport company provider.
   */
  private Provider<AirportCompanyProvider> airportCompanyProvider;

  /**
   * Not scoped, so each get() calls the module again with the current values of 44 providers. A
   * scoped presenter calls get() once when it is first built and keeps that factory, so two
   * presenters need not share one.
   */
  private Provider<UseCaseFactory> provideUseCaseFactoryProvider;

  /**
   * Wrapped in DoubleCheck. adapterFactory() and mainActivityPresenter() call get() on it.
   * Injection only happens after the constructor has finished both setup passes, so the field is
   * set by then.
   */
  private Provider<FavoriteController> provideFavoriteControllerProvider;

  /**
   * Module factory bound to activityProvider and not scoped. permissionsController() reaches the
   * same module method directly.
   */
  private Provider<PermissionsController> providePermissionsControllerProvider;

  /**
   * Scoped splash presenter, injected only into SplashScreenActivity.
   */
  private Provider<SplashScreenActivityPresenter> provideSplashScreenActivityPresenterProvider;

  /**
   * Module factory over the logger provider; locationServicesControllerProvider is its only
   * consumer.
   */
  private Provider<LocationProvider> provideLocationProvider;

  /**
   * Delegating provider read by several mapper factories, the plan trip option presenter and the
   * unit provider member of every activity injector.
   */
  private Provider<UnitProvider> unitProvider;

  /**
   * Scoped menu presenter, injected into MenuFragment.
   */
  private Provider<MenuPresenter> provideMenuPresenterProvider;

  /**
   * Module factory, not scoped, consumed by the plan trip option presenter.
   */
  private Provider<PlanTripOptionModelBuildStrategy> providePlanTripOptionModelBuildStrategyProvider;

  /**
   * Scoped presenter injected into PlanTripOptionFragment; it receives fresh TransportModeMapper
   * and TransitProvidersMapper factories when it is created.
   */
  private Provider<PlanTripOptionPresenter> providePlanTripOptionPresenterProvider;

  /**
   * Scoped presenter injected into SelectTripPointFragment.
   */
  private Provider<SelectTripPointFragmentPresenter> provideSelectTripPointFragmentPresenterProvider;

  /**
   * Scoped presenter injected into SearchTripPointFragment.
   */
  private Provider<SearchFragmentPresenter> provideSearchFragmentPresenterProvider;

  /**
   * Module factory over the trip point view model builder, not scoped; the itinerary panel, plan
   * trip result, trip follow, my trips and OD schedule presenters capture it.
   */
  private Provider<ItineraryViewModelBuilder> provideItineraryViewModelBuilderProvider;

  /**
   * Scoped presenter injected into ItineraryPanelFragment.
   */
  private Provider<ItineraryPanelFragmentPresenter>
      provideItineraryPanelFragmentPresenterProvider;

  /**
   * Scoped presenter injected into ItineraryPanelLightFragment.
   */
  private Provider<ItineraryPanelLightPresenter> provideItineraryPanelLightPresenterProvider;

  /**
   * Scoped presenter injected into PlanTripResultActivity.
   */
  private Provider<PlanTripResultPresenter> providePlanTripResultPresenterProvider;

  /**
   * Scoped presenter injected into TimeSelectorFragment.
   */
  private Provider<TripTimeSelectorFragmentPresenter>
      provideTripTimeSelectorFragmentPresenterProvider;

  /**
   * Shares its name with the contentDescriptionProvider() helper; Java resolves fields and methods
   * separately. The section and trip details mapper factories and createTripDetailsModelMapper()
   * use this field, while adapterFactory() and createSectionDetailsModelMapper() call the method.
   */
  private Provider<ContentDescriptionProvider> contentDescriptionProvider;

  /**
   * Module factory, not scoped, read by the map position calculator, line and vehicle mappers and
   * mainActivityPresenter(). Several helpers call proxyProvidePositionFactory on the module
   * directly instead.
   */
  private Provider<PositionFactory> providePositionFactoryProvider;

  /**
   * Combines the date/time manager with the position factory provider, not scoped;
   * lineModelMapperProvider is its only consumer.
   */
  private Provider<MapPositionCalculator> provideMapPositionCalculatorProvider;

  /**
   * Shares its name with the drawableProvider() helper. Only provideOperatorDrawableProvider
   * captures this field; the injectors call the method.
   */
  private Provider<DrawableProvider> drawableProvider;

  /**
   * Combines the drawable provider field with a TransitProvidersMapper factory. The line and
   * disruption mappers, createTripResultMapper() and disruptionMapper() read it.
   */
  private Provider<OperatorProvider> provideOperatorDrawableProvider;

  /**
   * Factory over the context; tripPointsDetailsModelMapperProvider and
   * createTripPointsDetailsModelMapper() read it.
   */
  private Provider<StringProvider> stringProvider;

  /**
   * Delegating provider for the real-time vehicles hub, captured by the trip follow and line
   * details presenters.
   */
  private Provider<RealTimeVehiclesHubController> realTimeVehiculeHubControllerProvider;

  /**
   * Module factory, not scoped, captured by the trip follow presenter.
   */
  private Provider<CalculateUserPositionStrategyFactory>
      provideCalculateUserPositionStrategyFactoryProvider;

  /**
   * Scoped trip follow presenter, injected into TripFollowActivity.
   */
  private Provider<TripFollowPresenter> provideTripFollowPresenterProvider;

    /**
     * Delegating provider assigned in initProviders. The stop detail mapper,
     * getStopDetailModelMapper() and several injectors read it, while adapterFactory() calls
     * applicationComponent.stringFormatter() directly.
     */
    private Provider<StringFormatter> stringFormatter;

    /**
     * Scoped presenter for ServiceUpdateActivity.
     */
    private Provider<ServiceUpdatePresenter> serviceUpdatePresenter;

    /**
     * Delegating provider captured by many presenters. createTripPointInfoPresenter() calls
     * applicationComponent.syncController() directly instead.
     */
    private Provider<SyncController> syncController;

    /**
     * Shares its name with the colorProvider() helper. stopScheduleModelMapper and
     * getStopScheduleModelMapper() use this field; the injectors call the method.
     */
    private Provider<ColorProvider> colorProvider;

    /**
     * Delegating sync task factory provider, captured by the same presenters that take
     * syncController.
     */
    private Provider<SyncTaskFactory> syncTaskFactory;

    /**
     * Delegating provider captured by the stop details, position sharing and station schedules
     * presenters.
     */
    private Provider<UrlParser> urlParser;

    /**
     * Scoped presenter injected into StopDetailsActivity.
     */
    private Provider<StopDetailsPresenter> stopDetailsPresenter;

    /**
     * Scoped, so every TripFollowActivity injected by one component shares the same thermometer
     * controller.
     */
    private Provider<TripFollowThermometerVisualController> tripFollowThermometerVisualController;

    /**
     * Factory, not scoped; the stop details presenter and stopScheduleModelMapper capture it.
     */
    private Provider<StopDetailModelMapper> stopDetailModelMapper;

    /**
     * Scoped controller injected into StopDetailsActivity.
     */
    private Provider<ViewCollisionController> viewCollisionController;

    /**
     * Scoped presenter injected into LineDetailsActivity.
     */
    private Provider<LineDetailsPresenter> lineDetailsPresenter;

    /**
     * Scoped presenter built from only the runner and the use case factory.
     */
    private Provider<SelectMapPointFragmentPresenter> selectMapPointFragmentPresenter;

    /**
     * Factory, not scoped, built with three comparator factories. aroundMePresenter,
     * favoritesPresenter and poiDetailModelMapper capture it; createMainActivityModelMapper()
     * builds the same type directly.
     */
    private Provider<MainActivityModelMapper> mainActivityModelMapper;

    /**
     * Scoped presenter injected into AroundMeFragment.
     */
    private Provider<AroundMePresenter> aroundMePresenter;

    /**
     * Scoped presenter injected into FavoriteFragment.
     */
    private Provider<FavoritesPresenter> favoritesPresenter;

    /**
     * Factory, not scoped, whose only consumer is the all-stations schedules presenter.
     */
    private Provider<AllStationSchedulesModelMapper> allStationSchedulesModelMapper;

    /**
     * Scoped presenter injected into AllStationsSchedulesFragment.
     */
    private Provider<AllStationsSchedulesPresenter> allStationsSchedulesPresenter;

    /**
     * Scoped presenter injected into SearchLineFragment.
     */
    private Provider<SearchLineFragmentPresenter> searchLineFragmentPresenter;

    /**
     * Module factory over viewModelStackManager, not scoped; the sign-in presenter is its only
     * consumer.
     */
    private Provider<SignInController> signInController;

    /**
     * Scoped presenter injected into SignInActivity.
     */
    private Provider<SignInPresenter> signInPresenter;

    /**
     * Scoped, so SignInActivity and UserProfileFragment share one form validation controller per
     * component.
     */
    private Provider<FormValidationController> formValidationController;

    /**
     * Scoped presenter injected into PoiDetailActivity.
     */
    private Provider<PoiDetailPresenter> poiDetailPresenter;

    /**
     * Scoped presenter injected into MyTripsFragment.
     */
    private Provider<MyTripsFragmentPresenter> myTripsFragmentPresenter;

    /**
     * Scoped presenter injected into UserProfileFragment.
     */
    private Provider<UserProfileFragmentPresenter> userProfileFragmentPresenter;

    /**
     * Module factory, not scoped, consumed by the user settings presenter.
     */
    private Provider<UserOptionsModelBuilder> userOptionsModelBuilder;

    /**
     * Scoped presenter injected into UserSettingsFragment.
     */
    private Provider<UserSettingsFragmentPresenter> userSettingsFragmentPresenter;

    /**
     * Factory, not scoped, captured by the stop schedules presenter and read by
     * getScheduleFragmentPresenter().
     */
    private Provider<StopScheduleModelMapper> stopScheduleModelMapper;

    /**
     * Scoped presenter injected into StopSchedulesActivity.
     */
    private Provider<StopSchedulesPresenter> stopSchedulesPresenter;

    /**
     * Scoped presenter injected into UserAccountActivity.
     */
    private Provider<UserAccountPresenter> userAccountPresenter;

    /**
     * Scoped disruption filter; the service update presenter captures it.
     */
    private Provider<DisruptionFilter> disruptionFilter;

    /**
     * Scoped presenter injected into ODScheduleActivity.
     */
    private Provider<ODSchedulePresenter> odSchedulePresenter;

    /**
     * Module factory, not scoped, consumed by the stopover presenter.
     */
    private Provider<StopOverDurationModelBuilder> stopOverDurationModelBuilder;

    /**
     * Scoped presenter injected into StopOverDurationFragment.
     */
    private Provider<StopOverDurationPresenter> stopOverDurationPresenter;

    /**
     * Scoped presenter injected into LineDisruptionsActivity.
     */
    private Provider<LineDisruptionsPresenter> lineDisruptionsPresenter;

    /**
     * Scoped presenter built from the runner, use case factory, event bus, date/time manager and
     * URL parser.
     */
    private Provider<PositionSharingPresenter> positionSharingPresenter;

    /**
     * Factory over the context, consumed by the map option filter presenter.
     */
    private Provider<ExpandableCheckableItemProvider> expandableCheckableItemProvider;

    /**
     * Delegating provider read by the map option filter presenter, mapFilterController() and
     * mainActivityPresenter().
     */
    private Provider<MapOptionFilterPreference> mapOptionFilterPreference;

    /**
     * Module factory, not scoped, consumed by the map option filter presenter.
     */
    private Provider<MapOptionFilterModelBuilder> mapOptionFilterModelBuilder;

    /**
     * Scoped presenter injected into MapOptionFilterFragment.
     */
    private Provider<MapOptionFilterFragmentPresenter> mapOptionFilterFragmentPresenter;

    /**
     * Scoped presenter injected into StationSchedulesDetailsActivity.
     */
    private Provider<StationSchedulesPresenter> stationSchedulesPresenter;

    /**
     * Scoped presenter built from the module alone, injected into DisruptionDetailsActivity.
     */
    private Provider<DisruptionDetailsPresenter> disruptionDetailsPresenter;

    /**
     * Delegating provider read by the plan section mapper and the DownloadPlansActivity injector.
     */
    private Provider<FileNameFormatter> fileNameFormatter;

    /**
     * Factory over the file name formatter, consumed by the download plans presenter.
     */
    private Provider<PlanSectionModelMapper> planSectionModelMapper;

    /**
     * Scoped presenter injected into DownloadPlansActivity.
     */
    private Provider<DownloadPlansPresenter> downloadPlansPresenter;

    /**
     * Scoped presenter injected into PrivacySettingsActivity.
     */
    private Provider<PrivacySettingsPresenter> privacySettingsPresenter;

    /**
     * Shares its name with the disruptionMapper() helper, which builds the same type with a direct
     * constructor call. The stop details, service update and line disruptions presenters,
     * createLineDirectionFragmentPresenter() and mainActivityPresenter() use this field.
     */
    private Provider<DisruptionMapper> disruptionMapper;

    /**
     * Module factory, not scoped; the sign-in controller and mainActivityPresenter() read it.
     */
    private Provider<ViewModelStackManager> viewModelStackManager;

    /**
     * Scoped, and captured by the sign-in presenter, form validation controller and user profile
     * presenter, so all of them share one password policies controller.
     */
    private Provider<PasswordPoliciesController> passwordPoliciesController;

    /**
     * Combines the main activity and trip point mappers; the POI detail presenter is its only
     * consumer.
     */
    private Provider<PoiDetailModelMapper> poiDetailModelMapper;

    /**
     * Factory over the context, date/time manager, unit provider and trip point mapper, consumed
     * by the my trips presenter.
     */
    private Provider<PlannedTripModelMapper> plannedTripModelMapper;

    /**
     * Scoped strategy factory captured by the my trips presenter.
     */
    private Provider<StrategyFactory> strategyFactory;

    /**
     * Delegating provider read by the my trips presenter and the trip follow activity injector.
     */
    private Provider<UserTripPreferences> userTripPreferences;

  /**
   * Both parameters are assigned to final fields before any setup, because helper methods and
   * initProviders read those fields.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {  
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
    // Assigns the providers that initProviders captures, such as dateTimeManagerProvider,
    // eventBusProvider and useCaseRunnerProvider. Running initProviders first would hand null
    // providers to those factories.
    initialize(activityModuleParam, applicationComponentParam);
    // Runs last; after it returns no Provider field is assigned again.
    initProviders(activityModuleParam, applicationComponentParam);
  }

  /**
   * This builds a new instance on each call from the application contextProvider. If context() returns
   * null, checkNotNull throws a NullPointerException with the message shown, so the provider is
   * never built around a null contextProvider.
   */
  private ContentDescriptionProvider contentDescriptionProvider() {
    return new ContentDescriptionProvider(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This returns a new AdapterFactory on every call; nothing here caches it. The arguments are
   * positional and must follow the AdapterFactory constructor's parameter order exactly. Several
   * of them share a type family, such as the providers and the managers, so a swap may still
   * compile and only misbehave at runtime. It calls provideFavoriteControllerProvider.get(), so it must
   * not be reached before that field is assigned, or it fails with a NullPointerException. Each
   * applicationComponent accessor is wrapped in Preconditions.checkNotNull. A null from any of
   * them stops construction with a NullPointerException carrying the shown message, rather than
   * passing null into the adapter factory. DensityIndependentPixelConverter,
   * SectionStopViewTripFollowBuilder and CustomAnimator are constructed fresh here, so no two
   * adapter factories share those instances.
   */
  private AdapterFactory adapterFactory() {
    // One call builds many small objects. For example, DrawableProvider is created four times:
    // directly, inside operatorProvider(), inside circularIconProvider() and inside
    // bitmapMarkerProvider(). DrawablePainter is created three times, and ColorProvider four
    // times, once directly and once inside each painter. getNavigator() runs twice, once here and
    // once inside clickListenerFactory(). activityProvider.get() runs three times, but scoping
    // gives the same activity each time.
    return new AdapterFactory(
        Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"),
         clickListenerFactory(),
         new DensityIndependentPixelConverter(),
         ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule),
         new SectionStopViewTripFollowBuilder(),
         operatorProvider(),
         Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"),
         colorProvider(),
         drawablePainter(),
         drawableProvider(),
         circularIconProvider(),
         Preconditions.checkNotNull(applicationComponent.timeUnitConverter(), "Cannot return null from a non-@Nullable component method"),
         bitmapMarkerProvider(),
         Preconditions.checkNotNull(applicationComponent.unitProvider(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.stringFormatter(), "Cannot return null from a non-@Nullable component method"),
         getNavigator(),
         Preconditions.checkNotNull(applicationComponent.appSettingsConfiguration(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.appSettingsConfiguration(), "Cannot return null from a non-@Nullable component method"),
         ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule),
         ActivityModule_ProvidePositionFactoryFactory.proxyProvidePositionFactory(activityModule),
         new CustomAnimator(),
         contentDescriptionProvider(),
         createShareOptionIntentFactory(),
         mapPositionCalculator(),
         Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.viewColorController(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.userNotificationPreferences(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.navigationMenuItemMapper(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.todProviderDisplayInformationMapper(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.stationImageProvider(), "Cannot return null from a non-@Nullable component method"),
         provideFavoriteControllerProvider.get(),
         Preconditions.checkNotNull(applicationComponent.favoriteVisualController(), "Cannot return null from a non-@Nullable component method"),
         Preconditions.checkNotNull(applicationComponent.applicationBaseWebUrlWithPrefix(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This delegates to the module factory with the activity module and the application contextProvider, and
   * it does so on every call. The result is not stored, so repeated calls may return separate
   * controllers, depending on what the module does. A null contextProvider is rejected before the module
   * is invoked.
   */
  private PhoneVibrationController phoneVibrationController() {
    return ActivityModule_ProvidePhoneVibrationControllerFactory.proxyProvidePhoneVibrationController(activityModule, Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the module with the display metrics on every call, and a null metrics object throws
   * before the module runs. Each injector that asks, plus createToolbarsDimensionsRetriever() and
   * createMainActivityVisualStateController(), gets the result of its own call.
   */
  private DeviceDimensionManager deviceDimensionManager() {
      return ActivityModule_ProvideDeviceDimensionManagerFactory.provideDeviceDimensionManager(activityModule, Preconditions.checkNotNull(applicationComponent.displayMetrics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * First setup pass. Factories keep the provider references they receive, so each assignment may
   * capture only fields set on earlier lines. The order follows dependencies: activity and event
   * bus, then executors and runner, then the 44 use case factory inputs, then presenters and
   * mappers that take the runner, factory and bus.
   */
  private void initialize(ActivityModule module, ApplicationComponent component) {
    // Scoped so that permissions, location services and the other activity-bound objects share one
    // activity reference.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(module));
    this.eventBusProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_eventBus(component);
    // Needs the event bus provider from the previous line.
    this.basePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideBasePresenterFactory.create(module, eventBusProvider));
    this.provideAccessibilityControllerProvider = DoubleCheck.provider(ActivityModule_ProvideAccessibilityControllerFactory.create(module));
    // Both executor providers must exist before UseCaseRunner_Factory captures them two lines
    // down.
    this.singleThreadExecutorProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_singleThreadExecutor(component);
    this.multipleThreadExecutorProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_multipleThreadExecutor(component);
    // Not scoped, so each get() constructs a new runner over the same two executor providers.
    this.useCaseRunnerProvider = UseCaseRunner_Factory.create(singleThreadExecutorProvider, multipleThreadExecutorProvider);
    // Read later by the use case factory and by the last step of every activity injector.
    this.answerFactoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_answerFactory(component);
    // Needed by both the use case factory and the splash presenter.
    this.userRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userRepository(component);
    this.authenticationProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationProvider(component);
    this.disruptionProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_disruptionProvider(component);
    this.tripPointsRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsRepository(component);
    this.tripPointsProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsProvider(component);
    this.searchHistoryRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchHistoryRepository(component);
    this.searchLineHistoryRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchLineHistoryRepository(component);
    this.tripResultProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripResultProvider(component);
    this.timeReferenceRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceRepository(component);
    // Assigned first because the trip filter strategy factory on the next line captures it.
    this.provideTripSpecificationProvider = ActivityModule_ProvideTripSpecificationProviderFactory.create(module);
    // Not scoped; the use case factory receives this provider, not a strategy instance.
    this.provideTripFilterStrategyProvider = ActivityModule_ProvideTripFilterStrategyFactory.create(module, provideTripSpecificationProvider);
    this.tripDetailsCacheRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripDetailsCacheRepository(component);
    this.persistentPlannedTripRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_persistentPlannedTripRepository(component);
    this.timeReferenceProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceProvider(component);
    this.lineProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_lineProvider(component);
    this.structuringLinesRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_structuringLinesRepository(component);
    // Module factory with no inputs, passed only to the use case factory.
    this.provideStructuringLineControllerProvider = ActivityModule_ProvideStructuringLineControllerFactory.create(module);
    // Assigned here, before the use case factory, although the location provider factory further
    // down also captures it.
    this.loggerWrapperProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_loggerWrapper(component);
    this.favoriteProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteProvider(component);
    this.favoritesRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesRepository(component);
    this.favoritesLocalRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesLocalRepository(component);
    this.commonLocationPreferenceProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_commonLocationPreference(component);
    this.positionManagerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_positionManager(component);
    this.authenticationControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationController(component);
    // Module factory with no inputs; the favorites presenter reuses it in initProviders.
    this.provideMergeFavoriteStrategyProvider = ActivityModule_ProvideMergeFavoriteStrategyFactory.create(module);
    this.distanceCalculatorProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_distanceCalculator(component);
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
    // The only delegating provider here whose get() skips the null check.
    this.hasOptionSsoProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_hasOptionSso(component);
    this.plansProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_plansProvider(component);
    this.faresProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_faresProvider(component);
    this.stationSchedulesProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stationSchedulesProvider(component);
    this.stationsIdsMapRepositoryProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stationsIdsMapRepository(component);
    // Assigned just before the use case factory; many mappers further down capture it as well.
    this.dateTimeManagerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager(component);
    this.airportCompanyProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_airportCompanyProvider(component);
    // Captures all 44 provider fields assigned above, in the order the module method declares its
    // parameters. Adding a parameter means assigning its provider earlier in this method and
    // inserting it at the matching position here. The result is not wrapped in DoubleCheck.
    this.provideUseCaseFactoryProvider = ActivityModule_ProvideUseCaseFactoryFactory.create(module, eventBusProvider, answerFactoryProvider, userRepositoryProvider, authenticationProvider, disruptionProvider, tripPointsRepositoryProvider, tripPointsProvider, searchHistoryRepositoryProvider, searchLineHistoryRepositoryProvider, tripResultProvider, timeReferenceRepositoryProvider, provideTripFilterStrategyProvider, tripDetailsCacheRepositoryProvider, persistentPlannedTripRepositoryProvider, timeReferenceProvider, lineProvider, structuringLinesRepositoryProvider, provideStructuringLineControllerProvider,
        loggerWrapperProvider, favoriteProvider, favoritesRepositoryProvider, favoritesLocalRepositoryProvider, commonLocationPreferenceProvider, positionManagerProvider, authenticationControllerProvider, provideMergeFavoriteStrategyProvider, distanceCalculatorProvider, userProvider, messagingControllerProvider, watchdogProvider, watchdogControllerProvider, domainObjectFactoryProvider, alertControllerProvider, alertDataFactoryProvider, userPreferencesProvider, applicationSettingsRepositoryProvider, settingsProvider, hasOptionSsoProvider, plansProvider, faresProvider, stationSchedulesProvider, stationsIdsMapRepositoryProvider, dateTimeManagerProvider, airportCompanyProvider);
    // Scoped favorite controller. It takes the runner and the use case factory, so it must follow
    // both.
    this.provideFavoriteControllerProvider = DoubleCheck.provider(ActivityModule_ProvideFavoriteControllerFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider));
    // Assigned before the splash presenter, which captures it two lines down.
    this.favoriteVisualControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteVisualController(component);
    this.messagingIdControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_messagingIdController(component);
    // Not scoped; each get() asks the module again with the scoped activity.
    this.providePermissionsControllerProvider = ActivityModule_ProvidePermissionsControllerFactory.create(module, activityProvider);
    // The splash presenter needs the favorite, favorite visual, messaging id and permissions
    // providers, all assigned on the lines just above.
    this.provideSplashScreenActivityPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSplashScreenActivityPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, provideFavoriteControllerProvider, favoriteVisualControllerProvider, messagingIdControllerProvider, userRepositoryProvider,
        userPreferencesProvider, providePermissionsControllerProvider));
    // Takes the scoped activity provider directly and is not scoped itself.
    this.locationServicesFactoryProvider = LocationServicesFactory_Factory.create(activityProvider);
    this.provideLocationProvider = ActivityModule_ProvideLocationProviderFactory.create(module, loggerWrapperProvider);
    // Scoped, which gives the component one location services controller built from the two
    // previous providers.
    this.locationServicesControllerProvider = DoubleCheck.provider(LocationServicesController_Factory.create(locationServicesFactoryProvider, provideLocationProvider));
    this.tripPointViewModelBuilderProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointViewModelBuilder(component);
    this.unitProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_unitProvider(component);
    // Needs dateTimeManagerProvider from the use case factory block and unitProvider from the
    // previous line.
    this.nextPassingTimeMapperProvider = NextPassingTimeMapper_Factory.create(dateTimeManagerProvider, unitProvider);
    // The context provider first appears here, so no earlier assignment in this method can capture
    // it.
    this.contextProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_context(component);
    // The first mapper that needs the context; its four inputs are all set by now.
    this.tripPointModelMapperProvider = TripPointModelMapper_Factory.create(tripPointViewModelBuilderProvider, nextPassingTimeMapperProvider, contextProvider, distanceCalculatorProvider);
    // Scoped menu presenter built from the bus, runner, use case factory, trip point mapper and
    // user preferences.
    this.provideMenuPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMenuPresenterFactory.create(module, eventBusProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, tripPointModelMapperProvider, userPreferencesProvider));
    this.providePlanTripOptionModelBuildStrategyProvider = ActivityModule_ProvidePlanTripOptionModelBuildStrategyFactory.create(module);
    this.planTripPreferenceProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_planTripPreference(component);
    this.appSettingsConfigurationProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_appSettingsConfiguration(component);
    // TransportModeMapper and TransitProvidersMapper factories are created inline, and no field
    // keeps them.
    this.providePlanTripOptionPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePlanTripOptionPresenterFactory.create(module, TransportModeMapper_Factory.create(), providePlanTripOptionModelBuildStrategyProvider, TransitProvidersMapper_Factory.create(), planTripPreferenceProvider, appSettingsConfigurationProvider, unitProvider));
    this.locationManagerWrapperProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_locationManagerWrapper(component);
    // Passes a fresh TripPointFavoriteComparator factory along with the scoped location services
    // controller and the unscoped permissions provider.
    this.provideSelectTripPointFragmentPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSelectTripPointFragmentPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, tripPointModelMapperProvider, TripPointFavoriteComparator_Factory.create(), locationManagerWrapperProvider, providePermissionsControllerProvider, locationServicesControllerProvider));
    this.provideSearchFragmentPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSearchFragmentPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider));
    // Not scoped; several scoped presenters below capture it.
    this.provideItineraryViewModelBuilderProvider = ActivityModule_ProvideItineraryViewModelBuilderFactory.create(module, tripPointViewModelBuilderProvider);
    // Scoped, and needs the itinerary view model builder from the previous line.
    this.provideItineraryPanelFragmentPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideItineraryPanelFragmentPresenterFactory.create(module, eventBusProvider, provideItineraryViewModelBuilderProvider, planTripPreferenceProvider, userPreferencesProvider));
    // Scoped presenter for the light itinerary panel, built from the use case factory, bus, runner
    // and trip point mapper.
    this.provideItineraryPanelLightPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideItineraryPanelLightPresenterFactory.create(module, provideUseCaseFactoryProvider, eventBusProvider, useCaseRunnerProvider, tripPointModelMapperProvider));
    // Assigned just before the plan trip result presenter, its first consumer.
    this.cancellableRequestControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_cancellableRequestController(component);
    // Depends only on the contextProvider and the date/time manager, which are both assigned above.
    this.tripMapperProvider = TripMapper_Factory.create(contextProvider, dateTimeManagerProvider);
    // Needs the trip mapper from the previous line and the scoped favorite controller.
    this.providePlanTripResultPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePlanTripResultPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, dateTimeManagerProvider, planTripPreferenceProvider, provideItineraryViewModelBuilderProvider, cancellableRequestControllerProvider, tripPointModelMapperProvider,
        tripMapperProvider, provideFavoriteControllerProvider, commonLocationPreferenceProvider));
    // Scoped time selector presenter built from the context and the date/time manager.
    this.provideTripTimeSelectorFragmentPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideTripTimeSelectorFragmentPresenterFactory.create(module, contextProvider, dateTimeManagerProvider));
    // Factory over the context; the section and trip details mapper factories below capture it.
    this.contentDescriptionProvider = ContentDescriptionProvider_Factory.create(contextProvider);
    this.timeUnitConverterProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeUnitConverter(component);
    // Assigned before the map position calculator on the next line, which captures it.
    this.providePositionFactoryProvider = ActivityModule_ProvidePositionFactoryFactory.create(module);
    this.provideMapPositionCalculatorProvider = ActivityModule_ProvideMapPositionCalculatorFactory.create(module, dateTimeManagerProvider, providePositionFactoryProvider);
    // Assigned before the operator drawable provider on the next line.
    this.drawableProvider = DrawableProvider_Factory.create(contextProvider);
    // Gets its own TransitProvidersMapper factory, separate from the one the plan trip option
    // presenter received.
    this.provideOperatorDrawableProvider = ActivityModule_ProvideOperatorDrawableProviderFactory.create(module, drawableProvider,
        TransitProvidersMapper_Factory.create());
    // The line mapper gets its own GeometryMapper factory and needs the three position and
    // drawable providers assigned just above.
    this.lineModelMapperProvider = LineModelMapper_Factory.create(contextProvider, GeometryMapper_Factory.create(), provideMapPositionCalculatorProvider, provideOperatorDrawableProvider, providePositionFactoryProvider);
    // Assigned before the trip point details mapper on the next line.
    this.stringProvider = StringProvider_Factory.create(contextProvider);
    this.tripPointsDetailsModelMapperProvider = TripPointsDetailsModelMapper_Factory.create(dateTimeManagerProvider, stringProvider);
    this.stepModelMapperProvider = StepModelMapper_Factory.create(tripPointModelMapperProvider, unitProvider);
    // Needs the line, trip point details and step mappers from the lines above, plus content
    // descriptions and the context.
    this.sectionDetailsModelMapperProvider = SectionDetailsModelMapper_Factory.create(lineModelMapperProvider, tripPointsDetailsModelMapperProvider, stepModelMapperProvider, contentDescriptionProvider, contextProvider);
    // Gets a GeometryMapper factory of its own.
    this.tripDetailMapModelMapperProvider = TripDetailMapModelMapper_Factory.create(GeometryMapper_Factory.create());
    // End of the trip details chain; it must precede the trip follow presenter that takes it.
    this.tripDetailsModelMapperProvider = TripDetailsModelMapper_Factory.create(contentDescriptionProvider, contextProvider, timeUnitConverterProvider, dateTimeManagerProvider, sectionDetailsModelMapperProvider, tripDetailMapModelMapperProvider);
    // Depends only on the position factory.
    this.vehicleModelMapperProvider = VehicleModelMapper_Factory.create(providePositionFactoryProvider);
    // Combines the next passing time and trip point mappers.
    this.journeyModelMapperProvider = JourneyModelMapper_Factory.create(nextPassingTimeMapperProvider, tripPointModelMapperProvider);
    this.realTimeVehiculeHubControllerProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_realTimeVehiculeHubController(component);
    this.userNotificationPreferencesProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userNotificationPreferences(component);
    // Module factory with no inputs, captured only by the trip follow presenter.
    this.provideCalculateUserPositionStrategyFactoryProvider = ActivityModule_ProvideCalculateUserPositionStrategyFactoryFactory.create(module);
    this.appConfigurationProvider = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_appConfiguration(component);
    // Last step of initialize. Its fourteen provider inputs are all assigned above, including the
    // trip details, vehicle and journey mappers from the previous lines.
    this.provideTripFollowPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideTripFollowPresenterFactory.create(module, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, tripDetailsModelMapperProvider, vehicleModelMapperProvider, journeyModelMapperProvider, realTimeVehiculeHubControllerProvider, userPreferencesProvider, userNotificationPreferencesProvider,
        dateTimeManagerProvider, provideCalculateUserPositionStrategyFactoryProvider, tripPointModelMapperProvider, provideItineraryViewModelBuilderProvider, appConfigurationProvider));
  }

    // Builds the activity providers; scoped ones are wrapped in DoubleCheck.
    private void initProviders(final ActivityModule activityModule,
            final ApplicationComponent applicationComponent) {
        // Scoped module factory with no inputs; it can go first because it depends on nothing.
        tripFollowThermometerVisualController = DoubleCheck.provider(ActivityModule_ProvideTripFollowThermometerVisualControllerImplFactory.create(activityModule));
        // Assigned before the stop detail mapper on the next line, which captures it.
        stringFormatter = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stringFormatter(applicationComponent);
        // Reuses six providers from initialize; it is not scoped.
        stopDetailModelMapper = StopDetailModelMapper_Factory.create(dateTimeManagerProvider, stringFormatter, unitProvider, distanceCalculatorProvider, timeUnitConverterProvider, contextProvider);
        // Reuses lineModelMapperProvider and provideOperatorDrawableProvider from initialize.
        disruptionMapper = DisruptionMapper_Factory.create(contextProvider, dateTimeManagerProvider, lineModelMapperProvider, provideOperatorDrawableProvider, commonLocationPreferenceProvider);
        // The sync controller, sync task factory and URL parser are assigned before the stop
        // details presenter that captures all three.
        syncController = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_syncController(applicationComponent);
        syncTaskFactory = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_syncTaskFactory(applicationComponent);
        urlParser = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_urlParser(applicationComponent);
        // Needs the stop detail and disruption mappers from the lines above, plus the scoped
        // favorite controller.
        stopDetailsPresenter = DoubleCheck.provider(ActivityModule_ProvideStopDetailsPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, stopDetailModelMapper, tripPointViewModelBuilderProvider, tripPointModelMapperProvider, disruptionMapper, commonLocationPreferenceProvider, provideFavoriteControllerProvider, syncController, syncTaskFactory, urlParser));
        // Scoped module factory with no inputs.
        viewCollisionController = DoubleCheck.provider(ActivityModule_ProvideViewCollisionControllerFactory.create(activityModule));
        // Scoped line details presenter; it reads the real-time hub provider assigned in
        // initialize.
        lineDetailsPresenter = DoubleCheck.provider(ActivityModule_ProvideLineDetailsPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, lineModelMapperProvider, tripPointModelMapperProvider, realTimeVehiculeHubControllerProvider, provideFavoriteControllerProvider, syncController, syncTaskFactory, tripPointViewModelBuilderProvider, userPreferencesProvider, dateTimeManagerProvider));
        // Scoped presenter built from only the runner and the use case factory.
        selectMapPointFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideSelectMapPointFragmentPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider));
        // Three comparator factories are created inline alongside the shared location services
        // controller.
        mainActivityModelMapper = MainActivityModelMapper_Factory.create(nextPassingTimeMapperProvider, contextProvider, TripPointFavoriteComparator_Factory.create(), LineFavoriteComparator_Factory.create(), TripFavoriteComparator_Factory.create(), distanceCalculatorProvider, locationServicesControllerProvider);
        // Needs mainActivityModelMapper from the previous line.
        aroundMePresenter = DoubleCheck.provider(ActivityModule_ProvideAroundMePresenterFactory.create(activityModule, eventBusProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider, mainActivityModelMapper, syncTaskFactory, syncController));
        // Also reuses provideMergeFavoriteStrategyProvider from initialize.
        favoritesPresenter = DoubleCheck.provider(ActivityModule_ProvideFavoritesPresenterFactory.create(activityModule, provideUseCaseFactoryProvider, eventBusProvider, mainActivityModelMapper, provideFavoriteControllerProvider, syncTaskFactory, syncController, provideMergeFavoriteStrategyProvider, userPreferencesProvider, tripPointModelMapperProvider, useCaseRunnerProvider));
        // Assigned before the presenter on the next line, its only consumer.
        allStationSchedulesModelMapper = AllStationSchedulesModelMapper_Factory.create(tripPointModelMapperProvider, distanceCalculatorProvider, locationServicesControllerProvider, contextProvider);
        // Scoped presenter for the all-stations schedule fragment.
        allStationsSchedulesPresenter = DoubleCheck.provider(ActivityModule_ProvideAllStationsSchedulesPresenterFactory.create(activityModule, allStationSchedulesModelMapper, provideUseCaseFactoryProvider, eventBusProvider, syncTaskFactory, syncController));
        // Scoped presenter for the line search fragment.
        searchLineFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideSearchLineFragmentPresenterFactory.create(activityModule, eventBusProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider));
        // Must precede the sign-in controller that captures it.
        viewModelStackManager = ActivityModule_ProvideViewModelStackManagerFactory.create(activityModule);
        // Not scoped; the sign-in presenter two lines down captures it.
        signInController = ActivityModule_ProvideSignInControllerFactory.create(activityModule, viewModelStackManager);
        // Scoped, and must precede the sign-in presenter, form validation controller and user
        // profile presenter, which capture it.
        passwordPoliciesController = DoubleCheck.provider(ActivityModule_ProvidePasswordPoliciesControllerFactory.create(activityModule, eventBusProvider, provideUseCaseFactoryProvider, useCaseRunnerProvider));
        // Needs the sign-in and password policies providers from the two lines above.
        signInPresenter = DoubleCheck.provider(ActivityModule_ProvideSignInPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, signInController, passwordPoliciesController, userPreferencesProvider));
        // Receives the activity provider rather than an activity instance, so activityProvider
        // must be assigned before this line.
        formValidationController = DoubleCheck.provider(ActivityModule_ProvideFormValidationControllerFactory.create(activityModule, activityProvider, passwordPoliciesController));
        // Reuses mainActivityModelMapper and tripPointModelMapperProvider, so it must stay below the
        // mainActivityModelMapper assignment.
        poiDetailModelMapper = PoiDetailModelMapper_Factory.create(mainActivityModelMapper, tripPointModelMapperProvider);
        // Needs poiDetailModelMapper from the previous line.
        poiDetailPresenter = DoubleCheck.provider(ActivityModule_ProvidePoiDetailPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, commonLocationPreferenceProvider, poiDetailModelMapper, provideFavoriteControllerProvider, tripPointModelMapperProvider));
        // Not scoped; the my trips presenter captures it.
        plannedTripModelMapper = PlannedTripModelMapper_Factory.create(contextProvider, dateTimeManagerProvider, unitProvider, tripPointModelMapperProvider);
        // Scoped module factory with no inputs.
        strategyFactory = DoubleCheck.provider(ActivityModule_ProvideStrategyFactoryFactory.create(activityModule));
        // Assigned before the my trips presenter on the next line.
        userTripPreferences = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userTripPreferences(applicationComponent);
        // Needs the planned trip mapper, strategy factory and user trip preferences from the three
        // lines above.
        myTripsFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideMyTripsFragmentPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, plannedTripModelMapper, strategyFactory, provideItineraryViewModelBuilderProvider, syncController, syncTaskFactory, userPreferencesProvider, userTripPreferences));
        // Gets a fresh UserProfileMapper factory and shares the scoped password policies
        // controller.
        userProfileFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideUserProfileFragmentPresenterFactory.create(activityModule, provideUseCaseFactoryProvider, eventBusProvider, useCaseRunnerProvider, UserProfileMapper_Factory.create(), passwordPoliciesController));
        // Must precede the user settings presenter on the next line.
        userOptionsModelBuilder = ActivityModule_ProvideUserOptionsModelBuilderFactory.create(activityModule);
        // Scoped presenter built from notification preferences and the options model builder.
        userSettingsFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideUserSettingsFragmentPresenterFactory.create(activityModule, userNotificationPreferencesProvider, userOptionsModelBuilder));
        // Depends only on contextProvider, and must precede stopScheduleModelMapper, which takes it.
        colorProvider = ColorProvider_Factory.create(contextProvider);
        // Needs colorProvider from the previous line and stopDetailModelMapper from the top of
        // this method.
        stopScheduleModelMapper = StopScheduleModelMapper_Factory.create(dateTimeManagerProvider, nextPassingTimeMapperProvider, stopDetailModelMapper, contextProvider, colorProvider);
        // Scoped, and needs stopScheduleModelMapper from the previous line.
        stopSchedulesPresenter = DoubleCheck.provider(ActivityModule_ProvideStopSchedulesPresenterFactory.create(activityModule, provideUseCaseFactoryProvider, eventBusProvider, stopScheduleModelMapper, syncController, syncTaskFactory, dateTimeManagerProvider, cancellableRequestControllerProvider, useCaseRunnerProvider, lineModelMapperProvider));
        // Scoped presenter built from the runner, use case factory and bus.
        userAccountPresenter = DoubleCheck.provider(ActivityModule_ProvideUserAccountPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider));
        // Scoped module factory with no inputs.
        disruptionFilter = DoubleCheck.provider(ActivityModule_ProvideDisruptionFilterFactory.create(activityModule));
        // Takes disruptionMapper, planTripPreferenceProvider and disruptionFilter. disruptionFilter is
        // assigned on the line above and must stay there.
        serviceUpdatePresenter = DoubleCheck.provider(ActivityModule_ProvideServiceUpdatePresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, disruptionMapper, planTripPreferenceProvider, disruptionFilter));
        // Scoped presenter reusing the trip mapper and itinerary builder from initialize.
        odSchedulePresenter = DoubleCheck.provider(ActivityModule_ProvideODSchedulePresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, cancellableRequestControllerProvider, dateTimeManagerProvider, tripMapperProvider, provideItineraryViewModelBuilderProvider, userPreferencesProvider));
        // Must precede the stopover presenter on the next line.
        stopOverDurationModelBuilder = ActivityModule_ProvideStopOverDurationModelBuilderFactory.create(activityModule);
        // Scoped presenter built from user preferences, the stopover model builder and the bus.
        stopOverDurationPresenter = DoubleCheck.provider(ActivityModule_ProvideStopOverDurationPresenterFactory.create(activityModule, userPreferencesProvider, stopOverDurationModelBuilder, eventBusProvider));
        // Scoped presenter reusing the line mapper and the disruption mapper.
        lineDisruptionsPresenter = DoubleCheck.provider(ActivityModule_ProvideLineDisruptionsPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, lineModelMapperProvider, disruptionMapper, dateTimeManagerProvider));
        // Scoped presenter that reuses the URL parser assigned near the top of this method.
        positionSharingPresenter = DoubleCheck.provider(ActivityModule_ProvidePositionSharingPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, dateTimeManagerProvider, urlParser));
        // Depends only on contextProvider. mapOptionFilterFragmentPresenter below takes it.
        expandableCheckableItemProvider = ExpandableCheckableItemProvider_Factory.create(contextProvider);
        // Delegating provider, assigned before the presenter two lines down.
        mapOptionFilterPreference = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_mapOptionFilterPreference(applicationComponent);
        // Module factory with no inputs, captured by the next presenter.
        mapOptionFilterModelBuilder = ActivityModule_ProvideMapOptionFilterModelBuilderFactory.create(activityModule);
        // Needs the three providers from the lines above.
        mapOptionFilterFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideMapOptionFilterFragmentPresenterFactory.create(activityModule, expandableCheckableItemProvider, mapOptionFilterPreference, mapOptionFilterModelBuilder));
        // The station schedules mapper has no dependencies and is created inline. urlParser,
        // provideFavoriteControllerProvider and syncController are reused from the fields above.
        stationSchedulesPresenter = DoubleCheck.provider(ActivityModule_ProvideStationSchedulesPresenterFactory.create(activityModule, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, StationSchedulesModelMapper_Factory.create(), syncController, syncTaskFactory, provideFavoriteControllerProvider, tripPointModelMapperProvider, urlParser));
        // Scoped presenter built from the module alone.
        disruptionDetailsPresenter = DoubleCheck.provider(ActivityModule_ProvideDisruptionDetailPresenterFactory.create(activityModule));
        // Must precede planSectionModelMapper on the next line.
        fileNameFormatter = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_fileNameFormatter(applicationComponent);
        // Not scoped; the download plans presenter captures it.
        planSectionModelMapper = PlanSectionModelMapper_Factory.create(fileNameFormatter);
        // Gets contextProvider as a provider along with planSectionModelMapper, which is assigned on the
        // line above.
        downloadPlansPresenter = DoubleCheck.provider(ActivityModule_ProvideDownloadPlansPresenterFactory.create(activityModule, contextProvider, useCaseRunnerProvider, provideUseCaseFactoryProvider, eventBusProvider, planSectionModelMapper));
        // Last assignment of the setup passes; it needs only user preferences.
        privacySettingsPresenter = DoubleCheck.provider(ActivityModule_ProvidePrivacySettingsPresenterFactory.create(activityModule, userPreferencesProvider));
    }

    /**
     * Nothing here is cached. Each call builds a new ShareOptionIntentFactory and a new dynamic
     * link manager from activityModule, and reads the current activity from activityProvider at
     * call time.
     */
    private ShareOptionIntentFactory createShareOptionIntentFactory() {
        // Preconditions.checkNotNull throws NullPointerException with the given message if
        // applicationBaseWebUrlWithPrefix() returns null. A missing dependency fails here instead of
        // being passed into the factory.
        return ActivityModule_ProvideShareOptionIntentFactoryFactory.provideShareOptionIntentFactory(activityModule, activityProvider.get(), ActivityModule_ProvideDynamicLinkManagerFactory.provideDynamicLinkManager(activityModule), Preconditions.checkNotNull(applicationComponent.applicationBaseWebUrlWithPrefix(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new animator with its own pixel converter on every call;
     * createMainActivityVisualStateController() is its only caller.
     */
    private MapOverlayAnimator createMapOverlayAnimator() {
        return new MapOverlayAnimator(new DensityIndependentPixelConverter());
    }

    /**
     * Each call combines the application context with a new device dimension manager, overlay
     * animator, snack bar factory and drawable painter; only MainActivity receives the result.
     */
    private MainActivityVisualStateControllerImpl createMainActivityVisualStateController() {
        return new MainActivityVisualStateControllerImpl(
                Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"),
                deviceDimensionManager(),
                createMapOverlayAnimator(),
                snackBarFactory(),
                drawablePainter());
    }

    /**
     * Calls the constructor directly with new comparators and with values unwrapped from providers
     * at call time, so each call returns a separate mapper. MainActivity and
     * createTripPointInfoPresenter() use it.
     */
    private MainActivityModelMapper createMainActivityModelMapper() {
        return new MainActivityModelMapper(nextPassingTimeMapperProvider.get(), contextProvider.get(), new TripPointFavoriteComparator(), new LineFavoriteComparator(), new TripFavoriteComparator(), distanceCalculatorProvider.get(), locationServicesControllerProvider.get());
    }

    /**
     * Each call creates a new navigator and a new click listener factory for the module method.
     * The app settings, the base web URL and user preferences are null-checked before the module
     * runs.
     */
    private RatingDialogFactory createRatingDialogFactory() {
        return ActivityModule_ProvideRatingDialogBoxFactoryFactory.provideRatingDialogBoxFactory(
                activityModule,
                getNavigator(),
                Preconditions.checkNotNull(applicationComponent.appSettingsConfiguration(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.applicationBaseWebUrlWithPrefix(), "Cannot return null from a non-@Nullable component method"),
                clickListenerFactory(),
                Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a tutorial manager factory from a new showcase factory, coordinate provider, click
     * listener factory and drawable provider. The accessibility controller is the one shared
     * instance.
     */
    private TutorialManagerFactory createTutorialManagerFactory() {
        return new TutorialManagerFactory(
                new ShowcaseViewFactory(),
                Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"),
                clickListenerFactory(),
                new ViewCoordinateProvider(),
                drawableProvider(),
                provideAccessibilityControllerProvider.get());
    }

    /**
     * Builds a TripMapper directly from the context and date/time manager on every call,
     * independent of tripMapperProvider.
     */
    private TripMapper createTripMapper() {
        return new TripMapper(contextProvider.get(), dateTimeManagerProvider.get());
    }

    /**
     * Wraps the application context in a new StringProvider after the null check.
     */
    private StringProvider createStringProvider() {
        return new StringProvider(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new StringProvider each time rather than reusing one, so every details mapper holds
     * its own wrapper around the application contextProvider.
     */
    private TripPointsDetailsModelMapper createTripPointsDetailsModelMapper() {
        return new TripPointsDetailsModelMapper(dateTimeManagerProvider.get(), stringProvider.get());
    }

    /**
     * Constructs the step mapper directly from the trip point mapper and unit provider.
     */
    private StepModelMapper createStepModelMapper() {
        return new StepModelMapper(tripPointModelMapperProvider.get(), unitProvider.get());
    }

    /**
     * Unlike the provider chain, every input here comes from a helper call, so the line mapper,
     * details mapper and step mapper are all new objects.
     */
    private SectionDetailsModelMapper createSectionDetailsModelMapper() {
        return new SectionDetailsModelMapper(
                lineModelMapper(),
                createTripPointsDetailsModelMapper(),
                createStepModelMapper(),
                contentDescriptionProvider(),
                Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call wraps its own new GeometryMapper.
     */
    private TripDetailMapModelMapper createTripDetailMapModelMapper() {
        return new TripDetailMapModelMapper(new GeometryMapper());
    }

    /**
     * Unwraps six providers at call time; content descriptions come from the factory field, not
     * the helper method.
     */
    private TripDetailsModelMapper createTripDetailsModelMapper() {
        return new TripDetailsModelMapper(contentDescriptionProvider.get(), contextProvider.get(), timeUnitConverterProvider.get(), dateTimeManagerProvider.get(), sectionDetailsModelMapperProvider.get(), tripDetailMapModelMapperProvider.get());
    }

    /**
     * Wraps the application context in a new clipboard wrapper after the null check.
     */
    private ClipboardManagerWrapper createClipboardManagerWrapper() {
        return new ClipboardManagerWrapper(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Not scoped, so every TripDetailsActivity gets its own presenter built from values unwrapped
     * at that moment.
     */
    private TripDetailsPresenter createTripDetailsPresenter() {
        return new TripDetailsPresenter(useCaseRunnerProvider.get(), provideUseCaseFactoryProvider.get(), eventBusProvider.get(), tripMapperProvider.get(), tripPointModelMapperProvider.get(), tripDetailsModelMapperProvider.get());
    }

    /**
     * Each call pairs the context with a new device dimension manager.
     */
    private ToolbarsDimensionsRetriever createToolbarsDimensionsRetriever() {
        return new ToolbarsDimensionsRetriever(contextProvider.get(), deviceDimensionManager());
    }

    /**
     * Pulls six values at call time, including the operator drawable provider.
     */
    private TripResultMapper createTripResultMapper() {
        return new TripResultMapper(contextProvider.get(), dateTimeManagerProvider.get(), unitProvider.get(), tripPointModelMapperProvider.get(), tripPointViewModelBuilderProvider.get(), provideOperatorDrawableProvider.get());
    }

    /**
     * Not scoped; every PlanTripResultFragment gets a new presenter with a new TripResultMapper.
     */
    private PlanTripResultFragmentPresenter createPlanTripResultFragmentPresenter() {
        return ActivityModule_ProvidePlanTripResultFragmentPresenterFactory.proxyProvidePlanTripResultFragmentPresenter(activityModule, useCaseRunnerProvider.get(), provideUseCaseFactoryProvider.get(), eventBusProvider.get(), tripPointModelMapperProvider.get(), createTripResultMapper(), dateTimeManagerProvider.get(), tripMapperProvider.get());
    }

    /**
     * Each call passes a new navigator to the module.
     */
    private WebRequestVisualController createWebRequestVisualController() {
        return ActivityModule_ProvideWebRequestVisualControllerFactory.provideWebRequestVisualController(
                activityModule,
                getNavigator());
    }

    /**
     * Combines a new next passing time mapper with a new trip point mapper.
     */
    private JourneyModelMapper createJourneyModelMapper() {
        return new JourneyModelMapper(
                nextPassingTimeMapper(),
                tripPointModelMapper());
    }

    /**
     * Every LineDirectionFragment gets a new presenter, with a new PhysicalStopModelMapper and
     * values unwrapped from eleven providers.
     */
    private LineDirectionFragmentPresenter createLineDirectionFragmentPresenter() {
        return ActivityModule_ProvideLineDirectionFragmentPresenterFactory.provideLineDirectionFragmentPresenter(activityModule, provideUseCaseFactoryProvider.get(), eventBusProvider.get(), useCaseRunnerProvider.get(), dateTimeManagerProvider.get(), lineModelMapperProvider.get(), journeyModelMapperProvider.get(), new PhysicalStopModelMapper(), syncController.get(), syncTaskFactory.get(), disruptionMapper.get());
    }

    /**
     * Uses the direct useCaseFactory() and useCaseRunner() helpers rather than their providers,
     * and reads the sync task factory and controller straight from the application component. The
     * presenter is not scoped.
     */
    private TripPointInfoPresenter createTripPointInfoPresenter() {
        return ActivityModule_ProvideTripPointInfoPresenterFactory.provideTripPointInfoPresenter(
                activityModule,
                useCaseFactory(),
                eventBusProvider.get(),
                createMainActivityModelMapper(),
                provideFavoriteControllerProvider.get(),
                tripPointModelMapper(),
                Preconditions.checkNotNull(applicationComponent.syncTaskFactory(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.syncController(), "Cannot return null from a non-@Nullable component method"),
                useCaseRunner(),
                new AroundMeItemComparator());
    }

    /**
     * Pairs a new drawable painter with a new drawable provider; only TripPointInfoFragment
     * receives it.
     */
    private CircularIconProviderImpl createCircularIconProvider() {
        return new CircularIconProviderImpl(drawablePainter(), drawableProvider());
    }

    /**
     * The only public way to start building a component.
     */
    public static Builder builder() {
        return new Builder();
    }

  /**
   * Builds the stop detail mapper directly, unwrapping six providers at call time.
   */
  private StopDetailModelMapper getStopDetailModelMapper() {
      return new StopDetailModelMapper(dateTimeManagerProvider.get(), stringFormatter.get(), unitProvider.get(), distanceCalculatorProvider.get(), timeUnitConverterProvider.get(), contextProvider.get());
  }

  /**
   * Unlike stopScheduleModelMapper, this builds the mapper with a constructor call, reading the
   * stop detail mapper and colors from their fields.
   */
  private StopScheduleModelMapper getStopScheduleModelMapper() {
      return new StopScheduleModelMapper(dateTimeManagerProvider.get(), nextPassingTimeMapperProvider.get(), stopDetailModelMapper.get(), contextProvider.get(), colorProvider.get());
  }

  /**
   * Not scoped; each ScheduleFragment gets a new presenter over a mapper unwrapped from
   * stopScheduleModelMapper.
   */
  private ScheduleFragmentPresenter getScheduleFragmentPresenter() {
      return ActivityModule_ProvideScheduleFragmentPresenterFactory.provideScheduleFragmentPresenter(activityModule, eventBusProvider.get(), stopScheduleModelMapper.get());
  }

  /**
   * Reads applicationBaseUrlWithPrefix(), and a null value throws before the module runs.
   */
  private WebViewClientFactory getWebViewClientFactory() {
      return ActivityModule_ProvideWebViewClientFactoryFactory.provideWebViewClientFactory(activityModule, Preconditions.checkNotNull(applicationComponent.applicationBaseUrlWithPrefix(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each AlertEditorFragment gets a new presenter; the date configuration is null-checked.
   */
  private AlertEditorPresenter getAlertEditorPresenter() {
      return new AlertEditorPresenter(dateTimeManagerProvider.get(), Preconditions.checkNotNull(applicationComponent.dateConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Not scoped; each NextDepartureFragment gets a new presenter.
   */
  private NextDeparturePresenter getNextDeparturePresenter() {
      return ActivityModule_ProvideNextPositionPresenterFactory.provideNextPositionPresenter(activityModule, provideUseCaseFactoryProvider.get(), eventBusProvider.get(), syncController.get(), syncTaskFactory.get(), nextPassingTimeMapperProvider.get(), dateTimeManagerProvider.get());
  }

  /**
   * Calls the module on every request, so whether callers share a navigator depends on that module
   * method.
   */
  private Navigator getNavigator() {
      return ActivityModule_ProvideNavigatorFactory.provideNavigator(activityModule, loggerWrapperProvider.get());
  }

  /**
   * Sets the BaseActivity members first, then AroundMeActivity's own, then the remaining
   * BaseActivity ones. Helper calls build new objects, so one injection creates three navigators
   * (direct, via clickListenerFactory and for AroundMeActivity) and three ColorProviders (direct,
   * in drawablePainter() and in circularIconProvider()).
   */
  private AroundMeActivity injectAroundMeActivity(AroundMeActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    // This injector reads the cancellable request controller straight from the application
    // component; the later injectors use the provider, which calls the same accessor.
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.cancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    // AroundMeActivity has its own fragment visual state controller and navigator setters, which
    // receive instances separate from those set through BaseActivity above.
    AroundMeActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    AroundMeActivity_MembersInjector.injectNavigator(instance, getNavigator());
    AroundMeActivity_MembersInjector.injectLocationServicesController(instance, locationServicesControllerProvider.get());
    AroundMeActivity_MembersInjector.injectLoggerWrapper(instance, loggerWrapperProvider.get());
    AroundMeActivity_MembersInjector.injectCommonLocationPreference(instance, commonLocationPreferenceProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only the BaseActivity members; the other activity injectors repeat this sequence around
   * their own members.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.cancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

  /**
   * CreditsActivity receives exactly the BaseActivity members.
   */
  private CreditsActivity injectCreditsActivity(CreditsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.cancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

  /**
   * Adds a new adapter factory and the scoped disruption details presenter to the BaseActivity
   * members.
   */
  private DisruptionDetailsActivity injectDisruptionDetailsActivity(DisruptionDetailsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.cancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    // adapterFactory() builds a large graph on each call, including the favorite controller
    // unwrapped from its scoped provider.
    DisruptionDetailsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    DisruptionDetailsActivity_MembersInjector.injectPresenter(instance, disruptionDetailsPresenter.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

  /**
   * Adds the adapter factory, scoped presenter, web request controller and file name formatter.
   */
  private DownloadPlansActivity injectDownloadPlansActivity(DownloadPlansActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.cancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    DownloadPlansActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    DownloadPlansActivity_MembersInjector.injectDownloadPlansPresenter(instance, downloadPlansPresenter.get());
    DownloadPlansActivity_MembersInjector.injectWebRequestVisualController(instance, createWebRequestVisualController());
    DownloadPlansActivity_MembersInjector.injectFileNameFormatter(instance, fileNameFormatter.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

  /**
   * GenericLocalWebViewActivity receives exactly the BaseActivity members.
   */
  private GenericLocalWebViewActivity injectGenericLocalWebViewActivity(GenericLocalWebViewActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.cancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

  /**
   * GenericWebViewActivity receives exactly the BaseActivity members.
   */
  private GenericWebViewActivity injectGenericWebViewActivity(GenericWebViewActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.cancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }
    /**
     * Sets the BaseActivity members in a different order from the earlier injectors and ends with
     * user preferences read straight from the application component.
     */
    private GeolocationProposalActivity injectGeolocationProposalActivity(GeolocationProposalActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        // basePresenterProvider.get() is read at injection time. Whether each activity gets its own
        // presenter or a shared one depends on how that provider was built, not on this call.
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
        GeolocationProposalActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Sets the BaseActivity members, then the line details members, then the remaining
     * BaseActivity ones.
     */
    private LineDetailsActivity injectLineDetailsActivity(LineDetailsActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        // Each call asks the module for a map wrapper; the injectors for the main, POI, station
        // schedules, stop details, trip details and trip follow activities do the same.
        LineDetailsActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
        // A new listener factory per activity.
        LineDetailsActivity_MembersInjector.injectPagerChangeListenerFactory(instance, new PagerChangeListenerFactory());
        LineDetailsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
        LineDetailsActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
        LineDetailsActivity_MembersInjector.injectOperatorProvider(instance, operatorProvider());
        LineDetailsActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        LineDetailsActivity_MembersInjector.injectWebRequestVisualController(instance, createWebRequestVisualController());
        LineDetailsActivity_MembersInjector.injectPositionFactory(instance, ActivityModule_ProvidePositionFactoryFactory.proxyProvidePositionFactory(activityModule));
        // The toolbar retriever carries its own device dimension manager, separate from the one
        // injected on the next line.
        LineDetailsActivity_MembersInjector.injectToolbarsDimensionsRetriever(instance, createToolbarsDimensionsRetriever());
        LineDetailsActivity_MembersInjector.injectDeviceDimensionManager(instance, deviceDimensionManager());
        LineDetailsActivity_MembersInjector.injectColorController(instance, Preconditions.checkNotNull(applicationComponent.viewColorController(), "Cannot return null from a non-@Nullable component method"));
        // The device converter is set through both LineDetailsActivity and BaseActivity, each from
        // a separate accessor call.
        LineDetailsActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        LineDetailsActivity_MembersInjector.injectPresenter(instance, lineDetailsPresenter.get());
        LineDetailsActivity_MembersInjector.injectFavoriteVisualController(instance, favoriteVisualControllerProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
        return instance;
    }
    /**
     * Adds only the scoped line disruptions presenter to the BaseActivity members.
     */
    private LineDisruptionsActivity injectLineDisruptionsActivity(LineDisruptionsActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        LineDisruptionsActivity_MembersInjector.injectLineDisruptionsPresenter(instance, lineDisruptionsPresenter.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
        return instance;
    }
    /**
     * Injects the most members, several of which come from helpers that build large graphs:
     * adapterFactory(), fragmentFactory(), createTutorialManagerFactory() and
     * mainActivityPresenter().
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        MainActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
        // Same locationServicesControllerProvider provider as PlanTripResultActivity uses. Whether they
        // share one controller depends on that provider.
        MainActivity_MembersInjector.injectLocationServicesController(instance, locationServicesControllerProvider.get());
        MainActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        // A new drawer layout factory per activity.
        MainActivity_MembersInjector.injectDrawerLayoutFactory(instance, new DrawerLayoutFactory());
        // A new ConfigManager per activity; the splash screen and menu injectors create their own.
        MainActivity_MembersInjector.injectConfigManager(instance, new ConfigManager());
        MainActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        MainActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        MainActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
        MainActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
        // Delegates to the module with the application context.
        MainActivity_MembersInjector.injectPhoneVibrationController(instance, phoneVibrationController());
        // Builds a new visual state controller with its own overlay animator.
        MainActivity_MembersInjector.injectMainActivityVisualStateController(instance, createMainActivityVisualStateController());
        // Calls the constructor directly rather than using the mainActivityModelMapper provider.
        MainActivity_MembersInjector.injectMainActivityModelMapper(instance, createMainActivityModelMapper());
        MainActivity_MembersInjector.injectRatingDialogFactory(instance, createRatingDialogFactory());
        MainActivity_MembersInjector.injectTutorialManagerFactory(instance, createTutorialManagerFactory());
        MainActivity_MembersInjector.injectPositionFactory(instance, ActivityModule_ProvidePositionFactoryFactory.proxyProvidePositionFactory(activityModule));
        MainActivity_MembersInjector.injectFavoriteVisualController(instance, favoriteVisualControllerProvider.get());
        MainActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
        // Reads applicationBaseUrlWithPrefix(), while the share option and rating dialog factories
        // read applicationBaseWebUrlWithPrefix().
        MainActivity_MembersInjector.injectApplicationBaseWebUrlPrefix(instance, Preconditions.checkNotNull(applicationComponent.applicationBaseUrlWithPrefix(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectAppSettingsConfiguration(instance, appSettingsConfigurationProvider.get());
        MainActivity_MembersInjector.injectCommonLocationPreference(instance, commonLocationPreferenceProvider.get());
        MainActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectStringFormatter(instance, stringFormatter.get());
        MainActivity_MembersInjector.injectPlanTripPreference(instance, planTripPreferenceProvider.get());
        // Builds a new MainActivityPresenter, not a scoped one, so each injected MainActivity gets
        // its own.
        MainActivity_MembersInjector.injectMainPresenter(instance, mainActivityPresenter());
        MainActivity_MembersInjector.injectTimeUnitConverter(instance, timeUnitConverterProvider.get());
        MainActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectLoggerWrapper(instance, loggerWrapperProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
        return instance;
    }
    /**
     * Adds fragment and adapter factories, a web request controller, the date/time manager, the
     * scoped OD presenter and the favorite visual controller.
     */
    private ODScheduleActivity injectODScheduleActivity(ODScheduleActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        ODScheduleActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
        ODScheduleActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
        ODScheduleActivity_MembersInjector.injectWebRequestVisualController(instance, createWebRequestVisualController());
        ODScheduleActivity_MembersInjector.injectDateTimeManager(instance, dateTimeManagerProvider.get());
        ODScheduleActivity_MembersInjector.injectOdSchedulePresenter(instance, odSchedulePresenter.get());
        ODScheduleActivity_MembersInjector.injectFavoriteVisualController(instance, favoriteVisualControllerProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
        return instance;
    }
    /**
     * Adds only the scoped plan trip result presenter to the BaseActivity members.
     */
    private PlanTripResultActivity injectPlanTripResultActivity(PlanTripResultActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        // Taken from providePlanTripResultPresenterProvider at injection time. A null field here fails before any
        // PlanTripResultActivity member is set.
        PlanTripResultActivity_MembersInjector.injectPlanTripResultPresenter(instance, providePlanTripResultPresenterProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
        return instance;
    }

    /**
     * Adds a map wrapper, adapter factory, location services, scoped presenter, web request
     * controller, circular icons, favorite visual controller, logger and device converter.
     */
    private PoiDetailActivity injectPoiDetailActivity(PoiDetailActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(activity, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        PoiDetailActivity_MembersInjector.injectMapWrapper(activity, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
        PoiDetailActivity_MembersInjector.injectAdapterFactory(activity, adapterFactory());
        // The scoped location services controller, shared with the other activities of this
        // component.
        PoiDetailActivity_MembersInjector.injectLocationServicesController(activity, locationServicesControllerProvider.get());
        PoiDetailActivity_MembersInjector.injectPresenter(activity, poiDetailPresenter.get());
        PoiDetailActivity_MembersInjector.injectWebRequestVisualController(activity, createWebRequestVisualController());
        PoiDetailActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        PoiDetailActivity_MembersInjector.injectFavoriteVisualController(activity, favoriteVisualControllerProvider.get());
        PoiDetailActivity_MembersInjector.injectLoggerWrapper(activity, loggerWrapperProvider.get());
        PoiDetailActivity_MembersInjector.injectDeviceIndependentConverter(activity, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(activity, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(activity, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(activity, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(activity, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(activity, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(activity, answerFactoryProvider.get());
        return activity;
    }

    /**
     * PositionSharingWebViewActivity receives exactly the BaseActivity members.
     */
    private PositionSharingWebViewActivity injectPositionSharingWebViewActivity(PositionSharingWebViewActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(activity, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(activity, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(activity, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(activity, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(activity, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(activity, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(activity, answerFactoryProvider.get());
        return activity;
    }

    /**
     * Adds only the scoped privacy settings presenter.
     */
    private PrivacySettingsActivity injectPrivacySettingsActivity(PrivacySettingsActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(activity, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        PrivacySettingsActivity_MembersInjector.injectPresenter(activity, privacySettingsPresenter.get());
        BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(activity, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(activity, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(activity, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(activity, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(activity, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(activity, answerFactoryProvider.get());
        return activity;
    }

    /**
     * Adds the scoped service update presenter and its own click listener factory, in addition to
     * the one set through BaseActivity.
     */
    private ServiceUpdateActivity injectServiceUpdateActivity(ServiceUpdateActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(activity, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        ServiceUpdateActivity_MembersInjector.injectPresenter(activity, serviceUpdatePresenter.get());
        ServiceUpdateActivity_MembersInjector.injectAdapterFactory(activity, adapterFactory());
        // A second click listener factory with its own navigator and share option factory.
        ServiceUpdateActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        ServiceUpdateActivity_MembersInjector.injectWebRequestVisualController(activity, createWebRequestVisualController());
        BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(activity, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(activity, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(activity, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(activity, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(activity, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(activity, answerFactoryProvider.get());
        return activity;
    }

    /**
     * Sets its own dialog box and snack bar factories alongside the base ones; each is a separate
     * instance.
     */
    private SignInActivity injectSignInActivity(SignInActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(activity, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        // The scoped form validation controller, shared with UserProfileFragment.
        SignInActivity_MembersInjector.injectFormValidationController(activity, formValidationController.get());
        SignInActivity_MembersInjector.injectEditorActionListenerFactory(activity, new EditorActionListenerFactory());
        SignInActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        SignInActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        SignInActivity_MembersInjector.injectAnimatorListenerFactory(activity, new AnimatorListenerFactory());
        // The same scoped password policies controller the sign-in presenter captured.
        SignInActivity_MembersInjector.injectPasswordPoliciesController(activity, passwordPoliciesController.get());
        SignInActivity_MembersInjector.injectSignInPresenter(activity, signInPresenter.get());
        SignInActivity_MembersInjector.injectAppSettingsConfiguration(activity, appSettingsConfigurationProvider.get());
        BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(activity, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(activity, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(activity, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(activity, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(activity, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(activity, answerFactoryProvider.get());
        return activity;
    }

    /**
     * The version checker, app settings and settings repository come straight from the application
     * component with null checks; ConfigManager is new.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(activity, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        // The scoped splash presenter.
        SplashScreenActivity_MembersInjector.injectPresenter(activity, provideSplashScreenActivityPresenterProvider.get());
        SplashScreenActivity_MembersInjector.injectVersionChecker(activity,
                Preconditions.checkNotNull(applicationComponent.versionChecker(), "Cannot return null from a non-@Nullable component method"));
        SplashScreenActivity_MembersInjector.injectAppSettingsConfiguration(activity,
                Preconditions.checkNotNull(applicationComponent.appSettingsConfiguration(), "Cannot return null from a non-@Nullable component method"));
        SplashScreenActivity_MembersInjector.injectSettingsRepository(activity,
                Preconditions.checkNotNull(applicationComponent.applicationSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
        SplashScreenActivity_MembersInjector.injectConfigManager(activity, new ConfigManager());
        BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(activity, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(activity, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(activity, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(activity, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(activity, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(activity, answerFactoryProvider.get());
        return activity;
    }

    /**
     * Adds the scoped station schedules presenter along with sharing, map and favorite members.
     */
    private StationSchedulesDetailsActivity injectStationSchedulesDetailsActivity(StationSchedulesDetailsActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, getNavigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectAccessibilityController(activity, provideAccessibilityControllerProvider.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        StationSchedulesDetailsActivity_MembersInjector.injectPresenter(activity, stationSchedulesPresenter.get());
        StationSchedulesDetailsActivity_MembersInjector.injectPagerChangeListenerFactory(activity, new PagerChangeListenerFactory());
        StationSchedulesDetailsActivity_MembersInjector.injectAdapterFactory(activity, adapterFactory());
        StationSchedulesDetailsActivity_MembersInjector.injectWebRequestVisualController(activity, createWebRequestVisualController());
        // A fresh dynamic link manager from the module; createShareOptionIntentFactory() on the
        // next line makes another.
        StationSchedulesDetailsActivity_MembersInjector.injectDynamicLinkManager(activity,
                ActivityModule_ProvideDynamicLinkManagerFactory.provideDynamicLinkManager(activityModule));
        StationSchedulesDetailsActivity_MembersInjector.injectShareOptionIntentFactory(activity, createShareOptionIntentFactory());
        StationSchedulesDetailsActivity_MembersInjector.injectMapWrapper(activity, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
        StationSchedulesDetailsActivity_MembersInjector.injectStationImageProvider(activity, Preconditions.checkNotNull(applicationComponent.stationImageProvider(), "Cannot return null from a non-@Nullable component method"));
        StationSchedulesDetailsActivity_MembersInjector.injectFavoriteVisualController(activity, favoriteVisualControllerProvider.get());
        StationSchedulesDetailsActivity_MembersInjector.injectStringFormatter(activity, stringFormatter.get());
        // Reads applicationBaseUrlWithPrefix() on the application component.
        StationSchedulesDetailsActivity_MembersInjector.injectApplicationBaseWebUrlPrefix(activity, Preconditions.checkNotNull(applicationComponent.applicationBaseUrlWithPrefix(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(activity, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDeviceIndependentConverter(activity, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectUnitProvider(activity, unitProvider.get());
        BaseActivity_MembersInjector.injectWidgetSynchronizer(activity, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCancellableRequestController(activity, cancellableRequestControllerProvider.get());
        BaseActivity_MembersInjector.injectAnswerFactory(activity, answerFactoryProvider.get());
        return activity;
    }

  /**
   * Sets the BaseActivity members, then the stop details members, then the rest of the
   * BaseActivity ones.
   */
  private StopDetailsActivity injectStopDetailsActivity(StopDetailsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    // Reads applicationComponent.eventBus() directly; eventBusProvider delegates to the same
    // accessor and the same null check.
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    StopDetailsActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
    StopDetailsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    // A snack bar factory separate from the one set through BaseActivity above.
    StopDetailsActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    StopDetailsActivity_MembersInjector.injectLocationServicesController(instance, locationServicesControllerProvider.get());
    StopDetailsActivity_MembersInjector.injectDeviceDimensionManager(instance, deviceDimensionManager());
    StopDetailsActivity_MembersInjector.injectBitmapManager(instance, ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule));
    StopDetailsActivity_MembersInjector.injectWebRequestVisualController(instance, createWebRequestVisualController());
    StopDetailsActivity_MembersInjector.injectAnimationManager(instance, ActivityModule_ProvideAnimationManagerFactory.provideAnimationManager(activityModule));
    // The scoped view collision controller.
    StopDetailsActivity_MembersInjector.injectViewCollisionController(instance, viewCollisionController.get());
    // A fragment visual state controller separate from the BaseActivity one, though both wrap the
    // same scoped activity.
    StopDetailsActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    StopDetailsActivity_MembersInjector.injectDynamicLinkManager(instance, ActivityModule_ProvideDynamicLinkManagerFactory.provideDynamicLinkManager(activityModule));
    StopDetailsActivity_MembersInjector.injectShareOptionIntentFactory(instance, createShareOptionIntentFactory());
    StopDetailsActivity_MembersInjector.injectStringFormatter(instance, stringFormatter.get());
    StopDetailsActivity_MembersInjector.injectColorController(instance, Preconditions.checkNotNull(applicationComponent.viewColorController(), "Cannot return null from a non-@Nullable component method"));
    StopDetailsActivity_MembersInjector.injectFavoriteVisualController(instance, favoriteVisualControllerProvider.get());
    // The raw display metrics, null-checked; deviceDimensionManager() above reads the same
    // accessor.
    StopDetailsActivity_MembersInjector.injectMetrics(instance, Preconditions.checkNotNull(applicationComponent.displayMetrics(), "Cannot return null from a non-@Nullable component method"));
    // The scoped stop details presenter.
    StopDetailsActivity_MembersInjector.injectPresenter(instance, stopDetailsPresenter.get());
    StopDetailsActivity_MembersInjector.injectApplicationBaseWebUrlPrefix(instance, Preconditions.checkNotNull(applicationComponent.applicationBaseUrlWithPrefix(), "Cannot return null from a non-@Nullable component method"));
    StopDetailsActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

  /**
   * Adds the scoped stop schedules presenter and a fragment factory.
   */
  private StopSchedulesActivity injectStopSchedulesActivity(StopSchedulesActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    // Reads the event bus straight from the application component, as the stop details injector
    // does.
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    StopSchedulesActivity_MembersInjector.injectStopSchedulesPresenter(instance, stopSchedulesPresenter.get());
    StopSchedulesActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

  /**
   * Sets only the BaseActivity members plus user preferences read with a null check.
   */
  private TermsAndGPDRProposalActivity injectTermsAndGPDRProposalActivity(
      TermsAndGPDRProposalActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    TermsAndGPDRProposalActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds map, adapter, toolbar, navigator, dimension, animation, fragment and dialog members and
   * an unscoped presenter.
   */
  private TripDetailsActivity injectTripDetailsActivity(TripDetailsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    TripDetailsActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
    TripDetailsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    // A second snack bar factory, separate from the BaseActivity one.
    TripDetailsActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    TripDetailsActivity_MembersInjector.injectToolbarsDimensionsRetriever(instance, createToolbarsDimensionsRetriever());
    // getNavigator() is called a second time for TripDetailsActivity's own navigator field. Both
    // fields point to the same object only if that method returns one shared instance.
    TripDetailsActivity_MembersInjector.injectNavigator(instance, getNavigator());
    TripDetailsActivity_MembersInjector.injectDeviceDimensionManager(instance, deviceDimensionManager());
    TripDetailsActivity_MembersInjector.injectAnimationManager(instance, ActivityModule_ProvideAnimationManagerFactory.provideAnimationManager(activityModule));
    TripDetailsActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
    // A second dialog box factory from the module, separate from the BaseActivity one.
    TripDetailsActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    // Comes from createTripDetailsPresenter(), so it is not scoped.
    TripDetailsActivity_MembersInjector.injectPresenter(instance, createTripDetailsPresenter());
    TripDetailsActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    TripDetailsActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

  /**
   * Adds the trip follow members, including the scoped thermometer controller and the scoped trip
   * follow presenter.
   */
  private TripFollowActivity injectTripFollowActivity(TripFollowActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    TripFollowActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
    TripFollowActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    TripFollowActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    TripFollowActivity_MembersInjector.injectPagerChangeListenerFactory(instance, new PagerChangeListenerFactory());
    // getNavigator() is called again for the subclass field, as in TripDetailsActivity.
    TripFollowActivity_MembersInjector.injectNavigator(instance, getNavigator());
    TripFollowActivity_MembersInjector.injectDeviceDimensionManager(instance, deviceDimensionManager());
    TripFollowActivity_MembersInjector.injectTripFollowThermometerVisualController(instance, tripFollowThermometerVisualController.get());
    TripFollowActivity_MembersInjector.injectToolbarsDimensionsRetriever(instance, createToolbarsDimensionsRetriever());
    TripFollowActivity_MembersInjector.injectLocationServicesController(instance, locationServicesControllerProvider.get());
    TripFollowActivity_MembersInjector.injectPositionFactory(instance, ActivityModule_ProvidePositionFactoryFactory.proxyProvidePositionFactory(activityModule));
    // A new showcase factory per activity.
    TripFollowActivity_MembersInjector.injectShowcaseViewFactory(instance, new ShowcaseViewFactory());
    // A new share trip option manager per activity.
    TripFollowActivity_MembersInjector.injectShareTripOptionManager(instance, new ShareTripOptionManager());
    // The scoped trip follow presenter.
    TripFollowActivity_MembersInjector.injectPresenter(instance, provideTripFollowPresenterProvider.get());
    // The service manager comes straight from the application component with a null check.
    TripFollowActivity_MembersInjector.injectServiceManager(instance, Preconditions.checkNotNull(applicationComponent.serviceManager(), "Cannot return null from a non-@Nullable component method"));
    TripFollowActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    TripFollowActivity_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    TripFollowActivity_MembersInjector.injectUserNotificationPreferences(instance, userNotificationPreferencesProvider.get());
    TripFollowActivity_MembersInjector.injectUserTripPreferences(instance, userTripPreferences.get());
    TripFollowActivity_MembersInjector.injectMetrics(instance, Preconditions.checkNotNull(applicationComponent.displayMetrics(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
    BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
    BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
    return instance;
  }

	  /**
	   * The DaggerActivityComponent.this and this qualifiers reach the same members as the
	   * unqualified calls in the other injectors.
	   */
	  private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, DaggerActivityComponent.this.clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, DaggerActivityComponent.this.activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, DaggerActivityComponent.this.permissionsController());
    BaseActivity_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, DaggerActivityComponent.this.colorProvider());
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, DaggerActivityComponent.this.circularIconProvider());
    // One get() on basePresenterProvider per injected activity.
    BaseActivity_MembersInjector.injectBasePresenter(instance, this.basePresenterProvider.get());
    BaseActivity_MembersInjector.injectAccessibilityController(instance, this.provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, DaggerActivityComponent.this.snackBarFactory());
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance,
    		ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(this.activityModule)
		);
    // The scoped user account presenter.
    UserAccountActivity_MembersInjector.injectPresenter(instance, this.userAccountPresenter.get());
    UserAccountActivity_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    UserAccountActivity_MembersInjector.injectLocationServicesController(instance, this.locationServicesControllerProvider.get());
          // The widget synchronizer is set on the UserAccountActivity member here and again on the
          // BaseActivity member below, each from its own accessor call.
          UserAccountActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
          UserAccountActivity_MembersInjector.injectLoggerWrapper(instance, loggerWrapperProvider.get());
          BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
          BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
          BaseActivity_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
          BaseActivity_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
          BaseActivity_MembersInjector.injectUnitProvider(instance, unitProvider.get());
          BaseActivity_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
          BaseActivity_MembersInjector.injectCancellableRequestController(instance, cancellableRequestControllerProvider.get());
          BaseActivity_MembersInjector.injectAnswerFactory(instance, answerFactoryProvider.get());
          return instance;
      }

  /**
   * Fragment injectors first set three BaseFragment members: a drawable provider, a fragment
   * visual state controller and a drawable painter, each newly built.
   */
  private AlertEditorFragment injectAlertEditorFragment(AlertEditorFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    AlertEditorFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    AlertEditorFragment_MembersInjector.injectFeedbackListenerFactory(instance, new FeedbackListenerFactory());
    // A new alert editor presenter for each fragment.
    AlertEditorFragment_MembersInjector.injectAlertEditorPresenter(instance, getAlertEditorPresenter());
    return instance;
  }

  /**
   * Adds a web request controller, the scoped all-stations presenter, an adapter factory and a
   * navigator.
   */
  private AllStationsSchedulesFragment injectAllStationsSchedulesFragment(AllStationsSchedulesFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    AllStationsSchedulesFragment_MembersInjector.injectWebRequestVisualController(instance,
    		DaggerActivityComponent.this.createWebRequestVisualController()
		);
    AllStationsSchedulesFragment_MembersInjector.injectPresenter(instance, this.allStationsSchedulesPresenter.get());
    AllStationsSchedulesFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    AllStationsSchedulesFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.getNavigator());
    return instance;
  }

  /**
   * Adds the scoped around-me presenter, an adapter factory, a navigator and a new trip point
   * mapper.
   */
  private AroundMeFragment injectAroundMeFragment(AroundMeFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    AroundMeFragment_MembersInjector.injectPresenter(instance, this.aroundMePresenter.get());
    AroundMeFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    AroundMeFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.getNavigator());
    AroundMeFragment_MembersInjector.injectTripPointModelMapper(instance, DaggerActivityComponent.this.tripPointModelMapper());
    return instance;
  }

  /**
   * DisruptionInfoFragment receives only the three BaseFragment members.
   */
  private DisruptionInfoFragment injectDisruptionInfoFragment(DisruptionInfoFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    return instance;
  }

  /**
   * Adds the scoped favorites presenter, an adapter factory, a navigator and a new trip point
   * mapper.
   */
  private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    FavoriteFragment_MembersInjector.injectPresenter(instance, this.favoritesPresenter.get());
    FavoriteFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    FavoriteFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.getNavigator());
    FavoriteFragment_MembersInjector.injectTripPointModelMapper(instance, DaggerActivityComponent.this.tripPointModelMapper());
    return instance;
  }

  /**
   * Adds only the scoped itinerary panel presenter.
   */
  private ItineraryPanelFragment injectItineraryPanelFragment(ItineraryPanelFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    ItineraryPanelFragment_MembersInjector.injectPresenter(instance, this.provideItineraryPanelFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Adds only the scoped light itinerary panel presenter.
   */
  private ItineraryPanelLightFragment injectItineraryPanelLightFragment(ItineraryPanelLightFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    ItineraryPanelLightFragment_MembersInjector.injectPresenter(instance, this.provideItineraryPanelLightPresenterProvider.get());
    return instance;
  }

  /**
   * LineDetailsStopFragment receives only the three BaseFragment members.
   */
  private LineDetailsStopFragment injectLineDetailsStopFragment(LineDetailsStopFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    return instance;
  }

  /**
   * Adds only a new CustomAnimator.
   */
  private LineDetailsVehicleFragment injectLineDetailsVehicleFragment(LineDetailsVehicleFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    LineDetailsVehicleFragment_MembersInjector.injectCustomAnimator(instance, new CustomAnimator());
    return instance;
  }

  /**
   * Adds only an adapter factory.
   */
  private LineDirectionDisruptionFragment injectLineDirectionDisruptionFragment(LineDirectionDisruptionFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    LineDirectionDisruptionFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    return instance;
  }

  /**
   * Adds an unscoped presenter, adapter factory, web request controller, navigator, drawable
   * builder, device converter and string formatter.
   */
  private LineDirectionFragment injectLineDirectionFragment(LineDirectionFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    // A new presenter per fragment from createLineDirectionFragmentPresenter().
    LineDirectionFragment_MembersInjector.injectPresenter(instance,
    		DaggerActivityComponent.this.createLineDirectionFragmentPresenter()
		);
    LineDirectionFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    LineDirectionFragment_MembersInjector.injectWebRequestVisualController(instance,
    		DaggerActivityComponent.this.createWebRequestVisualController()
		);
    LineDirectionFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.getNavigator());
    LineDirectionFragment_MembersInjector.injectTransportModeDrawableBuilder(instance, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    LineDirectionFragment_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    LineDirectionFragment_MembersInjector.injectStringFormatter(instance, stringFormatter.get());
    return instance;
  }

  /**
   * Adds only the scoped map option filter presenter.
   */
  private MapOptionFilterFragment injectMapOptionFilterFragment(MapOptionFilterFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    MapOptionFilterFragment_MembersInjector.injectPresenter(instance,
    		this.mapOptionFilterFragmentPresenter.get()
		);
    return instance;
  }

  /**
   * Adds sharing, navigation, config, adapter and click members, the base URL, app settings, the
   * scoped menu presenter and the widget synchronizer.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    // Reads the scoped activity when the share option factory is built.
    MenuFragment_MembersInjector.injectShareOptionIntentFactory(instance,
    		DaggerActivityComponent.this.createShareOptionIntentFactory()
		);
    MenuFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.getNavigator());
    MenuFragment_MembersInjector.injectConfigManager(instance, new ConfigManager());
    MenuFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    MenuFragment_MembersInjector.injectClickListenerFactory(instance, DaggerActivityComponent.this.clickListenerFactory());
    // Reads applicationBaseUrlWithPrefix() with a null check.
    MenuFragment_MembersInjector.injectApplicationBaseWebUrlPrefix(instance, Preconditions.checkNotNull(applicationComponent.applicationBaseUrlWithPrefix(), "Cannot return null from a non-@Nullable component method"));
    MenuFragment_MembersInjector.injectAppSettingsConfiguration(instance, appSettingsConfigurationProvider.get());
    MenuFragment_MembersInjector.injectMenuPresenter(instance, provideMenuPresenterProvider.get());
    MenuFragment_MembersInjector.injectWidgetSynchronizer(instance, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adds the scoped my trips presenter and a navigator.
   */
  private MyTripsFragment injectMyTripsFragment(MyTripsFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    MyTripsFragment_MembersInjector.injectPresenter(instance, this.myTripsFragmentPresenter.get());
    MyTripsFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.getNavigator());
    return instance;
  }

  /**
   * Adds a new next departure presenter, the device converter and the date/time manager.
   */
  private NextDepartureFragment injectNextDepartureFragment(NextDepartureFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    NextDepartureFragment_MembersInjector.injectPresenter(instance, DaggerActivityComponent.this.getNextDeparturePresenter());
    NextDepartureFragment_MembersInjector.injectDeviceIndependentConverter(instance, Preconditions.checkNotNull(applicationComponent.deviceIndependentConverter(), "Cannot return null from a non-@Nullable component method"));
    NextDepartureFragment_MembersInjector.injectDateTimeManager(instance, dateTimeManagerProvider.get());
    return instance;
  }

  /**
   * Adds adapter, click, seek bar, circular icon, accessibility, travel mode, preference and
   * scoped presenter members.
   */
  private PlanTripOptionFragment injectPlanTripOptionFragment(PlanTripOptionFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    PlanTripOptionFragment_MembersInjector.injectAdapterFactory(fragment, adapterFactory());
    PlanTripOptionFragment_MembersInjector.injectClickListenerFactory(fragment, clickListenerFactory());
    PlanTripOptionFragment_MembersInjector.injectSeekBarChangedListenerFactory(fragment,
        new SeekBarChangedListenerFactory());
    PlanTripOptionFragment_MembersInjector.injectCircularIconProvider(fragment, circularIconProvider());
    PlanTripOptionFragment_MembersInjector.injectAccessibilityController(fragment,
        provideAccessibilityControllerProvider.get());
    // A travel mode provider from the module for each fragment.
    PlanTripOptionFragment_MembersInjector.injectTravelModeProvider(fragment,
        ActivityModule_ProvideTravelModeProviderFactory.provideTravelModeProvider(activityModule));
    PlanTripOptionFragment_MembersInjector.injectPlanTripPreference(fragment, planTripPreferenceProvider.get());
    PlanTripOptionFragment_MembersInjector.injectPlanTripOptionPresenter(fragment, providePlanTripOptionPresenterProvider.get());
    return fragment;
  }

  /**
   * Adds a new presenter, adapter, snack bar, dimension, navigator, web request, timer and time
   * members.
   */
  private PlanTripResultFragment injectPlanTripResultFragment(PlanTripResultFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    // Not scoped; comes from createPlanTripResultFragmentPresenter().
    PlanTripResultFragment_MembersInjector.injectPresenter(fragment, createPlanTripResultFragmentPresenter());
    PlanTripResultFragment_MembersInjector.injectAdapterFactory(fragment, adapterFactory());
    PlanTripResultFragment_MembersInjector.injectSnackBarFactory(fragment, snackBarFactory());
    PlanTripResultFragment_MembersInjector.injectDeviceDimensionManager(fragment, deviceDimensionManager());
    PlanTripResultFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    PlanTripResultFragment_MembersInjector.injectWebRequestVisualController(fragment,
        createWebRequestVisualController());
    PlanTripResultFragment_MembersInjector.injectTimerTaskFactory(fragment, new TimerTaskFactory());
    // A timer from the module and a new timer task factory on the previous line.
    PlanTripResultFragment_MembersInjector.injectTimer(fragment,
        ActivityModule_ProvideTimerFactory.provideTimer(activityModule));
    PlanTripResultFragment_MembersInjector.injectDateTimeManager(fragment, dateTimeManagerProvider.get());
    PlanTripResultFragment_MembersInjector.injectTimeUnitConverter(fragment, timeUnitConverterProvider.get());
    return fragment;
  }

  /**
   * Adds adapter, click, web request, color, presenter, formatter, drawable builder and date/time
   * members.
   */
  private ScheduleFragment injectScheduleFragment(ScheduleFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    ScheduleFragment_MembersInjector.injectAdapterFactory(fragment, adapterFactory());
    ScheduleFragment_MembersInjector.injectClickListenerFactory(fragment, clickListenerFactory());
    ScheduleFragment_MembersInjector.injectWebRequestVisualController(fragment, createWebRequestVisualController());
    ScheduleFragment_MembersInjector.injectColorProvider(fragment, colorProvider());
    // A new schedule presenter per fragment.
    ScheduleFragment_MembersInjector.injectScheduleFragmentPresenter(fragment, getScheduleFragmentPresenter());
    ScheduleFragment_MembersInjector.injectStringFormatter(fragment, stringFormatter.get());
    ScheduleFragment_MembersInjector.injectTransportModeDrawableBuilder(fragment, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    ScheduleFragment_MembersInjector.injectDateTimeManager(fragment, dateTimeManagerProvider.get());
    return fragment;
  }

  /**
   * Injects SearchLineFragment. Its presenter comes from searchLineFragmentPresenter.
   */
  private SearchLineFragment injectSearchLineFragment(SearchLineFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    SearchLineFragment_MembersInjector.injectPresenter(fragment, searchLineFragmentPresenter.get());
    SearchLineFragment_MembersInjector.injectAdapterFactory(fragment, adapterFactory());
    SearchLineFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    SearchLineFragment_MembersInjector.injectTextHighlighter(fragment, new TextHighlighter());
    return fragment;
  }

  /**
   * Adds the scoped search presenter and a new trip point mapper.
   */
  private SearchTripPointFragment injectSearchTripPointFragment(SearchTripPointFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    SearchTripPointFragment_MembersInjector.injectPresenter(fragment, provideSearchFragmentPresenterProvider.get());
    SearchTripPointFragment_MembersInjector.injectTripPointModelMapper(fragment, tripPointModelMapper());
    return fragment;
  }

  /**
   * Adds only a fragment factory, which carries its own visual state controller.
   */
  private SelectMapPointFragment injectSelectMapPointFragment(SelectMapPointFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    SelectMapPointFragment_MembersInjector.injectFragmentFactory(fragment, fragmentFactory());
    return fragment;
  }

  /**
   * Adds the scoped select trip point presenter and a new trip point mapper.
   */
  private SelectTripPointFragment injectSelectTripPointFragment(SelectTripPointFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    SelectTripPointFragment_MembersInjector.injectPresenter(fragment, provideSelectTripPointFragmentPresenterProvider.get());
    SelectTripPointFragment_MembersInjector.injectTripPointModelMapper(fragment, tripPointModelMapper());
    return fragment;
  }

  /**
   * Adds only an adapter factory.
   */
  private StationSchedulesFragment injectStationSchedulesFragment(StationSchedulesFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    StationSchedulesFragment_MembersInjector.injectAdapterFactory(fragment, adapterFactory());
    return fragment;
  }

  /**
   * Injects StopOverDurationFragment with its presenter from stopOverDurationPresenter.
   */
  private StopOverDurationFragment injectStopOverDurationFragment(StopOverDurationFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    StopOverDurationFragment_MembersInjector.injectPresenter(fragment, stopOverDurationPresenter.get());
    return fragment;
  }

  /**
   * StructuringLineInfoFragment receives only the three BaseFragment members.
   */
  private StructuringLineInfoFragment injectStructuringLineInfoFragment(StructuringLineInfoFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    return fragment;
  }

  /**
   * Injects TimeSelectorFragment. Its presenter comes from
   * provideTripTimeSelectorFragmentPresenterProvider.
   */
  private TimeSelectorFragment injectTimeSelectorFragment(TimeSelectorFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    TimeSelectorFragment_MembersInjector.injectPresenter(fragment, provideTripTimeSelectorFragmentPresenterProvider.get());
    return fragment;
  }

  /**
   * Adds only an adapter factory.
   */
  private TripFollowFragment injectTripFollowFragment(TripFollowFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    TripFollowFragment_MembersInjector.injectAdapterFactory(fragment, adapterFactory());
    return fragment;
  }

  /**
   * Adds an unscoped presenter, adapter, navigator, trip point mapper, click listeners, favorite
   * visual controller, circular icons and drawable builder.
   */
  private TripPointInfoFragment injectTripPointInfoFragment(TripPointInfoFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    TripPointInfoFragment_MembersInjector.injectPresenter(fragment, createTripPointInfoPresenter());
    TripPointInfoFragment_MembersInjector.injectAdapterFactory(fragment, adapterFactory());
    TripPointInfoFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    TripPointInfoFragment_MembersInjector.injectTripPointModelMapper(fragment, tripPointModelMapper());
    TripPointInfoFragment_MembersInjector.injectClickListenerFactory(fragment, clickListenerFactory());
    TripPointInfoFragment_MembersInjector.injectFavoriteVisualController(fragment, favoriteVisualControllerProvider.get());
    // Uses the concrete CircularIconProviderImpl built by createCircularIconProvider(), not the
    // module's circularIconProvider().
    TripPointInfoFragment_MembersInjector.injectCircularIconProviderImpl(fragment, createCircularIconProvider());
    TripPointInfoFragment_MembersInjector.injectTransportModeDrawableBuilder(fragment, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Adds the scoped presenter, form validation and password policies controllers, and new web
   * request, click, dialog, snack bar and navigator members.
   */
  private UserProfileFragment injectUserProfileFragment(UserProfileFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    UserProfileFragment_MembersInjector.injectPresenter(fragment, userProfileFragmentPresenter.get());
    // The form validation controller comes from the Provider field named
    // formValidationController.
    UserProfileFragment_MembersInjector.injectFormValidationController(fragment,
        formValidationController.get());
    UserProfileFragment_MembersInjector.injectWebRequestVisualController(fragment, createWebRequestVisualController());
    UserProfileFragment_MembersInjector.injectAccessibilityController(fragment,
        provideAccessibilityControllerProvider.get());
    UserProfileFragment_MembersInjector.injectClickListenerFactory(fragment, clickListenerFactory());
    UserProfileFragment_MembersInjector.injectDialogBoxFactory(fragment,
        ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    UserProfileFragment_MembersInjector.injectSnackBarFactory(fragment, snackBarFactory());
    UserProfileFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    UserProfileFragment_MembersInjector.injectPasswordPoliciesController(fragment,
        passwordPoliciesController.get());
    UserProfileFragment_MembersInjector.injectWidgetSynchronizer(fragment, Preconditions.checkNotNull(applicationComponent.widgetSynchronizer(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Adds only the scoped user settings presenter.
   */
  private UserSettingsFragment injectUserSettingsFragment(UserSettingsFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, fragmentVisualStateController());
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, drawablePainter());
    UserSettingsFragment_MembersInjector.injectPresenter(fragment, userSettingsFragmentPresenter.get());
    return fragment;
  }

    /**
     * Each call builds a new navigator and a new share option factory, which reads the scoped
     * activity; the analytics tracker is null-checked.
     */
    private ClickListenerFactory clickListenerFactory() {
        return new ClickListenerFactory(getNavigator(), createShareOptionIntentFactory(), Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call passes a new dialog box factory from the module.
     */
    private ActivityVisualStateController activityVisualStateController() {
        return ActivityModule_ProvideBaseActivityVisualStateControllerFactory.provideBaseActivityVisualStateController(activityModule, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    }

    private DrawableProvider drawableProvider() {
        // Built from the application contextProvider, not the activity, so it carries no reference to the
        // current activity.
        return new DrawableProvider(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call wraps the application context in a new ColorProvider.
     */
    private ColorProvider colorProvider() {
        return new ColorProvider(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call builds a new ColorProvider for the painter; user trip preferences and the service
     * lifecycle controller are null-checked.
     */
    private DrawablePainter drawablePainter() {
        return new DrawablePainter(colorProvider(), Preconditions.checkNotNull(applicationComponent.userTripPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.serviceLifecycleController(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls the module every time, so each caller gets the result of its own call.
     */
    private FragmentVisualStateController fragmentVisualStateController() {
        // Receives the activity from activityProvider, so the controller is tied to whatever
        // activity that provider returns. The field must be set before this runs.
        return ActivityModule_ProvideFragmentVisualStateControllerFactory.provideFragmentVisualStateController(activityModule, activityProvider.get());
    }

    /**
     * Each call builds a snack bar factory with a new accessibility callback factory.
     */
    private SnackBarFactory snackBarFactory() {
        return new SnackBarFactory(new NotificationAccessibilityCallbackFactory());
    }

    /**
     * Builds a runner from the application component's executors, read with null checks, without
     * using useCaseRunnerProvider.
     */
    private UseCaseRunner useCaseRunner() {
        return new UseCaseRunner(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.multipleThreadExecutor(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a trip filter strategy with a trip specification provider obtained from the module in
     * the same call.
     */
    private TripFilterStrategy tripFilterStrategy() {
        return ActivityModule_ProvideTripFilterStrategyFactory.provideTripFilterStrategy(activityModule, ActivityModule_ProvideTripSpecificationProviderFactory.provideTripSpecificationProvider(activityModule));
    }

    /**
     * Unwraps all 44 providers at call time and passes plain values, so the factory reflects
     * whatever the application component returns at that moment.
     */
    private UseCaseFactory useCaseFactory() {
        return ActivityModule_ProvideUseCaseFactoryFactory.provideUseCaseFactory(activityModule, eventBusProvider.get(), answerFactoryProvider.get(), userRepositoryProvider.get(), authenticationProvider.get(), disruptionProvider.get(), tripPointsRepositoryProvider.get(), tripPointsProvider.get(), searchHistoryRepositoryProvider.get(), searchLineHistoryRepositoryProvider.get(), tripResultProvider.get(), timeReferenceRepositoryProvider.get(), provideTripFilterStrategyProvider.get(), tripDetailsCacheRepositoryProvider.get(), persistentPlannedTripRepositoryProvider.get(), timeReferenceProvider.get(), lineProvider.get(), structuringLinesRepositoryProvider.get(), provideStructuringLineControllerProvider.get(), loggerWrapperProvider.get(), favoriteProvider.get(), favoritesRepositoryProvider.get(), favoritesLocalRepositoryProvider.get(), commonLocationPreferenceProvider.get(), positionManagerProvider.get(), authenticationControllerProvider.get(), provideMergeFavoriteStrategyProvider.get(), distanceCalculatorProvider.get(), userProvider.get(), messagingControllerProvider.get(), watchdogProvider.get(), watchdogControllerProvider.get(), domainObjectFactoryProvider.get(), alertControllerProvider.get(), alertDataFactoryProvider.get(), userPreferencesProvider.get(), applicationSettingsRepositoryProvider.get(), settingsProvider.get(), hasOptionSsoProvider.get(), plansProvider.get(), faresProvider.get(), stationSchedulesProvider.get(), stationsIdsMapRepositoryProvider.get(), dateTimeManagerProvider.get(), airportCompanyProvider.get());
    }

    /**
     * Constructs a trip point mapper directly, unwrapping four providers.
     */
    private TripPointModelMapper tripPointModelMapper() {
        return new TripPointModelMapper(tripPointViewModelBuilderProvider.get(), nextPassingTimeMapperProvider.get(), contextProvider.get(), distanceCalculatorProvider.get());
    }

    private ZoomLevelTypeManager zoomLevelTypeManager() {
        // Reads the activity from activityProvider at call time, so it needs that provider set
        // first.
        return ActivityModule_ProvideZoomLevelByTripPointsTypeProviderFactory.provideZoomLevelTypeManager(activityModule, activityProvider.get());
    }

    /**
     * Passes the current map option filter preference into the module on each call.
     */
    private MapFilterController mapFilterController() {
        return ActivityModule_ProvideMapFilterControllerFactory.provideMapFilterController(activityModule, mapOptionFilterPreference.get());
    }

    /**
     * Constructs the disruption mapper directly, unwrapping five providers.
     */
    private DisruptionMapper disruptionMapper() {
        return new DisruptionMapper(contextProvider.get(), dateTimeManagerProvider.get(), lineModelMapperProvider.get(), provideOperatorDrawableProvider.get(), commonLocationPreferenceProvider.get());
    }

    /**
     * Nothing here is cached, so every helper builds a new object on each call. One call to this
     * method runs lineModelMapper() twice: once directly and once inside disruptionMapper(). It
     * runs operatorProvider() three times: once per LineModelMapper and once more in
     * DisruptionMapper. That yields three separate DrawableProvider instances and two
     * MapPositionCalculator instances. The presenter's mappers share no state. Arguments are
     * positional and must follow the parameter order of providePresenter. provideFavoriteControllerProvider must
     * be assigned before this runs, or get() on the null field throws NullPointerException.
     */
    private MainActivityPresenter mainActivityPresenter() {
        // Not scoped, so each call builds a new presenter. zoomLevelTypeManager() and
        // mapFilterController() are called fresh, while the line mapper and disruption mapper come
        // from their provider fields. Argument order must match the module method.
        return ActivityModule_ProvideMainActivityPresenterFactory.provideMainActivityPresenter(activityModule, useCaseRunnerProvider.get(), provideUseCaseFactoryProvider.get(), eventBusProvider.get(), commonLocationPreferenceProvider.get(), answerFactoryProvider.get(), lineModelMapperProvider.get(), new MainActivityViewModelFactory(), tripPointModelMapperProvider.get(), viewModelStackManager.get(), cancellableRequestControllerProvider.get(), planTripPreferenceProvider.get(), positionManagerProvider.get(), provideFavoriteControllerProvider.get(), syncTaskFactory.get(), syncController.get(), zoomLevelTypeManager(), locationManagerWrapperProvider.get(), providePositionFactoryProvider.get(), new TripPointSelectionAddressInterpolator(), mapFilterController(), mapOptionFilterPreference.get(), disruptionMapper.get(), Preconditions.checkNotNull(applicationComponent.stationImageProvider(), "Cannot return null from a non-@Nullable component method"), userPreferencesProvider.get(), messagingControllerProvider.get());
    }

    /**
     * Each call passes a new visual state controller to the module.
     */
    private FragmentFactory fragmentFactory() {
        // Each FragmentFactory gets a fresh FragmentVisualStateController, which in turn reads the
        // activity from activityProvider.
        return ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule, fragmentVisualStateController());
    }

    /**
     * Calls the module directly rather than through providePermissionsControllerProvider.
     */
    private PermissionsController permissionsController() {
        // Bound to the activity from activityProvider, and is null-unsafe if that field is unset.
        return ActivityModule_ProvidePermissionsControllerFactory.proxyProvidePermissionsController(activityModule, activityProvider.get());
    }

    /**
     * Each call gets a position factory from the module; the date/time manager is null-checked.
     */
    private MapPositionCalculator mapPositionCalculator() {
        return ActivityModule_ProvideMapPositionCalculatorFactory.provideMapPositionCalculator(activityModule, Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvidePositionFactoryFactory.proxyProvidePositionFactory(activityModule));
    }

    /**
     * Each call passes a new drawable provider and a new TransitProvidersMapper.
     */
    private OperatorProvider operatorProvider() {
        return ActivityModule_ProvideOperatorDrawableProviderFactory.proxyProvideOperatorDrawableProvider(activityModule, drawableProvider(), new TransitProvidersMapper());
    }

    /**
     * Each call builds a new GeometryMapper, map position calculator and operator provider.
     */
    private LineModelMapper lineModelMapper() {
        return new LineModelMapper(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"), new GeometryMapper(), mapPositionCalculator(), operatorProvider(), ActivityModule_ProvidePositionFactoryFactory.proxyProvidePositionFactory(activityModule));
    }

    /**
     * Constructs the mapper directly from the date/time manager and unit provider.
     */
    private NextPassingTimeMapper nextPassingTimeMapper() {
        return new NextPassingTimeMapper(dateTimeManagerProvider.get(), unitProvider.get());
    }

    /**
     * Each call passes a new painter and drawable provider to the module.
     */
    private CircularIconProvider circularIconProvider() {
        return ActivityModule_ProvideCircularIconProviderFactory.provideCircularIconProvider(activityModule, drawablePainter(), drawableProvider());
    }

    /**
     * Each call gets a bitmap manager from the module, a scoped activity and a new POI drawable
     * mapper.
     */
    private BitmapMarkerProvider bitmapMarkerProvider() {
        // Combines the transport mode drawable builder from the application component with activity-level
        // pieces, including the activity itself from activityProvider. Its painter and drawable
        // provider are new instances, separate from those given to circularIconProvider().
        return ActivityModule_ProvideBitmapMarkerProviderFactory.provideBitmapMarkerProvider(activityModule, Preconditions.checkNotNull(applicationComponent.transportModeDrawableBuilder(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule), activityProvider.get(), drawablePainter(), drawableProvider(), new PoiMapDrawableMapper());
    }

    /**
     * Each public overload forwards to its private injector and drops the returned instance,
     * because the object passed in is modified in place.
     */
    @Override
    public void inject(GeolocationProposalActivity activity) {
        injectGeolocationProposalActivity(activity);
    }

    @Override
    public void inject(DownloadPlansActivity activity) {
        injectDownloadPlansActivity(activity);
    }

    @Override
    public void inject(SplashScreenActivity activity) {
        injectSplashScreenActivity(activity);
    }

    /**
     * MainActivity injection is the heaviest path, since it runs mainActivityPresenter() and
     * adapterFactory().
     */
    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void inject(TripDetailsActivity activity) {
        injectTripDetailsActivity(activity);
    }

    @Override
    public void inject(StopDetailsActivity activity) {
        injectStopDetailsActivity(activity);
    }

    @Override
    public void inject(ServiceUpdateActivity activity) {
        injectServiceUpdateActivity(activity);
    }

    @Override
    public void inject(AroundMeActivity activity) {
        injectAroundMeActivity(activity);
    }

    @Override
    public void inject(StopSchedulesActivity activity) {
        injectStopSchedulesActivity(activity);
    }

    /**
     * Fragment overloads follow one shape: the three BaseFragment members, then whatever the
     * fragment class declares.
     */
    @Override
    public void inject(ItineraryPanelFragment fragment) {
        injectItineraryPanelFragment(fragment);
    }

    @Override
    public void inject(AroundMeFragment fragment) {
        injectAroundMeFragment(fragment);
    }

    @Override
    public void inject(AllStationsSchedulesFragment fragment) {
        injectAllStationsSchedulesFragment(fragment);
    }

    @Override
    public void inject(TripFollowActivity activity) {
        injectTripFollowActivity(activity);
    }

    @Override
    public void inject(PositionSharingWebViewActivity activity) {
        injectPositionSharingWebViewActivity(activity);
    }

    @Override
    public void inject(LineDetailsActivity activity) {
        injectLineDetailsActivity(activity);
    }

    @Override
    public void inject(LineDisruptionsActivity activity) {
        injectLineDisruptionsActivity(activity);
    }

    @Override
    public void inject(PoiDetailActivity activity) {
        injectPoiDetailActivity(activity);
    }

    @Override
    public void inject(StationSchedulesDetailsActivity activity) {
        injectStationSchedulesDetailsActivity(activity);
    }

    /**
     * DisruptionInfoFragment receives only the BaseFragment members.
     */
    @Override
    public void inject(DisruptionInfoFragment fragment) {
        injectDisruptionInfoFragment(fragment);
    }

    @Override
    public void inject(TermsAndGPDRProposalActivity activity) {
        injectTermsAndGPDRProposalActivity(activity);
    }

    @Override
    public void inject(FavoriteFragment fragment) {
        injectFavoriteFragment(fragment);
    }

    @Override
    public void inject(UserAccountActivity activity) {
        injectUserAccountActivity(activity);
    }

    @Override
    public void inject(CreditsActivity activity) {
        injectCreditsActivity(activity);
    }

    @Override
    public void inject(GenericWebViewActivity activity) {
        injectGenericWebViewActivity(activity);
    }

    @Override
    public void inject(PlanTripResultActivity activity) {
        injectPlanTripResultActivity(activity);
    }

    @Override
    public void inject(GenericLocalWebViewActivity activity) {
        injectGenericLocalWebViewActivity(activity);
    }

    @Override
    public void inject(SignInActivity activity) {
        injectSignInActivity(activity);
    }

    @Override
    public void inject(DisruptionDetailsActivity activity) {
        injectDisruptionDetailsActivity(activity);
    }

    @Override
    public void inject(AlertEditorFragment fragment) {
        injectAlertEditorFragment(fragment);
    }

    @Override
    public void inject(PrivacySettingsActivity activity) {
        injectPrivacySettingsActivity(activity);
    }

    /**
     * Java picks an overload from the argument's static type. A subclass instance passed through a
     * BaseActivity reference lands here and receives only the BaseActivity members, leaving its
     * own presenter and other subclass members unset.
     */
    @Override
    public void inject(BaseActivity activity) {
        injectBaseActivity(activity);
    }

    @Override
    public void inject(ODScheduleActivity activity) {
        injectODScheduleActivity(activity);
    }

    @Override
    public void inject(ItineraryPanelLightFragment fragment) {
        injectItineraryPanelLightFragment(fragment);
    }

    @Override
    public void inject(LineDetailsStopFragment fragment) {
        injectLineDetailsStopFragment(fragment);
    }

    @Override
    public void inject(LineDetailsVehicleFragment fragment) {
        injectLineDetailsVehicleFragment(fragment);
    }

    @Override
    public void inject(LineDirectionDisruptionFragment fragment) {
        injectLineDirectionDisruptionFragment(fragment);
    }

    @Override
    public void inject(LineDirectionFragment fragment) {
        injectLineDirectionFragment(fragment);
    }

    @Override
    public void inject(MapOptionFilterFragment fragment) {
        injectMapOptionFilterFragment(fragment);
    }

    @Override
    public void inject(MenuFragment fragment) {
        injectMenuFragment(fragment);
    }

    @Override
    public void inject(MyTripsFragment fragment) {
        injectMyTripsFragment(fragment);
    }

    @Override
    public void inject(NextDepartureFragment fragment) {
        injectNextDepartureFragment(fragment);
    }

    @Override
    public void inject(PlanTripOptionFragment fragment) {
        injectPlanTripOptionFragment(fragment);
    }

    @Override
    public void inject(PlanTripResultFragment fragment) {
        // Each injected PlanTripResultFragment gets a new presenter from
        // createPlanTripResultFragmentPresenter().
        injectPlanTripResultFragment(fragment);
    }

    @Override
    public void inject(ScheduleFragment fragment) {
        injectScheduleFragment(fragment);
    }

    @Override
    public void inject(SearchLineFragment fragment) {
        injectSearchLineFragment(fragment);
    }

    @Override
    public void inject(SearchTripPointFragment fragment) {
        injectSearchTripPointFragment(fragment);
    }

    @Override
    public void inject(SelectMapPointFragment fragment) {
        injectSelectMapPointFragment(fragment);
    }

    @Override
    public void inject(SelectTripPointFragment fragment) {
        injectSelectTripPointFragment(fragment);
    }

    @Override
    public void inject(StationSchedulesFragment fragment) {
        injectStationSchedulesFragment(fragment);
    }

    @Override
    public void inject(StopOverDurationFragment fragment) {
        injectStopOverDurationFragment(fragment);
    }

    @Override
    public void inject(StructuringLineInfoFragment fragment) {
        injectStructuringLineInfoFragment(fragment);
    }

    @Override
    public void inject(TimeSelectorFragment fragment) {
        injectTimeSelectorFragment(fragment);
    }

    @Override
    public void inject(TripFollowFragment fragment) {
        injectTripFollowFragment(fragment);
    }

    @Override
    public void inject(TripPointInfoFragment fragment) {
        // Each injected TripPointInfoFragment gets a new presenter built from direct helper calls.
        injectTripPointInfoFragment(fragment);
    }

    @Override
    public void inject(UserProfileFragment fragment) {
        injectUserProfileFragment(fragment);
    }

    @Override
    public void inject(UserSettingsFragment fragment) {
        // Last overload; UserSettingsFragment gets its presenter from the scoped user settings
        // provider.
        injectUserSettingsFragment(fragment);
    }

    // Providers that delegate to the application component's exposed dependencies.
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_fileNameFormatter implements Provider<FileNameFormatter> {
        /**
         * Each delegating class keeps the application component and calls one of its accessors on
         * every get(), caching nothing.
         */
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_fileNameFormatter(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FileNameFormatter get() {
            // A null from the accessor throws NullPointerException with the message shown, instead
            // of passing null into the plan section mapper.
            return Preconditions.checkNotNull(applicationComponent.fileNameFormatter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to mapOptionFilterPreference(), read by the filter presenter,
     * mapFilterController() and mainActivityPresenter().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_mapOptionFilterPreference implements Provider<MapOptionFilterPreference> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_mapOptionFilterPreference(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public MapOptionFilterPreference get() {
            return Preconditions.checkNotNull(applicationComponent.mapOptionFilterPreference(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to urlParser() for the stop details, position sharing and station schedules
     * presenters.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_urlParser implements Provider<UrlParser> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_urlParser(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UrlParser get() {
            return Preconditions.checkNotNull(applicationComponent.urlParser(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to syncTaskFactory(); createTripPointInfoPresenter() calls that accessor directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_syncTaskFactory implements Provider<SyncTaskFactory> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_syncTaskFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SyncTaskFactory get() {
            return Preconditions.checkNotNull(applicationComponent.syncTaskFactory(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to syncController() on every get().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_syncController implements Provider<SyncController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_syncController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SyncController get() {
            return Preconditions.checkNotNull(applicationComponent.syncController(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to stringFormatter(); adapterFactory() reads the same accessor directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stringFormatter implements Provider<StringFormatter> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stringFormatter(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public StringFormatter get() {
            return Preconditions.checkNotNull(applicationComponent.stringFormatter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to appConfiguration(), used only by the trip follow presenter.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_appConfiguration implements Provider<AppConfiguration> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_appConfiguration(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppConfiguration get() {
            return Preconditions.checkNotNull(applicationComponent.appConfiguration(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to userNotificationPreferences(); adapterFactory() reads that accessor directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userNotificationPreferences implements Provider<UserNotificationPreferences> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userNotificationPreferences(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserNotificationPreferences get() {
            return Preconditions.checkNotNull(applicationComponent.userNotificationPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to realTimeVehiclesHubController(), although the field holding it is named
     * realTimeVehiculeHubControllerProvider.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_realTimeVehiculeHubController implements Provider<RealTimeVehiclesHubController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_realTimeVehiculeHubController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public RealTimeVehiclesHubController get() {
            return Preconditions.checkNotNull(applicationComponent.realTimeVehiclesHubController(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to timeUnitConverter(); adapterFactory() reads it directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeUnitConverter implements Provider<TimeUnitConverter> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeUnitConverter(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public TimeUnitConverter get() {
            return Preconditions.checkNotNull(applicationComponent.timeUnitConverter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to cancellableRequestController(), the same accessor some injectors call directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_cancellableRequestController implements Provider<CancellableRequestController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_cancellableRequestController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public CancellableRequestController get() {
            return Preconditions.checkNotNull(applicationComponent.cancellableRequestController(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to locationManagerWrapper().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_locationManagerWrapper implements Provider<LocationManagerWrapper> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_locationManagerWrapper(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LocationManagerWrapper get() {
            return Preconditions.checkNotNull(applicationComponent.locationManagerWrapper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to appSettingsConfiguration(), which several helpers also read directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_appSettingsConfiguration implements Provider<AppSettingsConfiguration> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_appSettingsConfiguration(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppSettingsConfiguration get() {
            return Preconditions.checkNotNull(applicationComponent.appSettingsConfiguration(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to planTripPreference().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_planTripPreference implements Provider<PlanTripPreference> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_planTripPreference(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PlanTripPreference get() {
            return Preconditions.checkNotNull(applicationComponent.planTripPreference(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to unitProvider(); adapterFactory() reads it directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_unitProvider implements Provider<UnitProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_unitProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UnitProvider get() {
            return Preconditions.checkNotNull(applicationComponent.unitProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to tripPointViewModelBuilder().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointViewModelBuilder implements Provider<TripPointViewModelBuilder> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointViewModelBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public TripPointViewModelBuilder get() {
            return Preconditions.checkNotNull(applicationComponent.tripPointViewModelBuilder(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to messagingIdController(), used only by the splash presenter.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_messagingIdController implements Provider<MessagingIdController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_messagingIdController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public MessagingIdController get() {
            return Preconditions.checkNotNull(applicationComponent.messagingIdController(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to favoriteVisualController().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteVisualController implements Provider<FavoriteVisualController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteVisualController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FavoriteVisualController get() {
            return Preconditions.checkNotNull(applicationComponent.favoriteVisualController(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to airportCompanyProvider(), the last use case factory argument.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_airportCompanyProvider implements Provider<AirportCompanyProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_airportCompanyProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AirportCompanyProvider get() {
            return Preconditions.checkNotNull(applicationComponent.airportCompanyProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to dateTimeManager(), one of the most used values in this component.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager implements Provider<DateTimeManager> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_dateTimeManager(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DateTimeManager get() {
            return Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to stationsIdsMapRepository().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stationsIdsMapRepository implements Provider<StationsIdsMapRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stationsIdsMapRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public StationsIdsMapRepository get() {
            return Preconditions.checkNotNull(applicationComponent.stationsIdsMapRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to stationSchedulesProvider().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stationSchedulesProvider implements Provider<StationSchedulesProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stationSchedulesProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public StationSchedulesProvider get() {
            return Preconditions.checkNotNull(applicationComponent.stationSchedulesProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to faresProvider().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_faresProvider implements Provider<FaresProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_faresProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FaresProvider get() {
            return Preconditions.checkNotNull(applicationComponent.faresProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to plansProvider().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_plansProvider implements Provider<PlansProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_plansProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public PlansProvider get() {
            return Preconditions.checkNotNull(applicationComponent.plansProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to hasOptionSso() and returns the result as a Boolean.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_hasOptionSso implements Provider<Boolean> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_hasOptionSso(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Boolean get() {
            // Unlike the other delegating classes, this get() has no checkNotNull around the
            // accessor.
            return applicationComponent.hasOptionSso();
        }
    }

    /**
     * Delegates to settingsProvider().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_settingsProvider implements Provider<SettingsProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_settingsProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public SettingsProvider get() {
            return Preconditions.checkNotNull(applicationComponent.settingsProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to applicationSettingsRepository().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_applicationSettingsRepository implements Provider<ApplicationSettingsRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_applicationSettingsRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ApplicationSettingsRepository get() {
            return Preconditions.checkNotNull(applicationComponent.applicationSettingsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to userPreferences(), which helpers also read directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userPreferences implements Provider<UserPreferences> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userPreferences(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserPreferences get() {
            return Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to alertDataFactory().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_alertDataFactory implements Provider<AlertDataFactory> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_alertDataFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlertDataFactory get() {
            return Preconditions.checkNotNull(applicationComponent.alertDataFactory(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * From here on, several delegating classes route get() through a public named helper that
     * holds the checked call.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_domainObjectFactory implements Provider<DomainObjectFactory> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_domainObjectFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public DomainObjectFactory get() {
            // Returns whatever the helper returns; both paths reach the same null check.
            return getDomainObjectFactory();
        }


        public DomainObjectFactory getDomainObjectFactory() {
            return Preconditions.checkNotNull(applicationComponent.domainObjectFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to userTripPreferences(); drawablePainter() reads it directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userTripPreferences implements Provider<UserTripPreferences> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userTripPreferences(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public UserTripPreferences get() {
            return Preconditions.checkNotNull(applicationComponent.userTripPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to alertController().
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_alertController implements Provider<AlertController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_alertController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AlertController get() {
            return Preconditions.checkNotNull(applicationComponent.alertController(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to context(); many helpers call that accessor directly with the same null check.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_context implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Delegates to distanceCalculator() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_distanceCalculator implements Provider<DistanceCalculator> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_distanceCalculator(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public DistanceCalculator get() {
            return getDistanceCalculator();
        }


        public DistanceCalculator getDistanceCalculator() {
            return Preconditions.checkNotNull(applicationComponent.distanceCalculator(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to authenticationController() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationController implements Provider<AuthenticationController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public AuthenticationController get() {
            return getAuthenticationController();
        }


        public AuthenticationController getAuthenticationController() {
            return Preconditions.checkNotNull(applicationComponent.authenticationController(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to watchdogController() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogController implements Provider<WatchdogController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public WatchdogController get() {
            return getWatchdogController();
        }


        public WatchdogController getWatchdogController() {
            return Preconditions.checkNotNull(applicationComponent.watchdogController(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to messagingController() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_messagingController implements Provider<MessagingController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_messagingController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public MessagingController get() {
            return getMessagingController();
        }


        public MessagingController getMessagingController() {
            return Preconditions.checkNotNull(applicationComponent.messagingController(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to loggerWrapper() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_loggerWrapper implements Provider<LoggerWrapper> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_loggerWrapper(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public LoggerWrapper get() {
            return getLoggerWrapper();
        }


        public LoggerWrapper getLoggerWrapper() {
            return Preconditions.checkNotNull(applicationComponent.loggerWrapper(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to userProvider() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userProvider implements Provider<UserProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public UserProvider get() {
            return getUserProvider();
        }


        public UserProvider getUserProvider() {
            return Preconditions.checkNotNull(applicationComponent.userProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to watchdogProvider() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogProvider implements Provider<WatchdogProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public WatchdogProvider get() {
            return getWatchdogProvider();
        }


        public WatchdogProvider getWatchdogProvider() {
            return Preconditions.checkNotNull(applicationComponent.watchdogProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to positionManager() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_positionManager implements Provider<PositionManager> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_positionManager(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public PositionManager get() {
            return getPositionManager();
        }


        public PositionManager getPositionManager() {
            return Preconditions.checkNotNull(applicationComponent.positionManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to multipleThreadExecutor(), the second UseCaseRunner input.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_multipleThreadExecutor implements Provider<ThreadExecutor> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_multipleThreadExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public ThreadExecutor get() {
            return getMultipleThreadExecutor();
        }


        public ThreadExecutor getMultipleThreadExecutor() {
            return Preconditions.checkNotNull(applicationComponent.multipleThreadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to the threadExecutor() accessor, the first UseCaseRunner input.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_singleThreadExecutor implements Provider<ThreadExecutor> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_singleThreadExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public ThreadExecutor get() {
            return getSingleThreadExecutor();
        }


        public ThreadExecutor getSingleThreadExecutor() {
            return Preconditions.checkNotNull(applicationComponent.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to commonLocationPreference() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_commonLocationPreference implements Provider<CommonLocationPreference> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_commonLocationPreference(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public CommonLocationPreference get() {
            return getCommonLocationPreference();
        }


        public CommonLocationPreference getCommonLocationPreference() {
            return Preconditions.checkNotNull(applicationComponent.commonLocationPreference(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to answerFactory() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_answerFactory implements Provider<AnswerFactory> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_answerFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public AnswerFactory get() {
            return getAnswerFactory();
        }


        public AnswerFactory getAnswerFactory() {
            return Preconditions.checkNotNull(applicationComponent.answerFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to disruptionProvider() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_disruptionProvider implements Provider<DisruptionProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_disruptionProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public DisruptionProvider get() {
            return getDisruptionProvider();
        }


        public DisruptionProvider getDisruptionProvider() {
            return Preconditions.checkNotNull(applicationComponent.disruptionProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to structuringLinesRepository() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_structuringLinesRepository implements Provider<StructuringLinesRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_structuringLinesRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public StructuringLinesRepository get() {
            return getStructuringLinesRepository();
        }


        public StructuringLinesRepository getStructuringLinesRepository() {
            return Preconditions.checkNotNull(applicationComponent.structuringLinesRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to authenticationProvider() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationProvider implements Provider<AuthenticationProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public AuthenticationProvider get() {
            return getAuthenticationProvider();
        }


        public AuthenticationProvider getAuthenticationProvider() {
            return Preconditions.checkNotNull(applicationComponent.authenticationProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to tripPointSearchHistoryRepository() for the trip point history.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchHistoryRepository implements Provider<SearchHistoryRepository<TripPoint>> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchHistoryRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public SearchHistoryRepository<TripPoint> get() {
            return getSearchHistoryRepository();
        }


        public SearchHistoryRepository<TripPoint> getSearchHistoryRepository() {
            return Preconditions.checkNotNull(applicationComponent.tripPointSearchHistoryRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to eventBus(), the same accessor the stop details and trip injectors call
     * directly.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_eventBus implements Provider<EventBus> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_eventBus(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public EventBus get() {
            return getEventBus();
        }


        public EventBus getEventBus() {
            return Preconditions.checkNotNull(applicationComponent.eventBus(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to timeReferenceProvider() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceProvider implements Provider<TimeReferenceProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TimeReferenceProvider get() {
            return getTimeReferenceProvider();
        }


        public TimeReferenceProvider getTimeReferenceProvider() {
            return Preconditions.checkNotNull(applicationComponent.timeReferenceProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to lineSearchHistoryRepository() for the line history.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchLineHistoryRepository implements Provider<SearchHistoryRepository<Line>> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchLineHistoryRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public SearchHistoryRepository<Line> get() {
            return getSearchLineHistoryRepository();
        }


        public SearchHistoryRepository<Line> getSearchLineHistoryRepository() {
            return Preconditions.checkNotNull(applicationComponent.lineSearchHistoryRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to persistentPlannedTripRepository() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_persistentPlannedTripRepository implements Provider<PersistentPlannedTripRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_persistentPlannedTripRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public PersistentPlannedTripRepository get() {
            return getPersistentPlannedTripRepository();
        }


        public PersistentPlannedTripRepository getPersistentPlannedTripRepository() {
            return Preconditions.checkNotNull(applicationComponent.persistentPlannedTripRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to timeReferenceRepository() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceRepository implements Provider<TimeReferenceRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TimeReferenceRepository get() {
            return getTimeReferenceRepository();
        }


        public TimeReferenceRepository getTimeReferenceRepository() {
            return Preconditions.checkNotNull(applicationComponent.timeReferenceRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to tripPointsProvider() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsProvider implements Provider<TripPointsProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TripPointsProvider get() {
            return getTripPointsProvider();
        }


        public TripPointsProvider getTripPointsProvider() {
            return Preconditions.checkNotNull(applicationComponent.tripPointsProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to tripPointsRepository() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsRepository implements Provider<TripPointsRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TripPointsRepository get() {
            return getTripPointsRepository();
        }


        public TripPointsRepository getTripPointsRepository() {
            return Preconditions.checkNotNull(applicationComponent.tripPointsRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to tripDetailsCacheRepository() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripDetailsCacheRepository implements Provider<TripDetailsCacheRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripDetailsCacheRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TripDetailsCacheRepository get() {
            return getTripDetailsCacheRepository();
        }


        public TripDetailsCacheRepository getTripDetailsCacheRepository() {
            return Preconditions.checkNotNull(applicationComponent.tripDetailsCacheRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to userRepository() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userRepository implements Provider<UserRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public UserRepository get() {
            return getUserRepository();
        }


        public UserRepository getUserRepository() {
            return Preconditions.checkNotNull(applicationComponent.userRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to favoritesServerRepository() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesRepository implements Provider<FavoritesServerRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public FavoritesServerRepository get() {
            return getFavoritesServerRepository();
        }


        public FavoritesServerRepository getFavoritesServerRepository() {
            return Preconditions.checkNotNull(applicationComponent.favoritesServerRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to favoritesLocalRepository() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesLocalRepository implements Provider<FavoritesLocalRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesLocalRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public FavoritesLocalRepository get() {
            return getFavoritesLocalRepository();
        }


        public FavoritesLocalRepository getFavoritesLocalRepository() {
            return Preconditions.checkNotNull(applicationComponent.favoritesLocalRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to tripDetailsProvider(), typed as TripDetailsProvider.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripResultProvider implements Provider<TripDetailsProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripResultProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TripDetailsProvider get() {
            return getTripDetailsProvider();
        }


        public TripDetailsProvider getTripDetailsProvider() {
            return Preconditions.checkNotNull(applicationComponent.tripDetailsProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to lineProvider() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_lineProvider implements Provider<LineProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_lineProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public LineProvider get() {
            return getLineProvider();
        }


        public LineProvider getLineProvider() {
            return Preconditions.checkNotNull(applicationComponent.lineProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Delegates to favoriteProvider() through its helper.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteProvider implements Provider<FavoriteProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FavoriteProvider get() {
            return getFavoriteProvider();
        }


        public FavoriteProvider getFavoriteProvider() {
            return Preconditions.checkNotNull(applicationComponent.favoriteProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Collects the two required inputs; the setters can be called in any order before build().
     */
    public static final class Builder {

		/**
		 * Stays null until activityModule() is called, and build() checks it.
		 */
		private ActivityModule activityModule;
        /**
         * Stays null until applicationComponent() is called, and build() checks it.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        public ActivityComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when
            // the field is still null.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // Each build() returns a new component with its own scoped instances.
            return new DaggerActivityComponent(activityModule, applicationComponent);
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // checkNotNull throws NullPointerException at once on null, so the error appears at
            // this call rather than at build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Same rule as applicationComponent: null throws at once, and the builder is returned
         * so calls can be chained.
         */
        public Builder activityModule(ActivityModule activityModule) {
            // A second call replaces the module stored by the first one.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }
        
    }
}

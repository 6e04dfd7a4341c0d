package fr.ixsator.product.presentation.infrastructure.di.component;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.ActivityVisualStateController;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.controller.MapFilterController;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapMarkerProvider;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBaseActivityVisualStateControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBitmapManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBitmapMarkerProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideCircularIconProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFragmentFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFragmentVisualStateControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMainActivityPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapFilterControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapPositionCalculatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMergeFavoriteStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideOperatorDrawableProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePermissionsControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePositionFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStructuringLineControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripFilterStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripSpecificationProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUseCaseFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideViewModelStackManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideZoomLevelByTripPointsTypeProviderFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.SnackBarFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.accessibility.NotificationAccessibilityCallbackFactory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.tool.MapPositionCalculator;
import fr.ixsator.product.presentation.model.MainActivityViewModelFactory;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.GeometryMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.mapper.PoiMapDrawableMapper;
import fr.ixsator.product.presentation.model.mapper.TransitProvidersMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.MainActivityPresenter;
import fr.ixsator.product.presentation.view.activity.AroundMeActivity;
import fr.ixsator.product.presentation.view.activity.BaseActivity;
import fr.ixsator.product.presentation.view.activity.CreditsActivity;
import fr.ixsator.product.presentation.view.activity.DisruptionDetailsActivity;
import fr.ixsator.product.presentation.view.activity.DownloadPlansActivity;
import fr.ixsator.product.presentation.view.activity.GenericLocalWebViewActivity;
import fr.ixsator.product.presentation.view.activity.GenericWebViewActivity;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity;
import fr.ixsator.product.presentation.view.activity.LineDetailsActivity;
import fr.ixsator.product.presentation.view.activity.LineDisruptionsActivity;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.ODScheduleActivity;
import fr.ixsator.product.presentation.view.activity.PlanTripResultActivity;
import fr.ixsator.product.presentation.view.activity.PoiDetailActivity;
import fr.ixsator.product.presentation.view.activity.PositionSharingWebViewActivity;
import fr.ixsator.product.presentation.view.activity.PrivacySettingsActivity;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;
import fr.ixsator.product.presentation.view.activity.SignInActivity;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.product.presentation.view.activity.StationSchedulesDetailsActivity;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;
import fr.ixsator.product.presentation.view.activity.StopSchedulesActivity;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity;
import fr.ixsator.product.presentation.view.custom.CircularIconProvider;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.fragment.AlertEditorFragment;
import fr.ixsator.product.presentation.view.fragment.AllStationsSchedulesFragment;
import fr.ixsator.product.presentation.view.fragment.AroundMeFragment;
import fr.ixsator.product.presentation.view.fragment.DisruptionInfoFragment;
import fr.ixsator.product.presentation.view.fragment.FavoriteFragment;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment;
import fr.ixsator.product.presentation.view.type.TripPointSelectionAddressInterpolator;

import javax.inject.Provider;

/**
 * Activity-level component. It builds objects from two sources: activityModule, and objects
 * exposed by applicationComponent. Each private helper constructs a new instance per call, and
 * nothing in these helpers is memoised.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * These Provider fields are dereferenced with get() at each use, so a helper gets whatever the
     * provider returns at call time. A field read while still null throws NullPointerException.
     */
    private Provider<FavoriteController> favoriteController;
    private Provider<AppCompatActivity> appCompatActivity;
    private Provider<EventBus> eventBusProvider;
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<AccessibilityController> accessibilityControllerProvider;
    private Provider<ThreadExecutor> singleThreadExecutorProvider;
    private Provider<ThreadExecutor> multipleThreadExecutorProvider;
    private Provider<UseCaseRunner> useCaseRunnerProvider;
    private Provider<AnswerFactory> answerFactoryProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<AuthenticationProvider> authenticationProviderProvider;
    private Provider<DisruptionProvider> disruptionProviderProvider;
    private Provider<TripPointsRepository> tripPointsRepositoryProvider;
    private Provider<TripPointsProvider> tripPointsProviderProvider;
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
     * These two are final and are the sources every helper draws from. Neither is reassigned after
     * construction.
     */
    private final ApplicationComponent applicationComponent;
    private final ActivityModule activityModule;

    private ClickListenerFactory clickListenerFactory() {
        // Each Preconditions.checkNotNull throws NullPointerException with the given message when
        // the application component returns null. A missing dependency therefore fails while this
        // object is being built, not later at first use. The dialog box factory is created anew
        // from activityModule here and again in activityVisualStateController().
        return new ClickListenerFactory(navigator(), createShareOptionIntentFactory(),
                Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.locationManagerWrapper(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideDialogBoxFactoryFactory.createFactory(activityModule), Preconditions.checkNotNull(applicationComponent.tripPointsProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.alertController(), "Cannot return null from a non-@Nullable component method"));
    }

    private ActivityVisualStateController activityVisualStateController() {
        // The dialog box factory comes straight from activityModule, so this controller and any
        // ClickListenerFactory each receive their own factory from separate createFactory calls.
        return ActivityModule_ProvideBaseActivityVisualStateControllerFactory.provideBaseActivityVisualStateController(activityModule, ActivityModule_ProvideDialogBoxFactoryFactory.createFactory(activityModule));
    }

    private DrawableProvider drawableProvider() {
        // Built from the application context, not the activity, so it carries no reference to the
        // current activity.
        return new DrawableProvider(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    private ColorProvider colorProvider() {
        return new ColorProvider(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    private DrawablePainter drawablePainter() {
        // Creates its own ColorProvider on every call, so two painters never share one.
        return new DrawablePainter(colorProvider(), Preconditions.checkNotNull(applicationComponent.userTripPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.serviceLifecycleController(), "Cannot return null from a non-@Nullable component method"));
    }

    private FragmentVisualStateController fragmentVisualStateController() {
        // Receives the activity from appCompatActivity, so the controller is tied to whatever
        // activity that provider returns. The field must be set before this runs.
        return ActivityModule_ProvideFragmentVisualStateControllerFactory.provideFragmentVisualStateController(activityModule, appCompatActivity.get());
    }

    private SnackBarFactory snackBarFactory() {
        // A new accessibility callback factory is made for each SnackBarFactory, so none is shared
        // between them.
        return new SnackBarFactory(new NotificationAccessibilityCallbackFactory());
    }

    /**
     * The single-thread executor goes first and the multiple-thread executor second. Both are
     * ThreadExecutor values (see the fields above), so swapping them compiles but exchanges their
     * roles.
     */
    private UseCaseRunner useCaseRunner() {
        return new UseCaseRunner(Preconditions.checkNotNull(applicationComponent.singleThreadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.multipleThreadExecutor(), "Cannot return null from a non-@Nullable component method"));
    }

    private TripFilterStrategy tripFilterStrategy() {
        // The specification provider here comes from activityModule, not from
        // applicationComponent.tripSpecificationProvider(), so the two may be different instances.
        return ActivityModule_ProvideTripFilterStrategyFactory.create(activityModule, ActivityModule_ProvideTripSpecificationProviderFactory.provideTripSpecificationProvider(activityModule));
    }

    private UseCaseFactory useCaseFactory() {
        // Arguments are positional and must match the parameter order of provideUseCaseFactory.
        // Two trip filter strategies are passed: one built from activityModule by
        // tripFilterStrategy(), and one from applicationComponent.tripFilterStrategy(). Two trip
        // specification sources are passed in the same way. Their slots are not interchangeable,
        // and a swap between values of the same type still compiles. stationsIdsMapRepository() is
        // the one argument without a null check, so a null from the application component reaches
        // the factory unchanged instead of failing here.
        return ActivityModule_ProvideUseCaseFactoryFactory.provideUseCaseFactory(activityModule, Preconditions.checkNotNull(applicationComponent.disruptionProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripPointsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.searchHistoryRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.answerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripPointSearchHistoryRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.appConfiguration(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.appSettingsConfiguration(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripDetailsProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.planTripPreference(), "Cannot return null from a non-@Nullable component method"), tripFilterStrategy(), Preconditions.checkNotNull(applicationComponent.applicationSettingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.cancellableRequestController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.syncController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripDetailsCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.mapLayerPreference(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideStructuringLineControllerFactory.proxyProvideStructuringLineController(activityModule), Preconditions.checkNotNull(applicationComponent.lineProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.timeReferenceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.timeUnitConverter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.userProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.syncTaskFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.toolbarsDimensionsRetriever(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.booleanProvider(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideMergeFavoriteStrategyFactory.provideMergeFavoriteStrategy(activityModule), Preconditions.checkNotNull(applicationComponent.commonLocationPreference(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.persistentPlannedTripRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripSpecificationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripFilterStrategy(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.locationServicesFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.searchLineHistoryRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.planTripSettingsPreference(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.mapOptionFilterPreference(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripPointsProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripPointViewModelBuilder(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"), applicationComponent.stationsIdsMapRepository(), Preconditions.checkNotNull(applicationComponent.durationFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.positionFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.searchFragmentPresenter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.planTripOptionPresenter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.domainObjectFactory(), "Cannot return null from a non-@Nullable component method"));
    }

    private TripPointModelMapper tripPointModelMapper() {
        // The NextPassingTimeMapper argument is built anew for each TripPointModelMapper.
        return new TripPointModelMapper(Preconditions.checkNotNull(applicationComponent.stringFormatter(), "Cannot return null from a non-@Nullable component method"), nextPassingTimeMapper(), Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.commonLocationPreference(), "Cannot return null from a non-@Nullable component method"));
    }

    private ZoomLevelTypeManager zoomLevelTypeManager() {
        // Reads the activity from appCompatActivity at call time, so it needs that provider set
        // first.
        return ActivityModule_ProvideZoomLevelByTripPointsTypeProviderFactory.provideZoomLevelTypeManager(activityModule, appCompatActivity.get());
    }

    private MapFilterController mapFilterController() {
        // Takes mapFilterPreference through its own call to applicationComponent.
        // mainActivityPresenter() also passes the preference directly, and each of those calls is
        // checked for null separately.
        return ActivityModule_ProvideMapFilterControllerFactory.provideMapFilterController(activityModule, Preconditions.checkNotNull(applicationComponent.mapFilterPreference(), "Cannot return null from a non-@Nullable component method"));
    }

    private DisruptionMapper disruptionMapper() {
        // lineModelMapper() and operatorProvider() are each called here even though
        // lineModelMapper() already builds an OperatorProvider internally. That gives two
        // OperatorProvider instances per DisruptionMapper.
        return new DisruptionMapper(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.transitStopProvider(), "Cannot return null from a non-@Nullable component method"), lineModelMapper(), operatorProvider(), Preconditions.checkNotNull(applicationComponent.commonLocationPreference(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Nothing here is cached, so every helper builds a new object on each call. One call to this
     * method runs lineModelMapper() twice: once directly and once inside disruptionMapper(). It
     * runs operatorProvider() three times: once per LineModelMapper and once more in
     * DisruptionMapper. That yields three separate DrawableProvider instances and two
     * MapPositionCalculator instances. The presenter's mappers share no state. Arguments are
     * positional and must follow the parameter order of providePresenter. favoriteController must
     * be assigned before this runs, or get() on the null field throws NullPointerException.
     */
    private MainActivityPresenter mainActivityPresenter() {
        return ActivityModule_ProvideMainActivityPresenterFactory.providePresenter(activityModule, useCaseRunner(), useCaseFactory(), Preconditions.checkNotNull(applicationComponent.disruptionProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.syncTaskFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), lineModelMapper(), new MainActivityViewModelFactory(), tripPointModelMapper(), ActivityModule_ProvideViewModelStackManagerFactory.provideViewModelStackManager(activityModule), Preconditions.checkNotNull(applicationComponent.requestController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripPlanPreference(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.toolbarsDimensionsRetriever(), "Cannot return null from a non-@Nullable component method"), favoriteController.get(), Preconditions.checkNotNull(applicationComponent.syncTaskScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.syncManager(), "Cannot return null from a non-@Nullable component method"), zoomLevelTypeManager(), Preconditions.checkNotNull(applicationComponent.locationManagerWrapper(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvidePositionFactoryFactory.providePositionFactory(activityModule), new TripPointSelectionAddressInterpolator(), mapFilterController(), Preconditions.checkNotNull(applicationComponent.mapFilterPreference(), "Cannot return null from a non-@Nullable component method"), disruptionMapper(), Preconditions.checkNotNull(applicationComponent.stationImageProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripPointsProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.tripSpecificationProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private FragmentFactory fragmentFactory() {
        // Each FragmentFactory gets a fresh FragmentVisualStateController, which in turn reads the
        // activity from appCompatActivity.
        return ActivityModule_ProvideFragmentFactoryFactory.provideFragmentFactory(activityModule, fragmentVisualStateController());
    }

    private PermissionsController permissionsController() {
        // Bound to the activity from appCompatActivity, and is null-unsafe if that field is unset.
        return ActivityModule_ProvidePermissionsControllerFactory.providePermissionsController(activityModule, appCompatActivity.get());
    }

    private MapPositionCalculator mapPositionCalculator() {
        // The position factory is requested from activityModule on each call. This calculator and
        // the LineModelMapper built alongside it each get their own from separate calls.
        return ActivityModule_ProvideMapPositionCalculatorFactory.provideMapPositionCalculator(activityModule, Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvidePositionFactoryFactory.providePositionFactory(activityModule));
    }

    private OperatorProvider operatorProvider() {
        // DrawableProvider and TransitProvidersMapper are created anew for every OperatorProvider.
        return ActivityModule_ProvideOperatorDrawableProviderFactory.provideOperatorDrawableProvider(activityModule, drawableProvider(), new TransitProvidersMapper());
    }

    private LineModelMapper lineModelMapper() {
        // Building one LineModelMapper also builds one MapPositionCalculator and one
        // OperatorProvider, and with it one DrawableProvider. Callers that build several mappers
        // multiply these.
        return new LineModelMapper(Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"), new GeometryMapper(), mapPositionCalculator(), operatorProvider(), ActivityModule_ProvidePositionFactoryFactory.providePositionFactory(activityModule));
    }

    private NextPassingTimeMapper nextPassingTimeMapper() {
        return new NextPassingTimeMapper(Preconditions.checkNotNull(applicationComponent.dateTimeManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method"));
    }

    private CircularIconProvider circularIconProvider() {
        // drawablePainter() and drawableProvider() are each called fresh here. The icon provider
        // therefore shares neither with bitmapMarkerProvider() or with any other caller.
        return ActivityModule_ProvideCircularIconProviderFactory.provideCircularIconProvider(activityModule, drawablePainter(), drawableProvider());
    }

    private BitmapMarkerProvider bitmapMarkerProvider() {
        // Combines the map tile provider from the application component with activity-level
        // pieces, including the activity itself from appCompatActivity. Its painter and drawable
        // provider are new instances, separate from those given to circularIconProvider().
        return ActivityModule_ProvideBitmapMarkerProviderFactory.provideBitmapMarkerProvider(activityModule, Preconditions.checkNotNull(applicationComponent.mapTileProvider(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule), appCompatActivity.get(), drawablePainter(), drawableProvider(), new PoiMapDrawableMapper());
    }

    /**
     * Each inject overload hands its target to the matching inject helper, one per screen type.
     * Adding a screen means adding both an overload here and its helper.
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
     * Java picks among these overloads by the argument's static type, not its runtime class. An
     * activity held in a BaseActivity variable lands here even if it is a MainActivity or another
     * subclass with its own overload.
     */
    @Override
    public void inject(BaseActivity activity) {
        injectBaseActivity(activity);
    }

    @Override
    public void inject(ODScheduleActivity activity) {
        injectODScheduleActivity(activity);
    }
}

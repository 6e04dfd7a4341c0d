package fr.ixsator.product.presentation.infrastructure.di.component;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.provider.AirportCompanyProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideNavigatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideNextPositionPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideScheduleFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideWebViewClientFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewClientFactory;
import fr.ixsator.product.presentation.model.mapper.StopDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper;
import fr.ixsator.product.presentation.presenter.AlertEditorPresenter;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter;
import fr.ixsator.product.presentation.presenter.DownloadPlansPresenter;
import fr.ixsator.product.presentation.presenter.NextDeparturePresenter;
import fr.ixsator.product.presentation.presenter.ScheduleFragmentPresenter;
import fr.ixsator.product.presentation.view.activity.AroundMeActivity;
import fr.ixsator.product.presentation.view.activity.AroundMeActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.BaseActivity;
import fr.ixsator.product.presentation.view.activity.BaseActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.CreditsActivity;
import fr.ixsator.product.presentation.view.activity.CreditsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.DisruptionDetailsActivity;
import fr.ixsator.product.presentation.view.activity.DisruptionDetailsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.DownloadPlansActivity;
import fr.ixsator.product.presentation.view.activity.DownloadPlansActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.GenericLocalWebViewActivity;
import fr.ixsator.product.presentation.view.activity.GenericLocalWebViewActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.GenericWebViewActivity;
import fr.ixsator.product.presentation.view.activity.GenericWebViewActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Builds each activity's dependencies from two sources: the application-wide component and the
 * activity module. Every object the application component hands back is checked for null before
 * use, so a missing binding fails at injection time with a NullPointerException instead of leaving
 * a null field in the activity.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Provider fields hand out the objects that are not rebuilt per call in this class. Each one's
   * scope is set where it is created.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<UseCaseRunner> getUseCaseRunnerProvider;

  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<AnswerFactory> provideAnswerFactoryProvider;

  private Provider<EventBus> provideEventBusProvider;

  private Provider<AirportCompanyProvider> getAirportCompanyProvider2;

  private Provider<UseCaseFactory> provideUseCaseFactoryProvider;

  private Provider<LoggerWrapper> providerLoggerWrapperProvider;

  private Provider<ThreadExecutor> threadExecutorProvider2;

  private Provider<AccessibilityController> provideAccessibilityControllerProvider;

  private Provider<AuthenticationProvider> getAuthenticationProvider;

  private Provider<DisruptionProvider> getDisruptionProvider2;

  private Provider<MessagingIdController> provideMessagingIdControllerProvider;

  private Provider<BasePresenter> provideBasePresenterProvider;

  private Provider<DownloadPlansPresenter> getDownloadPlansPresenterProvider;

  private Provider<DisruptionDetailsPresenter> getDisruptionDetailsPresenterProvider;

  private Provider<LocationServicesController> getLocationServicesControllerProvider;

  private Provider<PermissionsController> providePermissionsControllerProvider;

  private Provider<FavoriteVisualController> getFavoriteVisualControllerProvider;

  private Provider<FavoriteController> getFavoriteControllerProvider;

  private Provider<TripPointsProvider> getTripPointsProvider;

  private Provider<PlansProvider> getPlansProvider;

  private Provider<TimeReferenceRepository> provideTimeReferenceRepositoryProvider;

  /**
   * Supplies every application-wide dependency. All of its results pass through checkNotNull
   * before being injected.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Passed to every ActivityModule factory call. All module-built objects (navigator, dialog box
   * factory, presenters, web view client factory) come from this one module instance.
   */
  private final ActivityModule activityModule;

  /**
   * A new mapper is built on every call; nothing is cached. Java evaluates the arguments left to
   * right. If, for example, the line provider is null, checkNotNull throws before provideContext()
   * is ever called.
   */
  private StopDetailModelMapper getStopDetailModelMapper() {
    return new StopDetailModelMapper(Preconditions.checkNotNull(applicationComponent.getStructuringLinesRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.getLoggerWrapper(), "Cannot return null from a non-@Nullable component method")
,Preconditions.checkNotNull(applicationComponent.getTimeReferenceProvider(), "Cannot return null from a non-@Nullable component method"
),Preconditions.checkNotNull(applicationComponent.getPositionManager(), "Cannot return null from a non-@Nullable component method")
,Preconditions.checkNotNull(applicationComponent.getLineProvider(), "Cannot return null from a non-@Nullable component method")
,Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method")
);
  }

  /**
   * This mapper gets its own fresh StopDetailModelMapper. So two schedule mappers built by this
   * class never share a detail mapper, even when both are built for the same activity.
   */
  private StopScheduleModelMapper getStopScheduleModelMapper() {
    // The argument order must match the StopScheduleModelMapper constructor. Swapping two
    // parameters of the same type would still compile but pass the wrong object.
    return new StopScheduleModelMapper(Preconditions.checkNotNull(applicationComponent.getStructuringLinesRepository(), "Cannot return null from a non-@Nullable component method"),getNextPassingTimeMapper(),getStopDetailModelMapper(),Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method")
,getColorProvider());
  }

  /**
   * The presenter is created by the module from the disruption provider and a newly built schedule
   * mapper. Each call therefore also builds a new StopScheduleModelMapper and a new
   * StopDetailModelMapper.
   */
  private ScheduleFragmentPresenter getScheduleFragmentPresenter() {
    return ActivityModule_ProvideScheduleFragmentPresenterFactory.provideScheduleFragmentPresenter(activityModule, Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method"),getStopScheduleModelMapper()
);
  }

  /**
   * The module receives the station schedules provider from the application component. A null from
   * that accessor aborts before the module is called.
   */
  private WebViewClientFactory getWebViewClientFactory() {
    return ActivityModule_ProvideWebViewClientFactoryFactory.provideWebViewClientFactory(activityModule, Preconditions.checkNotNull(applicationComponent.getStationSchedulesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter is built per call from the structuring lines repository and the app settings
   * configuration. Both are checked for null first.
   */
  private AlertEditorPresenter getAlertEditorPresenter() {
    return new AlertEditorPresenter(Preconditions.checkNotNull(applicationComponent.getStructuringLinesRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(applicationComponent.provideAppSettingsConfiguration(), "Cannot return null from a non-@Nullable component method")
);
  }

  /**
   * Six arguments are resolved before the module method runs: the use case factory, the disruption
   * provider, the domain object factory, the alert controller, a new passing time mapper and the
   * structuring lines repository. A null from any application accessor stops the build, and the
   * module is never called.
   */
  private NextDeparturePresenter getNextDeparturePresenter() {
    return ActivityModule_ProvideNextPositionPresenterFactory.provideNextDeparturePresenter(activityModule, getUseCaseFactory(),Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method")
,Preconditions.checkNotNull(applicationComponent.getDomainObjectFactory(), "Cannot return null from a non-@Nullable component method")
,Preconditions.checkNotNull(applicationComponent.provideAlertController(), "Cannot return null from a non-@Nullable component method")
,getNextPassingTimeMapper(),Preconditions.checkNotNull(applicationComponent.getStructuringLinesRepository(), "Cannot return null from a non-@Nullable component method")
);
  }

  /**
   * The navigator is built by the module using the authentication provider. A new module call is
   * made each time, so callers in one injection pass may get distinct navigators.
   */
  private Navigator getNavigator() {
    return ActivityModule_ProvideNavigatorFactory.provideNavigator(activityModule, Preconditions.checkNotNull(applicationComponent.getAuthenticationProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Base activity fields are filled first, then the fields AroundMeActivity declares itself. Both
   * groups include a fragment visual state controller and a navigator. Each group gets its own
   * call to the getter, so the base and subclass fields hold different objects unless the module
   * method returns a shared one.
   */
  private AroundMeActivity injectAroundMeActivity(AroundMeActivity instance) {
    // Every inject method below repeats this same block of base activity fields, in the same
    // order. A field added to BaseActivity's injector has to be added to each of them, or that
    // activity keeps the field null.
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, getClickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, getActivityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, getFragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, getPermissionsController());
    // If the application component returns null here, checkNotNull throws and injection stops. The
    // fields set on the lines above stay set, and the fields below are never set.
    BaseActivity_MembersInjector.injectCommonLocationPreference(instance, Preconditions.checkNotNull(applicationComponent.getCommonLocationPreference(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, getDrawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, getDrawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, getColorProvider());
    BaseActivity_MembersInjector.injectTimeReferenceProvider(instance, Preconditions.checkNotNull(applicationComponent.getTimeReferenceProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, getCircularIconProvider());
    BaseActivity_MembersInjector.injectWatchdogProvider(instance, Preconditions.checkNotNull(applicationComponent.getWatchdogProvider(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from a Provider field. How long it lives and whether it is shared across
    // activities depends on that Provider, not on this call.
    BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
    BaseActivity_MembersInjector.injectFavoritesServerRepository(instance, Preconditions.checkNotNull(applicationComponent.getFavoritesServerRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, getSnackBarFactory());
    BaseActivity_MembersInjector.injectMessagingIdController(instance, Preconditions.checkNotNull(applicationComponent.provideMessagingIdController(), "Cannot return null from a non-@Nullable component method"));
    // The dialog box factory is rebuilt from the module on every injection. No instance is kept in
    // this component.
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectDisruptionProvider(instance, Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.provideCancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    // This is a second getter call, not a reuse of the value injected above. Do not assume this
    // field and the base class field point to the same controller.
    AroundMeActivity_MembersInjector.injectFragmentVisualStateController(instance, getFragmentVisualStateController());
    // getNavigator() runs the module method again. Whether this navigator matches the one in the
    // base class field is up to ActivityModule, not this class.
    AroundMeActivity_MembersInjector.injectNavigator(instance, getNavigator());
    AroundMeActivity_MembersInjector.injectLocationServicesController(instance, getLocationServicesControllerProvider.get());
    AroundMeActivity_MembersInjector.injectAlertDataFactory(instance, Preconditions.checkNotNull(applicationComponent.provideAlertDataFactory(), "Cannot return null from a non-@Nullable component method"));
    AroundMeActivity_MembersInjector.injectAuthenticationProvider(instance, Preconditions.checkNotNull(applicationComponent.getAuthenticationProvider(), "Cannot return null from a non-@Nullable component method"));
    // The same instance passed in is returned, with its fields filled. No new activity is created.
    return instance;
  }

  /**
   * Fills only the fields BaseActivity declares. Use this for activities that have no injected
   * fields of their own.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, getClickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, getActivityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, getFragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, getPermissionsController());
    BaseActivity_MembersInjector.injectCommonLocationPreference(instance, Preconditions.checkNotNull(applicationComponent.getCommonLocationPreference(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, getDrawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, getDrawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, getColorProvider());
    BaseActivity_MembersInjector.injectTimeReferenceProvider(instance, Preconditions.checkNotNull(applicationComponent.getTimeReferenceProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, getCircularIconProvider());
    BaseActivity_MembersInjector.injectWatchdogProvider(instance, Preconditions.checkNotNull(applicationComponent.getWatchdogProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
    BaseActivity_MembersInjector.injectFavoritesServerRepository(instance, Preconditions.checkNotNull(applicationComponent.getFavoritesServerRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, getSnackBarFactory());
    BaseActivity_MembersInjector.injectMessagingIdController(instance, Preconditions.checkNotNull(applicationComponent.provideMessagingIdController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectDisruptionProvider(instance, Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.provideCancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The base fields come first, then the adapter factory CreditsActivity declares.
   */
  private CreditsActivity injectCreditsActivity(CreditsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, getClickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, getActivityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, getFragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, getPermissionsController());
    BaseActivity_MembersInjector.injectCommonLocationPreference(instance, Preconditions.checkNotNull(applicationComponent.getCommonLocationPreference(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, getDrawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, getDrawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, getColorProvider());
    BaseActivity_MembersInjector.injectTimeReferenceProvider(instance, Preconditions.checkNotNull(applicationComponent.getTimeReferenceProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, getCircularIconProvider());
    BaseActivity_MembersInjector.injectWatchdogProvider(instance, Preconditions.checkNotNull(applicationComponent.getWatchdogProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
    BaseActivity_MembersInjector.injectFavoritesServerRepository(instance, Preconditions.checkNotNull(applicationComponent.getFavoritesServerRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, getSnackBarFactory());
    BaseActivity_MembersInjector.injectMessagingIdController(instance, Preconditions.checkNotNull(applicationComponent.provideMessagingIdController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectDisruptionProvider(instance, Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.provideCancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    // This is the only field specific to CreditsActivity. It is set after all base fields, so it
    // cannot be read during base injection.
    CreditsActivity_MembersInjector.injectAdapterFactory(instance, getAdapterFactory());
    return instance;
  }

  /**
   * The base fields come first, then the detail presenter and the adapter factory.
   */
  private DisruptionDetailsActivity injectDisruptionDetailsActivity(DisruptionDetailsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, getClickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, getActivityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, getFragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, getPermissionsController());
    BaseActivity_MembersInjector.injectCommonLocationPreference(instance, Preconditions.checkNotNull(applicationComponent.getCommonLocationPreference(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, getDrawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, getDrawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, getColorProvider());
    BaseActivity_MembersInjector.injectTimeReferenceProvider(instance, Preconditions.checkNotNull(applicationComponent.getTimeReferenceProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, getCircularIconProvider());
    BaseActivity_MembersInjector.injectWatchdogProvider(instance, Preconditions.checkNotNull(applicationComponent.getWatchdogProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
    BaseActivity_MembersInjector.injectFavoritesServerRepository(instance, Preconditions.checkNotNull(applicationComponent.getFavoritesServerRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, getSnackBarFactory());
    BaseActivity_MembersInjector.injectMessagingIdController(instance, Preconditions.checkNotNull(applicationComponent.provideMessagingIdController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectDisruptionProvider(instance, Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.provideCancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from a Provider field. Its lifetime is set by that Provider.
    DisruptionDetailsActivity_MembersInjector.injectDisruptionDetailsPresenter(instance, getDisruptionDetailsPresenterProvider.get());
    DisruptionDetailsActivity_MembersInjector.injectAdapterFactory(instance, getAdapterFactory());
    return instance;
  }

  /**
   * The base fields come first, then four DownloadPlansActivity fields: adapter factory,
   * presenter, web request visual controller and favorite provider.
   */
  private DownloadPlansActivity injectDownloadPlansActivity(DownloadPlansActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, getClickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, getActivityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, getFragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, getPermissionsController());
    BaseActivity_MembersInjector.injectCommonLocationPreference(instance, Preconditions.checkNotNull(applicationComponent.getCommonLocationPreference(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, getDrawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, getDrawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, getColorProvider());
    BaseActivity_MembersInjector.injectTimeReferenceProvider(instance, Preconditions.checkNotNull(applicationComponent.getTimeReferenceProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, getCircularIconProvider());
    BaseActivity_MembersInjector.injectWatchdogProvider(instance, Preconditions.checkNotNull(applicationComponent.getWatchdogProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
    BaseActivity_MembersInjector.injectFavoritesServerRepository(instance, Preconditions.checkNotNull(applicationComponent.getFavoritesServerRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, getSnackBarFactory());
    BaseActivity_MembersInjector.injectMessagingIdController(instance, Preconditions.checkNotNull(applicationComponent.provideMessagingIdController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectDisruptionProvider(instance, Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.provideCancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    DownloadPlansActivity_MembersInjector.injectAdapterFactory(instance, getAdapterFactory());
    // Taken from a Provider field. Its scope follows that Provider, not this method.
    DownloadPlansActivity_MembersInjector.injectDownloadPlansPresenter(instance, getDownloadPlansPresenterProvider.get());
    DownloadPlansActivity_MembersInjector.injectWebRequestVisualController(instance, getWebRequestVisualController());
    // The favorite provider is checked for null like every other application accessor. A null here
    // stops injection after the earlier subclass fields are already set.
    DownloadPlansActivity_MembersInjector.injectFavoriteProvider(instance, Preconditions.checkNotNull(applicationComponent.getFavoriteProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The base fields come first, then the web view client factory and a dialog box factory for this
   * subclass.
   */
  private GenericLocalWebViewActivity injectGenericLocalWebViewActivity(GenericLocalWebViewActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, getClickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, getActivityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, getFragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, getPermissionsController());
    BaseActivity_MembersInjector.injectCommonLocationPreference(instance, Preconditions.checkNotNull(applicationComponent.getCommonLocationPreference(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, getDrawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, getDrawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, getColorProvider());
    BaseActivity_MembersInjector.injectTimeReferenceProvider(instance, Preconditions.checkNotNull(applicationComponent.getTimeReferenceProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, getCircularIconProvider());
    BaseActivity_MembersInjector.injectWatchdogProvider(instance, Preconditions.checkNotNull(applicationComponent.getWatchdogProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
    BaseActivity_MembersInjector.injectFavoritesServerRepository(instance, Preconditions.checkNotNull(applicationComponent.getFavoritesServerRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, getSnackBarFactory());
    BaseActivity_MembersInjector.injectMessagingIdController(instance, Preconditions.checkNotNull(applicationComponent.provideMessagingIdController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectDisruptionProvider(instance, Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.provideCancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    // Each call builds a new WebViewClientFactory through the module. It is not shared with any
    // other activity injected by this component.
    GenericLocalWebViewActivity_MembersInjector.injectWebViewClientFactory(instance, getWebViewClientFactory());
    // The module is called a second time here. The subclass field gets a dialog box factory
    // separate from the one injected into the base class above, unless the module returns a shared
    // one.
    GenericLocalWebViewActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    return instance;
  }

  /**
   * The base fields come first, then the GenericWebViewActivity fields. Some of these repeat base
   * class types: the disruption provider and the click listener factory.
   */
  private GenericWebViewActivity injectGenericWebViewActivity(GenericWebViewActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, getClickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, getActivityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, getFragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, getPermissionsController());
    BaseActivity_MembersInjector.injectCommonLocationPreference(instance, Preconditions.checkNotNull(applicationComponent.getCommonLocationPreference(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, getDrawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, getDrawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, getColorProvider());
    BaseActivity_MembersInjector.injectTimeReferenceProvider(instance, Preconditions.checkNotNull(applicationComponent.getTimeReferenceProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, getCircularIconProvider());
    BaseActivity_MembersInjector.injectWatchdogProvider(instance, Preconditions.checkNotNull(applicationComponent.getWatchdogProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
    BaseActivity_MembersInjector.injectFavoritesServerRepository(instance, Preconditions.checkNotNull(applicationComponent.getFavoritesServerRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, provideAccessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, getSnackBarFactory());
    BaseActivity_MembersInjector.injectMessagingIdController(instance, Preconditions.checkNotNull(applicationComponent.provideMessagingIdController(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectDisruptionProvider(instance, Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCancellableRequestController(instance, Preconditions.checkNotNull(applicationComponent.provideCancellableRequestController(), "Cannot return null from a non-@Nullable component method"));
    // A fresh web view client factory is built per injection, the same way as for the local web
    // view activity.
    GenericWebViewActivity_MembersInjector.injectWebViewClientFactory(instance, getWebViewClientFactory());
    // The application component is asked again for the disruption provider. Whether this is the
    // object stored in the base class field depends on that component.
    GenericWebViewActivity_MembersInjector.injectDisruptionProvider(instance, Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(), "Cannot return null from a non-@Nullable component method"));
    GenericWebViewActivity_MembersInjector.injectUseCaseFactory(instance, getUseCaseFactory());
    GenericWebViewActivity_MembersInjector.injectUseCaseRunner(instance, getUseCaseRunner());
    // This is a second getter call, separate from the click listener factory injected into the
    // base class field above.
    GenericWebViewActivity_MembersInjector.injectClickListenerFactory(instance, getClickListenerFactory());
    return instance;
  }
}

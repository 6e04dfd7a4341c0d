package fr.ixsator.product.presentation.infrastructure.di.component;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.ShareTripOptionManager;
import fr.ixsator.product.presentation.controller.ViewCollisionController;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAnimationManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideBitmapManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDynamicLinkManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePositionFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.StopDetailsPresenter;
import fr.ixsator.product.presentation.presenter.StopSchedulesPresenter;
import fr.ixsator.product.presentation.presenter.TripFollowPresenter;
import fr.ixsator.product.presentation.view.ShowcaseViewFactory;
import fr.ixsator.product.presentation.view.activity.BaseActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.StopSchedulesActivity;
import fr.ixsator.product.presentation.view.activity.StopSchedulesActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity;
import fr.ixsator.product.presentation.view.activity.TermsAndGPDRProposalActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity_MembersInjector;
import fr.ixsator.product.presentation.view.controller.TripFollowThermometerVisualController;

import javax.inject.Provider;

/**
 * Activity-level component: bindings shared app-wide come from applicationComponent, and bindings
 * tied to one screen come from activityModule. Each inject method fills one activity type, setting
 * BaseActivity's fields first and then the fields declared by that activity.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * These providers are dereferenced with get() inside the inject methods, so each one must be
   * assigned before any inject method runs. A provider still null at that point throws
   * NullPointerException halfway through injection and leaves the activity partly filled.
   */
  private Provider<LoggerWrapper> provideLoggerWrapperProvider;

  private Provider<FavoritesServerRepository> provideFavoritesServerRepositoryProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  private Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider;

  private Provider<PlansProvider> plansProvider;

  private Provider<TripFollowPresenter> tripFollowPresenterProvider;

  private Provider<TripFollowThermometerVisualController> tripFollowThermometerVisualControllerProvider;

  private Provider<LocationServicesController> locationServicesControllerProvider;

  private Provider<StopSchedulesPresenter> stopSchedulesPresenterProvider;

  private Provider<StopDetailsPresenter> stopDetailsPresenterProvider;

  private Provider<ViewCollisionController> viewCollisionControllerProvider;

  private Provider<AppCompatActivity> appCompatActivity;

  private Provider<EventBus> eventBusProvider;

  private Provider<BasePresenter> basePresenterProvider;

  private Provider<AccessibilityController> accessibilityControllerProvider;

  /**
   * This field and threadExecutorProvider below have the same type but are separate fields.
   * Renaming or merging them changes which binding a consumer receives.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<UseCaseRunner> useCaseRunnerProvider;

  private Provider<AnswerFactory> answerFactoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AuthenticationProvider> provideAuthenticationProvider;

  private Provider<LineProvider> lineProvider;

  /**
   * Final and read on every injection. Every Preconditions.checkNotNull call below wraps one of
   * its accessors.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Final and passed to each ActivityModule_*Factory call, so activity-bound objects such as the
   * map wrapper and dialog box factory are always built from this one module instance.
   */
  private final ActivityModule activityModule;

  /**
   * Fills a StopDetailsActivity in place and returns the same object. The BaseActivity setters run
   * first, then StopDetailsActivity's own setters.
   */
  private StopDetailsActivity injectStopDetailsActivity(StopDetailsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    // The component method is declared non-nullable. A null from applicationComponent fails here
    // with a NullPointerException carrying the message, instead of surfacing later inside the
    // activity. The same wrapper is used on every applicationComponent call below.
    BaseActivity_MembersInjector.injectConnectivityStatusWrapper(instance, Preconditions.checkNotNull(applicationComponent.connectivityStatusWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from a Provider rather than a direct call. Whether each activity gets a
    // new BasePresenter or a shared one depends on how that provider was bound, not on this line.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectPresentationContext(instance, Preconditions.checkNotNull(applicationComponent.presentationContext(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectFeatureHelper(instance, Preconditions.checkNotNull(applicationComponent.featureHelper(), "Cannot return null from a non-@Nullable component method"));
    // The module is called on each injection, so the dialog box factory is requested afresh for
    // every activity this component fills.
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectLoggerWrapper(instance, Preconditions.checkNotNull(applicationComponent.loggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectApplicationSettingsRepository(instance, Preconditions.checkNotNull(applicationComponent.applicationSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewNavigationService(instance, Preconditions.checkNotNull(applicationComponent.viewNavigationService(), "Cannot return null from a non-@Nullable component method"));
    // From here on the setters belong to StopDetailsActivity_MembersInjector. They run after every
    // BaseActivity setter, so for any field both injectors set, this value is the one left in
    // place.
    StopDetailsActivity_MembersInjector.injectStopDetailsPresenter(instance, stopDetailsPresenterProvider.get());
    StopDetailsActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
    StopDetailsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    // snackBarFactory() is called a second time here rather than reusing the value given to
    // BaseActivity. Whether the two fields hold the same object depends on that method.
    StopDetailsActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    StopDetailsActivity_MembersInjector.injectLocationServicesController(instance, locationServicesControllerProvider.get());
    StopDetailsActivity_MembersInjector.injectFavoritesServerRepository(instance, Preconditions.checkNotNull(applicationComponent.favoritesServerRepository(), "Cannot return null from a non-@Nullable component method"));
    // applicationComponent.presentationContext() is read again for the subclass field, with its
    // own null check, so both the base and subclass fields are guaranteed non-null.
    StopDetailsActivity_MembersInjector.injectPresentationContext(instance, Preconditions.checkNotNull(applicationComponent.presentationContext(), "Cannot return null from a non-@Nullable component method"));
    StopDetailsActivity_MembersInjector.injectDeviceDimensionManager(instance, deviceDimensionManager());
    StopDetailsActivity_MembersInjector.injectBitmapManager(instance, ActivityModule_ProvideBitmapManagerFactory.provideBitmapManager(activityModule));
    StopDetailsActivity_MembersInjector.injectWebRequestVisualController(instance, createWebRequestVisualController());
    StopDetailsActivity_MembersInjector.injectAppSchemeManager(instance, Preconditions.checkNotNull(applicationComponent.appSchemeManager(), "Cannot return null from a non-@Nullable component method"));
    StopDetailsActivity_MembersInjector.injectAnimationManager(instance, ActivityModule_ProvideAnimationManagerFactory.provideAnimationManager(activityModule));
    StopDetailsActivity_MembersInjector.injectViewCollisionController(instance, viewCollisionControllerProvider.get());
    StopDetailsActivity_MembersInjector.injectArrowRotationHelper(instance, Preconditions.checkNotNull(applicationComponent.arrowRotationHelper(), "Cannot return null from a non-@Nullable component method"));
    // fragmentVisualStateController() is also passed to BaseActivity above. This is a second call,
    // so the two fields share one object only if that method returns the same instance.
    StopDetailsActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    StopDetailsActivity_MembersInjector.injectDateTimeHelper(instance, Preconditions.checkNotNull(applicationComponent.dateTimeHelper(), "Cannot return null from a non-@Nullable component method"));
    StopDetailsActivity_MembersInjector.injectDynamicLinkManager(instance, ActivityModule_ProvideDynamicLinkManagerFactory.provideDynamicLinkManager(activityModule));
    StopDetailsActivity_MembersInjector.injectShareOptionIntentFactory(instance, createShareOptionIntentFactory());
    StopDetailsActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Returning the argument lets a caller inject and use the activity in one expression. No copy
    // is made.
    return instance;
  }

  /**
   * Fills a StopSchedulesActivity. The first 21 setters match the BaseActivity block of every
   * other inject method here and should be kept in step with it.
   */
  private StopSchedulesActivity injectStopSchedulesActivity(StopSchedulesActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectConnectivityStatusWrapper(instance, Preconditions.checkNotNull(applicationComponent.connectivityStatusWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectPresentationContext(instance, Preconditions.checkNotNull(applicationComponent.presentationContext(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectFeatureHelper(instance, Preconditions.checkNotNull(applicationComponent.featureHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectLoggerWrapper(instance, Preconditions.checkNotNull(applicationComponent.loggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectApplicationSettingsRepository(instance, Preconditions.checkNotNull(applicationComponent.applicationSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewNavigationService(instance, Preconditions.checkNotNull(applicationComponent.viewNavigationService(), "Cannot return null from a non-@Nullable component method"));
    // circularIconProvider() is called again for the subclass field, separately from the
    // BaseActivity call above.
    StopSchedulesActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    StopSchedulesActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    StopSchedulesActivity_MembersInjector.injectStopSchedulesPresenter(instance, stopSchedulesPresenterProvider.get());
    // A new PagerChangeListenerFactory is built on every injection, so it is never shared between
    // two activities.
    StopSchedulesActivity_MembersInjector.injectPagerChangeListenerFactory(instance, new PagerChangeListenerFactory());
    StopSchedulesActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
    StopSchedulesActivity_MembersInjector.injectAnimationManager(instance, ActivityModule_ProvideAnimationManagerFactory.provideAnimationManager(activityModule));
    StopSchedulesActivity_MembersInjector.injectArrowRotationHelper(instance, Preconditions.checkNotNull(applicationComponent.arrowRotationHelper(), "Cannot return null from a non-@Nullable component method"));
    StopSchedulesActivity_MembersInjector.injectDateTimeHelper(instance, Preconditions.checkNotNull(applicationComponent.dateTimeHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a TermsAndGPDRProposalActivity. Apart from the shared BaseActivity block, it receives
   * only system preferences and the user repository, both from applicationComponent.
   */
  private TermsAndGPDRProposalActivity injectTermsAndGPDRProposalActivity(
      TermsAndGPDRProposalActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectConnectivityStatusWrapper(instance, Preconditions.checkNotNull(applicationComponent.connectivityStatusWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectPresentationContext(instance, Preconditions.checkNotNull(applicationComponent.presentationContext(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectFeatureHelper(instance, Preconditions.checkNotNull(applicationComponent.featureHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectLoggerWrapper(instance, Preconditions.checkNotNull(applicationComponent.loggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectApplicationSettingsRepository(instance, Preconditions.checkNotNull(applicationComponent.applicationSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewNavigationService(instance, Preconditions.checkNotNull(applicationComponent.viewNavigationService(), "Cannot return null from a non-@Nullable component method"));
    // Both subclass dependencies here are application-wide. Nothing from activityModule is
    // injected beyond the base dialog box factory.
    TermsAndGPDRProposalActivity_MembersInjector.injectSystemPreferences(instance, Preconditions.checkNotNull(applicationComponent.systemPreferences(), "Cannot return null from a non-@Nullable component method"));
    TermsAndGPDRProposalActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a TripDetailsActivity. It is the only inject method here whose presenter comes from a
   * method call, not a Provider field.
   */
  private TripDetailsActivity injectTripDetailsActivity(TripDetailsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectConnectivityStatusWrapper(instance, Preconditions.checkNotNull(applicationComponent.connectivityStatusWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectPresentationContext(instance, Preconditions.checkNotNull(applicationComponent.presentationContext(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectFeatureHelper(instance, Preconditions.checkNotNull(applicationComponent.featureHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectLoggerWrapper(instance, Preconditions.checkNotNull(applicationComponent.loggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectApplicationSettingsRepository(instance, Preconditions.checkNotNull(applicationComponent.applicationSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewNavigationService(instance, Preconditions.checkNotNull(applicationComponent.viewNavigationService(), "Cannot return null from a non-@Nullable component method"));
    // tripDetailsPresenter() is called once per injection, unlike the other screens whose
    // presenters come from a Provider's get().
    TripDetailsActivity_MembersInjector.injectTripDetailsPresenter(instance, tripDetailsPresenter());
    TripDetailsActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
    TripDetailsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    TripDetailsActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    TripDetailsActivity_MembersInjector.injectToolbarsDimensionsRetriever(instance, createToolbarsDimensionsRetriever());
    // navigator() is called a second time for TripDetailsActivity's own navigator field. Both
    // fields point to the same object only if that method returns one shared instance.
    TripDetailsActivity_MembersInjector.injectNavigator(instance, navigator());
    TripDetailsActivity_MembersInjector.injectPresentationContext(instance, Preconditions.checkNotNull(applicationComponent.presentationContext(), "Cannot return null from a non-@Nullable component method"));
    TripDetailsActivity_MembersInjector.injectDeviceDimensionManager(instance, deviceDimensionManager());
    // User preferences are read from applicationComponent for both the base field and this
    // subclass field. Each read has its own null check.
    TripDetailsActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    TripDetailsActivity_MembersInjector.injectAnimationManager(instance, ActivityModule_ProvideAnimationManagerFactory.provideAnimationManager(activityModule));
    TripDetailsActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
    // The module is asked for a dialog box factory again, separately from the BaseActivity call in
    // this method, so this activity performs two module calls for it.
    TripDetailsActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    return instance;
  }

  /**
   * Fills a TripFollowActivity. This activity receives the most subclass dependencies, mixing
   * Provider lookups, module calls, new instances and applicationComponent accessors.
   */
  private TripFollowActivity injectTripFollowActivity(TripFollowActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
    BaseActivity_MembersInjector.injectConnectivityStatusWrapper(instance, Preconditions.checkNotNull(applicationComponent.connectivityStatusWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
    BaseActivity_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNull(applicationComponent.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
    BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectPresentationContext(instance, Preconditions.checkNotNull(applicationComponent.presentationContext(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityControllerProvider.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    BaseActivity_MembersInjector.injectFeatureHelper(instance, Preconditions.checkNotNull(applicationComponent.featureHelper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    BaseActivity_MembersInjector.injectLoggerWrapper(instance, Preconditions.checkNotNull(applicationComponent.loggerWrapper(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectApplicationSettingsRepository(instance, Preconditions.checkNotNull(applicationComponent.applicationSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectViewNavigationService(instance, Preconditions.checkNotNull(applicationComponent.viewNavigationService(), "Cannot return null from a non-@Nullable component method"));
    // Taken from tripFollowPresenterProvider. Its lifetime follows that provider's binding, as
    // with the other Provider-backed presenters.
    TripFollowActivity_MembersInjector.injectTripFollowPresenter(instance, tripFollowPresenterProvider.get());
    TripFollowActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
    TripFollowActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
    TripFollowActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
    // A new PagerChangeListenerFactory per injection, as for StopSchedulesActivity. The two
    // activities never share one.
    TripFollowActivity_MembersInjector.injectPagerChangeListenerFactory(instance, new PagerChangeListenerFactory());
    // navigator() is called again for the subclass field, as in TripDetailsActivity.
    TripFollowActivity_MembersInjector.injectNavigator(instance, navigator());
    TripFollowActivity_MembersInjector.injectFavoritesServerRepository(instance, Preconditions.checkNotNull(applicationComponent.favoritesServerRepository(), "Cannot return null from a non-@Nullable component method"));
    TripFollowActivity_MembersInjector.injectPresentationContext(instance, Preconditions.checkNotNull(applicationComponent.presentationContext(), "Cannot return null from a non-@Nullable component method"));
    TripFollowActivity_MembersInjector.injectDeviceDimensionManager(instance, deviceDimensionManager());
    // The thermometer controller is taken from its Provider on each injection. The provider must
    // be assigned before this runs, like the others.
    TripFollowActivity_MembersInjector.injectTripFollowThermometerVisualController(instance, tripFollowThermometerVisualControllerProvider.get());
    TripFollowActivity_MembersInjector.injectToolbarsDimensionsRetriever(instance, createToolbarsDimensionsRetriever());
    TripFollowActivity_MembersInjector.injectLocationServicesController(instance, locationServicesControllerProvider.get());
    TripFollowActivity_MembersInjector.injectRouteNotifier(instance, Preconditions.checkNotNull(applicationComponent.routeNotifier(), "Cannot return null from a non-@Nullable component method"));
    TripFollowActivity_MembersInjector.injectSystemPreferences(instance, Preconditions.checkNotNull(applicationComponent.systemPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The position factory comes from activityModule, so it is built against this component's
    // module and not the application component.
    TripFollowActivity_MembersInjector.injectPositionFactory(instance, ActivityModule_ProvidePositionFactoryFactory.providePositionFactory(activityModule));
    // A new ShowcaseViewFactory is created directly for each injection, with no binding involved.
    TripFollowActivity_MembersInjector.injectShowcaseViewFactory(instance, new ShowcaseViewFactory());
    // A new ShareTripOptionManager is created for each injection, so its state is never shared
    // between two TripFollowActivity instances.
    TripFollowActivity_MembersInjector.injectShareTripOptionManager(instance, new ShareTripOptionManager());
    TripFollowActivity_MembersInjector.injectExternalNavigationService(instance, Preconditions.checkNotNull(applicationComponent.externalNavigationService(), "Cannot return null from a non-@Nullable component method"));
    // Like every applicationComponent accessor here, a null result stops injection with a
    // NullPointerException at this line, and the activity keeps the fields already set above.
    TripFollowActivity_MembersInjector.injectRemoteNotificationHandler(instance, Preconditions.checkNotNull(applicationComponent.remoteNotificationHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}

package fr.ixsator.product.presentation.infrastructure.di.component;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;
import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategy;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePositionFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.LineDetailsPresenter;
import fr.ixsator.product.presentation.presenter.LineDisruptionsPresenter;
import fr.ixsator.product.presentation.presenter.ODSchedulePresenter;
import fr.ixsator.product.presentation.presenter.PlanTripResultPresenter;
import fr.ixsator.product.presentation.view.activity.BaseActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity;
import fr.ixsator.product.presentation.view.activity.GeolocationProposalActivity_MembersInjector;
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
import fr.ixsator.product.presentation.view.controller.DrawerLayoutFactory;

import javax.inject.Provider;

/**
 * Activity-level Dagger component. App-wide objects come from applicationComponent, activity-bound
 * ones from activityModule, and the rest from the Provider fields below. Each inject method fills
 * one activity's fields and hands the same instance back.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * These Provider fields are not final. Every one read by an inject method must be assigned
     * before that method runs, or the get() call throws NullPointerException and the activity is
     * left half injected.
     */
    private Provider<LoggerWrapper> loggerWrapper;
    private Provider<FavoriteProvider> favoriteProvider;
    private Provider<FavoritesServerRepository> favoritesServerRepository;
    private Provider<CommonLocationPreference> commonLocationPreference;
    private Provider<PositionManager> positionManager;
    private Provider<AuthenticationController> authenticationController;
    private Provider<MergeFavoriteStrategy> mergeFavoriteStrategy;
    private Provider<ApplicationSettingsRepository> applicationSettingsRepository;
    private Provider<PlansProvider> plansProvider;
    private Provider<PlanTripResultPresenter> planTripResultPresenter;
    private Provider<LocationServicesController> locationServicesController;
    private Provider<ODSchedulePresenter> odSchedulePresenter;
    private Provider<LineDisruptionsPresenter> lineDisruptionsPresenter;
    private Provider<LineDetailsPresenter> lineDetailsPresenter;
    private Provider<EventBus> eventBus;
    private Provider<BasePresenter> basePresenter;
    private Provider<AccessibilityController> accessibilityController;
    private Provider<ThreadExecutor> threadExecutor;
    private Provider<ThreadExecutor> threadExecutor2;
    private Provider<UseCaseRunner> useCaseRunner;
    private Provider<AnswerFactory> answerFactory;
    private Provider<UserRepository> userRepository;
    private Provider<AuthenticationProvider> authenticationProvider;
    private Provider<SearchHistoryRepository<Line>> searchHistoryRepository;
    private Provider<TimeReferenceProvider> timeReferenceProvider;
    private Provider<LineProvider> lineProvider;
    /**
     * Parent component. Every applicationComponent accessor is called again at each use and is
     * never cached here. A parent method that builds a new object per call gives each field its
     * own object, even within one activity.
     */
    private final ApplicationComponent applicationComponent;
    /**
     * Activity-bound module passed to the static provide methods. Each provide call invokes the
     * module again, so repeated calls, as for the position factory, yield whatever the module
     * returns per call.
     */
    private final ActivityModule activityModule;
    /**
     * All five inject methods start with the same 21 BaseActivity calls, in the same order. A
     * member added to or removed from BaseActivity's injected set must be changed in every one of
     * them, or that activity type is left with an unset field.
     */
    private GeolocationProposalActivity injectGeolocationProposalActivity(GeolocationProposalActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        // checkNotNull turns a null from the application component into a NullPointerException
        // with this message. Injection stops at that line and the activity is never handed a null
        // dependency, but any setters already run have taken effect.
        BaseActivity_MembersInjector.injectTextProvider(instance, Preconditions.checkNotNull(applicationComponent.textProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectFontProvider(instance, Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        // basePresenter.get() is read at injection time. Whether each activity gets its own
        // presenter or a shared one depends on how that provider was built, not on this call.
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenter.get());
        BaseActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        // The dialog box factory is requested from activityModule on every injection, not held in
        // a field. Its lifetime follows the module's provide method.
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNull(applicationComponent.keyboardController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(instance, Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // permissionsController() is called again here rather than reusing the value passed to
        // BaseActivity. The subclass field and the base field get whatever each call returns, so
        // code must not assume they hold the same object.
        GeolocationProposalActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        GeolocationProposalActivity_MembersInjector.injectGeolocationSettings(instance, Preconditions.checkNotNull(applicationComponent.geolocationSettings(), "Cannot return null from a non-@Nullable component method"));
        // The same instance is returned, already filled, so callers can inject and use the object
        // in one expression.
        return instance;
    }
    private LineDetailsActivity injectLineDetailsActivity(LineDetailsActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectTextProvider(instance, Preconditions.checkNotNull(applicationComponent.textProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectFontProvider(instance, Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenter.get());
        BaseActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNull(applicationComponent.keyboardController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(instance, Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // Presenter taken from its provider at injection time, after the BaseActivity members are
        // set. Swapping the order does not matter to these setters, but the presenter itself is
        // obtained only once per injection.
        LineDetailsActivity_MembersInjector.injectLineDetailsPresenter(instance, lineDetailsPresenter.get());
        LineDetailsActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
        // A new PagerChangeListenerFactory is built for every LineDetailsActivity injection, so no
        // listener factory state is shared between activity instances.
        LineDetailsActivity_MembersInjector.injectPagerChangeListenerFactory(instance, new PagerChangeListenerFactory());
        LineDetailsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
        LineDetailsActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
        LineDetailsActivity_MembersInjector.injectOperatorProvider(instance, operatorProvider());
        // resourceProvider() is asked for again for the subclass field, after the BaseActivity
        // call above. Both fields receive a non-null value or injection fails here.
        LineDetailsActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        LineDetailsActivity_MembersInjector.injectFavoriteManager(instance, Preconditions.checkNotNull(applicationComponent.favoriteManager(), "Cannot return null from a non-@Nullable component method"));
        // snackBarFactory() is called a second time for the subclass field. The two fields match
        // only if that method returns a shared object.
        LineDetailsActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        LineDetailsActivity_MembersInjector.injectWebRequestVisualController(instance, webRequestVisualController());
        // The position factory comes from activityModule, as does the map wrapper above. Both need
        // the module this component was built with, so this activity cannot be injected by a
        // component lacking one.
        LineDetailsActivity_MembersInjector.injectPositionFactory(instance, ActivityModule_ProvidePositionFactoryFactory.providePositionFactory(activityModule));
        LineDetailsActivity_MembersInjector.injectToolbarsDimensionsRetriever(instance, toolbarsDimensionsRetriever());
        LineDetailsActivity_MembersInjector.injectDisruptionFormatter(instance, Preconditions.checkNotNull(applicationComponent.disruptionFormatter(), "Cannot return null from a non-@Nullable component method"));
        LineDetailsActivity_MembersInjector.injectDeviceDimensionManager(instance, deviceDimensionManager());
        return instance;
    }
    /**
     * Disruptions screen: same BaseActivity members, then its presenter and formatter. It takes no
     * map wrapper and no position factory from activityModule beyond the dialog box factory.
     */
    private LineDisruptionsActivity injectLineDisruptionsActivity(LineDisruptionsActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectTextProvider(instance, Preconditions.checkNotNull(applicationComponent.textProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectFontProvider(instance, Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenter.get());
        BaseActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNull(applicationComponent.keyboardController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(instance, Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        LineDisruptionsActivity_MembersInjector.injectLineDisruptionsPresenter(instance, lineDisruptionsPresenter.get());
        LineDisruptionsActivity_MembersInjector.injectWebRequestVisualController(instance, webRequestVisualController());
        LineDisruptionsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
        // A separate PagerChangeListenerFactory instance, not the one built for any
        // LineDetailsActivity.
        LineDisruptionsActivity_MembersInjector.injectPagerChangeListenerFactory(instance, new PagerChangeListenerFactory());
        LineDisruptionsActivity_MembersInjector.injectDisruptionFormatter(instance, Preconditions.checkNotNull(applicationComponent.disruptionFormatter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * MainActivity takes the largest set of members. Several are set twice: once through
     * BaseActivity and once through MainActivity's own setters. This applies to drawable painter,
     * drawable provider, snack bar factory, resource provider and date formatter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectTextProvider(instance, Preconditions.checkNotNull(applicationComponent.textProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectFontProvider(instance, Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenter.get());
        BaseActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNull(applicationComponent.keyboardController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(instance, Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // The main presenter comes from a method call rather than a Provider field. Each injection
        // calls it anew.
        MainActivity_MembersInjector.injectMainActivityPresenter(instance, mainActivityPresenter());
        MainActivity_MembersInjector.injectMapWrapper(instance, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
        // Same locationServicesController provider as PlanTripResultActivity uses. Whether they
        // share one controller depends on that provider.
        MainActivity_MembersInjector.injectLocationServicesController(instance, locationServicesController.get());
        MainActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        // DrawerLayoutFactory and ConfigManager are constructed directly on each injection.
        // Nothing here keeps them alive beyond the activity that receives them.
        MainActivity_MembersInjector.injectDrawerLayoutFactory(instance, new DrawerLayoutFactory());
        MainActivity_MembersInjector.injectConfigManager(instance, new ConfigManager());
        // drawablePainter() again, for MainActivity's own field. The result may differ from the
        // value set through BaseActivity above.
        MainActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        MainActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        MainActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
        MainActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
        MainActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectPhoneVibrationController(instance, phoneVibrationController());
        // The visual state controller, model mapper, rating dialog factory and tutorial manager
        // factory come from create methods called once per injection.
        MainActivity_MembersInjector.injectMainActivityVisualStateController(instance, createMainActivityVisualStateController());
        MainActivity_MembersInjector.injectMainActivityModelMapper(instance, createMainActivityModelMapper());
        // Each of these application-wide values is fetched from the parent and null-checked
        // separately. One null accessor stops injection at its line and leaves the later
        // MainActivity fields unset.
        MainActivity_MembersInjector.injectFavoriteManager(instance, Preconditions.checkNotNull(applicationComponent.favoriteManager(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectApplicationConfiguration(instance, Preconditions.checkNotNull(applicationComponent.applicationConfiguration(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNull(applicationComponent.featureFlags(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectRatingPreferences(instance, Preconditions.checkNotNull(applicationComponent.ratingPreferences(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectRatingDialogFactory(instance, createRatingDialogFactory());
        MainActivity_MembersInjector.injectTutorialManagerFactory(instance, createTutorialManagerFactory());
        MainActivity_MembersInjector.injectPositionFactory(instance, ActivityModule_ProvidePositionFactoryFactory.providePositionFactory(activityModule));
        MainActivity_MembersInjector.injectGeolocationSettings(instance, Preconditions.checkNotNull(applicationComponent.geolocationSettings(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectTutorialPreferences(instance, Preconditions.checkNotNull(applicationComponent.tutorialPreferences(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectNotificationController(instance, Preconditions.checkNotNull(applicationComponent.notificationController(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectDeepLinkHandler(instance, Preconditions.checkNotNull(applicationComponent.deepLinkHandler(), "Cannot return null from a non-@Nullable component method"));
        // dateFormatter() is fetched a second time for MainActivity's own field, after the
        // BaseActivity one at the top.
        MainActivity_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectNewsProvider(instance, Preconditions.checkNotNull(applicationComponent.newsProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Schedule screen: BaseActivity members, then its presenter, factories, favorite manager and
     * timetable formatter.
     */
    private ODScheduleActivity injectODScheduleActivity(ODScheduleActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectTextProvider(instance, Preconditions.checkNotNull(applicationComponent.textProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectFontProvider(instance, Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenter.get());
        BaseActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNull(applicationComponent.keyboardController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(instance, Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // The presenter comes from odSchedulePresenter, which must be assigned before this method
        // runs.
        ODScheduleActivity_MembersInjector.injectODSchedulePresenter(instance, odSchedulePresenter.get());
        ODScheduleActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
        ODScheduleActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
        ODScheduleActivity_MembersInjector.injectWebRequestVisualController(instance, webRequestVisualController());
        ODScheduleActivity_MembersInjector.injectFavoriteManager(instance, Preconditions.checkNotNull(applicationComponent.favoriteManager(), "Cannot return null from a non-@Nullable component method"));
        ODScheduleActivity_MembersInjector.injectTimetableFormatter(instance, Preconditions.checkNotNull(applicationComponent.timetableFormatter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Trip result screen: BaseActivity members, then its presenter and its own adapter, fragment,
     * snack bar and painter values.
     */
    private PlanTripResultActivity injectPlanTripResultActivity(PlanTripResultActivity instance) {
        BaseActivity_MembersInjector.injectNavigator(instance, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(instance, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(instance, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(instance, permissionsController());
        BaseActivity_MembersInjector.injectTextProvider(instance, Preconditions.checkNotNull(applicationComponent.textProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(instance, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(instance, colorProvider());
        BaseActivity_MembersInjector.injectFontProvider(instance, Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(instance, circularIconProvider());
        BaseActivity_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenter.get());
        BaseActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(instance, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(instance, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectKeyboardController(instance, Preconditions.checkNotNull(applicationComponent.keyboardController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(instance, Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // Taken from planTripResultPresenter at injection time. A null field here fails before any
        // PlanTripResultActivity member is set.
        PlanTripResultActivity_MembersInjector.injectPlanTripResultPresenter(instance, planTripResultPresenter.get());
        PlanTripResultActivity_MembersInjector.injectAdapterFactory(instance, adapterFactory());
        PlanTripResultActivity_MembersInjector.injectLocationServicesController(instance, locationServicesController.get());
        // snackBarFactory() and drawablePainter() are called again for the subclass fields.
        // Equality with the BaseActivity values holds only if those methods return shared objects.
        PlanTripResultActivity_MembersInjector.injectSnackBarFactory(instance, snackBarFactory());
        PlanTripResultActivity_MembersInjector.injectDrawablePainter(instance, drawablePainter());
        PlanTripResultActivity_MembersInjector.injectFragmentFactory(instance, fragmentFactory());
        PlanTripResultActivity_MembersInjector.injectFavoriteManager(instance, Preconditions.checkNotNull(applicationComponent.favoriteManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}

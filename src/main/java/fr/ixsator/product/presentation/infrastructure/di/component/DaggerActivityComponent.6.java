package fr.ixsator.product.presentation.infrastructure.di.component;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDynamicLinkManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.AnimatorListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.EditorActionListenerFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.PagerChangeListenerFactory;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.PoiDetailPresenter;
import fr.ixsator.product.presentation.presenter.PositionSharingPresenter;
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter;
import fr.ixsator.product.presentation.presenter.ServiceUpdatePresenter;
import fr.ixsator.product.presentation.presenter.SignInPresenter;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;
import fr.ixsator.product.presentation.presenter.StationSchedulesPresenter;
import fr.ixsator.product.presentation.view.activity.BaseActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.PoiDetailActivity;
import fr.ixsator.product.presentation.view.activity.PoiDetailActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.PositionSharingWebViewActivity;
import fr.ixsator.product.presentation.view.activity.PositionSharingWebViewActivity_MembersInjector;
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

import javax.inject.Provider;

/**
 * Activity-level Dagger component. It fills the injectable fields of each supported activity by
 * first running the shared BaseActivity injections and then the activity-specific ones. Adding a
 * field to BaseActivity means adding the matching call to every inject method below.
 */
public final class DaggerActivityComponent implements ActivityComponent
{

    /**
     * These providers are not final and start out null. Every inject method dereferences them, so
     * they must all be assigned before the first injection, or it fails with a
     * NullPointerException.
     */
    private Provider<LoggerWrapper> loggerWrapper;
    private Provider<PlansProvider> plansProvider;
    private Provider<FavoriteVisualController> favoriteVisualController;
    private Provider<SplashScreenActivityPresenter> splashScreenActivityPresenter;
    private Provider<LocationServicesController> locationServicesController;
    private Provider<ServiceUpdatePresenter> serviceUpdatePresenter;
    private Provider<PositionSharingPresenter> positionSharingPresenter;
    private Provider<StationSchedulesPresenter> stationSchedulesPresenter;
    private Provider<PrivacySettingsPresenter> privacySettingsPresenter;
    private Provider<PasswordPoliciesController> passwordPoliciesController;
    private Provider<SignInPresenter> signInPresenter;
    private Provider<FormValidationController> formValidationController;
    private Provider<PoiDetailPresenter> poiDetailPresenter;
    private Provider<AppCompatActivity> appCompatActivity;
    private Provider<EventBus> eventBus;
    private Provider<BasePresenter> basePresenter;
    private Provider<AccessibilityController> accessibilityController;
    private Provider<ThreadExecutor> threadExecutor;
    /**
     * Two separate providers of the same type sit side by side. Swapping them changes which
     * instance a consumer receives, without any type error.
     */
    private Provider<ThreadExecutor> threadExecutor2;
    private Provider<UseCaseRunner> useCaseRunner;
    private Provider<AnswerFactory> answerFactory;
    private Provider<UserRepository> userRepository;
    private Provider<AuthenticationProvider> authenticationProvider;
    /**
     * This is the per-activity module. Dialog box factory, map wrapper and dynamic link manager
     * are requested from it directly on each use rather than through a cached provider.
     */
    private final ActivityModule activityModule;
    /**
     * Application-wide dependencies are delegated to this parent component. Each delegated
     * accessor is null-checked at the call site, because a null would otherwise reach a field that
     * is treated as non-null.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Sets every BaseActivity field first and then the PoiDetailActivity fields. It returns the
     * same instance it was given. The base fields must come first, so that any subclass field with
     * a matching name ends up holding the subclass value.
     */
    private PoiDetailActivity injectPoiDetailActivity(PoiDetailActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        // If the application component returns null here, Preconditions.checkNotNull throws a
        // NullPointerException with this message. Injection stops part way, so the fields set
        // above stay set and none of the fields below are set. The same holds for every
        // checkNotNull call in this class.
        BaseActivity_MembersInjector.injectResourceProvider(activity,
                Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectDimensionProvider(activity,
                Preconditions.checkNotNull(applicationComponent.dimensionProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectFontProvider(activity,
                Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        // A provider get() is called on each injection. Whether successive activities share a
        // presenter depends on how the provider is scoped, not on this method.
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenter.get());
        BaseActivity_MembersInjector.injectDateFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(activity, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectSettingsRepository(activity,
                Preconditions.checkNotNull(applicationComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"));
        // A fresh module call on each injection. Two activities injected one after the other each
        // trigger their own provideDialogBoxFactory call.
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(activity,
                Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(activity,
                Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // The map wrapper is requested from the module here and again in the station schedules
        // injector. Each activity triggers its own module call.
        PoiDetailActivity_MembersInjector.injectMapWrapper(activity, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
        PoiDetailActivity_MembersInjector.injectAdapterFactory(activity, adapterFactory());
        PoiDetailActivity_MembersInjector.injectLocationServicesController(activity, locationServicesController.get());
        // The POI detail presenter is obtained per injection through its provider, after all base
        // fields are in place.
        PoiDetailActivity_MembersInjector.injectPresenter(activity, poiDetailPresenter.get());
        PoiDetailActivity_MembersInjector.injectWebRequestVisualController(activity, createWebRequestVisualController());
        // circularIconProvider() is called again for the subclass field instead of reusing the
        // value passed to the base injector.
        PoiDetailActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        // The date formatter is looked up on the application component twice per
        // PoiDetailActivity, once for the base field and once here. Both lookups must be non-null.
        PoiDetailActivity_MembersInjector.injectDateFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        PoiDetailActivity_MembersInjector.injectDistanceFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.distanceFormatter(), "Cannot return null from a non-@Nullable component method"));
        PoiDetailActivity_MembersInjector.injectPoiRepository(activity,
                Preconditions.checkNotNull(applicationComponent.poiRepository(), "Cannot return null from a non-@Nullable component method"));
        // Returning the argument allows chaining. No copy is made; the caller's object is the one
        // that was modified.
        return activity;
    }

    /**
     * Runs the common BaseActivity sequence, then adds only the presenter and the web view client
     * factory.
     */
    private PositionSharingWebViewActivity injectPositionSharingWebViewActivity(PositionSharingWebViewActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectResourceProvider(activity,
                Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectDimensionProvider(activity,
                Preconditions.checkNotNull(applicationComponent.dimensionProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectFontProvider(activity,
                Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenter.get());
        BaseActivity_MembersInjector.injectDateFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(activity, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectSettingsRepository(activity,
                Preconditions.checkNotNull(applicationComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(activity,
                Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(activity,
                Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // The position sharing presenter is obtained after all base fields are set. The base
        // presenter and this presenter come from different providers.
        PositionSharingWebViewActivity_MembersInjector.injectPresenter(activity, positionSharingPresenter.get());
        PositionSharingWebViewActivity_MembersInjector.injectWebViewClientFactory(activity, webViewClientFactory());
        return activity;
    }

    /**
     * Runs the common BaseActivity sequence, then sets the privacy settings presenter and a second
     * settings repository reference.
     */
    private PrivacySettingsActivity injectPrivacySettingsActivity(PrivacySettingsActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectResourceProvider(activity,
                Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectDimensionProvider(activity,
                Preconditions.checkNotNull(applicationComponent.dimensionProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectFontProvider(activity,
                Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenter.get());
        BaseActivity_MembersInjector.injectDateFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(activity, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectSettingsRepository(activity,
                Preconditions.checkNotNull(applicationComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(activity,
                Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(activity,
                Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        PrivacySettingsActivity_MembersInjector.injectPresenter(activity, privacySettingsPresenter.get());
        // The settings repository is fetched from the application component a second time for the
        // subclass field. Because the subclass call runs after the base call, a null from either
        // fetch fails with the same NullPointerException.
        PrivacySettingsActivity_MembersInjector.injectSettingsRepository(activity,
                Preconditions.checkNotNull(applicationComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * Runs the common BaseActivity sequence, then sets the service update presenter and its list,
     * click and web request helpers.
     */
    private ServiceUpdateActivity injectServiceUpdateActivity(ServiceUpdateActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectResourceProvider(activity,
                Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectDimensionProvider(activity,
                Preconditions.checkNotNull(applicationComponent.dimensionProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectFontProvider(activity,
                Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenter.get());
        BaseActivity_MembersInjector.injectDateFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(activity, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectSettingsRepository(activity,
                Preconditions.checkNotNull(applicationComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(activity,
                Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(activity,
                Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // The service update presenter is set before the helpers that follow. A failure here
        // leaves the helper fields unset.
        ServiceUpdateActivity_MembersInjector.injectPresenter(activity, serviceUpdatePresenter.get());
        ServiceUpdateActivity_MembersInjector.injectAdapterFactory(activity, adapterFactory());
        // clickListenerFactory() is called again after the base injection. The subclass field may
        // get a different object than the base one, depending on what that method returns.
        ServiceUpdateActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        ServiceUpdateActivity_MembersInjector.injectWebRequestVisualController(activity, createWebRequestVisualController());
        return activity;
    }

    /**
     * Runs the common BaseActivity sequence, then sets the sign-in fields. Several of these
     * overlap base fields by name and are resolved again, not copied.
     */
    private SignInActivity injectSignInActivity(SignInActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectResourceProvider(activity,
                Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectDimensionProvider(activity,
                Preconditions.checkNotNull(applicationComponent.dimensionProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectFontProvider(activity,
                Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenter.get());
        BaseActivity_MembersInjector.injectDateFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(activity, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectSettingsRepository(activity,
                Preconditions.checkNotNull(applicationComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(activity,
                Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(activity,
                Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // The sign-in presenter and the form validation controller come from their providers,
        // which must already be assigned.
        SignInActivity_MembersInjector.injectPresenter(activity, signInPresenter.get());
        SignInActivity_MembersInjector.injectFormValidationController(activity, formValidationController.get());
        // A new listener factory is built for every SignInActivity injection, so no two activities
        // ever share one.
        SignInActivity_MembersInjector.injectEditorActionListenerFactory(activity, new EditorActionListenerFactory());
        // The dialog box factory comes straight from the module on every call. So SignInActivity
        // triggers provideDialogBoxFactory twice: once for the base field and once here.
        SignInActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        // snackBarFactory() is evaluated a second time, separately from the base field assignment
        // above.
        SignInActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        // As with the editor action factory, a new animator listener factory is built on every
        // injection.
        SignInActivity_MembersInjector.injectAnimatorListenerFactory(activity, new AnimatorListenerFactory());
        // The app configuration must be non-null. A null here aborts injection after the form and
        // presenter fields are already set.
        SignInActivity_MembersInjector.injectAppConfiguration(activity,
                Preconditions.checkNotNull(applicationComponent.appConfiguration(), "Cannot return null from a non-@Nullable component method"));
        // The password policies controller is set last. Its provider is dereferenced only after
        // the app configuration check has passed.
        SignInActivity_MembersInjector.injectPasswordPoliciesController(activity, passwordPoliciesController.get());
        return activity;
    }

    /**
     * Runs the common BaseActivity sequence, then sets the splash screen fields. The version
     * checker and app configuration are both null-checked application-wide dependencies.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectResourceProvider(activity,
                Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectDimensionProvider(activity,
                Preconditions.checkNotNull(applicationComponent.dimensionProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectFontProvider(activity,
                Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenter.get());
        BaseActivity_MembersInjector.injectDateFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(activity, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectSettingsRepository(activity,
                Preconditions.checkNotNull(applicationComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(activity,
                Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(activity,
                Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // The navigator was already passed to the base injector above. navigator() is called a
        // second time here, so the SplashScreenActivity field gets whatever that second call
        // returns, which may or may not be the same object as the base field.
        SplashScreenActivity_MembersInjector.injectNavigator(activity, navigator());
        SplashScreenActivity_MembersInjector.injectPresenter(activity, splashScreenActivityPresenter.get());
        SplashScreenActivity_MembersInjector.injectVersionChecker(activity,
                Preconditions.checkNotNull(applicationComponent.versionChecker(), "Cannot return null from a non-@Nullable component method"));
        // Built with new on every injection, so this factory is never shared with SignInActivity
        // or between splash screen instances.
        SplashScreenActivity_MembersInjector.injectAnimatorListenerFactory(activity, new AnimatorListenerFactory());
        SplashScreenActivity_MembersInjector.injectAppConfiguration(activity,
                Preconditions.checkNotNull(applicationComponent.appConfiguration(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * Runs the common BaseActivity sequence, then sets the station schedules fields. This is the
     * longest subclass list. Any of the seven null-checked lookups can abort injection part way.
     */
    private StationSchedulesDetailsActivity injectStationSchedulesDetailsActivity(StationSchedulesDetailsActivity activity)
    {
        BaseActivity_MembersInjector.injectNavigator(activity, navigator());
        BaseActivity_MembersInjector.injectClickListenerFactory(activity, clickListenerFactory());
        BaseActivity_MembersInjector.injectActivityVisualStateController(activity, activityVisualStateController());
        BaseActivity_MembersInjector.injectFragmentVisualStateController(activity, fragmentVisualStateController());
        BaseActivity_MembersInjector.injectPermissionsController(activity, permissionsController());
        BaseActivity_MembersInjector.injectResourceProvider(activity,
                Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDrawableProvider(activity, drawableProvider());
        BaseActivity_MembersInjector.injectDrawablePainter(activity, drawablePainter());
        BaseActivity_MembersInjector.injectColorProvider(activity, colorProvider());
        BaseActivity_MembersInjector.injectDimensionProvider(activity,
                Preconditions.checkNotNull(applicationComponent.dimensionProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCircularIconProvider(activity, circularIconProvider());
        BaseActivity_MembersInjector.injectFontProvider(activity,
                Preconditions.checkNotNull(applicationComponent.fontProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectBasePresenter(activity, basePresenter.get());
        BaseActivity_MembersInjector.injectDateFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.dateFormatter(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccessibilityController(activity, accessibilityController.get());
        BaseActivity_MembersInjector.injectSnackBarFactory(activity, snackBarFactory());
        BaseActivity_MembersInjector.injectSettingsRepository(activity,
                Preconditions.checkNotNull(applicationComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDialogBoxFactory(activity, ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
        BaseActivity_MembersInjector.injectAnalyticsTracker(activity,
                Preconditions.checkNotNull(applicationComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectNetworkStateProvider(activity,
                Preconditions.checkNotNull(applicationComponent.networkStateProvider(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectCrashReporter(activity,
                Preconditions.checkNotNull(applicationComponent.crashReporter(), "Cannot return null from a non-@Nullable component method"));
        // The station schedules presenter is obtained through its provider after the base
        // presenter, so both fields are populated, each from its own provider.
        StationSchedulesDetailsActivity_MembersInjector.injectPresenter(activity, stationSchedulesPresenter.get());
        // A new pager listener factory is built for each StationSchedulesDetailsActivity.
        StationSchedulesDetailsActivity_MembersInjector.injectPagerChangeListenerFactory(activity, new PagerChangeListenerFactory());
        StationSchedulesDetailsActivity_MembersInjector.injectAdapterFactory(activity, adapterFactory());
        StationSchedulesDetailsActivity_MembersInjector.injectWebRequestVisualController(activity, createWebRequestVisualController());
        StationSchedulesDetailsActivity_MembersInjector.injectDistanceFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.distanceFormatter(), "Cannot return null from a non-@Nullable component method"));
        StationSchedulesDetailsActivity_MembersInjector.injectTimeFormatter(activity,
                Preconditions.checkNotNull(applicationComponent.timeFormatter(), "Cannot return null from a non-@Nullable component method"));
        StationSchedulesDetailsActivity_MembersInjector.injectLineRepository(activity,
                Preconditions.checkNotNull(applicationComponent.lineRepository(), "Cannot return null from a non-@Nullable component method"));
        // The dynamic link manager comes from the activity module on every injection rather than
        // from a stored provider.
        StationSchedulesDetailsActivity_MembersInjector.injectDynamicLinkManager(activity,
                ActivityModule_ProvideDynamicLinkManagerFactory.provideDynamicLinkManager(activityModule));
        StationSchedulesDetailsActivity_MembersInjector.injectShareOptionIntentFactory(activity, createShareOptionIntentFactory());
        // The map wrapper is requested from the module again, separately from the
        // PoiDetailActivity path.
        StationSchedulesDetailsActivity_MembersInjector.injectMapWrapper(activity, ActivityModule_ProvideMapWrapperFactory.provideMapWrapper(activityModule));
        // The map configuration is the last lookup. A null here means every other field in this
        // method is already set when the exception is thrown.
        StationSchedulesDetailsActivity_MembersInjector.injectMapConfiguration(activity,
                Preconditions.checkNotNull(applicationComponent.mapConfiguration(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }
}

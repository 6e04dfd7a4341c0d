package fr.ixsator.product.presentation.infrastructure.di.component;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.StructuringLineController;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StationsIdsMapRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.SectionStopViewTripFollowBuilder;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTimerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTravelModeProviderFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.SeekBarChangedListenerFactory;
import fr.ixsator.product.presentation.infrastructure.timer.TimerTaskFactory;
import fr.ixsator.product.presentation.infrastructure.tool.TextHighlighter;
import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter;
import fr.ixsator.product.presentation.presenter.SearchFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SearchLineFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SelectMapPointFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SelectTripPointFragmentPresenter;
import fr.ixsator.product.presentation.presenter.StopOverDurationPresenter;
import fr.ixsator.product.presentation.presenter.TripTimeSelectorFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserProfileFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserSettingsFragmentPresenter;
import fr.ixsator.product.presentation.view.custom.animation.CustomAnimator;
import fr.ixsator.product.presentation.view.fragment.BaseFragment_MembersInjector;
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
import fr.ixsator.product.presentation.view.fragment.StructuringLineInfoFragment_MembersInjector;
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

import javax.inject.Provider;

/**
 * Activity-level component that fills fragment members from three sources. Provider fields are
 * resolved with get() at injection time. Dependency getters on applicationComponent are each
 * wrapped in a null check. ActivityModule provide methods are called directly on every injection.
 * Each inject method sets the four BaseFragment members first and the subclass members after them,
 * then returns the same instance it received.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * None of these Provider fields is final. Each must hold a non-null Provider before any inject
   * method runs, because get() is called on them with no null check.
   */
  private Provider<StructuringLineController> getStructuringLineControllerProvider;
  private Provider<LoggerWrapper> loggerWrapperProvider;
  private Provider<FavoritesServerRepository> getFavoritesServerRepositoryProvider;
  private Provider<Boolean> appIsDisplayingSimpleFlavour;
  private Provider<PlansProvider> getPlansProvider;
  private Provider<StationsIdsMapRepository> stationsIdsMapRepositoryProvider;
  private Provider<DateTimeManager> getDateTimeManagerProvider;
  private Provider<TripTimeSelectorFragmentPresenter> tripTimeSelectorFragmentPresenterProvider;
  private Provider<FavoriteController> favoriteControllerProvider;
  private Provider<LocationServicesController> locationServicesControllerProvider;
  private Provider<PlanTripOptionPresenter> getPlanTripOptionPresenterProvider;
  private Provider<SelectTripPointFragmentPresenter> selectTripPointFragmentPresenterProvider;
  private Provider<SearchFragmentPresenter> searchFragmentPresenterProvider;
  private Provider<UserProfileFragmentPresenter> userProfileFragmentPresenterProvider;
  private Provider<UserSettingsFragmentPresenter> userSettingsFragmentPresenterProvider;
  private Provider<StopOverDurationPresenter> stopOverDurationPresenterProvider;
  private Provider<SelectMapPointFragmentPresenter> selectMapPointFragmentPresenterProvider;
  private Provider<SearchLineFragmentPresenter> searchLineFragmentPresenterProvider;
  private Provider<PasswordPoliciesController> passwordPoliciesControllerProvider;
  private Provider<FormValidationController> getFormFormValidatorControllerProvider;
  private Provider<EventBus> getEventBusProvider;
  private Provider<AccessibilityController> accessibilityControllerProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<UseCaseRunner> useCaseRunnerProvider;
  private Provider<AnswerFactory> getAnswerFactoryProvider;
  private Provider<UserRepository> getUserRepositoryProvider;
  private Provider<AuthenticationProvider> getAuthenticationProvider;
  private Provider<SearchHistoryRepository<Line>> getLineSearchHistoryRepositoryProvider;
  private Provider<TripSpecificationProvider> tripSpecificationProvider;
  private Provider<LineProvider> getLineProvider;
  private final ApplicationComponent applicationComponent;
  /**
   * Passed straight to the ActivityModule_* static methods. Each injection calls the module again
   * rather than reusing a value kept in this class.
   */
  private final ActivityModule activityModule;

  /**
   * Injects PlanTripOptionFragment. It takes its presenter and accessibility controller from
   * Provider fields, its plan-trip option dependency from the application component, and its
   * travel mode provider from the activity module.
   */
  private PlanTripOptionFragment injectPlanTripOptionFragment(PlanTripOptionFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    // checkNotNull throws NullPointerException with this message when the application component
    // returns null. The members set on the lines above stay set, so a failure here leaves the
    // fragment partly injected.
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    PlanTripOptionFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    // The presenter is fetched with get() at injection time. Whether fragments share one instance
    // is decided by that Provider, not here.
    PlanTripOptionFragment_MembersInjector.injectPresenter(fragment, getPlanTripOptionPresenterProvider.get());
    PlanTripOptionFragment_MembersInjector.injectClickListenerFactory(fragment, getClickListenerFactory());
    // A new SeekBarChangedListenerFactory is created on every injection, so two fragments never
    // share one.
    PlanTripOptionFragment_MembersInjector.injectSeekBarChangedListenerFactory(fragment,
        new SeekBarChangedListenerFactory());
    PlanTripOptionFragment_MembersInjector.injectCircularIconProvider(fragment, getCircularIconProvider());
    PlanTripOptionFragment_MembersInjector.injectAccessibilityController(fragment,
        accessibilityControllerProvider.get());
    PlanTripOptionFragment_MembersInjector.injectPlanTripOptionDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getPlanTripOptionDependency(),
            "Cannot return null from a non-@Nullable component method"));
    // The travel mode provider comes from the activity module on each call to this method.
    PlanTripOptionFragment_MembersInjector.injectTravelModeProvider(fragment,
        ActivityModule_ProvideTravelModeProviderFactory.provideTravelModeProvider(activityModule));
    return fragment;
  }

  /**
   * Injects PlanTripResultFragment. It needs both a trip result dependency and a plan-trip result
   * dependency, and each is null-checked separately.
   */
  private PlanTripResultFragment injectPlanTripResultFragment(PlanTripResultFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    // This presenter comes from a helper method rather than a Provider field, so its lifetime
    // follows that method.
    PlanTripResultFragment_MembersInjector.injectPresenter(fragment, getPlanTripResultFragmentPresenter());
    PlanTripResultFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    PlanTripResultFragment_MembersInjector.injectSnackBarFactory(fragment, getSnackBarFactory());
    PlanTripResultFragment_MembersInjector.injectDeviceDimensionManager(fragment, getDeviceDimensionManager());
    PlanTripResultFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    PlanTripResultFragment_MembersInjector.injectWebRequestVisualController(fragment,
        getWebRequestVisualController());
    // A new TimerTaskFactory is made per injection. The Timer itself comes from the activity
    // module on each call.
    PlanTripResultFragment_MembersInjector.injectTimerTaskFactory(fragment, new TimerTaskFactory());
    PlanTripResultFragment_MembersInjector.injectTimer(fragment,
        ActivityModule_ProvideTimerFactory.provideTimer(activityModule));
    PlanTripResultFragment_MembersInjector.injectTripResultDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getTripResultDependency(),
            "Cannot return null from a non-@Nullable component method"));
    PlanTripResultFragment_MembersInjector.injectPlanTripResultDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getPlanTripResultDependency(),
            "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Injects ScheduleFragment. It gets three application-level dependencies (line display, trip
   * result, schedule), each of which must be non-null.
   */
  private ScheduleFragment injectScheduleFragment(ScheduleFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    ScheduleFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    ScheduleFragment_MembersInjector.injectLineDisplayDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getLineDisplayDependency(),
            "Cannot return null from a non-@Nullable component method"));
    ScheduleFragment_MembersInjector.injectTripResultDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getTripResultDependency(),
            "Cannot return null from a non-@Nullable component method"));
    // As with PlanTripResultFragment, the presenter comes from a helper method, not from a
    // Provider field.
    ScheduleFragment_MembersInjector.injectPresenter(fragment, getScheduleFragmentPresenter());
    ScheduleFragment_MembersInjector.injectClickListenerFactory(fragment, getClickListenerFactory());
    ScheduleFragment_MembersInjector.injectWebRequestVisualController(fragment, getWebRequestVisualController());
    ScheduleFragment_MembersInjector.injectColorProvider(fragment, getColorProvider());
    ScheduleFragment_MembersInjector.injectScheduleDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getScheduleDependency(),
            "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Injects SearchLineFragment. Its presenter comes from searchLineFragmentPresenterProvider.
   */
  private SearchLineFragment injectSearchLineFragment(SearchLineFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    SearchLineFragment_MembersInjector.injectPresenter(fragment, searchLineFragmentPresenterProvider.get());
    SearchLineFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    SearchLineFragment_MembersInjector.injectSnackBarFactory(fragment, getSnackBarFactory());
    SearchLineFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    // A new TextHighlighter is created for each injected fragment.
    SearchLineFragment_MembersInjector.injectTextHighlighter(fragment, new TextHighlighter());
    return fragment;
  }

  /**
   * Injects SearchTripPointFragment. Beyond the base members it takes only a presenter, a trip
   * point model mapper and an adapter factory.
   */
  private SearchTripPointFragment injectSearchTripPointFragment(SearchTripPointFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    SearchTripPointFragment_MembersInjector.injectPresenter(fragment, searchFragmentPresenterProvider.get());
    SearchTripPointFragment_MembersInjector.injectTripPointModelMapper(fragment, getTripPointModelMapper());
    SearchTripPointFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    return fragment;
  }

  /**
   * Injects SelectMapPointFragment. It shares its accessibility controller source with
   * PlanTripOptionFragment and UserProfileFragment.
   */
  private SelectMapPointFragment injectSelectMapPointFragment(SelectMapPointFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    SelectMapPointFragment_MembersInjector.injectPresenter(fragment, selectMapPointFragmentPresenterProvider.get());
    SelectMapPointFragment_MembersInjector.injectSnackBarFactory(fragment, getSnackBarFactory());
    SelectMapPointFragment_MembersInjector.injectTripPointModelMapper(fragment, getTripPointModelMapper());
    SelectMapPointFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    SelectMapPointFragment_MembersInjector.injectFragmentFactory(fragment, getFragmentFactory());
    SelectMapPointFragment_MembersInjector.injectColorProvider(fragment, getColorProvider());
    SelectMapPointFragment_MembersInjector.injectClickListenerFactory(fragment, getClickListenerFactory());
    SelectMapPointFragment_MembersInjector.injectAccessibilityController(fragment,
        accessibilityControllerProvider.get());
    return fragment;
  }

  /**
   * Injects SelectTripPointFragment. It needs the user account dependency from the application
   * component and a location services controller from its Provider.
   */
  private SelectTripPointFragment injectSelectTripPointFragment(SelectTripPointFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    SelectTripPointFragment_MembersInjector.injectPresenter(fragment, selectTripPointFragmentPresenterProvider.get());
    SelectTripPointFragment_MembersInjector.injectSnackBarFactory(fragment, getSnackBarFactory());
    SelectTripPointFragment_MembersInjector.injectTripPointModelMapper(fragment, getTripPointModelMapper());
    SelectTripPointFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    SelectTripPointFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    SelectTripPointFragment_MembersInjector.injectFragmentFactory(fragment, getFragmentFactory());
    // The dialog box factory is requested from the activity module on every injection.
    // TripFollowFragment and UserProfileFragment use the same call.
    SelectTripPointFragment_MembersInjector.injectDialogBoxFactory(fragment,
        ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    SelectTripPointFragment_MembersInjector.injectClickListenerFactory(fragment, getClickListenerFactory());
    SelectTripPointFragment_MembersInjector.injectLocationServicesController(fragment,
        locationServicesControllerProvider.get());
    SelectTripPointFragment_MembersInjector.injectUserAccountDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getUserAccountDependency(),
            "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Injects StationSchedulesFragment. The adapter factory is the only member set beyond the
   * BaseFragment ones.
   */
  private StationSchedulesFragment injectStationSchedulesFragment(StationSchedulesFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    StationSchedulesFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    return fragment;
  }

  /**
   * Injects StopOverDurationFragment with its presenter from stopOverDurationPresenterProvider.
   */
  private StopOverDurationFragment injectStopOverDurationFragment(StopOverDurationFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    StopOverDurationFragment_MembersInjector.injectPresenter(fragment, stopOverDurationPresenterProvider.get());
    StopOverDurationFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    return fragment;
  }

  /**
   * Injects StructuringLineInfoFragment. It needs both the line display and the line info
   * dependencies to be non-null.
   */
  private StructuringLineInfoFragment injectStructuringLineInfoFragment(StructuringLineInfoFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    StructuringLineInfoFragment_MembersInjector.injectLineDisplayDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getLineDisplayDependency(),
            "Cannot return null from a non-@Nullable component method"));
    StructuringLineInfoFragment_MembersInjector.injectLineInfoDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getLineInfoDependency(),
            "Cannot return null from a non-@Nullable component method"));
    StructuringLineInfoFragment_MembersInjector.injectFavoriteController(fragment, favoriteControllerProvider.get());
    StructuringLineInfoFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    return fragment;
  }

  /**
   * Injects TimeSelectorFragment. Its presenter comes from
   * tripTimeSelectorFragmentPresenterProvider.
   */
  private TimeSelectorFragment injectTimeSelectorFragment(TimeSelectorFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    TimeSelectorFragment_MembersInjector.injectPresenter(fragment, tripTimeSelectorFragmentPresenterProvider.get());
    TimeSelectorFragment_MembersInjector.injectSnackBarFactory(fragment, getSnackBarFactory());
    return fragment;
  }

  /**
   * Injects TripFollowFragment, the largest set of members here. Seven application-level
   * dependencies are null-checked in turn, and the first null one aborts the rest of the
   * injection.
   */
  private TripFollowFragment injectTripFollowFragment(TripFollowFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    // TripFollowFragment receives the base fragment dependency a second time through its own
    // injector. applicationComponent is therefore asked for it twice, and each result is
    // null-checked on its own, so both calls must return non-null or injection stops here.
    TripFollowFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    TripFollowFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    TripFollowFragment_MembersInjector.injectLineDisplayDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getLineDisplayDependency(),
            "Cannot return null from a non-@Nullable component method"));
    // A new SectionStopViewTripFollowBuilder is created per injection and is never shared between
    // fragments.
    TripFollowFragment_MembersInjector.injectSectionStopViewTripFollowBuilder(fragment,
        new SectionStopViewTripFollowBuilder());
    TripFollowFragment_MembersInjector.injectOperatorProvider(fragment, getOperatorProvider());
    TripFollowFragment_MembersInjector.injectTripFollowSectionDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getTripFollowSectionDependency(),
            "Cannot return null from a non-@Nullable component method"));
    // getDrawablePainter() runs a second time for this fragment, this time through the
    // TripFollowFragment injector. It is separate from the BaseFragment call above, so changing
    // one of the two lines does not change the other.
    TripFollowFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    TripFollowFragment_MembersInjector.injectCircularIconProvider(fragment, getCircularIconProvider());
    TripFollowFragment_MembersInjector.injectScheduleDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getScheduleDependency(),
            "Cannot return null from a non-@Nullable component method"));
    TripFollowFragment_MembersInjector.injectTripFollowStopDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getTripFollowStopDependency(),
            "Cannot return null from a non-@Nullable component method"));
    TripFollowFragment_MembersInjector.injectDialogBoxFactory(fragment,
        ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    TripFollowFragment_MembersInjector.injectClickListenerFactory(fragment, getClickListenerFactory());
    TripFollowFragment_MembersInjector.injectTripFollowActionDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getTripFollowActionDependency(),
            "Cannot return null from a non-@Nullable component method"));
    // A new CustomAnimator is created per injection, so animation state is not shared between
    // fragments.
    TripFollowFragment_MembersInjector.injectCustomAnimator(fragment, new CustomAnimator());
    TripFollowFragment_MembersInjector.injectTripFollowAnimationDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getTripFollowAnimationDependency(),
            "Cannot return null from a non-@Nullable component method"));
    TripFollowFragment_MembersInjector.injectColorProvider(fragment, getColorProvider());
    TripFollowFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    TripFollowFragment_MembersInjector.injectContentDescriptionProvider(fragment, getContentDescriptionProvider());
    TripFollowFragment_MembersInjector.injectTripFollowAccessibilityDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getTripFollowAccessibilityDependency(),
            "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Injects TripPointInfoFragment. Its presenter comes from a helper method, and it needs the line
   * display and line info dependencies.
   */
  private TripPointInfoFragment injectTripPointInfoFragment(TripPointInfoFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    TripPointInfoFragment_MembersInjector.injectPresenter(fragment, getTripPointInfoPresenter());
    TripPointInfoFragment_MembersInjector.injectAdapterFactory(fragment, getAdapterFactory());
    TripPointInfoFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    TripPointInfoFragment_MembersInjector.injectTripPointModelMapper(fragment, getTripPointModelMapper());
    TripPointInfoFragment_MembersInjector.injectClickListenerFactory(fragment, getClickListenerFactory());
    TripPointInfoFragment_MembersInjector.injectLineDisplayDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getLineDisplayDependency(),
            "Cannot return null from a non-@Nullable component method"));
    // This fragment takes its circular icon provider from getCircularIconProviderImpl().
    // PlanTripOptionFragment and TripFollowFragment use getCircularIconProvider() instead, so
    // editing either getter affects only the fragments that call it.
    TripPointInfoFragment_MembersInjector.injectCircularIconProvider(fragment, getCircularIconProviderImpl());
    TripPointInfoFragment_MembersInjector.injectLineInfoDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getLineInfoDependency(),
            "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  /**
   * Injects UserProfileFragment. Four members come from Provider fields: presenter, form
   * validation, accessibility and password policies.
   */
  private UserProfileFragment injectUserProfileFragment(UserProfileFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    UserProfileFragment_MembersInjector.injectPresenter(fragment, userProfileFragmentPresenterProvider.get());
    // The form validation controller comes from the Provider field named
    // getFormFormValidatorControllerProvider.
    UserProfileFragment_MembersInjector.injectFormValidationController(fragment,
        getFormFormValidatorControllerProvider.get());
    UserProfileFragment_MembersInjector.injectWebRequestVisualController(fragment, getWebRequestVisualController());
    UserProfileFragment_MembersInjector.injectAccessibilityController(fragment,
        accessibilityControllerProvider.get());
    UserProfileFragment_MembersInjector.injectClickListenerFactory(fragment, getClickListenerFactory());
    UserProfileFragment_MembersInjector.injectDialogBoxFactory(fragment,
        ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(activityModule));
    UserProfileFragment_MembersInjector.injectSnackBarFactory(fragment, getSnackBarFactory());
    UserProfileFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    UserProfileFragment_MembersInjector.injectUserAccountDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getUserAccountDependency(),
            "Cannot return null from a non-@Nullable component method"));
    UserProfileFragment_MembersInjector.injectPasswordPoliciesController(fragment,
        passwordPoliciesControllerProvider.get());
    return fragment;
  }

  /**
   * Injects UserSettingsFragment. It sets only a presenter and a navigator beyond the BaseFragment
   * members.
   */
  private UserSettingsFragment injectUserSettingsFragment(UserSettingsFragment fragment) {
    BaseFragment_MembersInjector.injectDrawableProvider(fragment, getDrawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(fragment, getFragmentVisualStateController());
    BaseFragment_MembersInjector.injectBaseFragmentDependency(fragment,
        Preconditions.checkNotNull(applicationComponent.getBaseFragmentDependency(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDrawablePainter(fragment, getDrawablePainter());
    UserSettingsFragment_MembersInjector.injectPresenter(fragment, userSettingsFragmentPresenterProvider.get());
    UserSettingsFragment_MembersInjector.injectNavigator(fragment, getNavigator());
    return fragment;
  }
}

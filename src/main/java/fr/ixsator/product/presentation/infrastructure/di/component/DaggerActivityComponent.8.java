package fr.ixsator.product.presentation.infrastructure.di.component;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.StructuringLineController;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.infrastructure.provider.StationSchedulesProvider;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.listener.factory.FeedbackListenerFactory;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.presenter.AllStationsSchedulesPresenter;
import fr.ixsator.product.presentation.presenter.AroundMePresenter;
import fr.ixsator.product.presentation.presenter.BasePresenter;
import fr.ixsator.product.presentation.presenter.FavoritesPresenter;
import fr.ixsator.product.presentation.presenter.ItineraryPanelFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ItineraryPanelLightPresenter;
import fr.ixsator.product.presentation.presenter.MapOptionFilterFragmentPresenter;
import fr.ixsator.product.presentation.presenter.MenuPresenter;
import fr.ixsator.product.presentation.presenter.MyTripsFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserAccountPresenter;
import fr.ixsator.product.presentation.view.activity.BaseActivity_MembersInjector;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity_MembersInjector;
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
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelLightFragment;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelLightFragment_MembersInjector;
import fr.ixsator.product.presentation.view.fragment.LineDetailsStopFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsStopFragment_MembersInjector;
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

import javax.inject.Provider;

/**
 * Activity-level component. Each private inject method fills the members of one activity or
 * fragment by calling the static setters of its MembersInjector classes. App-wide objects come
 * from applicationComponent and dialog box factories come from activityModule. Every inject method
 * returns the instance it was given, already filled.
 */
public final class DaggerActivityComponent implements ActivityComponent {
	/**
	 * The Provider fields below are read with get() while injecting. A field used by an inject
	 * method must be assigned before that method runs, or get() throws NullPointerException.
	 * Whether get() hands back a shared or a new object is decided by each provider, not by the
	 * inject methods.
	 */
	private Provider<StructuringLineController> structuringLineController;

	private Provider<LoggerWrapper> loggerWrapper;

	private Provider<AuthenticationController> authenticationController;

	private Provider<PlansProvider> plansProvider;

	private Provider<StationSchedulesProvider> stationSchedulesProvider;

	private Provider<FavoriteController> favoriteController;

	private Provider<MessagingIdController> messagingIdController;

	private Provider<PermissionsController> permissionsController;

	private Provider<LocationServicesController> locationServicesController;

	private Provider<MenuPresenter> menuPresenter;

	private Provider<ItineraryPanelFragmentPresenter> itineraryPanelFragmentPresenter;

	private Provider<ItineraryPanelLightPresenter> itineraryPanelLightPresenter;

	private Provider<UserAccountPresenter> userAccountPresenter;

	private Provider<MapOptionFilterFragmentPresenter> mapOptionFilterFragmentPresenter;

	private Provider<AroundMePresenter> aroundMePresenter;

	private Provider<FavoritesPresenter> favoritesPresenter;

	private Provider<AllStationsSchedulesPresenter> allStationsSchedulesPresenter;

	private Provider<MyTripsFragmentPresenter> myTripsFragmentPresenter;

	private Provider<AppCompatActivity> appCompatActivity;

	private Provider<EventBus> eventBus;

	private Provider<BasePresenter> basePresenter;

	private Provider<AccessibilityController> accessibilityController;

	private Provider<ThreadExecutor> threadExecutor;

	private Provider<ThreadExecutor> threadExecutor2;

	private Provider<UseCaseRunner> useCaseRunner;

	private Provider<AnswerFactory> answerFactory;

	private Provider<UserRepository> userRepository;

	private Provider<AuthenticationProvider> authenticationProvider;

	private Provider<TripSpecificationProvider> tripSpecificationProvider;

	/**
	 * Parent component that supplies every *Dependency object. Its accessors are called again on
	 * every injection and nothing is cached here. A null result is turned into a
	 * NullPointerException carrying the "Cannot return null" message, so a target never ends up
	 * with a null dependency field.
	 */
	private final ApplicationComponent applicationComponent;

	/**
	 * Passed to ActivityModule_ProvideDialogBoxFactoryFactory on each injection that needs a
	 * dialog box factory. Whether the activity and its fragments end up sharing one factory
	 * depends only on what the module returns.
	 */
	private final ActivityModule activityModule;

	  /**
	   * Injects a UserAccountActivity. Members declared on BaseActivity are set first and
	   * UserAccountActivity's own last, which is the supertype-first order javax.inject
	   * prescribes. Moving the subclass setters above the base ones would break that order.
	   */
	  private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator());
    BaseActivity_MembersInjector.injectClickListenerFactory(instance, DaggerActivityComponent.this.clickListenerFactory());
    BaseActivity_MembersInjector.injectActivityVisualStateController(instance, DaggerActivityComponent.this.activityVisualStateController());
    BaseActivity_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseActivity_MembersInjector.injectPermissionsController(instance, DaggerActivityComponent.this.permissionsController());
    // checkNotNull throws when the parent returns null, which stops injection partway through.
    // Members set above stay set and every later member stays unset, so a failure here can leave
    // the activity half-filled.
    BaseActivity_MembersInjector.injectActivityDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.activityDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseActivity_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseActivity_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    BaseActivity_MembersInjector.injectColorProvider(instance, DaggerActivityComponent.this.colorProvider());
    BaseActivity_MembersInjector.injectDepartureDisplayDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.departureDisplayDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseActivity_MembersInjector.injectCircularIconProvider(instance, DaggerActivityComponent.this.circularIconProvider());
    BaseActivity_MembersInjector.injectLineDisplayDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.lineDisplayDependency(), "Cannot return null from a non-@Nullable component method")
		);
    // One get() on basePresenter per injected activity.
    BaseActivity_MembersInjector.injectBasePresenter(instance, this.basePresenter.get());
    BaseActivity_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseActivity_MembersInjector.injectAccessibilityController(instance, this.accessibilityController.get());
    BaseActivity_MembersInjector.injectSnackBarFactory(instance, DaggerActivityComponent.this.snackBarFactory());
    BaseActivity_MembersInjector.injectActivitySupportDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.activitySupportDependency(), "Cannot return null from a non-@Nullable component method")
		);
    // A separate call into activityModule. ItineraryPanelFragment and MyTripsFragment below make
    // their own calls, so each consumer receives its own call's result.
    BaseActivity_MembersInjector.injectDialogBoxFactory(instance,
    		ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(this.activityModule)
		);
    BaseActivity_MembersInjector.injectSharedDisplayDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.sharedDisplayDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseActivity_MembersInjector.injectActivityExtraDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.activityExtraDependency(), "Cannot return null from a non-@Nullable component method")
		);
    // accountDependency is looked up twice for this activity. This call fills the BaseActivity
    // field and the one below fills the UserAccountActivity field, each with its own call to the
    // parent.
    BaseActivity_MembersInjector.injectAccountDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.accountDependency(), "Cannot return null from a non-@Nullable component method")
		);
    // Presenter read from the userAccountPresenter provider at injection time.
    UserAccountActivity_MembersInjector.injectPresenter(instance, this.userAccountPresenter.get());
    UserAccountActivity_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    UserAccountActivity_MembersInjector.injectLocationServicesController(instance, this.locationServicesController.get());
    UserAccountActivity_MembersInjector.injectUserAccountDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.userAccountDependency(), "Cannot return null from a non-@Nullable component method")
		);
    UserAccountActivity_MembersInjector.injectAccountDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.accountDependency(), "Cannot return null from a non-@Nullable component method")
		);
    return instance;
  }

  /**
   * Injects an AlertEditorFragment. Like every fragment method below, it first sets the four
   * BaseFragment members (drawable provider, visual state controller, view dependency, drawable
   * painter) and then the fragment's own.
   */
  private AlertEditorFragment injectAlertEditorFragment(AlertEditorFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    // The presenter comes from a method call on each injection rather than from a Provider field.
    AlertEditorFragment_MembersInjector.injectPresenter(instance, DaggerActivityComponent.this.alertEditorPresenter());
    AlertEditorFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    // A new FeedbackListenerFactory for every injected fragment, so no two fragments share one.
    AlertEditorFragment_MembersInjector.injectFeedbackListenerFactory(instance, new FeedbackListenerFactory());
    return instance;
  }

  /**
   * Injects an AllStationsSchedulesFragment: base members, then its own.
   */
  private AllStationsSchedulesFragment injectAllStationsSchedulesFragment(AllStationsSchedulesFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    // createWebRequestVisualController() is called once per injected fragment. AroundMe, Favorite,
    // LineDirection and MyTrips fragments each make their own call too.
    AllStationsSchedulesFragment_MembersInjector.injectWebRequestVisualController(instance,
    		DaggerActivityComponent.this.createWebRequestVisualController()
		);
    // One get() on allStationsSchedulesPresenter per injected fragment.
    AllStationsSchedulesFragment_MembersInjector.injectPresenter(instance, this.allStationsSchedulesPresenter.get());
    AllStationsSchedulesFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    AllStationsSchedulesFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator());
    return instance;
  }

  /**
   * Injects an AroundMeFragment: base members, then its own.
   */
  private AroundMeFragment injectAroundMeFragment(AroundMeFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    AroundMeFragment_MembersInjector.injectPresenter(instance, this.aroundMePresenter.get());
    AroundMeFragment_MembersInjector.injectWebRequestVisualController(instance, DaggerActivityComponent.this.createWebRequestVisualController());
    AroundMeFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    AroundMeFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator());
    AroundMeFragment_MembersInjector.injectTripPointModelMapper(instance, DaggerActivityComponent.this.tripPointModelMapper());
    return instance;
  }

  /**
   * Injects a DisruptionInfoFragment. Only the four BaseFragment members are set and nothing
   * specific to DisruptionInfoFragment is injected.
   */
  private DisruptionInfoFragment injectDisruptionInfoFragment(DisruptionInfoFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    return instance;
  }

  /**
   * Injects a FavoriteFragment: base members, then its own.
   */
  private FavoriteFragment injectFavoriteFragment(FavoriteFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    FavoriteFragment_MembersInjector.injectWebRequestVisualController(instance,
    		DaggerActivityComponent.this.createWebRequestVisualController()
		);
    FavoriteFragment_MembersInjector.injectPresenter(instance, this.favoritesPresenter.get());
    FavoriteFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    FavoriteFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator());
    FavoriteFragment_MembersInjector.injectTripPointModelMapper(instance, DaggerActivityComponent.this.tripPointModelMapper());
    return instance;
  }

  /**
   * Injects an ItineraryPanelFragment: base members, then its own.
   */
  private ItineraryPanelFragment injectItineraryPanelFragment(ItineraryPanelFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    // createRatingDialogFactory() is called once per injected fragment.
    ItineraryPanelFragment_MembersInjector.injectRatingDialogFactory(instance,
    		DaggerActivityComponent.this.createRatingDialogFactory()
		);
    ItineraryPanelFragment_MembersInjector.injectPresenter(instance, this.itineraryPanelFragmentPresenter.get());
    // Reads the same accessibilityController provider used for the activity, one get() per
    // injection.
    ItineraryPanelFragment_MembersInjector.injectAccessibilityController(instance, this.accessibilityController.get());
    ItineraryPanelFragment_MembersInjector.injectDialogBoxFactory(instance,
    		ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(this.activityModule)
		);
    ItineraryPanelFragment_MembersInjector.injectClickListenerFactory(instance,
    		DaggerActivityComponent.this.clickListenerFactory()
		);
    return instance;
  }

  /**
   * Injects an ItineraryPanelLightFragment. drawablePainter is set twice: through
   * BaseFragment_MembersInjector and again through this fragment's injector, each with a separate
   * drawablePainter() call. The two fields may therefore hold different objects unless
   * drawablePainter() returns a shared one.
   */
  private ItineraryPanelLightFragment injectItineraryPanelLightFragment(ItineraryPanelLightFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    ItineraryPanelLightFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    ItineraryPanelLightFragment_MembersInjector.injectClickListenerFactory(instance,
    		DaggerActivityComponent.this.clickListenerFactory()
		);
    ItineraryPanelLightFragment_MembersInjector.injectPresenter(instance, this.itineraryPanelLightPresenter.get());
    // lineDependency comes from the parent, and a null result is rejected the same way as the
    // other parent lookups.
    ItineraryPanelLightFragment_MembersInjector.injectLineDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.lineDependency(), "Cannot return null from a non-@Nullable component method")
		);
    return instance;
  }

  /**
   * Injects a LineDetailsStopFragment. As in ItineraryPanelLightFragment, drawablePainter fills
   * both the base field and this fragment's own field, through separate calls.
   */
  private LineDetailsStopFragment injectLineDetailsStopFragment(LineDetailsStopFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    LineDetailsStopFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator());
    LineDetailsStopFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    LineDetailsStopFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    LineDetailsStopFragment_MembersInjector.injectAccessibilityController(instance, this.accessibilityController.get());
    LineDetailsStopFragment_MembersInjector.injectStopDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.stopDependency(), "Cannot return null from a non-@Nullable component method")
		);
    // One get() on favoriteController per injected fragment.
    LineDetailsStopFragment_MembersInjector.injectFavoriteController(instance, this.favoriteController.get());
    LineDetailsStopFragment_MembersInjector.injectTripPointModelMapper(instance, DaggerActivityComponent.this.tripPointModelMapper());
    LineDetailsStopFragment_MembersInjector.injectLineDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.lineDependency(), "Cannot return null from a non-@Nullable component method")
		);
    return instance;
  }

  /**
   * Injects a LineDetailsVehicleFragment. viewDependency and drawablePainter are each set twice,
   * on the base field and on this fragment's own field. Every set makes its own lookup.
   */
  private LineDetailsVehicleFragment injectLineDetailsVehicleFragment(LineDetailsVehicleFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    LineDetailsVehicleFragment_MembersInjector.injectLineDisplayDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.lineDisplayDependency(), "Cannot return null from a non-@Nullable component method")
		);
    LineDetailsVehicleFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    LineDetailsVehicleFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    LineDetailsVehicleFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    LineDetailsVehicleFragment_MembersInjector.injectDepartureDisplayDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.departureDisplayDependency(), "Cannot return null from a non-@Nullable component method")
		);
    // departureDependency and departureDisplayDependency are separate parent accessors. Both must
    // be non-null or injection stops here.
    LineDetailsVehicleFragment_MembersInjector.injectDepartureDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.departureDependency(), "Cannot return null from a non-@Nullable component method")
		);
    LineDetailsVehicleFragment_MembersInjector.injectSharedDisplayDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.sharedDisplayDependency(), "Cannot return null from a non-@Nullable component method")
		);
    // A new CustomAnimator for every injected fragment.
    LineDetailsVehicleFragment_MembersInjector.injectCustomAnimator(instance, new CustomAnimator());
    return instance;
  }

  /**
   * Injects a LineDirectionDisruptionFragment. Besides the base members, only the adapter factory
   * is set.
   */
  private LineDirectionDisruptionFragment injectLineDirectionDisruptionFragment(LineDirectionDisruptionFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    LineDirectionDisruptionFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    return instance;
  }

  /**
   * Injects a LineDirectionFragment. viewDependency is set on both the base field and this
   * fragment's own field, each through its own parent lookup.
   */
  private LineDirectionFragment injectLineDirectionFragment(LineDirectionFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    // The presenter comes from a method call per injection rather than from a Provider field.
    LineDirectionFragment_MembersInjector.injectPresenter(instance,
    		DaggerActivityComponent.this.createLineDirectionFragmentPresenter()
		);
    LineDirectionFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    LineDirectionFragment_MembersInjector.injectLineDisplayDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.lineDisplayDependency(), "Cannot return null from a non-@Nullable component method")
		);
    LineDirectionFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    LineDirectionFragment_MembersInjector.injectWebRequestVisualController(instance,
    		DaggerActivityComponent.this.createWebRequestVisualController()
		);
    LineDirectionFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator());
    LineDirectionFragment_MembersInjector.injectLineDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.lineDependency(), "Cannot return null from a non-@Nullable component method")
		);
    return instance;
  }

  /**
   * Injects a MapOptionFilterFragment: base members, then its own.
   */
  private MapOptionFilterFragment injectMapOptionFilterFragment(MapOptionFilterFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    MapOptionFilterFragment_MembersInjector.injectPresenter(instance,
    		this.mapOptionFilterFragmentPresenter.get()
		);
    MapOptionFilterFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    MapOptionFilterFragment_MembersInjector.injectClickListenerFactory(instance, DaggerActivityComponent.this.clickListenerFactory());
    return instance;
  }

  /**
   * Injects a MenuFragment. It takes three separate parent lookups, for menuDependency,
   * menuOptionDependency and accountDependency, and any of them returning null stops injection.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    MenuFragment_MembersInjector.injectPresenter(instance, this.menuPresenter.get());
    MenuFragment_MembersInjector.injectShareOptionIntentFactory(instance,
    		DaggerActivityComponent.this.createShareOptionIntentFactory()
		);
    MenuFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator());
    // A new ConfigManager for every injected MenuFragment.
    MenuFragment_MembersInjector.injectConfigManager(instance, new ConfigManager());
    MenuFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    MenuFragment_MembersInjector.injectMenuDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.menuDependency(), "Cannot return null from a non-@Nullable component method")
		);
    MenuFragment_MembersInjector.injectMenuOptionDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.menuOptionDependency(), "Cannot return null from a non-@Nullable component method")
		);
    MenuFragment_MembersInjector.injectClickListenerFactory(instance, DaggerActivityComponent.this.clickListenerFactory());
    MenuFragment_MembersInjector.injectAccountDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.accountDependency(), "Cannot return null from a non-@Nullable component method")
		);
    return instance;
  }

  /**
   * Injects a MyTripsFragment: base members, then its own.
   */
  private MyTripsFragment injectMyTripsFragment(MyTripsFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    MyTripsFragment_MembersInjector.injectPresenter(instance, this.myTripsFragmentPresenter.get());
    MyTripsFragment_MembersInjector.injectAdapterFactory(instance, DaggerActivityComponent.this.adapterFactory());
    MyTripsFragment_MembersInjector.injectSnackBarFactory(instance, DaggerActivityComponent.this.snackBarFactory());
    MyTripsFragment_MembersInjector.injectNavigator(instance, DaggerActivityComponent.this.navigator());
    // A separate call into activityModule for the dialog box factory, independent of the
    // activity's call.
    MyTripsFragment_MembersInjector.injectDialogBoxFactory(instance,
    		ActivityModule_ProvideDialogBoxFactoryFactory.provideDialogBoxFactory(this.activityModule)
		);
    MyTripsFragment_MembersInjector.injectClickListenerFactory(instance, DaggerActivityComponent.this.clickListenerFactory());
    MyTripsFragment_MembersInjector.injectAccessibilityController(instance, this.accessibilityController.get());
    MyTripsFragment_MembersInjector.injectWebRequestVisualController(instance,
    		DaggerActivityComponent.this.createWebRequestVisualController()
		);
    return instance;
  }

  /**
   * Injects a NextDepartureFragment. Its presenter comes from a method call per injection rather
   * than from a Provider field.
   */
  private NextDepartureFragment injectNextDepartureFragment(NextDepartureFragment instance) {
    BaseFragment_MembersInjector.injectDrawableProvider(instance, DaggerActivityComponent.this.drawableProvider());
    BaseFragment_MembersInjector.injectFragmentVisualStateController(instance, DaggerActivityComponent.this.fragmentVisualStateController());
    BaseFragment_MembersInjector.injectViewDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.viewDependency(), "Cannot return null from a non-@Nullable component method")
		);
    BaseFragment_MembersInjector.injectDrawablePainter(instance, DaggerActivityComponent.this.drawablePainter());
    NextDepartureFragment_MembersInjector.injectPresenter(instance, DaggerActivityComponent.this.nextDeparturePresenter());
    NextDepartureFragment_MembersInjector.injectDepartureDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.departureDependency(), "Cannot return null from a non-@Nullable component method")
		);
    NextDepartureFragment_MembersInjector.injectDepartureDisplayDependency(instance,
    		Preconditions.checkNotNull(this.applicationComponent.departureDisplayDependency(), "Cannot return null from a non-@Nullable component method")
		);
    NextDepartureFragment_MembersInjector.injectContentDescriptionProvider(instance, DaggerActivityComponent.this.contentDescriptionProvider());
    return instance;
  }

}

package fr.ixsator.product.presentation.infrastructure.di.component;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.StructuringLineController;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.comparator.LineFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.infrastructure.provider.SettingsProvider;
import fr.ixsator.product.domain.infrastructure.provider.StationSchedulesProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategy;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StationsIdsMapRepository;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
import fr.ixsator.product.domain.usecase.FaresProvider;
import fr.ixsator.product.presentation.controller.AccessibilityController;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.controller.animation.MapOverlayAnimator;
import fr.ixsator.product.presentation.infrastructure.clipboard.ClipboardManagerWrapper;
import fr.ixsator.product.presentation.infrastructure.comparator.AroundMeItemComparator;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLineDirectionFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePlanTripResultFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideRatingDialogBoxFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripPointInfoPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideWebRequestVisualControllerFactory;
import fr.ixsator.product.presentation.infrastructure.dialog.rating.RatingDialogFactory;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DensityIndependentPixelConverter;
import fr.ixsator.product.presentation.infrastructure.toolbar.ToolbarsDimensionsRetriever;
import fr.ixsator.product.presentation.infrastructure.tutorial.TutorialManagerFactory;
import fr.ixsator.product.presentation.model.mapper.GeometryMapper;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.PhysicalStopModelMapper;
import fr.ixsator.product.presentation.model.mapper.SectionDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.StepModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripDetailMapModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointsDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripResultMapper;
import fr.ixsator.product.presentation.presenter.LineDirectionFragmentPresenter;
import fr.ixsator.product.presentation.presenter.PlanTripResultFragmentPresenter;
import fr.ixsator.product.presentation.presenter.TripDetailsPresenter;
import fr.ixsator.product.presentation.presenter.TripPointInfoPresenter;
import fr.ixsator.product.presentation.view.ShowcaseViewFactory;
import fr.ixsator.product.presentation.view.controller.MainActivityVisualStateControllerImpl;
import fr.ixsator.product.presentation.view.custom.CircularIconProviderImpl;
import fr.ixsator.product.presentation.view.custom.ViewCoordinateProvider;

import javax.inject.Provider;

/**
 * Assembles the activity-level objects from two sources: application-wide bindings read from
 * applicationComponent, and activity-specific bindings routed through activityModule. Each create
 * method builds a new object on every call and caches nothing. Any instance that must be shared
 * comes from one of the Provider fields or from the application component.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * These Provider fields are resolved through get() at the point of use, not when the component
     * is built. Each binding decides whether get() returns a shared instance or a new one.
     */
    private Provider<StructuringLineController> structuringLineController;

    private Provider<FavoritesServerRepository> favoritesServerRepository;

    private Provider<FavoritesLocalRepository> favoritesLocalRepository;

    private Provider<CommonLocationPreference> commonLocationPreference;

    private Provider<PositionManager> positionManager;

    private Provider<AuthenticationController> authenticationController;

    private Provider<MergeFavoriteStrategy> mergeFavoriteStrategy;

    private Provider<DistanceCalculator> distanceCalculator;

    private Provider<UserProvider> userProvider;

    private Provider<MessagingController> messagingController;

    private Provider<WatchdogProvider> watchdogProvider;

    private Provider<WatchdogController> watchdogController;

    private Provider<DomainObjectFactory> domainObjectFactory;

    private Provider<AlertController> alertController;

    private Provider<AlertDataFactory> alertDataFactory;

    private Provider<UserPreferences> userPreferences;

    private Provider<ApplicationSettingsRepository> applicationSettingsRepository;

    private Provider<SettingsProvider> settingsProvider;

    private Provider<Boolean> booleanProvider;

    private Provider<PlansProvider> plansProvider;

    private Provider<FaresProvider> faresProvider;

    private Provider<StationSchedulesProvider> stationSchedulesProvider;

    private Provider<StationsIdsMapRepository> stationsIdsMapRepository;

    private Provider<DateTimeManager> dateTimeManager;

    private Provider<FavoriteController> favoriteController;

    private Provider<LocationServicesController> locationServicesController;

    private Provider<EventBus> eventBus;

    private Provider<AccessibilityController> accessibilityController;

    private Provider<ThreadExecutor> threadExecutor2;

    private Provider<AnswerFactory> answerFactory;

    private Provider<AuthenticationProvider> authenticationProvider;

    private Provider<DisruptionProvider> disruptionProvider;

    private Provider<TripPointsProvider> tripPointsProvider;

    private Provider<SearchHistoryRepository<Line>> searchHistoryRepository;

    private Provider<TripDetailsProvider> tripDetailsProvider;

    private Provider<TimeReferenceRepository> timeReferenceRepository;

    private Provider<TripSpecificationProvider> tripSpecificationProvider;

    private Provider<PersistentPlannedTripRepository> persistentPlannedTripRepository;

    /**
     * Final and set once at construction. Every application-wide dependency below is read through
     * it on each call, not copied into a field.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Passed as the first argument to each ActivityModule_* static factory. That factory calls the
     * matching provide method on this exact module instance, so any state the module holds affects
     * what those presenters and factories receive.
     */
    private final ActivityModule activityModule;

    /**
     * Uses a new DensityIndependentPixelConverter each time, so animators never share converter
     * state.
     */
    private MapOverlayAnimator createMapOverlayAnimator() {
        return new MapOverlayAnimator(new DensityIndependentPixelConverter());
    }

    private MainActivityVisualStateControllerImpl createMainActivityVisualStateController() {
        return new MainActivityVisualStateControllerImpl(
                Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method"),
                deviceDimensionManager(),
                createMapOverlayAnimator(),
                snackBarFactory(),
                drawablePainter());
    }

    /**
     * Builds three new comparators per mapper. The position manager comes from the application
     * component on each call. The location services controller is taken from its Provider when
     * this mapper is built.
     */
    private MainActivityModelMapper createMainActivityModelMapper() {
        return new MainActivityModelMapper(
                nextPassingTimeMapper(),
                Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method"),
                new TripPointFavoriteComparator(),
                new LineFavoriteComparator(),
                new TripFavoriteComparator(),
                Preconditions.checkNotNull(applicationComponent.getPositionManager(), "Cannot return null from a non-@Nullable component method"),
                locationServicesController.get());
    }

    /**
     * Argument order must match the parameter order of provideRatingDialogBoxFactory. Several
     * arguments are configuration or preference objects, so a swap between differently typed ones
     * fails to compile. Reordering two of the same type would not.
     */
    private RatingDialogFactory createRatingDialogFactory() {
        return ActivityModule_ProvideRatingDialogBoxFactoryFactory.provideRatingDialogBoxFactory(
                activityModule,
                navigator(),
                Preconditions.checkNotNull(applicationComponent.provideAppSettingsConfiguration(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.provideAppConfiguration(), "Cannot return null from a non-@Nullable component method"),
                clickListenerFactory(),
                Preconditions.checkNotNull(applicationComponent.provideUserPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Also reads user preferences from the application component. It gets whatever instance that
     * method returns, which is not necessarily the one the rating dialog factory received.
     */
    private TutorialManagerFactory createTutorialManagerFactory() {
        return new TutorialManagerFactory(
                new ShowcaseViewFactory(),
                Preconditions.checkNotNull(applicationComponent.provideUserPreferences(), "Cannot return null from a non-@Nullable component method"),
                clickListenerFactory(),
                new ViewCoordinateProvider(),
                drawableProvider(),
                accessibilityController.get());
    }

    private TripMapper createTripMapper() {
        return new TripMapper(
                Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.provideStringFormatter(), "Cannot return null from a non-@Nullable component method"));
    }

    private StringProvider createStringProvider() {
        return new StringProvider(Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new StringProvider each time rather than reusing one, so every details mapper holds
     * its own wrapper around the application context.
     */
    private TripPointsDetailsModelMapper createTripPointsDetailsModelMapper() {
        return new TripPointsDetailsModelMapper(
                Preconditions.checkNotNull(applicationComponent.provideStringFormatter(), "Cannot return null from a non-@Nullable component method"),
                createStringProvider());
    }

    /**
     * The trip points repository is fetched and null-checked on each call, because this mapper is
     * rebuilt for every section details mapper.
     */
    private StepModelMapper createStepModelMapper() {
        return new StepModelMapper(
                tripPointModelMapper(),
                Preconditions.checkNotNull(applicationComponent.getTripPointsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call builds a full subtree: a new trip points details mapper and a new step mapper.
     * Creating one TripDetailsModelMapper therefore creates this whole chain again.
     */
    private SectionDetailsModelMapper createSectionDetailsModelMapper() {
        return new SectionDetailsModelMapper(
                lineModelMapper(),
                createTripPointsDetailsModelMapper(),
                createStepModelMapper(),
                contentDescriptionProvider(),
                Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private TripDetailMapModelMapper createTripDetailMapModelMapper() {
        return new TripDetailMapModelMapper(new GeometryMapper());
    }

    /**
     * Builds the deepest tree in this component. It combines four application lookups, a section
     * details mapper with its own nested mappers, and a new map mapper with a new GeometryMapper.
     * Anything in this chain that should be shared across screens has to come from the application
     * component instead.
     */
    private TripDetailsModelMapper createTripDetailsModelMapper() {
        return new TripDetailsModelMapper(
                contentDescriptionProvider(),
                Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.provideTimeUnitConverter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.provideStringFormatter(), "Cannot return null from a non-@Nullable component method"),
                createSectionDetailsModelMapper(),
                createTripDetailMapModelMapper());
    }

    private ClipboardManagerWrapper createClipboardManagerWrapper() {
        return new ClipboardManagerWrapper(Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call gets a new TripMapper, a new details mapper tree and a new clipboard wrapper. Two
     * presenters built from this method share none of these.
     */
    private TripDetailsPresenter createTripDetailsPresenter() {
        return new TripDetailsPresenter(
                useCaseRunner(),
                useCaseFactory(),
                Preconditions.checkNotNull(applicationComponent.provideDateTimeManager(), "Cannot return null from a non-@Nullable component method"),
                createTripMapper(),
                tripPointModelMapper(),
                createTripDetailsModelMapper(),
                Preconditions.checkNotNull(applicationComponent.provideUnitProvider(), "Cannot return null from a non-@Nullable component method"),
                createClipboardManagerWrapper());
    }

    private ToolbarsDimensionsRetriever createToolbarsDimensionsRetriever() {
        return new ToolbarsDimensionsRetriever(
                Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.provideDimensionManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the trip point view-model builder from the application component rather than building
     * one here. Every result mapper therefore receives whatever that component returns.
     */
    private TripResultMapper createTripResultMapper() {
        return new TripResultMapper(
                Preconditions.checkNotNull(applicationComponent.provideContext(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.provideStringFormatter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.getTripPointsRepository(), "Cannot return null from a non-@Nullable component method"),
                tripPointModelMapper(),
                Preconditions.checkNotNull(applicationComponent.provideTripPointViewModelBuilder(), "Cannot return null from a non-@Nullable component method"),
                operatorProvider());
    }

    /**
     * Argument order mirrors providePlanTripResultFragmentPresenter. The date-time manager and
     * string formatter come from the application component, while the two mappers are new per
     * call.
     */
    private PlanTripResultFragmentPresenter createPlanTripResultFragmentPresenter() {
        return ActivityModule_ProvidePlanTripResultFragmentPresenterFactory.providePlanTripResultFragmentPresenter(
                activityModule,
                useCaseRunner(),
                useCaseFactory(),
                Preconditions.checkNotNull(applicationComponent.provideDateTimeManager(), "Cannot return null from a non-@Nullable component method"),
                tripPointModelMapper(),
                createTripResultMapper(),
                Preconditions.checkNotNull(applicationComponent.provideStringFormatter(), "Cannot return null from a non-@Nullable component method"),
                createTripMapper());
    }

    /**
     * Only the navigator is passed. Everything else the controller needs must come from
     * activityModule itself.
     */
    private WebRequestVisualController createWebRequestVisualController() {
        return ActivityModule_ProvideWebRequestVisualControllerFactory.provideWebRequestVisualController(
                activityModule,
                navigator());
    }

    private JourneyModelMapper createJourneyModelMapper() {
        return new JourneyModelMapper(
                nextPassingTimeMapper(),
                tripPointModelMapper());
    }

    /**
     * Here the sync controller comes before the sync task factory. createTripPointInfoPresenter
     * passes them the other way round. Each order must match the parameter order of its own module
     * method, so keep them as they are.
     */
    private LineDirectionFragmentPresenter createLineDirectionFragmentPresenter() {
        return ActivityModule_ProvideLineDirectionFragmentPresenterFactory.provideLineDirectionFragmentPresenter(
                activityModule,
                useCaseFactory(),
                Preconditions.checkNotNull(applicationComponent.provideDateTimeManager(), "Cannot return null from a non-@Nullable component method"),
                useCaseRunner(),
                Preconditions.checkNotNull(applicationComponent.provideStringFormatter(), "Cannot return null from a non-@Nullable component method"),
                lineModelMapper(),
                createJourneyModelMapper(),
                new PhysicalStopModelMapper(),
                Preconditions.checkNotNull(applicationComponent.provideSyncController(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.provideSyncTaskFactory(), "Cannot return null from a non-@Nullable component method"),
                disruptionMapper());
    }

    /**
     * Builds a new MainActivityModelMapper, which also builds its own comparators. Each presenter
     * gets a favorite controller from the Provider, resolved when this presenter is created.
     */
    private TripPointInfoPresenter createTripPointInfoPresenter() {
        return ActivityModule_ProvideTripPointInfoPresenterFactory.provideTripPointInfoPresenter(
                activityModule,
                useCaseFactory(),
                Preconditions.checkNotNull(applicationComponent.provideDateTimeManager(), "Cannot return null from a non-@Nullable component method"),
                createMainActivityModelMapper(),
                favoriteController.get(),
                tripPointModelMapper(),
                Preconditions.checkNotNull(applicationComponent.provideSyncTaskFactory(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.provideSyncController(), "Cannot return null from a non-@Nullable component method"),
                useCaseRunner(),
                new AroundMeItemComparator());
    }

    /**
     * Both arguments are resolved on each call, so the provider gets the painter and drawable
     * provider bindings current at creation time.
     */
    private CircularIconProviderImpl createCircularIconProvider() {
        return new CircularIconProviderImpl(drawablePainter(), drawableProvider());
    }

    /**
     * Entry point for creating the component. The final fields applicationComponent and
     * activityModule are fixed once the component is constructed.
     */
    public static Builder newBuilder() {
        return new Builder();
    }
}

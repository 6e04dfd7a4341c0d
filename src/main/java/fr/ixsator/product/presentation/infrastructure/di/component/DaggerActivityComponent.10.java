package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.comparator.LineFavoriteComparator_Factory;
import fr.ixsator.product.domain.infrastructure.comparator.TripFavoriteComparator_Factory;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator_Factory;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategy;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.FormValidationController;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.controller.SignInController;
import fr.ixsator.product.presentation.controller.ViewCollisionController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAllStationsSchedulesPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideAroundMePresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDisruptionDetailPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDisruptionFilterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDownloadPlansPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideDynamicLinkManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFavoritesPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideFormValidationControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLineDetailsPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideLineDisruptionsPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapOptionFilterFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMapOptionFilterModelBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideMyTripsFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideODSchedulePresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePasswordPoliciesControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePoiDetailPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePositionSharingPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvidePrivacySettingsPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSearchLineFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSelectMapPointFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideServiceUpdatePresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideShareOptionIntentFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSignInControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideSignInPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStationSchedulesPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStopDetailsPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStopOverDurationModelBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStopOverDurationPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStopSchedulesPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideStrategyFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideTripFollowThermometerVisualControllerImplFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUserAccountPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUserOptionsModelBuilderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUserProfileFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideUserSettingsFragmentPresenterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideViewCollisionControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule_ProvideViewModelStackManagerFactory;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilter;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.strategy.StrategyFactory;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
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
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.mapper.PlanSectionModelMapper;
import fr.ixsator.product.presentation.model.mapper.PlanSectionModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.PlannedTripModelMapper;
import fr.ixsator.product.presentation.model.mapper.PlannedTripModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.PoiDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.PoiDetailModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.StationSchedulesModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.StopDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopDetailModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper_Factory;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.UserProfileMapper_Factory;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.AllStationsSchedulesPresenter;
import fr.ixsator.product.presentation.presenter.AroundMePresenter;
import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter;
import fr.ixsator.product.presentation.presenter.DownloadPlansPresenter;
import fr.ixsator.product.presentation.presenter.FavoritesPresenter;
import fr.ixsator.product.presentation.presenter.LineDetailsPresenter;
import fr.ixsator.product.presentation.presenter.LineDisruptionsPresenter;
import fr.ixsator.product.presentation.presenter.MapOptionFilterFragmentPresenter;
import fr.ixsator.product.presentation.presenter.MyTripsFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ODSchedulePresenter;
import fr.ixsator.product.presentation.presenter.PoiDetailPresenter;
import fr.ixsator.product.presentation.presenter.PositionSharingPresenter;
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter;
import fr.ixsator.product.presentation.presenter.SearchLineFragmentPresenter;
import fr.ixsator.product.presentation.presenter.SelectMapPointFragmentPresenter;
import fr.ixsator.product.presentation.presenter.ServiceUpdatePresenter;
import fr.ixsator.product.presentation.presenter.SignInPresenter;
import fr.ixsator.product.presentation.presenter.StationSchedulesPresenter;
import fr.ixsator.product.presentation.presenter.StopDetailsPresenter;
import fr.ixsator.product.presentation.presenter.StopOverDurationPresenter;
import fr.ixsator.product.presentation.presenter.StopSchedulesPresenter;
import fr.ixsator.product.presentation.presenter.UserAccountPresenter;
import fr.ixsator.product.presentation.presenter.UserProfileFragmentPresenter;
import fr.ixsator.product.presentation.presenter.UserSettingsFragmentPresenter;
import fr.ixsator.product.presentation.view.controller.TripFollowThermometerVisualController;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;

import javax.inject.Provider;

/**
 * One object per activity graph. Providers wrapped with DoubleCheck give one shared instance for
 * the life of this object, and the others build a new instance on every get(). Two components
 * never share a scoped presenter.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Supplies the application-wide values. The adapters built in initProviders and
     * shareOptionIntentDependency() read from it, not from activityModule.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Passed as the first argument to every ActivityModule_* factory, so all provide methods run
     * against this one module instance.
     */
    private final ActivityModule activityModule;

    /**
     * These fields are assigned in initProviders. A factory gets the field's value at the moment
     * create() runs. So a field must be assigned before any line that passes it on, and
     * reassigning it later does not reach factories already built.
     */
    private Provider<Context> context;

    private Provider<AppCompatActivity> appCompatActivity;

    private Provider<EventBus> eventBus;

    private Provider<DistanceCalculator> distanceCalculator;

    private Provider<UseCaseFactory> useCaseFactory;

    private Provider<UseCaseRunner> useCaseRunner;

    private Provider<UserPreferences> userPreferences;

    private Provider<StringFormatter> stringFormatter;

    private Provider<TimeUnitConverter> timeUnitConverter;

    private Provider<DateTimeManager> dateTimeManager;

    private Provider<UnitProvider> unitProvider;

    private Provider<ServiceUpdatePresenter> serviceUpdatePresenter;

    private Provider<SyncController> syncController;

    private Provider<ColorProvider> colorProvider;

    private Provider<RealTimeVehiclesHubController> realTimeVehiclesHubController;

    private Provider<SyncTaskFactory> syncTaskFactory;

    private Provider<UrlParser> urlParser;

    private Provider<StopDetailsPresenter> stopDetailsPresenter;

    private Provider<OperatorProvider> operatorProvider;

    private Provider<LineModelMapper> lineModelMapper;

    private Provider<TripPointModelMapper> tripPointModelMapper;

    private Provider<CommonLocationPreference> commonLocationPreference;

    private Provider<FavoriteVisualController> favoriteVisualController;

    private Provider<FavoriteController> favoriteController;

    private Provider<TripFollowThermometerVisualController> tripFollowThermometerVisualController;

    private Provider<StopDetailModelMapper> stopDetailModelMapper;

    private Provider<ViewCollisionController> viewCollisionController;

    private Provider<LineDetailsPresenter> lineDetailsPresenter;

    private Provider<CancellableRequestController> cancellableRequestController;

    private Provider<TripPointViewModelBuilder> tripPointViewModelBuilder;

    private Provider<MergeFavoriteStrategy> mergeFavoriteStrategy;

    private Provider<SelectMapPointFragmentPresenter> selectMapPointFragmentPresenter;

    private Provider<NextPassingTimeMapper> nextPassingTimeMapper;

    private Provider<LocationServicesController> locationServicesController;

    private Provider<MainActivityModelMapper> mainActivityModelMapper;

    private Provider<AroundMePresenter> aroundMePresenter;

    private Provider<FavoritesPresenter> favoritesPresenter;

    private Provider<AllStationSchedulesModelMapper> allStationSchedulesModelMapper;

    private Provider<AllStationsSchedulesPresenter> allStationsSchedulesPresenter;

    private Provider<SearchLineFragmentPresenter> searchLineFragmentPresenter;

    private Provider<SignInController> signInController;

    private Provider<SignInPresenter> signInPresenter;

    private Provider<FormValidationController> formValidationController;

    private Provider<PoiDetailPresenter> poiDetailPresenter;

    private Provider<MyTripsFragmentPresenter> myTripsFragmentPresenter;

    private Provider<ItineraryViewModelBuilder> itineraryViewModelBuilder;

    private Provider<UserProfileFragmentPresenter> userProfileFragmentPresenter;

    private Provider<UserOptionsModelBuilder> userOptionsModelBuilder;

    private Provider<UserSettingsFragmentPresenter> userSettingsFragmentPresenter;

    private Provider<TripMapper> tripMapper;

    private Provider<UserNotificationPreferences> userNotificationPreferences;

    private Provider<PlanTripPreference> planTripPreference;

    private Provider<StopScheduleModelMapper> stopScheduleModelMapper;

    private Provider<StopSchedulesPresenter> stopSchedulesPresenter;

    private Provider<UserAccountPresenter> userAccountPresenter;

    private Provider<DisruptionFilter> disruptionFilter;

    private Provider<ODSchedulePresenter> odSchedulePresenter;

    private Provider<StopOverDurationModelBuilder> stopOverDurationModelBuilder;

    private Provider<StopOverDurationPresenter> stopOverDurationPresenter;

    private Provider<LineDisruptionsPresenter> lineDisruptionsPresenter;

    private Provider<PositionSharingPresenter> positionSharingPresenter;

    private Provider<ExpandableCheckableItemProvider> expandableCheckableItemProvider;

    private Provider<MapOptionFilterPreference> mapOptionFilterPreference;

    private Provider<MapOptionFilterModelBuilder> mapOptionFilterModelBuilder;

    private Provider<MapOptionFilterFragmentPresenter> mapOptionFilterFragmentPresenter;

    private Provider<StationSchedulesPresenter> stationSchedulesPresenter;

    private Provider<DisruptionDetailsPresenter> disruptionDetailsPresenter;

    private Provider<FileNameFormatter> fileNameFormatter;

    private Provider<PlanSectionModelMapper> planSectionModelMapper;

    private Provider<DownloadPlansPresenter> downloadPlansPresenter;

    private Provider<PrivacySettingsPresenter> privacySettingsPresenter;

    private Provider<DisruptionMapper> disruptionMapper;

    private Provider<ViewModelStackManager> viewModelStackManager;

    private Provider<PasswordPoliciesController> passwordPoliciesController;

    private Provider<PoiDetailModelMapper> poiDetailModelMapper;

    private Provider<PlannedTripModelMapper> plannedTripModelMapper;

    private Provider<StrategyFactory> strategyFactory;

    private Provider<UserTripPreferences> userTripPreferences;

    // Builds the activity providers; scoped ones are wrapped in DoubleCheck.
    private void initProviders(final ActivityModule activityModule,
            final ApplicationComponent applicationComponent) {
        // Scoped, so every get() returns the same visual controller for this component.
        tripFollowThermometerVisualController = DoubleCheck.provider(ActivityModule_ProvideTripFollowThermometerVisualControllerImplFactory.create(activityModule));
        // Built from applicationComponent. It must stay above stopDetailModelMapper, which takes
        // it as an argument.
        stringFormatter = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_stringFormatter(applicationComponent);
        // Not wrapped in DoubleCheck. stopDetailsPresenter and stopScheduleModelMapper each get
        // their own StopDetailModelMapper instead of sharing one.
        stopDetailModelMapper = StopDetailModelMapper_Factory.create(dateTimeManager, stringFormatter, unitProvider, distanceCalculator, timeUnitConverter, context);
        // Also unscoped. stopDetailsPresenter, serviceUpdatePresenter and lineDisruptionsPresenter
        // each receive a separate DisruptionMapper.
        disruptionMapper = DisruptionMapper_Factory.create(context, dateTimeManager, favoriteVisualController, lineModelMapper, operatorProvider, distanceCalculator, unitProvider);
        // Comes through applicationComponent, not activityModule. It is assigned here because most
        // presenter factories below take it.
        syncController = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_syncController(applicationComponent);
        syncTaskFactory = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_syncTaskFactory(applicationComponent);
        // urlParser also feeds positionSharingPresenter and stationSchedulesPresenter further
        // down, so it has to stay above them.
        urlParser = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_urlParser(applicationComponent);
        // Takes stopDetailModelMapper, disruptionMapper, syncController, syncTaskFactory and
        // urlParser, all assigned above. Moving this line higher would hand the factory those
        // fields' earlier values.
        stopDetailsPresenter = DoubleCheck.provider(ActivityModule_ProvideStopDetailsPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, stopDetailModelMapper, tripPointViewModelBuilder, tripPointModelMapper, disruptionMapper, commonLocationPreference, favoriteController, syncController, syncTaskFactory, urlParser));
        // Scoped, so views in this activity that ask for collision handling share one controller.
        viewCollisionController = DoubleCheck.provider(ActivityModule_ProvideViewCollisionControllerFactory.create(activityModule));
        lineDetailsPresenter = DoubleCheck.provider(ActivityModule_ProvideLineDetailsPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, lineModelMapper, tripPointModelMapper, realTimeVehiclesHubController, favoriteController, syncController, syncTaskFactory, tripPointViewModelBuilder, userPreferences, dateTimeManager));
        selectMapPointFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideSelectMapPointFragmentPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory));
        // The three favorite comparator factories take no dependencies, so they are created inline
        // rather than kept in fields.
        mainActivityModelMapper = MainActivityModelMapper_Factory.create(nextPassingTimeMapper, context, TripPointFavoriteComparator_Factory.create(), LineFavoriteComparator_Factory.create(), TripFavoriteComparator_Factory.create(), distanceCalculator, locationServicesController);
        // Scoped presenter, so its factory runs once and holds one MainActivityModelMapper for
        // this component.
        aroundMePresenter = DoubleCheck.provider(ActivityModule_ProvideAroundMePresenterFactory.create(activityModule, eventBus, useCaseFactory, useCaseRunner, mainActivityModelMapper, syncTaskFactory, syncController));
        // Uses the same mainActivityModelMapper provider as aroundMePresenter. Because that
        // provider is unscoped, the two presenters hold different mapper objects.
        favoritesPresenter = DoubleCheck.provider(ActivityModule_ProvideFavoritesPresenterFactory.create(activityModule, useCaseFactory, eventBus, mainActivityModelMapper, favoriteController, syncTaskFactory, syncController, mergeFavoriteStrategy, userPreferences, tripPointModelMapper, useCaseRunner));
        // Unscoped mapper. It depends only on providers set earlier, and
        // allStationsSchedulesPresenter on the next line takes it.
        allStationSchedulesModelMapper = AllStationSchedulesModelMapper_Factory.create(tripPointModelMapper, distanceCalculator, locationServicesController, context);
        allStationsSchedulesPresenter = DoubleCheck.provider(ActivityModule_ProvideAllStationsSchedulesPresenterFactory.create(activityModule, allStationSchedulesModelMapper, useCaseFactory, eventBus, syncTaskFactory, syncController));
        searchLineFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideSearchLineFragmentPresenterFactory.create(activityModule, eventBus, useCaseFactory, useCaseRunner));
        // Unscoped, so each get() builds a new stack manager. signInController takes one whenever
        // it is itself built.
        viewModelStackManager = ActivityModule_ProvideViewModelStackManagerFactory.create(activityModule);
        // Unscoped too. signInPresenter is scoped, so this factory runs once for it and that
        // presenter keeps a single controller.
        signInController = ActivityModule_ProvideSignInControllerFactory.create(activityModule, viewModelStackManager);
        // Scoped and assigned before signInPresenter, formValidationController and
        // userProfileFragmentPresenter. All three share one PasswordPoliciesController within this
        // component.
        passwordPoliciesController = DoubleCheck.provider(ActivityModule_ProvidePasswordPoliciesControllerFactory.create(activityModule, eventBus, useCaseFactory, useCaseRunner));
        signInPresenter = DoubleCheck.provider(ActivityModule_ProvideSignInPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, signInController, passwordPoliciesController, userPreferences));
        // Receives the activity provider rather than an activity instance, so appCompatActivity
        // must be assigned before this line.
        formValidationController = DoubleCheck.provider(ActivityModule_ProvideFormValidationControllerFactory.create(activityModule, appCompatActivity, passwordPoliciesController));
        // Reuses mainActivityModelMapper and tripPointModelMapper, so it must stay below the
        // mainActivityModelMapper assignment.
        poiDetailModelMapper = PoiDetailModelMapper_Factory.create(mainActivityModelMapper, tripPointModelMapper);
        poiDetailPresenter = DoubleCheck.provider(ActivityModule_ProvidePoiDetailPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, commonLocationPreference, poiDetailModelMapper, favoriteController, tripPointModelMapper));
        plannedTripModelMapper = PlannedTripModelMapper_Factory.create(context, dateTimeManager, unitProvider, tripPointModelMapper);
        // strategyFactory and userTripPreferences are set just before myTripsFragmentPresenter,
        // their only consumer in this method.
        strategyFactory = DoubleCheck.provider(ActivityModule_ProvideStrategyFactoryFactory.create(activityModule));
        userTripPreferences = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userTripPreferences(applicationComponent);
        myTripsFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideMyTripsFragmentPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, plannedTripModelMapper, strategyFactory, itineraryViewModelBuilder, syncController, syncTaskFactory, userPreferences, userTripPreferences));
        // The user profile mapper has no dependencies and is created inline. The presenter shares
        // passwordPoliciesController with the sign-in screens.
        userProfileFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideUserProfileFragmentPresenterFactory.create(activityModule, useCaseFactory, eventBus, useCaseRunner, UserProfileMapper_Factory.create(), passwordPoliciesController));
        // Unscoped builder. userSettingsFragmentPresenter is scoped, so it ends up holding a
        // single builder.
        userOptionsModelBuilder = ActivityModule_ProvideUserOptionsModelBuilderFactory.create(activityModule);
        userSettingsFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideUserSettingsFragmentPresenterFactory.create(activityModule, userNotificationPreferences, userOptionsModelBuilder));
        // Depends only on context, and must precede stopScheduleModelMapper, which takes it.
        colorProvider = ColorProvider_Factory.create(context);
        // Built on the unscoped stopDetailModelMapper provider, so each schedule mapper gets its
        // own StopDetailModelMapper.
        stopScheduleModelMapper = StopScheduleModelMapper_Factory.create(dateTimeManager, nextPassingTimeMapper, stopDetailModelMapper, context, colorProvider);
        stopSchedulesPresenter = DoubleCheck.provider(ActivityModule_ProvideStopSchedulesPresenterFactory.create(activityModule, useCaseFactory, eventBus, stopScheduleModelMapper, syncController, syncTaskFactory, dateTimeManager, cancellableRequestController, useCaseRunner, lineModelMapper));
        userAccountPresenter = DoubleCheck.provider(ActivityModule_ProvideUserAccountPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus));
        // Scoped filter. serviceUpdatePresenter keeps this same instance for the life of the
        // component.
        disruptionFilter = DoubleCheck.provider(ActivityModule_ProvideDisruptionFilterFactory.create(activityModule));
        // Takes disruptionMapper, planTripPreference and disruptionFilter. disruptionFilter is
        // assigned on the line above and must stay there.
        serviceUpdatePresenter = DoubleCheck.provider(ActivityModule_ProvideServiceUpdatePresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, disruptionMapper, planTripPreference, disruptionFilter));
        odSchedulePresenter = DoubleCheck.provider(ActivityModule_ProvideODSchedulePresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, cancellableRequestController, dateTimeManager, tripMapper, itineraryViewModelBuilder, userPreferences));
        // Unscoped builder. The scoped stopOverDurationPresenter below builds once and holds one
        // builder.
        stopOverDurationModelBuilder = ActivityModule_ProvideStopOverDurationModelBuilderFactory.create(activityModule);
        stopOverDurationPresenter = DoubleCheck.provider(ActivityModule_ProvideStopOverDurationPresenterFactory.create(activityModule, userPreferences, stopOverDurationModelBuilder, eventBus));
        lineDisruptionsPresenter = DoubleCheck.provider(ActivityModule_ProvideLineDisruptionsPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, lineModelMapper, disruptionMapper, dateTimeManager));
        positionSharingPresenter = DoubleCheck.provider(ActivityModule_ProvidePositionSharingPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, dateTimeManager, urlParser));
        // Depends only on context. mapOptionFilterFragmentPresenter below takes it.
        expandableCheckableItemProvider = ExpandableCheckableItemProvider_Factory.create(context);
        // Comes from applicationComponent, while the model builder on the next line comes from
        // activityModule. Both must exist before the presenter that takes them.
        mapOptionFilterPreference = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_mapOptionFilterPreference(applicationComponent);
        mapOptionFilterModelBuilder = ActivityModule_ProvideMapOptionFilterModelBuilderFactory.create(activityModule);
        mapOptionFilterFragmentPresenter = DoubleCheck.provider(ActivityModule_ProvideMapOptionFilterFragmentPresenterFactory.create(activityModule, expandableCheckableItemProvider, mapOptionFilterPreference, mapOptionFilterModelBuilder));
        // The station schedules mapper has no dependencies and is created inline. urlParser,
        // favoriteController and syncController are reused from the fields above.
        stationSchedulesPresenter = DoubleCheck.provider(ActivityModule_ProvideStationSchedulesPresenterFactory.create(activityModule, useCaseRunner, useCaseFactory, eventBus, StationSchedulesModelMapper_Factory.create(), syncController, syncTaskFactory, favoriteController, tripPointModelMapper, urlParser));
        // Needs nothing but the module. Scoping still gives one DisruptionDetailsPresenter per
        // component.
        disruptionDetailsPresenter = DoubleCheck.provider(ActivityModule_ProvideDisruptionDetailPresenterFactory.create(activityModule));
        // Comes through applicationComponent. It must precede planSectionModelMapper, its only
        // consumer here.
        fileNameFormatter = new fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_fileNameFormatter(applicationComponent);
        planSectionModelMapper = PlanSectionModelMapper_Factory.create(fileNameFormatter);
        // Gets context as a provider along with planSectionModelMapper, which is assigned on the
        // line above.
        downloadPlansPresenter = DoubleCheck.provider(ActivityModule_ProvideDownloadPlansPresenterFactory.create(activityModule, context, useCaseRunner, useCaseFactory, eventBus, planSectionModelMapper));
        privacySettingsPresenter = DoubleCheck.provider(ActivityModule_ProvidePrivacySettingsPresenterFactory.create(activityModule, userPreferences));
    }

    /**
     * Nothing here is cached. Each call builds a new ShareOptionIntentFactory and a new dynamic
     * link manager from activityModule, and reads the current activity from appCompatActivity at
     * call time.
     */
    private ShareOptionIntentFactory createShareOptionIntentFactory() {
        // Preconditions.checkNotNull throws NullPointerException with the given message if
        // shareOptionIntentDependency() returns null. A missing dependency fails here instead of
        // being passed into the factory.
        return ActivityModule_ProvideShareOptionIntentFactoryFactory.provideShareOptionIntentFactory(activityModule, appCompatActivity.get(), ActivityModule_ProvideDynamicLinkManagerFactory.provideDynamicLinkManager(activityModule), Preconditions.checkNotNull(applicationComponent.shareOptionIntentDependency(), "Cannot return null from a non-@Nullable component method"));
    }
}

package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AirportCompanyProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.infrastructure.provider.SettingsProvider;
import fr.ixsator.product.domain.infrastructure.provider.StationSchedulesProvider;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.repository.StationsIdsMapRepository;
import fr.ixsator.product.domain.usecase.FaresProvider;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.tool.FileNameFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelLightFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsStopFragment;
import fr.ixsator.product.presentation.view.fragment.LineDetailsVehicleFragment;
import fr.ixsator.product.presentation.view.fragment.LineDirectionDisruptionFragment;
import fr.ixsator.product.presentation.view.fragment.LineDirectionFragment;
import fr.ixsator.product.presentation.view.fragment.MapOptionFilterFragment;
import fr.ixsator.product.presentation.view.fragment.MenuFragment;
import fr.ixsator.product.presentation.view.fragment.MyTripsFragment;
import fr.ixsator.product.presentation.view.fragment.NextDepartureFragment;
import fr.ixsator.product.presentation.view.fragment.PlanTripOptionFragment;
import fr.ixsator.product.presentation.view.fragment.PlanTripResultFragment;
import fr.ixsator.product.presentation.view.fragment.ScheduleFragment;
import fr.ixsator.product.presentation.view.fragment.SearchLineFragment;
import fr.ixsator.product.presentation.view.fragment.SearchTripPointFragment;
import fr.ixsator.product.presentation.view.fragment.SelectMapPointFragment;
import fr.ixsator.product.presentation.view.fragment.SelectTripPointFragment;
import fr.ixsator.product.presentation.view.fragment.StationSchedulesFragment;
import fr.ixsator.product.presentation.view.fragment.StopOverDurationFragment;
import fr.ixsator.product.presentation.view.fragment.StructuringLineInfoFragment;
import fr.ixsator.product.presentation.view.fragment.TimeSelectorFragment;
import fr.ixsator.product.presentation.view.fragment.TripFollowFragment;
import fr.ixsator.product.presentation.view.fragment.TripPointInfoFragment;
import fr.ixsator.product.presentation.view.fragment.UserProfileFragment;
import fr.ixsator.product.presentation.view.fragment.UserSettingsFragment;

import javax.inject.Provider;

/**
 * Activity-level injector for the fragments declared in ActivityComponent. Each inject overload
 * hands its fragment to a matching per-type helper. Every application-wide dependency is reached
 * through one of the nested Provider wrappers below, which call back into applicationComponent on
 * each get() and hold no instance of their own.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Parent component that every nested wrapper reads from. If it were null, the first get() on
     * any wrapper would throw NullPointerException when it dereferences this reference.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Module supplying the bindings that belong to this activity-level component rather than to
     * the application.
     */
    private final ActivityModule activityModule;

    /**
     * Java picks the inject overload from the static type of the argument. A caller that holds the
     * fragment as a plain base-class reference will not reach this method, so it must pass an
     * ItineraryPanelLightFragment. The same rule applies to every overload below.
     */
    @Override
    public void inject(ItineraryPanelLightFragment fragment) {
        // The fragment instance is passed through as given, so the helper sets fields on the
        // caller's own object rather than on a copy.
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
        injectTripPointInfoFragment(fragment);
    }

    @Override
    public void inject(UserProfileFragment fragment) {
        injectUserProfileFragment(fragment);
    }

    @Override
    public void inject(UserSettingsFragment fragment) {
        injectUserSettingsFragment(fragment);
    }

    // Providers that delegate to the application component's exposed dependencies.
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_fileNameFormatter implements Provider<FileNameFormatter> {
        /**
         * The wrapper keeps only this reference. Because every get() asks the application
         * component again, any sharing of a single instance is decided there, not here.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * The parent is stored without a null check. A null argument is not caught here and only
         * surfaces later as a NullPointerException inside get().
         */
        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_fileNameFormatter(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FileNameFormatter get() {
            // A null from the application component becomes a NullPointerException carrying this
            // message at the moment of injection, so a fragment field of this type is never left
            // silently null. Every wrapper below follows the same rule, except the one for
            // hasOptionSso.
            return Preconditions.checkNotNull(applicationComponent.fileNameFormatter(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * The class name and the call in get() use the accessor's own spelling,
     * realTimeVehiculeHubController, while the provided type is RealTimeVehiclesHubController.
     * Renaming that accessor therefore means changing the call inside this class as well.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_realTimeVehiculeHubController implements Provider<RealTimeVehiclesHubController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_realTimeVehiculeHubController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        /**
         * The hub controller comes back from the application component on every call. Two
         * fragments injected one after the other share a controller only if the application
         * component returns the same object each time.
         */
        @Override
        public RealTimeVehiclesHubController get() {
            return Preconditions.checkNotNull(applicationComponent.realTimeVehiculeHubController(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * Unlike its neighbours, this wrapper yields a configuration flag rather than a service
     * object, typed as Provider<Boolean>.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_hasOptionSso implements Provider<Boolean> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_hasOptionSso(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Boolean get() {
            // No null check is applied here, unlike the other wrappers: the value from
            // hasOptionSso() is handed on as a Boolean. Any consumer that unboxes this result into
            // a primitive boolean would throw NullPointerException if null ever came back.
            return applicationComponent.hasOptionSso();
        }
    }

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

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_domainObjectFactory implements Provider {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_domainObjectFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }
    }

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
     * This wrapper supplies a Context taken from the application component. It does not itself
     * choose which Context that is, so anything injected with it gets whatever the parent exposes.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_context implements Provider<Context> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_context(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Context get() {
            // A null Context is rejected here with the same message as the other wrappers.
            // Fragments therefore never receive a null Context through this path.
            return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

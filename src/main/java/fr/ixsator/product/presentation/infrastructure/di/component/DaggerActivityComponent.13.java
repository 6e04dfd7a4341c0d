package fr.ixsator.product.presentation.infrastructure.di.component;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.infrastructure.di.module.ActivityModule;

import javax.inject.Provider;

/**
 * Activity-level component. It takes its shared dependencies from an ApplicationComponent and its
 * own from an ActivityModule, both supplied through the Builder.
 */
public final class DaggerActivityComponent implements ActivityComponent {

	/**
	 * Parent component that the adapter classes below read from.
	 */
	private final ApplicationComponent applicationComponent;
	private final ActivityModule activityModule;

    /**
     * Adapts getDistanceCalculator to a javax.inject Provider, so it can be passed wherever a
     * Provider<DistanceCalculator> is expected. The class is static and keeps only the
     * ApplicationComponent, so it holds no reference to a DaggerActivityComponent. Every other
     * nested class below follows the same pattern for one getter.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_caDistanceCalculatorDistanceCalculator implements Provider<DistanceCalculator> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_caDistanceCalculatorDistanceCalculator(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        /**
         * get() goes through the named getter, so both entry points share the same null check.
         */
        @Override
        public DistanceCalculator get() {
            return getDistanceCalculator();
        }


        /**
         * Calls the application component on every invocation, and this class caches nothing.
         * Whether callers share one instance depends on what getDistanceCalculator returns each
         * time.
         */
        public DistanceCalculator getDistanceCalculator() {
            // A null from the application component is rejected here with a NullPointerException
            // carrying this message. The failure then shows where the dependency is fetched, not
            // later where it is used.
            return Preconditions.checkNotNull(applicationComponent.getDistanceCalculator(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Same pattern as the DistanceCalculator adapter, reading getAuthenticationController.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationController implements Provider<AuthenticationController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public AuthenticationController get() {
            return getAuthenticationController();
        }


        public AuthenticationController getAuthenticationController() {
            return Preconditions.checkNotNull(applicationComponent.getAuthenticationController(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogController implements Provider<WatchdogController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public WatchdogController get() {
            return getWatchdogController();
        }


        public WatchdogController getWatchdogController() {
            return Preconditions.checkNotNull(applicationComponent.getWatchdogController(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Same pattern, reading getMessagingController. A null result throws on each get(); it is
     * never cached or replaced by a default.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_messagingController implements Provider<MessagingController> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_messagingController(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public MessagingController get() {
            return getMessagingController();
        }


        public MessagingController getMessagingController() {
            return Preconditions.checkNotNull(applicationComponent.getMessagingController(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_domainObjectFactory implements Provider<DomainObjectFactory> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_domainObjectFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public DomainObjectFactory get() {
            return getDomainObjectFactory();
        }


        public DomainObjectFactory getDomainObjectFactory() {
            return Preconditions.checkNotNull(applicationComponent.getDomainObjectFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_loggerWrapper implements Provider<LoggerWrapper> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_loggerWrapper(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public LoggerWrapper get() {
            return getLoggerWrapper();
        }


        public LoggerWrapper getLoggerWrapper() {
            return Preconditions.checkNotNull(applicationComponent.getLoggerWrapper(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userProvider implements Provider<UserProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public UserProvider get() {
            return getUserProvider();
        }


        public UserProvider getUserProvider() {
            return Preconditions.checkNotNull(applicationComponent.getUserProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogProvider implements Provider<WatchdogProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_watchdogProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public WatchdogProvider get() {
            return getWatchdogProvider();
        }


        public WatchdogProvider getWatchdogProvider() {
            return Preconditions.checkNotNull(applicationComponent.getWatchdogProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_positionManager implements Provider<PositionManager> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_positionManager(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public PositionManager get() {
            return getPositionManager();
        }


        public PositionManager getPositionManager() {
            return Preconditions.checkNotNull(applicationComponent.getPositionManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Two adapters supply ThreadExecutor, so the type alone does not tell them apart. This one
     * reads getMultipleThreadExecutor and the next one reads getSingleThreadExecutor. Wiring the
     * wrong class silently swaps which executor a consumer receives, and nothing fails.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_multipleThreadExecutor implements Provider<ThreadExecutor> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_multipleThreadExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public ThreadExecutor get() {
            return getMultipleThreadExecutor();
        }


        public ThreadExecutor getMultipleThreadExecutor() {
            return Preconditions.checkNotNull(applicationComponent.getMultipleThreadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Same type as the adapter above, but this one reads getSingleThreadExecutor. Keep each of the
     * two classes paired with its own getter.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_singleThreadExecutor implements Provider<ThreadExecutor> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_singleThreadExecutor(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public ThreadExecutor get() {
            return getSingleThreadExecutor();
        }


        public ThreadExecutor getSingleThreadExecutor() {
            return Preconditions.checkNotNull(applicationComponent.getSingleThreadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_commonLocationPreference implements Provider<CommonLocationPreference> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_commonLocationPreference(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public CommonLocationPreference get() {
            return getCommonLocationPreference();
        }


        public CommonLocationPreference getCommonLocationPreference() {
            return Preconditions.checkNotNull(applicationComponent.getCommonLocationPreference(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_answerFactory implements Provider<AnswerFactory> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_answerFactory(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public AnswerFactory get() {
            return getAnswerFactory();
        }


        public AnswerFactory getAnswerFactory() {
            return Preconditions.checkNotNull(applicationComponent.getAnswerFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_disruptionProvider implements Provider<DisruptionProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_disruptionProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public DisruptionProvider get() {
            return getDisruptionProvider();
        }


        public DisruptionProvider getDisruptionProvider() {
            return Preconditions.checkNotNull(applicationComponent.getDisruptionProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_structuringLinesRepository implements Provider<StructuringLinesRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_structuringLinesRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public StructuringLinesRepository get() {
            return getStructuringLinesRepository();
        }


        public StructuringLinesRepository getStructuringLinesRepository() {
            return Preconditions.checkNotNull(applicationComponent.getStructuringLinesRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationProvider implements Provider<AuthenticationProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_authenticationProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public AuthenticationProvider get() {
            return getAuthenticationProvider();
        }


        public AuthenticationProvider getAuthenticationProvider() {
            return Preconditions.checkNotNull(applicationComponent.getAuthenticationProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * This adapter and the Line adapter below share the raw type SearchHistoryRepository and
     * differ only in the type argument. The compiler checks that argument against the getter's
     * return type, so change both together.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchHistoryRepository implements Provider<SearchHistoryRepository<TripPoint>> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchHistoryRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public SearchHistoryRepository<TripPoint> get() {
            return getSearchHistoryRepository();
        }


        public SearchHistoryRepository<TripPoint> getSearchHistoryRepository() {
            return Preconditions.checkNotNull(applicationComponent.getSearchHistoryRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Same pattern, reading getEventBus. Each get() asks the application component again, so an
     * event bus shared across activities depends on that getter returning one instance.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_eventBus implements Provider<EventBus> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_eventBus(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public EventBus get() {
            return getEventBus();
        }


        public EventBus getEventBus() {
            return Preconditions.checkNotNull(applicationComponent.getEventBus(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceProvider implements Provider<TimeReferenceProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TimeReferenceProvider get() {
            return getTimeReferenceProvider();
        }


        public TimeReferenceProvider getTimeReferenceProvider() {
            return Preconditions.checkNotNull(applicationComponent.getTimeReferenceProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Differs from the TripPoint adapter above only in the type argument Line, and reads
     * getSearchLineHistoryRepository rather than getSearchHistoryRepository.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchLineHistoryRepository implements Provider<SearchHistoryRepository<Line>> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_searchLineHistoryRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public SearchHistoryRepository<Line> get() {
            return getSearchLineHistoryRepository();
        }


        public SearchHistoryRepository<Line> getSearchLineHistoryRepository() {
            return Preconditions.checkNotNull(applicationComponent.getSearchLineHistoryRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_persistentPlannedTripRepository implements Provider<PersistentPlannedTripRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_persistentPlannedTripRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public PersistentPlannedTripRepository get() {
            return getPersistentPlannedTripRepository();
        }


        public PersistentPlannedTripRepository getPersistentPlannedTripRepository() {
            return Preconditions.checkNotNull(applicationComponent.getPersistentPlannedTripRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceRepository implements Provider<TimeReferenceRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_timeReferenceRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TimeReferenceRepository get() {
            return getTimeReferenceRepository();
        }


        public TimeReferenceRepository getTimeReferenceRepository() {
            return Preconditions.checkNotNull(applicationComponent.getTimeReferenceRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsProvider implements Provider<TripPointsProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TripPointsProvider get() {
            return getTripPointsProvider();
        }


        public TripPointsProvider getTripPointsProvider() {
            return Preconditions.checkNotNull(applicationComponent.getTripPointsProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsRepository implements Provider<TripPointsRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripPointsRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TripPointsRepository get() {
            return getTripPointsRepository();
        }


        public TripPointsRepository getTripPointsRepository() {
            return Preconditions.checkNotNull(applicationComponent.getTripPointsRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripDetailsCacheRepository implements Provider<TripDetailsCacheRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripDetailsCacheRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TripDetailsCacheRepository get() {
            return getTripDetailsCacheRepository();
        }


        public TripDetailsCacheRepository getTripDetailsCacheRepository() {
            return Preconditions.checkNotNull(applicationComponent.getTripDetailsCacheRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userRepository implements Provider<UserRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public UserRepository get() {
            return getUserRepository();
        }


        public UserRepository getUserRepository() {
            return Preconditions.checkNotNull(applicationComponent.getUserRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Despite its name, this adapter reads getFavoritesServerRepository and yields a
     * FavoritesServerRepository. It does not yield the local repository, which the adapter below
     * handles.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesRepository implements Provider<FavoritesServerRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public FavoritesServerRepository get() {
            return getFavoritesServerRepository();
        }


        public FavoritesServerRepository getFavoritesServerRepository() {
            return Preconditions.checkNotNull(applicationComponent.getFavoritesServerRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Reads getFavoritesLocalRepository. It is separate from the server repository adapter above
     * even though the two class names differ only by "Local".
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesLocalRepository implements Provider<FavoritesLocalRepository> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoritesLocalRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public FavoritesLocalRepository get() {
            return getFavoritesLocalRepository();
        }


        public FavoritesLocalRepository getFavoritesLocalRepository() {
            return Preconditions.checkNotNull(applicationComponent.getFavoritesLocalRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Despite its name, this adapter reads getTripDetailsProvider and yields a
     * TripDetailsProvider.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripResultProvider implements Provider<TripDetailsProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_tripResultProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public TripDetailsProvider get() {
            return getTripDetailsProvider();
        }


        public TripDetailsProvider getTripDetailsProvider() {
            return Preconditions.checkNotNull(applicationComponent.getTripDetailsProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_lineProvider implements Provider<LineProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_lineProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }


        @Override
        public LineProvider get() {
            return getLineProvider();
        }


        public LineProvider getLineProvider() {
            return Preconditions.checkNotNull(applicationComponent.getLineProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Reads getFavoriteProvider. Its type is FavoriteProvider, not FavoritesServerRepository or
     * FavoritesLocalRepository.
     */
    static class fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteProvider implements Provider<FavoriteProvider> {
        private final ApplicationComponent applicationComponent;

        fr_ixsator_product_presentation_infrastructure_di_component_ApplicationComponent_favoriteProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public FavoriteProvider get() {
            return getFavoriteProvider();
        }


        public FavoriteProvider getFavoriteProvider() {
            return Preconditions.checkNotNull(applicationComponent.getFavoriteProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Collects the two inputs of the component. Both are required. The order of the setter calls
     * does not matter, and calling a setter a second time replaces the earlier value.
     */
    public static final class Builder {

		private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        /**
         * Private, so only code inside this class can create a Builder.
         */
        private Builder() {
        }

        /**
         * Throws an IllegalStateException naming the missing class if either setter was never
         * called. The component is created only after both checks pass.
         */
        public ActivityComponent build() {
            // The module is checked before the application component, so when both are missing the
            // error names ActivityModule.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerActivityComponent(activityModule, applicationComponent);
        }

        /**
         * Null is rejected here with a NullPointerException. This means build() can only ever see
         * a value that was never set, not a null that was passed in.
         */
        public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Same rule as setApplicationComponent: null throws at once, and the builder is returned
         * so calls can be chained.
         */
        public Builder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }
        
    }

}

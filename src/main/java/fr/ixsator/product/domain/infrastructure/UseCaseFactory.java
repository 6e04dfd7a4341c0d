/*
 * Builds the use cases the screens run. The constructor receives every provider, repository,
 * controller and setting once and keeps them in final fields. Each create method then picks the
 * collaborators its use case needs, adds the request values and returns a new instance, so calls
 * share only those collaborators. Running the returned object is left to the caller. Most builders
 * hand over the event bus and answer factory, and the one use case written out here, for a
 * selected trip point, posts its answer on that bus.
 */
package fr.ixsator.product.domain.infrastructure;

import fr.ixsator.product.domain.usecase.GetPasswordPoliciesUseCase;
import fr.ixsator.product.domain.model.Favorizable;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.usecase.AddFavoriteUseCase;
import fr.ixsator.product.domain.usecase.CreateAccountUseCase;
import fr.ixsator.product.domain.usecase.DeleteFavoriteUseCase;
import fr.ixsator.product.domain.usecase.GetDirectTripDetailUseCase;
import fr.ixsator.product.domain.usecase.GetDisruptionUseCase;
import fr.ixsator.product.domain.usecase.GetDisruptionWithIdUseCase;
import fr.ixsator.product.domain.usecase.GetStationSchedulesUseCase;
import fr.ixsator.product.domain.usecase.LoadTripDetailsUseCase;
import fr.ixsator.product.domain.usecase.LoginUseCase;
import fr.ixsator.product.domain.usecase.PullTripDetailsUseCase;
import fr.ixsator.product.domain.usecase.SavePlannedTripUseCase;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AirportCompanyProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import fr.ixsator.product.domain.infrastructure.provider.SettingsProvider;
import fr.ixsator.product.domain.infrastructure.provider.StationSchedulesProvider;
import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategy;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StationsIdsMapRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.GetTripPointRealTimeUseCase;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.domain.usecase.*;

import java.io.File;
import fr.ixsator.product.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.product.domain.infrastructure.strategy.CalculateUserPositionStrategyFactory;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Creates the use cases that the screens run, each from the providers and repositories it works with
 * and the values of the request.
 */
public class UseCaseFactory {

    /**
     * Handed to nearly every use case built below. The inline selected-point use case also uses
     * both of them directly.
     */
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final UserRepository userRepository;
    private final AuthenticationProvider authenticationProvider;
    private final DisruptionProvider disruptionProvider;
    private final TripPointsRepository tripPointsRepository;
    private final TripPointsProvider tripPointsProvider;
    /**
     * The two search histories are told apart by their type argument: one stores trip points
     * chosen in searches, the other stores lines.
     */
    private final SearchHistoryRepository<TripPoint> tripPointSearchHistoryRepository;
    private final SearchHistoryRepository<Line> lineSearchHistoryRepository;
    private final TripDetailsProvider tripDetailsProvider;
    private final TimeReferenceRepository timeReferenceRepository;
    private final TripFilterStrategy tripFilterStrategy;
    private final TripDetailsCacheRepository tripDetailsCacheRepository;
    private final PersistentPlannedTripRepository persistentPlannedTripRepository;
    private final TimeReferenceProvider timeReferenceProvider;
    private final LineProvider lineProvider;
    private final StructuringLinesRepository structuringLinesRepository;
    /**
     * Passed to the structuring lines use case. Its filter keeps lines of the given zoom level
     * that have at least one shape point inside the area.
     */
    private final StructuringLineController structuringLineController;
    private final LoggerWrapper loggerWrapper;
    private final FavoriteProvider favoriteProvider;
    private final FavoritesServerRepository favoritesServerRepository;
    private final FavoritesLocalRepository favoritesLocalRepository;
    private final CommonLocationPreference commonLocationPreference;
    private final PositionManager positionManager;
    private final AuthenticationController authenticationController;
    private final MergeFavoriteStrategy mergeFavoriteStrategy;
    private final DistanceCalculator distanceCalculator;
    private final UserProvider userProvider;
    private final MessagingController messagingController;
    private final WatchdogProvider watchdogProvider;
    private final WatchdogController watchdogController;
    private final DomainObjectFactory domainObjectFactory;
    private final AlertController alertController;
    private final AlertDataFactory alertDataFactory;
    private final UserPreferences userPreferences;
    private final ApplicationSettingsRepository applicationSettingsRepository;
    private final SettingsProvider settingsProvider;
    private final Boolean hasOptionSso;
    private final PlansProvider plansProvider;
    private final FaresProvider faresProvider;
    private final StationSchedulesProvider stationSchedulesProvider;
    private final StationsIdsMapRepository stationsIdsMapRepository;
    /**
     * Used by the next departure, refresh token, stop schedule and stop disruption builders. The
     * line disruptions builder uses the manager its caller passes instead.
     */
    private final DateTimeManager dateTimeManager;
    private final AirportCompanyProvider airportCompanyProvider;

    /**
     * Fields are assigned one for one and none is checked here. A missing collaborator only shows
     * up when a use case built from it runs and uses it.
     */
    public UseCaseFactory(EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository,
                          AuthenticationProvider authenticationProvider, DisruptionProvider disruptionProvider,
                          TripPointsRepository tripPointsRepository, TripPointsProvider tripPointsProvider,
                          SearchHistoryRepository<TripPoint> tripPointSearchHistoryRepository,
                          SearchHistoryRepository<Line> lineSearchHistoryRepository, TripDetailsProvider tripDetailsProvider,
                          TimeReferenceRepository timeReferenceRepository, TripFilterStrategy tripFilterStrategy,
                          TripDetailsCacheRepository tripDetailsCacheRepository,
                          PersistentPlannedTripRepository persistentPlannedTripRepository,
                          TimeReferenceProvider timeReferenceProvider, LineProvider lineProvider,
                          StructuringLinesRepository structuringLinesRepository,
                          StructuringLineController structuringLineController, LoggerWrapper loggerWrapper,
                          FavoriteProvider favoriteProvider, FavoritesServerRepository favoritesServerRepository,
                          FavoritesLocalRepository favoritesLocalRepository, CommonLocationPreference commonLocationPreference,
                          PositionManager positionManager, AuthenticationController authenticationController,
                          MergeFavoriteStrategy mergeFavoriteStrategy, DistanceCalculator distanceCalculator,
                          UserProvider userProvider, MessagingController messagingController, WatchdogProvider watchdogProvider,
                          WatchdogController watchdogController, DomainObjectFactory domainObjectFactory,
                          AlertController alertController, AlertDataFactory alertDataFactory, UserPreferences userPreferences,
                          ApplicationSettingsRepository applicationSettingsRepository, SettingsProvider settingsProvider,
                          Boolean hasOptionSso, PlansProvider plansProvider, FaresProvider faresProvider,
                          StationSchedulesProvider stationSchedulesProvider, StationsIdsMapRepository stationsIdsMapRepository,
                          DateTimeManager dateTimeManager, AirportCompanyProvider airportCompanyProvider) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.userRepository = userRepository;
        this.authenticationProvider = authenticationProvider;
        this.disruptionProvider = disruptionProvider;
        this.tripPointsRepository = tripPointsRepository;
        this.tripPointsProvider = tripPointsProvider;
        this.tripPointSearchHistoryRepository = tripPointSearchHistoryRepository;
        this.lineSearchHistoryRepository = lineSearchHistoryRepository;
        this.tripDetailsProvider = tripDetailsProvider;
        this.timeReferenceRepository = timeReferenceRepository;
        this.tripFilterStrategy = tripFilterStrategy;
        this.tripDetailsCacheRepository = tripDetailsCacheRepository;
        this.persistentPlannedTripRepository = persistentPlannedTripRepository;
        this.timeReferenceProvider = timeReferenceProvider;
        this.lineProvider = lineProvider;
        this.structuringLinesRepository = structuringLinesRepository;
        this.structuringLineController = structuringLineController;
        this.loggerWrapper = loggerWrapper;
        this.favoriteProvider = favoriteProvider;
        this.favoritesServerRepository = favoritesServerRepository;
        this.favoritesLocalRepository = favoritesLocalRepository;
        this.commonLocationPreference = commonLocationPreference;
        this.positionManager = positionManager;
        this.authenticationController = authenticationController;
        this.mergeFavoriteStrategy = mergeFavoriteStrategy;
        this.distanceCalculator = distanceCalculator;
        this.userProvider = userProvider;
        this.messagingController = messagingController;
        this.watchdogProvider = watchdogProvider;
        this.watchdogController = watchdogController;
        this.domainObjectFactory = domainObjectFactory;
        this.alertController = alertController;
        this.alertDataFactory = alertDataFactory;
        this.userPreferences = userPreferences;
        this.applicationSettingsRepository = applicationSettingsRepository;
        this.settingsProvider = settingsProvider;
        this.hasOptionSso = hasOptionSso;
        this.plansProvider = plansProvider;
        this.faresProvider = faresProvider;
        this.stationSchedulesProvider = stationSchedulesProvider;
        this.stationsIdsMapRepository = stationsIdsMapRepository;
        this.dateTimeManager = dateTimeManager;
        this.airportCompanyProvider = airportCompanyProvider;
    }

    /**
     * Returns the concrete FaresUseCase type rather than UseCase. It is built from the planned
     * trip repository and the server message passed in.
     */
    public FaresUseCase createFaresUseCase(String serverMessage) {
        return new FaresUseCase(eventBus, answerFactory, persistentPlannedTripRepository, serverMessage);
    }

    /**
     * Only the user repository is passed, with no user provider, unlike the update builders
     * further down.
     */
    public UseCase createGetUserUseCase() {
        return new GetUserUseCase(eventBus, answerFactory, userRepository);
    }

    /**
     * Records a line choice in the line search history. Neither the bus nor the answer factory is
     * handed over.
     */
    public UseCase createSelectLineUseCase(Line line) {
        return new SelectLineUseCase(lineSearchHistoryRepository, line);
    }

    /**
     * Built from the common location preference plus the bus and answer factory, with no per-call
     * value.
     */
    public UseCase createSelectUserLocationUseCase() {
        return new SelectUserLocationUseCase(eventBus, answerFactory, commonLocationPreference);
    }

    /**
     * The firstLoading flag is passed through unchanged, together with the settings provider and
     * the application settings repository.
     */
    public UseCase createSettingsUseCase(boolean firstLoading) {
        return new SettingsUseCase(eventBus, answerFactory, settingsProvider, applicationSettingsRepository, firstLoading);
    }

    /**
     * The corners arrive as four doubles: the first corner's latitude and longitude, then the
     * second's. The zoom level manager is supplied per call rather than held by this factory.
     */
    public UseCase createMapMarkersUseCase(float zoom, double firstCornerLatitude, double firstCornerLongitude,
                                           double secondCornerLatitude, double secondCornerLongitude,
                                           ZoomLevelTypeManager zoomLevelTypeManager) {
        return new GetMapMarkersUseCase(eventBus, answerFactory, tripPointsProvider, zoomLevelTypeManager, zoom,
                firstCornerLatitude, firstCornerLongitude, secondCornerLatitude, secondCornerLongitude);
    }

    /** What the main screen loads once it starts: the airport companies. */
    public UseCase createInitialUseCase() {
        // The argument order here puts the provider between the bus and the answer factory, unlike
        // most builders in this class.
        return new GetAirportCompanyUseCase(eventBus, airportCompanyProvider, answerFactory);
    }

    /** What the main screen's map refreshes periodically: the traffic disruptions. */
    public UseCase createMapSyncUseCase() {
        // Same argument order as the initial use case: bus, provider, then answer factory.
        return new GetTrafficDisruptionUseCase(eventBus, disruptionProvider, answerFactory);
    }

    /** What the main screen's list refreshes periodically: the places around the user. */
    public UseCase createListSyncUseCase() {
        // Delegates to createGetAroundMeUseCase, so each call returns a new GetAroundMeUseCase.
        // Any change to that builder changes the list refresh too.
        return createGetAroundMeUseCase();
    }

    public UseCase createGetAddressUseCase(double latitude, double longitude) {
        // Passes latitude then longitude to the use case, together with the trip points provider.
        return new GetAddressFromLatLngUseCase(eventBus, answerFactory, tripPointsProvider, latitude, longitude);
    }

    public UseCase createDeletePlannedTripUseCase(UUID tripId) {
        // The planned trip is named by its local UUID. The user repository and watchdog provider
        // are passed after that id.
        return new DeletePlannedTripUseCase(eventBus, answerFactory, persistentPlannedTripRepository, tripDetailsCacheRepository,
                domainObjectFactory, tripId, userRepository, watchdogProvider);
    }

    public UseCase createGetAllPlansOfflineUseCase(List<String> planIds, File planDirectory) {
        // Only the plan ids and the target directory are passed, with no provider from this
        // factory.
        return new GetAllPlansOfflineUseCase(eventBus, answerFactory, planIds, planDirectory);
    }

    public UseCase createGetAllStationsSchedulesUseCase() {
        // Built from the trip points provider and repository, with no per-call value.
        return new GetAllStationsSchedulesUseCase(eventBus, answerFactory, tripPointsProvider, tripPointsRepository);
    }

    public UseCase createGetAroundMeUseCase() {
        // Combines the trip points provider and repository with the common location preference and
        // the position manager. createListSyncUseCase reuses this builder.
        return new GetAroundMeUseCase(eventBus, answerFactory, tripPointsProvider, tripPointsRepository, commonLocationPreference,
                positionManager);
    }

    public UseCase createGetAroundPoiUseCase(double latitude, double longitude, int poiId, int radius, boolean withoutHours) {
        // The order changes on the way through: the method takes latitude, longitude, poiId,
        // radius, withoutHours, but the use case receives poiId, withoutHours, radius, latitude,
        // longitude. Passing an int id selects the constructor that takes an id instead of a trip
        // point.
        return new GetAroundTripPointUseCase(eventBus, answerFactory, tripPointsProvider, distanceCalculator, poiId, withoutHours,
                radius, latitude, longitude);
    }

    public UseCase createGetAroundTripPointUseCase(double latitude, double longitude, TripPoint tripPoint, int radius,
                                                   boolean withoutHours) {
        // Same class and the same reordering as the POI builder, but with a TripPoint in place of
        // the int id.
        return new GetAroundTripPointUseCase(eventBus, answerFactory, tripPointsProvider, distanceCalculator, tripPoint,
                withoutHours, radius, latitude, longitude);
    }

    public UseCase createGetNextDepartureUseCase(int departureStopId, int arrivalStopId, String lineId, int direction, Date departureDate, Date arrivalDate) {
        // lineId travels as a String while both stop ids stay ints. The factory's date manager
        // goes last, after both dates.
        return new GetNextDepartureUseCase(eventBus, answerFactory, tripDetailsProvider, departureStopId, arrivalStopId, lineId, direction, departureDate, arrivalDate, dateTimeManager);
    }

    public UseCase createGetDirectTripsUseCase(int fromId, int toId, String date, UserPreferences preferences) {
        // Uses the preferences passed per call, not the factory's own userPreferences field.
        return new GetDirectTripsUseCase(eventBus, answerFactory, tripDetailsProvider, fromId, toId, date, preferences);
    }

    public UseCase createGetFavoritesUseCase(boolean syncWithServer, boolean withRealTime) {
        // Both flags come last, syncWithServer before withRealTime. The use case also receives
        // both favorite repositories, the merge strategy and the position manager.
        return new GetUserFavoriteUseCase(eventBus, answerFactory, userRepository, favoriteProvider, favoritesServerRepository,
                favoritesLocalRepository, commonLocationPreference, mergeFavoriteStrategy, positionManager, syncWithServer,
                withRealTime);
    }

    public UseCase createGetLineDetailsUseCase(int lineId, String dateTime) {
        // The dateTime string is passed as received, with the line search history repository
        // alongside the line provider.
        return new GetLineDetailsUseCase(eventBus, answerFactory, lineSearchHistoryRepository, lineProvider, lineId, dateTime);
    }

    public UseCase createGetNearbyUseCase() {
        // Builds GetRecentFavoritesAndNearbyLinesUseCase from the line search history, the trip
        // points repository, the user repository and both favorite repositories.
        return new GetRecentFavoritesAndNearbyLinesUseCase(eventBus, answerFactory, lineSearchHistoryRepository,
                tripPointsRepository, userRepository, favoritesLocalRepository, favoritesServerRepository);
    }

    public UseCase createGetNextStopHoursUseCase(int lineId, int direction, List<Integer> stopIds) {
        // The stop ids list is passed as given, so its order and an empty list are left to the use
        // case.
        return new GetNextStopHoursUseCase(eventBus, answerFactory, lineProvider, lineId, direction, stopIds);
    }

    public UseCase createGetPlaceInformationUseCase(List<TripPoint> tripPoints) {
        // This use case takes its arguments in a different order from most: provider, answer
        // factory, bus, then the points.
        return new GetPlaceInformationUseCase(tripPointsProvider, answerFactory, eventBus, tripPoints);
    }

    public UseCase createGetPlannedTripsUseCase(UUID requestId) {
        // Same construction as BackgroundUseCaseFactory.createGetPlannedTripsUseCase.
        return new GetPlannedTripsUseCase(eventBus, answerFactory, persistentPlannedTripRepository, requestId);
    }

    public UseCase createGetPlansUseCase(int plansCode) {
        // The plans code is passed through to GetAllPlanUseCase with the plans provider.
        return new GetAllPlanUseCase(eventBus, answerFactory, plansProvider, plansCode);
    }

    public UseCase createGetRecentFavoritesUseCase(TripPointFavoriteComparator favoriteComparator,
                                                   List<TripPointType> pointTypeFilter) {
        // The comparator and the point type filter come from the caller. The use case draws on the
        // trip point search history and both favorite repositories.
        return new GetRecentFavoritesAndNearbyTripPointsUseCase(eventBus, answerFactory, tripPointSearchHistoryRepository,
                tripPointsRepository, userRepository, favoritesLocalRepository, favoritesServerRepository, favoriteComparator,
                commonLocationPreference, pointTypeFilter);
    }

    public UseCase createGetSpecificFavoritesUseCase() {
        // Uses the server favorites repository only, not the local one, next to the user
        // repository and favorite provider.
        return new GetSpecificFavoritesUseCase(eventBus, answerFactory, userRepository, favoriteProvider,
                favoritesServerRepository);
    }

    public UseCase createGetTripPointByIdUseCase(int tripPointId) {
        // Builds GetStopUseCase from an int trip point id.
        return new GetStopUseCase(eventBus, answerFactory, tripPointsProvider, tripPointId);
    }

    public UseCase createGetTripPointRealTimeUseCase(double latitude, double longitude, int markerId) {
        // This class comes from the repository.response package. Its arguments run bus, provider,
        // answer factory, then latitude, longitude and marker id.
        return new GetTripPointRealTimeUseCase(eventBus, tripPointsProvider, answerFactory, latitude, longitude, markerId);
    }

    /** Where the position stands on the followed trip, from the section and offset matched last. */
    public UseCase createCalculateUserPositionOnRouteUseCase(TripDetails details, CurrentPositionAnswer position, int sectionIndex,
                                                             int offset, CalculateUserPositionStrategyFactory strategyFactory) {
        // The strategy is created here on every call, from this factory's distance calculator. The
        // caller only supplies the strategy factory.
        return new CalculateUserPositionOnRouteUseCase(eventBus, answerFactory, details, position, sectionIndex, offset,
                strategyFactory.createStrategy(distanceCalculator));
    }

    /** The passing times of a journey of a line on a day. */
    public UseCase createJourneyUseCase(int lineId, int direction, int journeyId, String date) {
        // Unlike the background builder of the same name, the day string is passed as received,
        // without going through the date manager.
        return new GetJourneyByIdUseCase(eventBus, answerFactory, lineProvider, alertDataFactory, alertController, lineId,
                journeyId, date, date);
    }

    public UseCase createLineDisruptionsUseCase(String lineId, Date now, DateTimeManager dateTimeManager) {
        // The date manager used is the caller's parameter, which hides the factory field of the
        // same name inside this method.
        return new GetLineDisruptionsUseCase(eventBus, answerFactory, disruptionProvider, lineId, now, dateTimeManager);
    }

    public UseCase createLineHoursFromJourneyUseCase(int lineId, int direction, int journeyIndex, String date,
                                                     int journeyCount, int resultLimit) {
        // The journey index, date, journey count and result limit follow the line and direction
        // unchanged.
        return new GetJourneyByIndexUseCase(eventBus, answerFactory, lineProvider, lineId, direction, journeyIndex, date,
                journeyCount, resultLimit);
    }

    public UseCase createLineHoursUseCase(int lineId, int direction, String date, int resultLimit) {
        // The result limit is the last argument, after the line id, direction and date.
        return new GetLineHoursUseCase(eventBus, answerFactory, lineProvider, lineId, direction, date, resultLimit);
    }

    public UseCase createLineShapeUseCase(int lineId, int direction, String date) {
        // Takes the same line, direction and date values as the hours builder, without a limit.
        return new GetLineShapeUseCase(eventBus, answerFactory, lineProvider, lineId, direction, date);
    }

    public UseCase createLogOutUseCase() {
        // Log out receives the user repository, the server favorites repository, the user
        // preferences and the messaging controller, which are all among the collaborators the
        // login builder also hands over.
        return new LogoutUseCase(eventBus, answerFactory, userRepository, favoritesServerRepository, userPreferences,
                messagingController);
    }

    public UseCase createMapDataUseCase(float zoomLevel, Coordinate topLeft, Coordinate bottomRight) {
        // The zoom level arrives as a float with two corners. The controller passed along filters
        // by area whichever way round the corners are given.
        return new GetStructuringLinesUseCase(eventBus, answerFactory, lineProvider, structuringLinesRepository, zoomLevel,
                topLeft, bottomRight, structuringLineController, loggerWrapper);
    }

    public RefreshTokenUseCase createRefreshTokenUseCase() {
        // Returns the concrete RefreshTokenUseCase. It is built without the bus or answer factory,
        // from the user repository, the date manager and the authentication controller.
        return new RefreshTokenUseCase(userRepository, dateTimeManager, authenticationController);
    }

    public UseCase createSaveSpecificFavoriteUseCase(TripPoint tripPoint, SpecificFavoriteType favoriteType) {
        // The trip point goes first, ahead of the bus. The use case also gets both favorite
        // repositories and the trip point search history.
        return new SelectPersonalTripPointUseCase(tripPoint, eventBus, answerFactory, userRepository, favoriteProvider,
                favoritesServerRepository, favoritesLocalRepository, tripPointSearchHistoryRepository, favoriteType);
    }

    /** A point chosen in a search: kept in the history, and answered as selected. */
    public UseCase createSelectTripPointUseCase(TripPoint tripPoint) {
        // The point is added to the search history first and the answer is posted second, so if
        // the add throws, nothing is posted. The point is captured when the use case is built, so
        // running it twice adds and posts twice.
        return () -> {
            tripPointSearchHistoryRepository.add(tripPoint);
            eventBus.post(answerFactory.createTripPointSelectedAnswer(tripPoint));
        };
    }

    public UseCase createSearchLinesUseCase(String query, UUID requestId, boolean isAround) {
        // The query and request id lead the argument list, and the isAround flag goes last, after
        // the location collaborators.
        return new SearchLineUseCase(query, requestId, eventBus, answerFactory, lineProvider, commonLocationPreference,
                positionManager, isAround);
    }

    public UseCase createSearchTripPointsUseCase(String query, UUID requestId, List<TripPointType> pointTypes, int minLength,
                                                 boolean checkMinLength, boolean includeNearby) {
        // pointTypes, minLength and checkMinLength sit together after the provider. includeNearby
        // goes last, after the location preference and position manager.
        return new SearchTripPointsUseCase(query, requestId, eventBus, answerFactory, tripPointsProvider, pointTypes, minLength,
                checkMinLength, commonLocationPreference, positionManager, includeNearby);
    }

    public UseCase createStopDetailsUseCase(int stopId, int selectedStopId) {
        // Both ids are ints: stopId comes first, then selectedStopId.
        return new StopDetailUseCase(eventBus, answerFactory, tripPointsProvider, stopId, selectedStopId);
    }

    /** The stop goes first: the use case's first field reaches the server as StopIds. The day is a short date. */
    public UseCase createStopScheduleUseCase(int stopId, int lineId, String day) {
        // The day goes through parseDay and then formatDate before it reaches the use case, the
        // same conversion the background journey builder applies.
        return new GetStopHourUseCase(eventBus, answerFactory, lineProvider, stopId, lineId, dateTimeManager.formatDate(dateTimeManager.parseDay(day)));
    }

    /** The disruptions at a stop. */
    public UseCase createStopDisruptionsUseCase(int stopId) {
        // The factory's date manager is passed last, after the stop id.
        return new GetDisruptionsAtStopUseCase(eventBus, answerFactory, disruptionProvider, stopId, dateTimeManager);
    }

    public UseCase createTripResultUseCase(Trip trip, String requestToken, UUID requestId) {
        // The request token and request id come before the trip. The fares provider is passed
        // last, and no other builder here uses it.
        return new PlanTripUseCase(eventBus, answerFactory, tripDetailsProvider, tripPointsProvider, tripFilterStrategy,
                persistentPlannedTripRepository, tripDetailsCacheRepository, domainObjectFactory, requestToken, requestId, trip,
                faresProvider);
    }

    public UseCase createUpdateEmailUseCase(String email) {
        // Both the user repository and the user provider are passed, with the new email last.
        return new UpdateUserEmailUseCase(eventBus, answerFactory, userRepository, userProvider, email);
    }

    public UseCase createUpdatePasswordUseCase(String currentPassword, String newPassword) {
        // The current password comes before the new one. Both are Strings, so swapping them at a
        // call site still compiles.
        return new UpdatePasswordUseCase(eventBus, answerFactory, userRepository, userProvider, currentPassword, newPassword);
    }

    public UseCase createUpdateTripStateUseCase(UUID requestId, ServerTripId tripId, UUID watchdogId, UUID scheduledWatchdogId,
                                                TripStateType tripState) {
        // Same construction as BackgroundUseCaseFactory.createUpdateTripStateUseCase.
        return new UpdateTripStateUseCase(eventBus, answerFactory, tripDetailsCacheRepository, persistentPlannedTripRepository,
                tripDetailsProvider, domainObjectFactory, requestId, tripId, watchdogId, scheduledWatchdogId, tripState);
    }

    /** The journey of the line's vehicles now running in a direction. */
    public UseCase createVehiclesUseCase(int lineId, int direction) {
        // Needs only the line provider, the line id and the direction.
        return new GetCurrentVehicleJourneyUseCase(eventBus, answerFactory, lineProvider, lineId, direction);
    }

    // ---- asked for by the presentation layer (sign-in, trips, disruptions, stations, favourites)

    public UseCase createLoginUseCase(String login, String password, boolean keepSession) {
        // Login gets the widest set of collaborators here: authentication, user and favorite
        // stores, messaging and watchdog controllers, preferences and the user provider. The
        // keepSession flag comes last, after the server favorites repository.
        return new LoginUseCase(eventBus, answerFactory, authenticationController, userRepository, favoritesLocalRepository,
                favoriteProvider, messagingController, watchdogController, userPreferences, userProvider, login, password,
                favoritesServerRepository, keepSession);
    }

    public UseCase createCreateAccountUseCase(String login, String password, boolean subscribeToNewsletter) {
        // Uses the authentication provider rather than the controller, and passes the newsletter
        // flag last.
        return new CreateAccountUseCase(eventBus, answerFactory, authenticationProvider, login, password, subscribeToNewsletter);
    }

    public UseCase createLoadTripDetailsUseCase(UUID requestId, UUID tripUuid, ServerTripId serverTripId, FaresWithServerMessage fares) {
        // The fares object is passed as given, and is of the same type
        // LoadTripDetailsSuccessAnswer carries.
        return new LoadTripDetailsUseCase(eventBus, answerFactory, tripDetailsCacheRepository, persistentPlannedTripRepository,
                tripDetailsProvider, domainObjectFactory, requestId, tripUuid, serverTripId, fares);
    }

    public UseCase createGetDirectTripDetailUseCase(UUID requestId, Trip trip, int vehicleJourneyId, int departureId, int arrivalId, String departureDate) {
        // Takes three ints for the vehicle journey, departure and arrival, and the departure date
        // as a String.
        return new GetDirectTripDetailUseCase(eventBus, answerFactory, tripDetailsProvider, tripDetailsCacheRepository,
                persistentPlannedTripRepository, domainObjectFactory, requestId, trip, vehicleJourneyId, departureId, arrivalId, departureDate);
    }

    public UseCase createPullTripDetailsUseCase(UUID sessionId, ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId) {
        // Same construction as BackgroundUseCaseFactory.createRefreshTripUseCase.
        return new PullTripDetailsUseCase(eventBus, answerFactory, tripDetailsCacheRepository, persistentPlannedTripRepository,
                tripDetailsProvider, domainObjectFactory, alertController, alertDataFactory, sessionId, serverTripId, watchdogId,
                scheduledWatchdogId);
    }

    public UseCase createSavePlannedTripUseCase(UUID tripId, TripDetails tripDetails) {
        // The local trip UUID and the details go last. The watchdog controller and user repository
        // are passed in as well.
        return new SavePlannedTripUseCase(eventBus, answerFactory, tripDetailsCacheRepository, persistentPlannedTripRepository,
                userRepository, watchdogController, domainObjectFactory, tripId, tripDetails);
    }

    public UseCase createGetDisruptionsUseCase() {
        // Built from the disruption provider alone.
        return new GetDisruptionUseCase(eventBus, answerFactory, disruptionProvider);
    }

    public UseCase createGetDisruptionWithIdUseCase(int disruptionId) {
        // Adds the int disruption id after the provider.
        return new GetDisruptionWithIdUseCase(eventBus, answerFactory, disruptionProvider, disruptionId);
    }

    public UseCase createGetStationSchedulesUseCase(int stationId) {
        // The station id comes before the provider in this use case's argument order.
        return new GetStationSchedulesUseCase(eventBus, answerFactory, stationId, stationSchedulesProvider);
    }

    public UseCase createAddFavoriteUseCase(Favorizable favorizable) {
        // The item to favorite comes last, after both favorite repositories.
        return new AddFavoriteUseCase(eventBus, answerFactory, userRepository, favoriteProvider, favoritesServerRepository,
                favoritesLocalRepository, favorizable);
    }

    public UseCase createDeleteFavoriteUseCase(String favoriteId, FavoriteType favoriteType) {
        // Deleting uses the same collaborators as adding, followed by the favorite id as a String
        // and its type.
        return new DeleteFavoriteUseCase(eventBus, answerFactory, userRepository, favoriteProvider, favoritesServerRepository,
                favoritesLocalRepository, favoriteId, favoriteType);
    }

    public UseCase createGetPasswordPoliciesUseCase() {
        // Needs only the user provider besides the bus and answer factory.
        return new GetPasswordPoliciesUseCase(eventBus, answerFactory, userProvider);
    }
}

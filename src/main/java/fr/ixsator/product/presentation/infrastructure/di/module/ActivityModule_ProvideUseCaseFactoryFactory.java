/*
 * Assembles the UseCaseFactory from forty-four collaborators by pulling each from its own provider
 * and passing them to the module's provideUseCaseFactory. These collaborators include
 * repositories, providers, controllers, preferences, a DateTimeManager and a Boolean option flag.
 * The constructor and create only record the module and the providers, so nothing is resolved
 * until get runs. get asks every provider once, in a single fixed order shared by the fields, the
 * constructor, create, the static helper and the module call. It then forwards the results through
 * the static provideUseCaseFactory, which turns a null result into a NullPointerException. The
 * factory holds no UseCaseFactory, so each get reaches the module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.StructuringLineController;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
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
import fr.ixsator.product.domain.model.Line;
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
import fr.ixsator.product.domain.usecase.FaresProvider;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, letting the graph treat this class as a Provider of UseCaseFactory.
 */
public final class ActivityModule_ProvideUseCaseFactoryFactory implements Factory<UseCaseFactory> {
  /**
   * Module whose provideUseCaseFactory does the construction; every get reuses it.
   */
  private final ActivityModule module;

  /**
   * Every Provider field below is final and read only in get, so the set of dependencies is fixed
   * at construction while each provider is asked again on every get.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnswerFactory> answerFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Fields named after the supplied type, such as this one, and fields ending in Provider both
   * hold javax.inject Providers; the declared type argument, not the name, tells what each one
   * supplies.
   */
  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<DisruptionProvider> disruptionProvider;

  private final Provider<TripPointsRepository> tripPointsRepositoryProvider;

  private final Provider<TripPointsProvider> tripPointsProvider;

  /**
   * The two search-history providers share a raw type and differ only in their type argument,
   * TripPoint here and Line below; the generic parameters of the static helper mean that swapping
   * them is a compile error.
   */
  private final Provider<SearchHistoryRepository<TripPoint>> searchHistoryRepositoryProvider;

  private final Provider<SearchHistoryRepository<Line>> searchLineHistoryRepositoryProvider;

  /**
   * Supplies the TripDetailsProvider; its value is passed on as the tripResult argument.
   */
  private final Provider<TripDetailsProvider> tripResultProvider;

  private final Provider<TimeReferenceRepository> timeReferenceRepositoryProvider;

  private final Provider<TripFilterStrategy> tripFilterStrategyProvider;

  private final Provider<TripDetailsCacheRepository> tripDetailsCacheRepositoryProvider;

  private final Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider;

  private final Provider<TimeReferenceProvider> timeReferenceProvider;

  /**
   * Supplies LineProvider, passed on as line; Line itself, the domain model, appears only as a
   * type argument of the search history repository.
   */
  private final Provider<LineProvider> lineProvider;

  private final Provider<StructuringLinesRepository> structuringLinesRepositoryProvider;

  private final Provider<StructuringLineController> structuringLineControllerProvider;

  /**
   * LoggerWrapper is handed to the module like any other dependency; this class logs nothing
   * itself.
   */
  private final Provider<LoggerWrapper> loggerWrapperProvider;

  private final Provider<FavoriteProvider> favoriteProvider;

  /**
   * Supplies the FavoritesServerRepository, passed on as favoritesRepository; the local favorites
   * repository has its own provider just below.
   */
  private final Provider<FavoritesServerRepository> favoritesRepositoryProvider;

  private final Provider<FavoritesLocalRepository> favoritesLocalRepositoryProvider;

  private final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  private final Provider<PositionManager> positionManagerProvider;

  /**
   * AuthenticationController is a different type from the AuthenticationProvider supplied earlier;
   * each has its own provider and its own parameter slot.
   */
  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<MergeFavoriteStrategy> mergeFavoriteStrategyProvider;

  private final Provider<DistanceCalculator> distanceCalculatorProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<MessagingController> messagingControllerProvider;

  private final Provider<WatchdogProvider> watchdogProvider;

  /**
   * WatchdogController likewise sits beside the WatchdogProvider of the previous field, as a
   * separate type and a separate argument.
   */
  private final Provider<WatchdogController> watchdogControllerProvider;

  /**
   * DomainObjectFactory and AlertDataFactory are supplied as plain dependencies; this class only
   * forwards them and calls no method on them.
   */
  private final Provider<DomainObjectFactory> domainObjectFactoryProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<AlertDataFactory> alertDataFactoryProvider;

  /**
   * UserPreferences is also requested by the trip-follow presenter factory; whether both receive
   * one shared instance depends on the bindings behind the providers, not on this class.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Option flag supplied as a boxed Boolean and passed on as hasOptionSso; this class adds no
   * default and does no unboxing.
   */
  private final Provider<Boolean> hasOptionSsoProvider;

  private final Provider<PlansProvider> plansProvider;

  /**
   * FaresProvider comes from the usecase package, unlike the neighbouring providers from
   * infrastructure.provider, so its import differs from theirs.
   */
  private final Provider<FaresProvider> faresProvider;

  private final Provider<StationSchedulesProvider> stationSchedulesProvider;

  private final Provider<StationsIdsMapRepository> stationsIdsMapRepositoryProvider;

  /**
   * DateTimeManager is also supplied to the trip-follow and time-selector presenter factories;
   * each factory asks its own provider for it.
   */
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * Last of the forty-four providers; it holds the same end position in every parameter list of
   * this class.
   */
  private final Provider<AirportCompanyProvider> airportCompanyProvider;

  /**
   * Only assigns the forty-five arguments; no provider is called and none is null-checked, so a
   * null provider fails with a NullPointerException only when get reaches it.
   */
  public ActivityModule_ProvideUseCaseFactoryFactory(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<DisruptionProvider> disruptionProvider,
      Provider<TripPointsRepository> tripPointsRepositoryProvider,
      Provider<TripPointsProvider> tripPointsProvider,
      Provider<SearchHistoryRepository<TripPoint>> searchHistoryRepositoryProvider,
      Provider<SearchHistoryRepository<Line>> searchLineHistoryRepositoryProvider,
      Provider<TripDetailsProvider> tripResultProvider,
      Provider<TimeReferenceRepository> timeReferenceRepositoryProvider,
      Provider<TripFilterStrategy> tripFilterStrategyProvider,
      Provider<TripDetailsCacheRepository> tripDetailsCacheRepositoryProvider,
      Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider,
      Provider<TimeReferenceProvider> timeReferenceProvider,
      Provider<LineProvider> lineProvider,
      Provider<StructuringLinesRepository> structuringLinesRepositoryProvider,
      Provider<StructuringLineController> structuringLineControllerProvider,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<FavoriteProvider> favoriteProvider,
      Provider<FavoritesServerRepository> favoritesRepositoryProvider,
      Provider<FavoritesLocalRepository> favoritesLocalRepositoryProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<MergeFavoriteStrategy> mergeFavoriteStrategyProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<UserProvider> userProvider,
      Provider<MessagingController> messagingControllerProvider,
      Provider<WatchdogProvider> watchdogProvider,
      Provider<WatchdogController> watchdogControllerProvider,
      Provider<DomainObjectFactory> domainObjectFactoryProvider,
      Provider<AlertController> alertControllerProvider,
      Provider<AlertDataFactory> alertDataFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<Boolean> hasOptionSsoProvider,
      Provider<PlansProvider> plansProvider,
      Provider<FaresProvider> faresProvider,
      Provider<StationSchedulesProvider> stationSchedulesProvider,
      Provider<StationsIdsMapRepository> stationsIdsMapRepositoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<AirportCompanyProvider> airportCompanyProvider) {
    // When a dependency is added or removed, the change has to be made in the same position in the
    // field list, these assignments, the constructor and create parameters, the static helper's
    // parameters and arguments, and the get call.
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.answerFactoryProvider = answerFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationProvider = authenticationProvider;
    this.disruptionProvider = disruptionProvider;
    this.tripPointsRepositoryProvider = tripPointsRepositoryProvider;
    this.tripPointsProvider = tripPointsProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.searchLineHistoryRepositoryProvider = searchLineHistoryRepositoryProvider;
    this.tripResultProvider = tripResultProvider;
    this.timeReferenceRepositoryProvider = timeReferenceRepositoryProvider;
    this.tripFilterStrategyProvider = tripFilterStrategyProvider;
    this.tripDetailsCacheRepositoryProvider = tripDetailsCacheRepositoryProvider;
    this.persistentPlannedTripRepositoryProvider = persistentPlannedTripRepositoryProvider;
    this.timeReferenceProvider = timeReferenceProvider;
    this.lineProvider = lineProvider;
    this.structuringLinesRepositoryProvider = structuringLinesRepositoryProvider;
    this.structuringLineControllerProvider = structuringLineControllerProvider;
    this.loggerWrapperProvider = loggerWrapperProvider;
    this.favoriteProvider = favoriteProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesLocalRepositoryProvider = favoritesLocalRepositoryProvider;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.mergeFavoriteStrategyProvider = mergeFavoriteStrategyProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.userProvider = userProvider;
    this.messagingControllerProvider = messagingControllerProvider;
    this.watchdogProvider = watchdogProvider;
    this.watchdogControllerProvider = watchdogControllerProvider;
    this.domainObjectFactoryProvider = domainObjectFactoryProvider;
    this.alertControllerProvider = alertControllerProvider;
    this.alertDataFactoryProvider = alertDataFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.applicationSettingsRepositoryProvider = applicationSettingsRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.hasOptionSsoProvider = hasOptionSsoProvider;
    this.plansProvider = plansProvider;
    this.faresProvider = faresProvider;
    this.stationSchedulesProvider = stationSchedulesProvider;
    this.stationsIdsMapRepositoryProvider = stationsIdsMapRepositoryProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.airportCompanyProvider = airportCompanyProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same forty-five arguments in the same order;
   * each call returns a new factory.
   */
  public static ActivityModule_ProvideUseCaseFactoryFactory create(ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<DisruptionProvider> disruptionProvider,
      Provider<TripPointsRepository> tripPointsRepositoryProvider,
      Provider<TripPointsProvider> tripPointsProvider,
      Provider<SearchHistoryRepository<TripPoint>> searchHistoryRepositoryProvider,
      Provider<SearchHistoryRepository<Line>> searchLineHistoryRepositoryProvider,
      Provider<TripDetailsProvider> tripResultProvider,
      Provider<TimeReferenceRepository> timeReferenceRepositoryProvider,
      Provider<TripFilterStrategy> tripFilterStrategyProvider,
      Provider<TripDetailsCacheRepository> tripDetailsCacheRepositoryProvider,
      Provider<PersistentPlannedTripRepository> persistentPlannedTripRepositoryProvider,
      Provider<TimeReferenceProvider> timeReferenceProvider,
      Provider<LineProvider> lineProvider,
      Provider<StructuringLinesRepository> structuringLinesRepositoryProvider,
      Provider<StructuringLineController> structuringLineControllerProvider,
      Provider<LoggerWrapper> loggerWrapperProvider,
      Provider<FavoriteProvider> favoriteProvider,
      Provider<FavoritesServerRepository> favoritesRepositoryProvider,
      Provider<FavoritesLocalRepository> favoritesLocalRepositoryProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<MergeFavoriteStrategy> mergeFavoriteStrategyProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<UserProvider> userProvider,
      Provider<MessagingController> messagingControllerProvider,
      Provider<WatchdogProvider> watchdogProvider,
      Provider<WatchdogController> watchdogControllerProvider,
      Provider<DomainObjectFactory> domainObjectFactoryProvider,
      Provider<AlertController> alertControllerProvider,
      Provider<AlertDataFactory> alertDataFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<Boolean> hasOptionSsoProvider,
      Provider<PlansProvider> plansProvider,
      Provider<FaresProvider> faresProvider,
      Provider<StationSchedulesProvider> stationSchedulesProvider,
      Provider<StationsIdsMapRepository> stationsIdsMapRepositoryProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<AirportCompanyProvider> airportCompanyProvider) {
    // Hands every argument straight to the constructor without reading any provider.
    return new ActivityModule_ProvideUseCaseFactoryFactory(module, eventBusProvider, answerFactoryProvider, userRepositoryProvider, authenticationProvider, disruptionProvider, tripPointsRepositoryProvider, tripPointsProvider, searchHistoryRepositoryProvider, searchLineHistoryRepositoryProvider, tripResultProvider, timeReferenceRepositoryProvider, tripFilterStrategyProvider, tripDetailsCacheRepositoryProvider, persistentPlannedTripRepositoryProvider, timeReferenceProvider, lineProvider, structuringLinesRepositoryProvider, structuringLineControllerProvider, loggerWrapperProvider, favoriteProvider, favoritesRepositoryProvider, favoritesLocalRepositoryProvider, commonLocationPreferenceProvider, positionManagerProvider, authenticationControllerProvider, mergeFavoriteStrategyProvider, distanceCalculatorProvider, userProvider, messagingControllerProvider, watchdogProvider, watchdogControllerProvider, domainObjectFactoryProvider, alertControllerProvider, alertDataFactoryProvider, userPreferencesProvider, applicationSettingsRepositoryProvider, settingsProvider, hasOptionSsoProvider, plansProvider, faresProvider, stationSchedulesProvider, stationsIdsMapRepositoryProvider, dateTimeManagerProvider, airportCompanyProvider);
  }

  /**
   * Callable with values that are already resolved, bypassing the providers entirely; get also
   * goes through here, so both paths share the null check. Since all forty-four dependency types
   * differ, including the two SearchHistoryRepository type arguments, a misplaced argument here is
   * a compile error rather than a miswiring.
   */
  public static UseCaseFactory provideUseCaseFactory(ActivityModule instance, EventBus eventBus, AnswerFactory answerFactory, UserRepository userRepository, AuthenticationProvider authentication, DisruptionProvider disruption, TripPointsRepository tripPointsRepository, TripPointsProvider tripPoints, SearchHistoryRepository<TripPoint> searchHistoryRepository, SearchHistoryRepository<Line> searchLineHistoryRepository, TripDetailsProvider tripResult, TimeReferenceRepository timeReferenceRepository, TripFilterStrategy tripFilterStrategy, TripDetailsCacheRepository tripDetailsCacheRepository, PersistentPlannedTripRepository persistentPlannedTripRepository, TimeReferenceProvider timeReference, LineProvider line, StructuringLinesRepository structuringLinesRepository, StructuringLineController structuringLineController, LoggerWrapper loggerWrapper, FavoriteProvider favorite, FavoritesServerRepository favoritesRepository, FavoritesLocalRepository favoritesLocalRepository, CommonLocationPreference commonLocationPreference, PositionManager positionManager, AuthenticationController authenticationController, MergeFavoriteStrategy mergeFavoriteStrategy, DistanceCalculator distanceCalculator, UserProvider user, MessagingController messagingController, WatchdogProvider watchdog, WatchdogController watchdogController, DomainObjectFactory domainObjectFactory, AlertController alertController, AlertDataFactory alertDataFactory, UserPreferences userPreferences, ApplicationSettingsRepository applicationSettingsRepository, SettingsProvider settings, Boolean hasOptionSso, PlansProvider plans, FaresProvider fares, StationSchedulesProvider stationSchedules, StationsIdsMapRepository stationsIdsMapRepository, DateTimeManager dateTimeManager, AirportCompanyProvider airportCompany) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so nothing downstream of this factory receives a null UseCaseFactory; a non-null result is
    // returned as is.
    return Preconditions.checkNotNull(instance.provideUseCaseFactory(eventBus, answerFactory, userRepository, authentication, disruption, tripPointsRepository, tripPoints, searchHistoryRepository, searchLineHistoryRepository, tripResult, timeReferenceRepository, tripFilterStrategy, tripDetailsCacheRepository, persistentPlannedTripRepository, timeReference, line, structuringLinesRepository, structuringLineController, loggerWrapper, favorite, favoritesRepository, favoritesLocalRepository, commonLocationPreference, positionManager, authenticationController, mergeFavoriteStrategy, distanceCalculator, user, messagingController, watchdog, watchdogController, domainObjectFactory, alertController, alertDataFactory, userPreferences, applicationSettingsRepository, settings, hasOptionSso, plans, fares, stationSchedules, stationsIdsMapRepository, dateTimeManager, airportCompany), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call resolves all forty-four providers again before building, so any work those providers
   * do per call is repeated every time.
   */
  @Override
  public UseCaseFactory get() {
    // Java evaluates these arguments left to right, so the providers are asked from
    // eventBusProvider through airportCompanyProvider; if one throws, the later providers are not
    // asked and the module method is not called.
    return provideUseCaseFactory(module, this.eventBusProvider.get(), this.answerFactoryProvider.get(), this.userRepositoryProvider.get(), this.authenticationProvider.get(), this.disruptionProvider.get(), this.tripPointsRepositoryProvider.get(), this.tripPointsProvider.get(), this.searchHistoryRepositoryProvider.get(), this.searchLineHistoryRepositoryProvider.get(), this.tripResultProvider.get(), this.timeReferenceRepositoryProvider.get(), this.tripFilterStrategyProvider.get(), this.tripDetailsCacheRepositoryProvider.get(), this.persistentPlannedTripRepositoryProvider.get(), this.timeReferenceProvider.get(), this.lineProvider.get(), this.structuringLinesRepositoryProvider.get(), this.structuringLineControllerProvider.get(), this.loggerWrapperProvider.get(), this.favoriteProvider.get(), this.favoritesRepositoryProvider.get(), this.favoritesLocalRepositoryProvider.get(), this.commonLocationPreferenceProvider.get(), this.positionManagerProvider.get(), this.authenticationControllerProvider.get(), this.mergeFavoriteStrategyProvider.get(), this.distanceCalculatorProvider.get(), this.userProvider.get(), this.messagingControllerProvider.get(), this.watchdogProvider.get(), this.watchdogControllerProvider.get(), this.domainObjectFactoryProvider.get(), this.alertControllerProvider.get(), this.alertDataFactoryProvider.get(), this.userPreferencesProvider.get(), this.applicationSettingsRepositoryProvider.get(), this.settingsProvider.get(), this.hasOptionSsoProvider.get(), this.plansProvider.get(), this.faresProvider.get(), this.stationSchedulesProvider.get(), this.stationsIdsMapRepositoryProvider.get(), this.dateTimeManagerProvider.get(), this.airportCompanyProvider.get());
  }
}

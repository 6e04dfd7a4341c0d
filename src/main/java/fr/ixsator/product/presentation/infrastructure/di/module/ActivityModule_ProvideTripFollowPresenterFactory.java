/*
 * Builds a TripFollowPresenter on demand by pulling fourteen collaborators from their providers
 * and handing them to the module's provideTripFollowPresenter method. The constructor and create
 * only record the module and the providers, so nothing is resolved until get runs. get calls each
 * provider once, in parameter order, and routes the results through the static
 * provideTripFollowPresenter, which rejects a null result. The factory keeps no presenter of its
 * own, so every get reaches the module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.strategy.CalculateUserPositionStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.JourneyModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripDetailsModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.VehicleModelMapper;
import fr.ixsator.product.presentation.presenter.TripFollowPresenter;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injection graph can use it anywhere a Provider of
 * TripFollowPresenter is expected.
 */
public final class ActivityModule_ProvideTripFollowPresenterFactory implements Factory<TripFollowPresenter> {
  /**
   * Module whose provideTripFollowPresenter method does the actual construction; it is held for
   * the life of the factory and shared by every get call.
   */
  private final ActivityModule module;

  /**
   * Each Provider field is read only inside get, so a dependency is looked up when a presenter is
   * built rather than when this factory is created.
   */
  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TripDetailsModelMapper> tripDetailsModelMapperProvider;

  private final Provider<VehicleModelMapper> vehicleModelMapperProvider;

  private final Provider<JourneyModelMapper> journeyModelMapperProvider;

  private final Provider<RealTimeVehiclesHubController> realTimeVehiculeHubControllerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserNotificationPreferences> userNotificationPreferencesProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<CalculateUserPositionStrategyFactory> calculateUserPositionStrategyFactoryProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private final Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider;

  /**
   * Last of the fourteen providers, matching the last parameter of the module method; every
   * parameter list in this class follows that same order.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Stores references only; no provider is called and no argument is null-checked, so a null
   * provider surfaces as a NullPointerException on the first get rather than here.
   */
  public ActivityModule_ProvideTripFollowPresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TripDetailsModelMapper> tripDetailsModelMapperProvider,
      Provider<VehicleModelMapper> vehicleModelMapperProvider,
      Provider<JourneyModelMapper> journeyModelMapperProvider,
      Provider<RealTimeVehiclesHubController> realTimeVehiculeHubControllerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserNotificationPreferences> userNotificationPreferencesProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<CalculateUserPositionStrategyFactory> calculateUserPositionStrategyFactoryProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    // The fields are final, so the set of providers is fixed for the factory's whole life.
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.tripDetailsModelMapperProvider = tripDetailsModelMapperProvider;
    this.vehicleModelMapperProvider = vehicleModelMapperProvider;
    this.journeyModelMapperProvider = journeyModelMapperProvider;
    this.realTimeVehiculeHubControllerProvider = realTimeVehiculeHubControllerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userNotificationPreferencesProvider = userNotificationPreferencesProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.calculateUserPositionStrategyFactoryProvider = calculateUserPositionStrategyFactoryProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.itineraryViewModelBuilderProvider = itineraryViewModelBuilderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same fifteen arguments in the same order and
   * returning a new factory on each call.
   */
  public static ActivityModule_ProvideTripFollowPresenterFactory create(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TripDetailsModelMapper> tripDetailsModelMapperProvider,
      Provider<VehicleModelMapper> vehicleModelMapperProvider,
      Provider<JourneyModelMapper> journeyModelMapperProvider,
      Provider<RealTimeVehiclesHubController> realTimeVehiculeHubControllerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<UserNotificationPreferences> userNotificationPreferencesProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<CalculateUserPositionStrategyFactory> calculateUserPositionStrategyFactoryProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ActivityModule_ProvideTripFollowPresenterFactory(module, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, tripDetailsModelMapperProvider, vehicleModelMapperProvider, journeyModelMapperProvider, realTimeVehiculeHubControllerProvider, userPreferencesProvider, userNotificationPreferencesProvider, dateTimeManagerProvider, calculateUserPositionStrategyFactoryProvider, tripPointModelMapperProvider, itineraryViewModelBuilderProvider, appConfigurationProvider);
  }

  /**
   * Lets a caller that already holds all fourteen collaborators build the presenter directly,
   * bypassing the providers; get also goes through here, so the null check applies on both paths.
   */
  public static TripFollowPresenter provideTripFollowPresenter(ActivityModule instance, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, TripDetailsModelMapper tripDetailsModelMapper, VehicleModelMapper vehicleModelMapper, JourneyModelMapper journeyModelMapper, RealTimeVehiclesHubController realTimeVehiculeHubController, UserPreferences userPreferences, UserNotificationPreferences userNotificationPreferences, DateTimeManager dateTimeManager, CalculateUserPositionStrategyFactory calculateUserPositionStrategyFactory, TripPointModelMapper tripPointModelMapper, ItineraryViewModelBuilder itineraryViewModelBuilder, AppConfiguration appConfiguration) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so no consumer of this factory ever receives a null presenter.
    return Preconditions.checkNotNull(instance.provideTripFollowPresenter(useCaseRunner, useCaseFactory, eventBus, tripDetailsModelMapper, vehicleModelMapper, journeyModelMapper, realTimeVehiculeHubController, userPreferences, userNotificationPreferences, dateTimeManager, calculateUserPositionStrategyFactory, tripPointModelMapper, itineraryViewModelBuilder, appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripFollowPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order; if one throws, the later ones are not called and the module method is never reached.
    // Because every parameter type differs, swapping two arguments fails to compile instead of
    // wiring the wrong object.
    return provideTripFollowPresenter(module, this.useCaseRunnerProvider.get(), this.useCaseFactoryProvider.get(), this.eventBusProvider.get(), this.tripDetailsModelMapperProvider.get(), this.vehicleModelMapperProvider.get(), this.journeyModelMapperProvider.get(), this.realTimeVehiculeHubControllerProvider.get(), this.userPreferencesProvider.get(), this.userNotificationPreferencesProvider.get(), this.dateTimeManagerProvider.get(), this.calculateUserPositionStrategyFactoryProvider.get(), this.tripPointModelMapperProvider.get(), this.itineraryViewModelBuilderProvider.get(), this.appConfigurationProvider.get());
  }
}

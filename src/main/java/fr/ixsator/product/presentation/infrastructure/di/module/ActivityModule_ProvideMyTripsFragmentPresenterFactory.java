/*
 * Produces MyTripsFragmentPresenter instances by resolving ten dependencies and passing them to
 * ActivityModule.provideMyTripsFragmentPresenter. Among them are the use case runner and factory,
 * the event bus, the trip and itinerary mappers, the sync controller and task factory, and two
 * preference stores. Building the factory, through the constructor or the static create method,
 * resolves nothing. Each get() resolves all ten dependencies in parameter order and hands them to
 * the static provideMyTripsFragmentPresenter, the only place that calls the module and requires a
 * non-null result, so direct callers with ready dependencies get the same check.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.strategy.StrategyFactory;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.PlannedTripModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.MyTripsFragmentPresenter;

import javax.inject.Provider;

/**
 * Implements Factory, so a presenter can be requested through get() whenever one is needed. The
 * factory stores no presenter.
 */
public final class ActivityModule_ProvideMyTripsFragmentPresenterFactory implements Factory<MyTripsFragmentPresenter> {
  private final ActivityModule activityModule;

  /**
   * The ten provider fields mirror the module method's parameter list one to one. To add or remove
   * a dependency, update the field, the constructor, create, get() and the static method together,
   * keeping the same position in each.
   */
  private final Provider<UseCaseRunner> runnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<PlannedTripModelMapper> plannedTripModelMapperProvider;

  private final Provider<StrategyFactory> strategyFactoryProvider;

  private final Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider;

  private final Provider<SyncController> syncControllerProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Two preference types are injected side by side: UserPreferences from the domain package and
   * UserTripPreferences from the presentation package. Because they are distinct types, the
   * compiler rejects swapping them.
   */
  private final Provider<UserTripPreferences> userTripPreferencesProvider;

  /**
   * Stores the references only. A null provider is not caught here and shows up as a
   * NullPointerException on the first get().
   */
  public ActivityModule_ProvideMyTripsFragmentPresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> runnerProvider, 
      Provider<UseCaseFactory> useCaseFactoryProvider, 
      Provider<EventBus> busProvider, 
      Provider<PlannedTripModelMapper> plannedTripModelMapperProvider, 
      Provider<StrategyFactory> strategyFactoryProvider, 
      Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider, 
      Provider<SyncController> syncControllerProvider, 
      Provider<SyncTaskFactory> syncTaskFactoryProvider, 
      Provider<UserPreferences> userPreferencesProvider, 
      Provider<UserTripPreferences> userTripPreferencesProvider) {
    this.activityModule = module;
    this.runnerProvider = runnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.busProvider = busProvider;
    this.plannedTripModelMapperProvider = plannedTripModelMapperProvider;
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.itineraryViewModelBuilderProvider = itineraryViewModelBuilderProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userTripPreferencesProvider = userTripPreferencesProvider;
  }

  @Override
  public MyTripsFragmentPresenter get() {
    // Providers are queried left to right, runner first and user trip preferences last. A failure
    // in one leaves the rest unqueried and the module uncalled.
    return provideMyTripsFragmentPresenter(activityModule, runnerProvider.get(), useCaseFactoryProvider.get(), busProvider.get(), plannedTripModelMapperProvider.get(), strategyFactoryProvider.get(), itineraryViewModelBuilderProvider.get(), syncControllerProvider.get(), syncTaskFactoryProvider.get(), userPreferencesProvider.get(), userTripPreferencesProvider.get());
  }

  public static ActivityModule_ProvideMyTripsFragmentPresenterFactory create(ActivityModule module,
      Provider<UseCaseRunner> runnerProvider, 
      Provider<UseCaseFactory> useCaseFactoryProvider, 
      Provider<EventBus> busProvider, 
      Provider<PlannedTripModelMapper> plannedTripModelMapperProvider, 
      Provider<StrategyFactory> strategyFactoryProvider, 
      Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider, 
      Provider<SyncController> syncControllerProvider, 
      Provider<SyncTaskFactory> syncTaskFactoryProvider, 
      Provider<UserPreferences> userPreferencesProvider, 
      Provider<UserTripPreferences> userTripPreferencesProvider) {
    return new ActivityModule_ProvideMyTripsFragmentPresenterFactory(module, runnerProvider, useCaseFactoryProvider, busProvider, plannedTripModelMapperProvider, strategyFactoryProvider, itineraryViewModelBuilderProvider, syncControllerProvider, syncTaskFactoryProvider, userPreferencesProvider, userTripPreferencesProvider);
  }

  public static MyTripsFragmentPresenter provideMyTripsFragmentPresenter(ActivityModule module,
      UseCaseRunner runner, 
      UseCaseFactory useCaseFactory, 
      EventBus bus, 
      PlannedTripModelMapper plannedTripModelMapper, 
      StrategyFactory strategyFactory, 
      ItineraryViewModelBuilder itineraryViewModelBuilder, 
      SyncController syncController, 
      SyncTaskFactory syncTaskFactory, 
      UserPreferences userPreferences, 
      UserTripPreferences userTripPreferences) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideMyTripsFragmentPresenter(runner, useCaseFactory, bus, plannedTripModelMapper, strategyFactory, itineraryViewModelBuilder, syncController, syncTaskFactory, userPreferences, userTripPreferences), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

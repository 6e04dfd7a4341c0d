/*
 * Supplies ODSchedulePresenter instances by delegating to
 * ActivityModule.provideODSchedulePresenter. The constructor or create stores the module with one
 * Provider per collaborator. A call to get goes through provide, which asks each Provider for its
 * current value and hands the results, with the module, to the static proxy method. The proxy
 * calls the module and rejects a null result, so get either returns a non-null presenter or
 * throws. No presenter is kept here, so every get call runs the module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.presenter.ODSchedulePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideODSchedulePresenterFactory implements Factory<ODSchedulePresenter> {
  /**
   * Receiver of every provideODSchedulePresenter call; the real construction logic lives in this
   * module, and a null module fails only when provide runs.
   */
  private final ActivityModule module;
  /**
   * The Provider fields are resolved lazily: building this factory asks none of them for a value,
   * and nothing is fetched until provide runs.
   */
  private final Provider<UseCaseRunner> useCaseRunner;
  private final Provider<UseCaseFactory> useCaseFactory;
  private final Provider<EventBus> eventBus;
  private final Provider<CancellableRequestController> requestController;
  private final Provider<DateTimeManager> dateTimeManager;
  private final Provider<TripMapper> tripMapper;
  private final Provider<ItineraryViewModelBuilder> itineraryBuilder;
  private final Provider<UserPreferences> userPreferences;
  
  public ActivityModule_ProvideODSchedulePresenterFactory(ActivityModule module, Provider<UseCaseRunner> useCaseRunner, Provider<UseCaseFactory> useCaseFactory, Provider<EventBus> eventBus, Provider<CancellableRequestController> requestController, Provider<DateTimeManager> dateTimeManager, Provider<TripMapper> tripMapper, Provider<ItineraryViewModelBuilder> itineraryBuilder, Provider<UserPreferences> userPreferences) {
    this.module = module;
    this.useCaseRunner = useCaseRunner;
    this.useCaseFactory = useCaseFactory;
    this.eventBus = eventBus;
    this.requestController = requestController;
    this.dateTimeManager = dateTimeManager;
    this.tripMapper = tripMapper;
    this.itineraryBuilder = itineraryBuilder;
    this.userPreferences = userPreferences;
  }
  
  public static ActivityModule_ProvideODSchedulePresenterFactory create(ActivityModule module, Provider<UseCaseRunner> useCaseRunner, Provider<UseCaseFactory> useCaseFactory, Provider<EventBus> eventBus, Provider<CancellableRequestController> requestController, Provider<DateTimeManager> dateTimeManager, Provider<TripMapper> tripMapper, Provider<ItineraryViewModelBuilder> itineraryBuilder, Provider<UserPreferences> userPreferences) {
    return new ActivityModule_ProvideODSchedulePresenterFactory(module, useCaseRunner, useCaseFactory, eventBus, requestController, dateTimeManager, tripMapper, itineraryBuilder, userPreferences);
  }
  
  /**
   * Usable without a factory instance when concrete collaborators are already at hand; a null from
   * the module makes checkNotNull throw a NullPointerException with the message below.
   */
  public static ODSchedulePresenter proxyProvideODSchedulePresenter(ActivityModule instance, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, CancellableRequestController requestController, DateTimeManager dateTimeManager, TripMapper tripMapper, ItineraryViewModelBuilder itineraryBuilder, UserPreferences userPreferences) {
    return Preconditions.checkNotNull(instance.provideODSchedulePresenter(useCaseRunner, useCaseFactory, eventBus, requestController, dateTimeManager, tripMapper, itineraryBuilder, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Calls get on the eight Providers left to right, in the module method's parameter order; if any
   * of them throws, the module method is never reached.
   */
  public ODSchedulePresenter provide() {
    return proxyProvideODSchedulePresenter(module, useCaseRunner.get(), useCaseFactory.get(), eventBus.get(), requestController.get(), dateTimeManager.get(), tripMapper.get(), itineraryBuilder.get(), userPreferences.get());
  }
  
  /**
   * Factory entry point; it adds nothing to provide.
   */
  @Override
  public ODSchedulePresenter get() {
    return provide();
  }
}

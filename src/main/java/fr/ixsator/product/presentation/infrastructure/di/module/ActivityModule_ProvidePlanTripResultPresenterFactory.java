/*
 * Produces PlanTripResultPresenter from ActivityModule.providePlanTripResultPresenter, which takes
 * eleven collaborators: the use case runner and factory, the event bus, a date time manager, the
 * plan trip preference, an itinerary view model builder, a cancellable request controller, trip
 * point and trip mappers, a favorite controller and the common location preference. create or the
 * constructor stores the module with one Provider per collaborator. get calls provide, which
 * resolves all eleven Providers in the module method's order and passes them through the static
 * proxy, where a null presenter causes an exception. Every get triggers a new module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.PlanTripResultPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePlanTripResultPresenterFactory implements Factory<PlanTripResultPresenter> {
  /**
   * Receiver of every providePlanTripResultPresenter call; a null module surfaces only when
   * provide runs.
   */
  private final ActivityModule module;
  private final Provider<UseCaseRunner> useCaseRunner;
  private final Provider<UseCaseFactory> useCaseFactory;
  private final Provider<EventBus> eventBus;
  private final Provider<DateTimeManager> dateTimeManager;
  private final Provider<PlanTripPreference> planTripPreference;
  private final Provider<ItineraryViewModelBuilder> itineraryBuilder;
  /**
   * Resolved again on every provide call, so whether presenters share one request controller
   * depends on what this Provider hands out.
   */
  private final Provider<CancellableRequestController> requestController;
  private final Provider<TripPointModelMapper> tripPointMapper;
  private final Provider<TripMapper> tripMapper;
  /**
   * The favorite controller is itself obtained through a Provider, so building a presenter may
   * first build a FavoriteController.
   */
  private final Provider<FavoriteController> favoriteController;
  private final Provider<CommonLocationPreference> locationPreference;
  
  /**
   * Only stores its arguments; a null Provider goes unnoticed until provide calls get on it.
   */
  public ActivityModule_ProvidePlanTripResultPresenterFactory(ActivityModule module, Provider<UseCaseRunner> useCaseRunner, Provider<UseCaseFactory> useCaseFactory, Provider<EventBus> eventBus, Provider<DateTimeManager> dateTimeManager, Provider<PlanTripPreference> planTripPreference, Provider<ItineraryViewModelBuilder> itineraryBuilder, Provider<CancellableRequestController> requestController, Provider<TripPointModelMapper> tripPointMapper, Provider<TripMapper> tripMapper, Provider<FavoriteController> favoriteController, Provider<CommonLocationPreference> locationPreference) {
    this.module = module;
    this.useCaseRunner = useCaseRunner;
    this.useCaseFactory = useCaseFactory;
    this.eventBus = eventBus;
    this.dateTimeManager = dateTimeManager;
    this.planTripPreference = planTripPreference;
    this.itineraryBuilder = itineraryBuilder;
    this.requestController = requestController;
    this.tripPointMapper = tripPointMapper;
    this.tripMapper = tripMapper;
    this.favoriteController = favoriteController;
    this.locationPreference = locationPreference;
  }
  
  public static ActivityModule_ProvidePlanTripResultPresenterFactory create(ActivityModule module, Provider<UseCaseRunner> useCaseRunner, Provider<UseCaseFactory> useCaseFactory, Provider<EventBus> eventBus, Provider<DateTimeManager> dateTimeManager, Provider<PlanTripPreference> planTripPreference, Provider<ItineraryViewModelBuilder> itineraryBuilder, Provider<CancellableRequestController> requestController, Provider<TripPointModelMapper> tripPointMapper, Provider<TripMapper> tripMapper, Provider<FavoriteController> favoriteController, Provider<CommonLocationPreference> locationPreference) {
    return new ActivityModule_ProvidePlanTripResultPresenterFactory(module, useCaseRunner, useCaseFactory, eventBus, dateTimeManager, planTripPreference, itineraryBuilder, requestController, tripPointMapper, tripMapper, favoriteController, locationPreference);
  }
  
  /**
   * Callable with concrete collaborators; it forwards them by position and throws
   * NullPointerException with the message below if the module returns null.
   */
  public static PlanTripResultPresenter proxyProvidePlanTripResultPresenter(ActivityModule instance, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, DateTimeManager dateTimeManager, PlanTripPreference planTripPreference, ItineraryViewModelBuilder itineraryBuilder, CancellableRequestController requestController, TripPointModelMapper tripPointMapper, TripMapper tripMapper, FavoriteController favoriteController, CommonLocationPreference locationPreference) {
    return Preconditions.checkNotNull(instance.providePlanTripResultPresenter(useCaseRunner, useCaseFactory, eventBus, dateTimeManager, planTripPreference, itineraryBuilder, requestController, tripPointMapper, tripMapper, favoriteController, locationPreference), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PlanTripResultPresenter provide() {
    // Calls get on the eleven Providers left to right before the module runs; if one throws, no
    // presenter is built and the later Providers are not asked.
    return proxyProvidePlanTripResultPresenter(module, useCaseRunner.get(), useCaseFactory.get(), eventBus.get(), dateTimeManager.get(), planTripPreference.get(), itineraryBuilder.get(), requestController.get(), tripPointMapper.get(), tripMapper.get(), favoriteController.get(), locationPreference.get());
  }
  
  @Override
  public PlanTripResultPresenter get() {
    return provide();
  }
}

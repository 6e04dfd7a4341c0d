/*
 * Supplies PlanTripResultFragmentPresenter by calling
 * ActivityModule.providePlanTripResultFragmentPresenter with a use case runner, a use case
 * factory, the event bus, three mappers and a date time manager. Instances are built with the
 * constructor. get forwards to provide, which resolves every Provider and routes the values
 * through the static proxy. The proxy throws if the module returns null, and no presenter is kept
 * between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripResultMapper;
import fr.ixsator.product.presentation.presenter.PlanTripResultFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePlanTripResultFragmentPresenterFactory implements Factory<PlanTripResultFragmentPresenter> {
  /**
   * Receiver of every module call; a null module surfaces only when provide runs.
   */
  private ActivityModule module;
  
  private Provider<UseCaseRunner> useCaseRunner;
  
  private Provider<UseCaseFactory> useCaseFactory;
  
  private Provider<EventBus> eventBus;
  
  /**
   * The three mapper Providers carry distinct types, so a mismatch with the module method's
   * positional parameters would not compile.
   */
  private Provider<TripPointModelMapper> tripPointMapper;
  
  private Provider<TripResultMapper> tripResultMapper;
  
  private Provider<DateTimeManager> dateTimeManager;
  
  private Provider<TripMapper> tripMapper;

  /**
   * The constructor only stores its arguments, so a null Provider fails later, when provide calls
   * get on it.
   */
  public ActivityModule_ProvidePlanTripResultFragmentPresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunner,
      Provider<UseCaseFactory> useCaseFactory,
      Provider<EventBus> eventBus,
      Provider<TripPointModelMapper> tripPointMapper,
      Provider<TripResultMapper> tripResultMapper,
      Provider<DateTimeManager> dateTimeManager,
      Provider<TripMapper> tripMapper) {
    this.module = module;
    this.useCaseRunner = useCaseRunner;
    this.useCaseFactory = useCaseFactory;
    this.eventBus = eventBus;
    this.tripPointMapper = tripPointMapper;
    this.tripResultMapper = tripResultMapper;
    this.dateTimeManager = dateTimeManager;
    this.tripMapper = tripMapper;
  }
  
  /**
   * Forwards the arguments in order to the module and turns a null result into a
   * NullPointerException carrying the message below.
   */
  public static PlanTripResultFragmentPresenter proxyProvidePlanTripResultFragmentPresenter(ActivityModule instance, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, TripPointModelMapper tripPointMapper, TripResultMapper tripResultMapper, DateTimeManager dateTimeManager, TripMapper tripMapper) {
    return Preconditions.checkNotNull(instance.providePlanTripResultFragmentPresenter(useCaseRunner, useCaseFactory, eventBus, tripPointMapper, tripResultMapper, dateTimeManager, tripMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PlanTripResultFragmentPresenter provide() {
    // Resolves all seven Providers left to right before the module runs; an exception from any of
    // them leaves the module uncalled.
    return proxyProvidePlanTripResultFragmentPresenter(module, useCaseRunner.get(), useCaseFactory.get(), eventBus.get(), tripPointMapper.get(), tripResultMapper.get(), dateTimeManager.get(), tripMapper.get());
  }
  
  @Override
  public PlanTripResultFragmentPresenter get() {
    return provide();
  }
}

/*
 * Supplies PoiDetailPresenter through ActivityModule.providePoiDetailPresenter, passing a use case
 * runner and factory, the event bus, the common location preference, a POI detail model mapper, a
 * favorite controller and a trip point model mapper. get goes through provide, which resolves the
 * seven Providers and calls the static proxy. The proxy invokes the module and throws if it
 * returns null. No result is kept, so each get builds through the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.model.mapper.PoiDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.PoiDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePoiDetailPresenterFactory implements Factory<PoiDetailPresenter> {
  /**
   * Receiver of every providePoiDetailPresenter call; a null module fails only when provide runs.
   */
  private final ActivityModule module;
  private final Provider<UseCaseRunner> useCaseRunner;
  private final Provider<UseCaseFactory> useCaseFactory;
  private final Provider<EventBus> eventBus;
  private final Provider<CommonLocationPreference> locationPreference;
  private final Provider<PoiDetailModelMapper> poiDetailMapper;
  /**
   * Obtained through its own Provider, so requesting a presenter may first build a
   * FavoriteController.
   */
  private final Provider<FavoriteController> favoriteController;
  private final Provider<TripPointModelMapper> tripPointMapper;
  
  /**
   * Only stores its arguments; a null Provider is detected only when provide calls get on it.
   */
  public ActivityModule_ProvidePoiDetailPresenterFactory(ActivityModule module, Provider<UseCaseRunner> useCaseRunner, Provider<UseCaseFactory> useCaseFactory, Provider<EventBus> eventBus, Provider<CommonLocationPreference> locationPreference, Provider<PoiDetailModelMapper> poiDetailMapper, Provider<FavoriteController> favoriteController, Provider<TripPointModelMapper> tripPointMapper) {
    this.module = module;
    this.useCaseRunner = useCaseRunner;
    this.useCaseFactory = useCaseFactory;
    this.eventBus = eventBus;
    this.locationPreference = locationPreference;
    this.poiDetailMapper = poiDetailMapper;
    this.favoriteController = favoriteController;
    this.tripPointMapper = tripPointMapper;
  }
  
  public static ActivityModule_ProvidePoiDetailPresenterFactory create(ActivityModule module, Provider<UseCaseRunner> useCaseRunner, Provider<UseCaseFactory> useCaseFactory, Provider<EventBus> eventBus, Provider<CommonLocationPreference> locationPreference, Provider<PoiDetailModelMapper> poiDetailMapper, Provider<FavoriteController> favoriteController, Provider<TripPointModelMapper> tripPointMapper) {
    return new ActivityModule_ProvidePoiDetailPresenterFactory(module, useCaseRunner, useCaseFactory, eventBus, locationPreference, poiDetailMapper, favoriteController, tripPointMapper);
  }
  
  /**
   * Forwards the arguments by position and turns a null presenter into a NullPointerException with
   * the message below.
   */
  public static PoiDetailPresenter proxyProvidePoiDetailPresenter(ActivityModule instance, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus, CommonLocationPreference locationPreference, PoiDetailModelMapper poiDetailMapper, FavoriteController favoriteController, TripPointModelMapper tripPointMapper) {
    return Preconditions.checkNotNull(instance.providePoiDetailPresenter(useCaseRunner, useCaseFactory, eventBus, locationPreference, poiDetailMapper, favoriteController, tripPointMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PoiDetailPresenter provide() {
    // Resolves the seven Providers in the module method's parameter order; an exception from any
    // of them leaves the module uncalled.
    return proxyProvidePoiDetailPresenter(module, useCaseRunner.get(), useCaseFactory.get(), eventBus.get(), locationPreference.get(), poiDetailMapper.get(), favoriteController.get(), tripPointMapper.get());
  }
  
  @Override
  public PoiDetailPresenter get() {
    return provide();
  }
}

/*
 * Supplies a SelectTripPointFragmentPresenter to Dagger from
 * ActivityModule.provideSelectTripPointFragmentPresenter. Its eight dependencies are a use case
 * runner and factory, an event bus, a trip point model mapper, a favourite comparator, a location
 * manager wrapper, a permissions controller and a location services controller. The constructor or
 * create stores the module and the eight Providers in that order. Each get() goes through
 * getSelectTripPointFragmentPresenter, which resolves all eight Providers and passes them to the
 * static helper. That helper forwards to the module and throws a NullPointerException if it
 * returns null, and no presenter is kept between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.SelectTripPointFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSelectTripPointFragmentPresenterFactory implements Factory<SelectTripPointFragmentPresenter> {
   /**
    * Module whose provide method builds the presenter; every get() calls it on this same instance.
    */
   private final ActivityModule activityModule;

   private final Provider<UseCaseRunner> useCaseRunnerProvider;

   private final Provider<UseCaseFactory> useCaseFactoryProvider;

   private final Provider<EventBus> eventBusProvider;

   private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

   /**
    * Provider for the comparator, which is passed through to the module; this factory never uses
    * it itself.
    */
   private final Provider<TripPointFavoriteComparator> tripPointFavoriteComparatorProvider;

   private final Provider<LocationManagerWrapper> locationManagerWrapperProvider;

   private final Provider<PermissionsController> permissionsControllerProvider;

   private final Provider<LocationServicesController> locationServicesControllerProvider;

   /**
    * The constructor only stores references; none of the eight Providers is queried until get(),
    * so building this factory triggers no dependency creation.
    */
   public ActivityModule_ProvideSelectTripPointFragmentPresenterFactory(ActivityModule module,
       Provider<UseCaseRunner> useCaseRunnerProvider,
       Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
       Provider<TripPointModelMapper> tripPointModelMapperProvider,
       Provider<TripPointFavoriteComparator> tripPointFavoriteComparatorProvider,
       Provider<LocationManagerWrapper> locationManagerWrapperProvider,
       Provider<PermissionsController> permissionsControllerProvider,
       Provider<LocationServicesController> locationServicesControllerProvider) {
    this.activityModule = module;

    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.tripPointFavoriteComparatorProvider = tripPointFavoriteComparatorProvider;
    this.locationManagerWrapperProvider = locationManagerWrapperProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
    this.locationServicesControllerProvider = locationServicesControllerProvider;

}

   /**
    * Static counterpart to the constructor, taking the same nine arguments in the same order.
    */
   public static ActivityModule_ProvideSelectTripPointFragmentPresenterFactory create(
       ActivityModule module,
       Provider<UseCaseRunner> useCaseRunnerProvider,
       Provider<UseCaseFactory> useCaseFactoryProvider,
       Provider<EventBus> eventBusProvider,
       Provider<TripPointModelMapper> tripPointModelMapperProvider,
       Provider<TripPointFavoriteComparator> tripPointFavoriteComparatorProvider,
       Provider<LocationManagerWrapper> locationManagerWrapperProvider,
       Provider<PermissionsController> permissionsControllerProvider,
       Provider<LocationServicesController> locationServicesControllerProvider)
{
    return
            new ActivityModule_ProvideSelectTripPointFragmentPresenterFactory(module,
            useCaseRunnerProvider,
        useCaseFactoryProvider,
        eventBusProvider,
        tripPointModelMapperProvider,
        tripPointFavoriteComparatorProvider,
        locationManagerWrapperProvider,
        permissionsControllerProvider,
            locationServicesControllerProvider);
  }

   /**
    * Each argument has its own type, so the compiler checks that they line up with the module
    * method; a null result is only caught at run time by the check below.
    */
   public static SelectTripPointFragmentPresenter provideSelectTripPointFragmentPresenter(
       ActivityModule instance,
       UseCaseRunner useCaseRunner,
       UseCaseFactory useCaseFactory,
       EventBus eventBus,
       TripPointModelMapper tripPointModelMapper,
       TripPointFavoriteComparator tripPointFavoriteComparator,
       LocationManagerWrapper locationManagerWrapper,
       PermissionsController permissionsController, LocationServicesController locationServicesController) {
    return Preconditions.checkNotNull(
            instance.provideSelectTripPointFragmentPresenter(
        useCaseRunner,
            useCaseFactory,
            eventBus,
            tripPointModelMapper,
            tripPointFavoriteComparator,
            locationManagerWrapper,
            permissionsController,
                    locationServicesController),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SelectTripPointFragmentPresenter getSelectTripPointFragmentPresenter() {
    // The Providers are resolved one after another in parameter order; if any of them throws, the
    // module method is not reached and no presenter is built.
    return provideSelectTripPointFragmentPresenter(
        activityModule,
            useCaseRunnerProvider.get(),
        useCaseFactoryProvider.get(),
        eventBusProvider.get(),
        tripPointModelMapperProvider.get(),
        tripPointFavoriteComparatorProvider.get(),
        locationManagerWrapperProvider.get(),
        permissionsControllerProvider.get(),
            locationServicesControllerProvider.get());
  }

@Override
   public SelectTripPointFragmentPresenter get() {
    // Provider contract for Dagger; delegating here means get() and
    // getSelectTripPointFragmentPresenter share one path.
    return getSelectTripPointFragmentPresenter();
  }
}

/*
 * Supplies a ServiceUpdatePresenter to Dagger through
 * ActivityModule.provideServiceUpdatePresenter. It takes a use case runner and factory, an event
 * bus, a disruption mapper, a PlanTripPreference and a disruption filter. The constructor or
 * create stores the module and the six Providers. Each get() resolves them via
 * getServiceUpdatePresenter and passes them to the static helper, which forwards to the module and
 * throws a NullPointerException on a null presenter.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.infrastructure.filter.DisruptionFilter;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.presenter.ServiceUpdatePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideServiceUpdatePresenterFactory implements Factory<ServiceUpdatePresenter> {
   private final ActivityModule activityModule;

   private final Provider<UseCaseRunner> useCaseRunnerProvider;

   private final Provider<UseCaseFactory> useCaseFactoryProvider;

   private final Provider<EventBus> eventBusProvider;

   private final Provider<DisruptionMapper> disruptionMapperProvider;

   /**
    * This is the only dependency here imported from the data layer's preferences package rather
    * than from the domain or presentation packages.
    */
   private final Provider<PlanTripPreference> planTripPreferenceProvider;

   private final Provider<DisruptionFilter> disruptionFilterProvider;

   /**
    * Stores references only; no Provider is queried until a presenter is requested.
    */
   public ActivityModule_ProvideServiceUpdatePresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<DisruptionMapper> disruptionMapperProvider,
      Provider<PlanTripPreference> planTripPreferenceProvider,
      Provider<DisruptionFilter> disruptionFilterProvider) {
    this.activityModule = module;

    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.disruptionMapperProvider = disruptionMapperProvider;
    this.planTripPreferenceProvider = planTripPreferenceProvider;
    this.disruptionFilterProvider = disruptionFilterProvider;

}

   /**
    * Same as the constructor, exposed so the factory can be built through a static call.
    */
   public static ActivityModule_ProvideServiceUpdatePresenterFactory create(ActivityModule module,
       Provider<UseCaseRunner> useCaseRunnerProvider,
       Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
       Provider<DisruptionMapper> disruptionMapperProvider,
       Provider<PlanTripPreference> planTripPreferenceProvider,
       Provider<DisruptionFilter> disruptionFilterProvider)
{
    return
            new ActivityModule_ProvideServiceUpdatePresenterFactory(module,
            useCaseRunnerProvider,
        useCaseFactoryProvider,
        eventBusProvider,
        disruptionMapperProvider,
        planTripPreferenceProvider,
            disruptionFilterProvider);
  }

   public static ServiceUpdatePresenter provideServiceUpdatePresenter(ActivityModule instance,
       UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
       DisruptionMapper disruptionMapper, PlanTripPreference planTripPreference,
       DisruptionFilter disruptionFilter) {
    // Preconditions.checkNotNull passes a non-null presenter straight through and throws with the
    // message below otherwise.
    return Preconditions.checkNotNull(
        instance.provideServiceUpdatePresenter(
        useCaseRunner,
            useCaseFactory,
            eventBus,
            disruptionMapper,
            planTripPreference,
            disruptionFilter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ServiceUpdatePresenter getServiceUpdatePresenter() {
    // Every call queries all six Providers in order; if one throws, the later Providers are not
    // queried and the module is never called.
    return provideServiceUpdatePresenter(
        activityModule,
            useCaseRunnerProvider.get(),
        useCaseFactoryProvider.get(),
        eventBusProvider.get(),
        disruptionMapperProvider.get(),
        planTripPreferenceProvider.get(),
        disruptionFilterProvider.get());
  }

@Override
   public ServiceUpdatePresenter get() {
    // Dagger calls this to obtain the presenter; it adds nothing to getServiceUpdatePresenter.
    return getServiceUpdatePresenter();
  }
}

/*
 * Supplies a ScheduleFragmentPresenter to Dagger by calling
 * ActivityModule.provideScheduleFragmentPresenter with an EventBus and a StopScheduleModelMapper
 * resolved from Providers. get() delegates to getScheduleFragmentPresenter, which reads both
 * Providers and passes them, with the stored module, to the static helper. That helper throws on a
 * null presenter.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.presentation.model.mapper.StopScheduleModelMapper;
import fr.ixsator.product.presentation.presenter.ScheduleFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideScheduleFragmentPresenterFactory implements Factory<ScheduleFragmentPresenter> {
   private ActivityModule activityModule;

   private Provider<EventBus> eventBusProvider;

   private Provider<StopScheduleModelMapper> stopScheduleModelMapperProvider;

   public ActivityModule_ProvideScheduleFragmentPresenterFactory(ActivityModule activityModule,
         Provider<EventBus> eventBusProvider,
         Provider<StopScheduleModelMapper> stopScheduleModelMapperProvider) {
      this.activityModule = activityModule;
      this.eventBusProvider = eventBusProvider;
      this.stopScheduleModelMapperProvider = stopScheduleModelMapperProvider;
   }

   public static ScheduleFragmentPresenter provideScheduleFragmentPresenter(ActivityModule instance,
      EventBus eventBus, StopScheduleModelMapper stopScheduleModelMapper) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideScheduleFragmentPresenter(eventBus, stopScheduleModelMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScheduleFragmentPresenter getScheduleFragmentPresenter() {
    // No result is kept; every call runs the module method again with freshly resolved
    // dependencies.
    return provideScheduleFragmentPresenter(
        activityModule,
        eventBusProvider.get(),
        stopScheduleModelMapperProvider.get());
  }

@Override
   public ScheduleFragmentPresenter get() {
    return getScheduleFragmentPresenter();
  }
}

/*
 * Produces NextDeparturePresenter instances through ActivityModule.provideNextPositionPresenter.
 * It passes in six dependencies resolved from providers: a use case factory, event bus, sync
 * controller, sync task factory, passing-time mapper and date-time manager. The constructor only
 * stores the providers. Each get() resolves all six and delegates to the static
 * provideNextPositionPresenter, which makes the module call and throws a NullPointerException if
 * the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.NextDeparturePresenter;

import javax.inject.Provider;

/**
 * No UseCaseRunner is injected here; only a UseCaseFactory reaches the module method.
 */
public final class ActivityModule_ProvideNextPositionPresenterFactory implements Factory<NextDeparturePresenter> {
  private ActivityModule activityModule;

  private Provider<UseCaseFactory> useCaseFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<SyncController> syncControllerProvider;

  private Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private Provider<NextPassingTimeMapper> mapperProvider;

  private Provider<DateTimeManager> dateTimeManagerProvider;

  public ActivityModule_ProvideNextPositionPresenterFactory(ActivityModule activityModule,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> busProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<NextPassingTimeMapper> mapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.activityModule = activityModule;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.busProvider = busProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public NextDeparturePresenter get() {
    // The six providers are queried in parameter order on each call. Whether a dependency is fresh
    // or shared depends entirely on the binding behind its provider.
    return provideNextPositionPresenter(activityModule, useCaseFactoryProvider.get(), busProvider.get(), syncControllerProvider.get(), syncTaskFactoryProvider.get(), mapperProvider.get(), dateTimeManagerProvider.get());
  }

  public static NextDeparturePresenter provideNextPositionPresenter(ActivityModule module,
      UseCaseFactory useCaseFactory, 
      EventBus bus, 
      SyncController syncController, 
      SyncTaskFactory syncTaskFactory, 
      NextPassingTimeMapper mapper, 
      DateTimeManager dateTimeManager) {
    // A null result is never returned, because checkNotNull throws with this message instead.
    return Preconditions.checkNotNull(
        module.provideNextPositionPresenter(useCaseFactory, bus, syncController, syncTaskFactory, mapper, dateTimeManager), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

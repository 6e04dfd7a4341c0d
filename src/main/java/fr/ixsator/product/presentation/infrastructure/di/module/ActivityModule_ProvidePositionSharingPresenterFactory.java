/*
 * Builds a PositionSharingPresenter for Dagger by calling
 * ActivityModule.providePositionSharingPresenter with five dependencies taken from injected
 * Providers. The constructor or the static create method stores the module and the five Providers.
 * Each later get() runs getPositionSharingPresenter, which calls get() on every Provider in
 * parameter order and passes the results to the static providePositionSharingPresenter. That
 * static method forwards to the module and rejects a null result, so a consumer never receives
 * null. Nothing is cached here, so each get() invokes the module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.presenter.PositionSharingPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePositionSharingPresenterFactory implements Factory<PositionSharingPresenter> {
   /**
    * Module instance whose provide method builds the presenter; it is kept for the factory's
    * lifetime and used on every get().
    */
   private final ActivityModule activityModule;

   private final Provider<UseCaseRunner> useCaseRunnerProvider;

   private final Provider<UseCaseFactory> useCaseFactoryProvider;

   private final Provider<EventBus> eventBusProvider;

   private final Provider<DateTimeManager> dateTimeManagerProvider;

   private final Provider<UrlParser> urlParserProvider;

   public ActivityModule_ProvidePositionSharingPresenterFactory(ActivityModule module,
       Provider<UseCaseRunner> useCaseRunnerProvider,
       Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
       Provider<DateTimeManager> dateTimeManagerProvider,
       Provider<UrlParser> urlParserProvider) {
    this.activityModule = module;

    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.urlParserProvider = urlParserProvider;

}

   /**
    * Static entry that does the same as the constructor, so the factory can be wired without
    * naming the constructor; no Provider is queried here.
    */
   public static ActivityModule_ProvidePositionSharingPresenterFactory create(
       ActivityModule module,
       Provider<UseCaseRunner> useCaseRunnerProvider,
       Provider<UseCaseFactory> useCaseFactoryProvider,
       Provider<EventBus> eventBusProvider,
       Provider<DateTimeManager> dateTimeManagerProvider,
       Provider<UrlParser> urlParserProvider)
{
    return
            new ActivityModule_ProvidePositionSharingPresenterFactory(module,
            useCaseRunnerProvider,
        useCaseFactoryProvider,
        eventBusProvider,
        dateTimeManagerProvider,
            urlParserProvider);
  }

   public static PositionSharingPresenter providePositionSharingPresenter(
       ActivityModule instance,
       UseCaseRunner useCaseRunner,
       UseCaseFactory useCaseFactory,
       EventBus eventBus,
       DateTimeManager dateTimeManager,
       UrlParser urlParser) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message instead of passing null on.
    return Preconditions.checkNotNull(
        instance.providePositionSharingPresenter(
        useCaseRunner,
            useCaseFactory,
            eventBus,
            dateTimeManager,
            urlParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PositionSharingPresenter getPositionSharingPresenter() {
    // The five Providers are resolved at call time, not at construction, so each presenter gets
    // whatever the Providers yield at that moment.
    return providePositionSharingPresenter(
        activityModule,
            useCaseRunnerProvider.get(),
        useCaseFactoryProvider.get(),
        eventBusProvider.get(),
        dateTimeManagerProvider.get(),
        urlParserProvider.get());
  }

@Override
   public PositionSharingPresenter get() {
    return getPositionSharingPresenter();
  }
}

/*
 * Supplies a SearchLineFragmentPresenter to Dagger through
 * ActivityModule.provideSearchLineFragmentPresenter, whose parameters come in the order EventBus,
 * UseCaseFactory, UseCaseRunner. The fields, constructor, create and the static helper all keep
 * that order. get() goes through getSearchLineFragmentPresenter, which resolves the three
 * Providers and passes them with the stored module to the static helper. That helper throws a
 * NullPointerException on a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.presenter.SearchLineFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchLineFragmentPresenterFactory implements Factory<SearchLineFragmentPresenter> {
   private final ActivityModule activityModule;

   private final Provider<EventBus> eventBusProvider;

   private final Provider<UseCaseFactory> useCaseFactoryProvider;

   private final Provider<UseCaseRunner> useCaseRunnerProvider;

   /**
    * The parameter order differs from the search fragment factory, but each type is distinct, so a
    * misordered argument fails to compile rather than being wired wrongly.
    */
   public ActivityModule_ProvideSearchLineFragmentPresenterFactory(ActivityModule module,
                                                                   Provider<EventBus> eventBusProvider,
                                                                   Provider<UseCaseFactory> useCaseFactoryProvider, Provider<UseCaseRunner> useCaseRunnerProvider) {
    this.activityModule = module;

    this.eventBusProvider = eventBusProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;

}

   /**
    * Same as the constructor; storing the Providers defers building any dependency until get().
    */
   public static ActivityModule_ProvideSearchLineFragmentPresenterFactory create(ActivityModule module,
                                                                                 Provider<EventBus> eventBusProvider,
                                                                                 Provider<UseCaseFactory> useCaseFactoryProvider,
                                                                                 Provider<UseCaseRunner> useCaseRunnerProvider)
{
    return
            new ActivityModule_ProvideSearchLineFragmentPresenterFactory(module,
            eventBusProvider,
        useCaseFactoryProvider,
        useCaseRunnerProvider);
  }

   public static SearchLineFragmentPresenter provideSearchLineFragmentPresenter(
       ActivityModule instance,
       EventBus eventBus, UseCaseFactory useCaseFactory, UseCaseRunner useCaseRunner) {
    // A null from the module surfaces here as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSearchLineFragmentPresenter(
        eventBus,
            useCaseFactory,
            useCaseRunner),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SearchLineFragmentPresenter getSearchLineFragmentPresenter() {
    // Each call reads all three Providers again; this factory reuses nothing from an earlier call.
    return provideSearchLineFragmentPresenter(
        activityModule,
            eventBusProvider.get(),
        useCaseFactoryProvider.get(),
        useCaseRunnerProvider.get());
  }

@Override
   public SearchLineFragmentPresenter get() {
    return getSearchLineFragmentPresenter();
  }
}

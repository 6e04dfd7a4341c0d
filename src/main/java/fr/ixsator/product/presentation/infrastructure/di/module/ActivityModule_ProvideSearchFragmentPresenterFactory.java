/*
 * Supplies a SearchFragmentPresenter to Dagger from ActivityModule.provideSearchFragmentPresenter,
 * which takes a UseCaseRunner, a UseCaseFactory and an EventBus. The constructor or create stores
 * the module and the three Providers. Each get() resolves the Providers through
 * getSearchFragmentPresenter and hands the values to the static provideSearchFragmentPresenter.
 * That method forwards to the module and throws a NullPointerException if it returns null, and the
 * factory itself caches nothing.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.presenter.SearchFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchFragmentPresenterFactory implements Factory<SearchFragmentPresenter> {
    /**
     * Module holding the provide method; the field is final, so it is never replaced after
     * construction.
     */
    private final ActivityModule activityModule;

    private final Provider<UseCaseRunner> useCaseRunnerProvider;

    private final Provider<UseCaseFactory> useCaseFactoryProvider;

    private final Provider<EventBus> eventBusProvider;

    public ActivityModule_ProvideSearchFragmentPresenterFactory(ActivityModule module,
                                                                Provider<UseCaseRunner> useCaseRunnerProvider,
                                                                Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider) {
        this.activityModule = module;

        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.useCaseFactoryProvider = useCaseFactoryProvider;
        this.eventBusProvider = eventBusProvider;

    }

    /**
     * Equivalent to the constructor; the arguments are stored, not resolved, so no dependency is
     * built until get() runs.
     */
    public static ActivityModule_ProvideSearchFragmentPresenterFactory create(ActivityModule module,
                                                                              Provider<UseCaseRunner> useCaseRunnerProvider,
                                                                              Provider<UseCaseFactory> useCaseFactoryProvider,
                                                                              Provider<EventBus> eventBusProvider)
    {
        return
                new ActivityModule_ProvideSearchFragmentPresenterFactory(module,
                        useCaseRunnerProvider,
                        useCaseFactoryProvider,
                        eventBusProvider);
    }

    /**
     * Callable without a factory instance when the three dependencies are already available; the
     * null guard is the same.
     */
    public static SearchFragmentPresenter provideSearchFragmentPresenter(
            ActivityModule instance,
            UseCaseRunner useCaseRunner,
            UseCaseFactory useCaseFactory, EventBus eventBus) {
        return Preconditions.checkNotNull(
                instance.provideSearchFragmentPresenter(
                        useCaseRunner,
                        useCaseFactory,
                        eventBus),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public SearchFragmentPresenter getSearchFragmentPresenter() {
        // Providers are resolved in the module method's parameter order: runner, use case factory,
        // then event bus.
        return provideSearchFragmentPresenter(
                activityModule,
                useCaseRunnerProvider.get(),
                useCaseFactoryProvider.get(),
                eventBusProvider.get());
    }

    @Override
    public SearchFragmentPresenter get() {
        // Dagger's Provider entry point; all work happens in getSearchFragmentPresenter.
        return getSearchFragmentPresenter();
    }
}

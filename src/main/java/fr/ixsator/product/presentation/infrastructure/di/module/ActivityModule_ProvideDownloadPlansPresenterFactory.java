/*
 * Builds a DownloadPlansPresenter from an ActivityModule together with an android Context, a
 * use-case runner, a use-case factory, the event bus and a plan-section mapper. The factory keeps
 * one provider per input and defers all lookups to get(). get() resolves them and calls the static
 * helper, which forwards the values to the module and rejects a null presenter.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.model.mapper.PlanSectionModelMapper;
import fr.ixsator.product.presentation.presenter.DownloadPlansPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideDownloadPlansPresenterFactory implements Factory<DownloadPlansPresenter> {
  private final ActivityModule module;

  /**
   * The Context comes from the graph like the other inputs; which context is bound is decided
   * where this provider is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlanSectionModelMapper> mapperProvider;

  public ActivityModule_ProvideDownloadPlansPresenterFactory(ActivityModule module,
      Provider<Context> contextProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<PlanSectionModelMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ActivityModule_ProvideDownloadPlansPresenterFactory create(ActivityModule module,
      Provider<Context> contextProvider, Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<PlanSectionModelMapper> mapperProvider) {
    return new ActivityModule_ProvideDownloadPlansPresenterFactory(module, contextProvider, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, mapperProvider);
  }

  /**
   * Usable without a factory when the caller already has the five values; the argument order is
   * context, runner, factory, event bus, mapper, matching the module method.
   */
  public static DownloadPlansPresenter provideDownloadPlansPresenter(ActivityModule instance,
      Context context, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
      EventBus eventBus, PlanSectionModelMapper mapper) {
    return Preconditions.checkNotNull(instance.provideDownloadPlansPresenter(context, useCaseRunner, useCaseFactory, eventBus, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DownloadPlansPresenter get() {
    // Providers are queried left to right on each call, so a failing context lookup stops the rest
    // before the module runs.
    return provideDownloadPlansPresenter(module, this.contextProvider.get(), this.useCaseRunnerProvider.get(), this.useCaseFactoryProvider.get(), this.eventBusProvider.get(), this.mapperProvider.get());
  }
}

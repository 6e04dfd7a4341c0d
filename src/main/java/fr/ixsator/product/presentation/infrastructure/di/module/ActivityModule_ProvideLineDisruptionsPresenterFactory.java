/*
 * Supplies LineDisruptionsPresenter values from ActivityModule, giving it a UseCaseRunner, a
 * UseCaseFactory, an EventBus, a LineModelMapper, a DisruptionMapper and a DateTimeManager. The
 * six providers are kept as given and each is asked once per get(), in that order, after which the
 * module builds the presenter. A null presenter causes a NullPointerException carrying a fixed
 * message. The static create and provideLineDisruptionsPresenter methods let callers build the
 * factory, or a presenter, without going through the constructor or the providers.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.LineModelMapper;
import fr.ixsator.product.presentation.presenter.LineDisruptionsPresenter;

import javax.inject.Provider;

/**
 * Holds no mutable state; all seven fields are final and set once by the constructor.
 */
public final class ActivityModule_ProvideLineDisruptionsPresenterFactory implements Factory<LineDisruptionsPresenter> {
  private final ActivityModule module;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LineModelMapper> lineModelMapperProvider;

  private final Provider<DisruptionMapper> disruptionMapperProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  /**
   * No null checks on the providers; a null one fails with NullPointerException only when get()
   * reaches it, after the earlier providers have already been resolved.
   */
  public ActivityModule_ProvideLineDisruptionsPresenterFactory(
      ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<DisruptionMapper> disruptionMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.lineModelMapperProvider = lineModelMapperProvider;
    this.disruptionMapperProvider = disruptionMapperProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  @Override
  public LineDisruptionsPresenter get() {
    // No result is cached, so each call resolves the six providers and calls the module again.
    return Preconditions.checkNotNull(
        module.provideLineDisruptionsPresenter(
            useCaseRunnerProvider.get(),
            useCaseFactoryProvider.get(),
            eventBusProvider.get(),
            lineModelMapperProvider.get(),
            disruptionMapperProvider.get(),
            dateTimeManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Thin forwarder to the constructor that keeps the argument order.
   */
  public static ActivityModule_ProvideLineDisruptionsPresenterFactory create(
      ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LineModelMapper> lineModelMapperProvider,
      Provider<DisruptionMapper> disruptionMapperProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ActivityModule_ProvideLineDisruptionsPresenterFactory(
        module,
        useCaseRunnerProvider,
        useCaseFactoryProvider,
        eventBusProvider,
        lineModelMapperProvider,
        disruptionMapperProvider,
        dateTimeManagerProvider);
  }

  /**
   * For already resolved dependencies: the module is called directly, and its result must be
   * non-null.
   */
  public static LineDisruptionsPresenter provideLineDisruptionsPresenter(
      ActivityModule instance,
      UseCaseRunner useCaseRunner,
      UseCaseFactory useCaseFactory,
      EventBus eventBus,
      LineModelMapper lineModelMapper,
      DisruptionMapper disruptionMapper,
      DateTimeManager dateTimeManager) {
    return Preconditions.checkNotNull(
        instance.provideLineDisruptionsPresenter(
            useCaseRunner, useCaseFactory, eventBus, lineModelMapper, disruptionMapper,
            dateTimeManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles a StopDetailsPresenter from twelve dependencies, covering mappers, a view model
 * builder, preferences, controllers, a sync task factory and a URL parser. It resolves them
 * through providers and passes them to ActivityModule.provideStopDetailsPresenter. The constructor
 * only stores the module and the providers, so no dependency is touched until get(). Every get()
 * then queries each provider once, in the same order as the constructor parameters, and delegates.
 * The static create mirrors the constructor, and the static provide method runs the same
 * delegation and null check for callers that already hold instances.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.DisruptionMapper;
import fr.ixsator.product.presentation.model.mapper.StopDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.StopDetailsPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideStopDetailsPresenterFactory implements Factory<StopDetailsPresenter> {
  /**
   * The presenter's construction happens in this module. The factory adds only argument resolution
   * and the null check.
   */
  private final ActivityModule module;

  /**
   * All provider fields are final and set once in the constructor. The same twelve providers
   * therefore serve every get() for the lifetime of the factory.
   */
  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<StopDetailModelMapper> stopDetailModelMapperProvider;

  private final Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private final Provider<DisruptionMapper> disruptionMapperProvider;

  private final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<SyncController> syncControllerProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<UrlParser> urlParserProvider;

  /**
   * No argument is validated here. A null module or provider shows up only on the first get(), as
   * a NullPointerException when it is dereferenced.
   */
  public ActivityModule_ProvideStopDetailsPresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<StopDetailModelMapper> stopDetailModelMapperProvider,
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<DisruptionMapper> disruptionMapperProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider, Provider<UrlParser> urlParserProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.stopDetailModelMapperProvider = stopDetailModelMapperProvider;
    this.tripPointViewModelBuilderProvider = tripPointViewModelBuilderProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.disruptionMapperProvider = disruptionMapperProvider;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.urlParserProvider = urlParserProvider;
  }

  @Override
  public StopDetailsPresenter get() {
    // Twelve provider lookups run left to right, from the use case runner to the URL parser,
    // before the module is called. A provider that throws stops the sequence, and the providers
    // after it are not asked. The factory keeps no result, so two get() calls perform the lookups
    // twice.
    return provideStopDetailsPresenter(module, useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), eventBusProvider.get(), stopDetailModelMapperProvider.get(), tripPointViewModelBuilderProvider.get(), tripPointModelMapperProvider.get(), disruptionMapperProvider.get(), commonLocationPreferenceProvider.get(), favoriteControllerProvider.get(), syncControllerProvider.get(), syncTaskFactoryProvider.get(), urlParserProvider.get());
  }

  /**
   * Static counterpart of the constructor. The arguments must follow the same order: module first,
   * then the twelve providers.
   */
  public static ActivityModule_ProvideStopDetailsPresenterFactory create(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<StopDetailModelMapper> stopDetailModelMapperProvider,
      Provider<TripPointViewModelBuilder> tripPointViewModelBuilderProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<DisruptionMapper> disruptionMapperProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider, Provider<UrlParser> urlParserProvider) {
    return new ActivityModule_ProvideStopDetailsPresenterFactory(module, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, stopDetailModelMapperProvider, tripPointViewModelBuilderProvider, tripPointModelMapperProvider, disruptionMapperProvider, commonLocationPreferenceProvider, favoriteControllerProvider, syncControllerProvider, syncTaskFactoryProvider, urlParserProvider);
  }

  /**
   * Takes already-resolved dependencies in the same order that get() supplies them, so either path
   * reaches the module with identical arguments.
   */
  public static StopDetailsPresenter provideStopDetailsPresenter(ActivityModule module,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
      StopDetailModelMapper stopDetailModelMapper, TripPointViewModelBuilder tripPointViewModelBuilder,
      TripPointModelMapper tripPointModelMapper, DisruptionMapper disruptionMapper,
      CommonLocationPreference commonLocationPreference, FavoriteController favoriteController,
      SyncController syncController, SyncTaskFactory syncTaskFactory, UrlParser urlParser) {
    // Preconditions.checkNotNull turns a null return from the module into a NullPointerException
    // with this message, so a non-null presenter is the only possible result.
    return Preconditions.checkNotNull(module.provideStopDetailsPresenter(useCaseRunner, useCaseFactory, eventBus, stopDetailModelMapper, tripPointViewModelBuilder, tripPointModelMapper, disruptionMapper, commonLocationPreference, favoriteController, syncController, syncTaskFactory, urlParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a TripPointInfoPresenter by resolving nine collaborators from their providers and
 * passing them to the module's provideTripPointInfoPresenter. Construction only records the module
 * and the providers. The lookups happen in get, with one call per provider, in parameter order.
 * The static provideTripPointInfoPresenter serves get and also accepts arguments that are already
 * resolved; on either path it throws a NullPointerException rather than return a null presenter.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.infrastructure.comparator.AroundMeItemComparator;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.TripPointInfoPresenter;
import javax.inject.Provider;

public final class ActivityModule_ProvideTripPointInfoPresenterFactory implements Factory<TripPointInfoPresenter> {
  /**
   * Module whose provideTripPointInfoPresenter builds the result; it is shared across all get
   * calls, since the factory stores no presenter.
   */
  private final ActivityModule module;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MainActivityModelMapper> mainActivityModelMapperProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<SyncController> syncControllerProvider;

  /**
   * UseCaseRunner comes eighth here, after the sync providers, unlike the trip-follow factory
   * where it comes first; each factory follows the parameter order of its own module method.
   */
  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<AroundMeItemComparator> aroundMeItemComparatorProvider;

  /**
   * Keeps the module and the nine providers without calling or checking them; a null provider
   * fails with a NullPointerException only when get reaches it.
   */
  public ActivityModule_ProvideTripPointInfoPresenterFactory(ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MainActivityModelMapper> mainActivityModelMapperProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<AroundMeItemComparator> aroundMeItemComparatorProvider) {
    this.module = module;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainActivityModelMapperProvider = mainActivityModelMapperProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.aroundMeItemComparatorProvider = aroundMeItemComparatorProvider;
  }

  /**
   * Static counterpart of the constructor with identical arguments; each call returns a new
   * factory.
   */
  public static ActivityModule_ProvideTripPointInfoPresenterFactory create(ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MainActivityModelMapper> mainActivityModelMapperProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<AroundMeItemComparator> aroundMeItemComparatorProvider) {
    return new ActivityModule_ProvideTripPointInfoPresenterFactory(module, useCaseFactoryProvider, eventBusProvider, mainActivityModelMapperProvider, favoriteControllerProvider, tripPointModelMapperProvider, syncTaskFactoryProvider, syncControllerProvider, useCaseRunnerProvider, aroundMeItemComparatorProvider);
  }

  /**
   * Entry point for callers that hold the nine resolved collaborators; get also ends here, so the
   * null check covers both routes.
   */
  public static TripPointInfoPresenter provideTripPointInfoPresenter(ActivityModule instance, UseCaseFactory useCaseFactory, EventBus eventBus, MainActivityModelMapper mainActivityModelMapper, FavoriteController favoriteController, TripPointModelMapper tripPointModelMapper, SyncTaskFactory syncTaskFactory, SyncController syncController, UseCaseRunner useCaseRunner, AroundMeItemComparator aroundMeItemComparator) {
    return Preconditions.checkNotNull(instance.provideTripPointInfoPresenter(useCaseFactory, eventBus, mainActivityModelMapper, favoriteController, tripPointModelMapper, syncTaskFactory, syncController, useCaseRunner, aroundMeItemComparator), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call asks all nine providers again, so whatever those providers do per call is repeated
   * for every presenter requested.
   */
  @Override
  public TripPointInfoPresenter get() {
    // Providers are called left to right; an exception from one stops the rest, and the module
    // method is not invoked. All nine parameter types differ, so a reordered argument is a compile
    // error.
    return provideTripPointInfoPresenter(module, this.useCaseFactoryProvider.get(), this.eventBusProvider.get(), this.mainActivityModelMapperProvider.get(), this.favoriteControllerProvider.get(), this.tripPointModelMapperProvider.get(), this.syncTaskFactoryProvider.get(), this.syncControllerProvider.get(), this.useCaseRunnerProvider.get(), this.aroundMeItemComparatorProvider.get());
  }
}

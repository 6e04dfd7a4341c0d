/*
 * Supplies FavoritesPresenter values through Dagger's Factory interface by delegating to
 * ActivityModule.provideFavoritesPresenter. The factory holds ten Providers, one per dependency.
 * On each get() it asks every provider for its value in parameter order, passes the results to the
 * module, and rejects a null result. Nothing is cached here, so repeated get() calls reach the
 * module again, and whether they yield the same presenter depends on the module and its providers.
 * The static create method builds the factory, and the static provideFavoritesPresenter applies
 * the same null rule to dependencies the caller already holds.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategy;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.presenter.FavoritesPresenter;

import javax.inject.Provider;

/**
 * Implements Factory, which extends Provider, so it can be handed to anything expecting a Provider
 * of FavoritesPresenter. Its only state is the references passed to its constructor.
 */
public final class ActivityModule_ProvideFavoritesPresenterFactory implements Factory<FavoritesPresenter> {
  /**
   * Module instance whose provideFavoritesPresenter method builds the presenter; get() calls it on
   * this same object every time.
   */
  private final ActivityModule module;

  /**
   * Providers are stored instead of their values, so each dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MainActivityModelMapper> mainActivityModelMapperProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<SyncTaskFactory> syncTaskFactoryProvider;

  private final Provider<SyncController> syncControllerProvider;

  private final Provider<MergeFavoriteStrategy> mergeFavoriteStrategyProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  /**
   * Stores the references without null checks; a null provider shows up only as a
   * NullPointerException when get() dereferences it.
   */
  public ActivityModule_ProvideFavoritesPresenterFactory(
      ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MainActivityModelMapper> mainActivityModelMapperProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<MergeFavoriteStrategy> mergeFavoriteStrategyProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider) {
    this.module = module;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainActivityModelMapperProvider = mainActivityModelMapperProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.syncTaskFactoryProvider = syncTaskFactoryProvider;
    this.syncControllerProvider = syncControllerProvider;
    this.mergeFavoriteStrategyProvider = mergeFavoriteStrategyProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. If one
    // throws, the later ones are not asked and the module is not called. A null from the module
    // raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFavoritesPresenter(
            useCaseFactoryProvider.get(),
            eventBusProvider.get(),
            mainActivityModelMapperProvider.get(),
            favoriteControllerProvider.get(),
            syncTaskFactoryProvider.get(),
            syncControllerProvider.get(),
            mergeFavoriteStrategyProvider.get(),
            userPreferencesProvider.get(),
            tripPointModelMapperProvider.get(),
            useCaseRunnerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point that only forwards to the constructor, so it does no validation either.
   */
  public static ActivityModule_ProvideFavoritesPresenterFactory create(
      ActivityModule module,
      Provider<UseCaseFactory> useCaseFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MainActivityModelMapper> mainActivityModelMapperProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<SyncTaskFactory> syncTaskFactoryProvider,
      Provider<SyncController> syncControllerProvider,
      Provider<MergeFavoriteStrategy> mergeFavoriteStrategyProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<TripPointModelMapper> tripPointModelMapperProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider) {
    return new ActivityModule_ProvideFavoritesPresenterFactory(
        module,
        useCaseFactoryProvider,
        eventBusProvider,
        mainActivityModelMapperProvider,
        favoriteControllerProvider,
        syncTaskFactoryProvider,
        syncControllerProvider,
        mergeFavoriteStrategyProvider,
        userPreferencesProvider,
        tripPointModelMapperProvider,
        useCaseRunnerProvider);
  }

  /**
   * Direct variant for callers that already hold the ten dependencies: no providers are consulted,
   * but the same non-null rule is applied to the module's result.
   */
  public static FavoritesPresenter provideFavoritesPresenter(
      ActivityModule instance,
      UseCaseFactory useCaseFactory,
      EventBus eventBus,
      MainActivityModelMapper mainActivityModelMapper,
      FavoriteController favoriteController,
      SyncTaskFactory syncTaskFactory,
      SyncController syncController,
      MergeFavoriteStrategy mergeFavoriteStrategy,
      UserPreferences userPreferences,
      TripPointModelMapper tripPointModelMapper,
      UseCaseRunner useCaseRunner) {
    // The null check is repeated here so a caller that bypasses get() still gets the same
    // guarantee.
    return Preconditions.checkNotNull(
        instance.provideFavoritesPresenter(
            useCaseFactory,
            eventBus,
            mainActivityModelMapper,
            favoriteController,
            syncTaskFactory,
            syncController,
            mergeFavoriteStrategy,
            userPreferences,
            tripPointModelMapper,
            useCaseRunner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

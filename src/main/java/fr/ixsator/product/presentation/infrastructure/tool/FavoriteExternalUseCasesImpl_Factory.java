/*
 * Builds FavoriteExternalUseCasesImpl instances for Dagger. It holds one Provider per constructor
 * dependency; on each get it asks every provider for a value and passes the six values to the
 * constructor. The factory keeps no instance, so every get or createInstance call yields a new
 * object.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.UserRepository;

import javax.inject.Provider;

public final class FavoriteExternalUseCasesImpl_Factory implements Factory<FavoriteExternalUseCasesImpl> {
  private final Provider<FavoritesLocalRepository> localRepositoryProvider;

  private final Provider<FavoritesServerRepository> serverRepositoryProvider;

  private final Provider<FavoriteProvider> favoriteProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<MyStopsWidgetControllerImpl> widgetControllerProvider;

  public FavoriteExternalUseCasesImpl_Factory(
      Provider<FavoritesLocalRepository> localRepositoryProvider,
      Provider<FavoritesServerRepository> serverRepositoryProvider,
      Provider<FavoriteProvider> favoriteProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<MyStopsWidgetControllerImpl> widgetControllerProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.favoriteProviderProvider = favoriteProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.widgetControllerProvider = widgetControllerProvider;
  }

  @Override
  public FavoriteExternalUseCasesImpl get() {
    return createInstance();
  }

  /**
   * Static entry point equal to the constructor. The providers are stored unchanged, and nothing
   * is fetched from them until get is called.
   */
  public static FavoriteExternalUseCasesImpl_Factory create(
      Provider<FavoritesLocalRepository> localRepositoryProvider,
      Provider<FavoritesServerRepository> serverRepositoryProvider,
      Provider<FavoriteProvider> favoriteProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<MyStopsWidgetControllerImpl> widgetControllerProvider) {
    return new FavoriteExternalUseCasesImpl_Factory(localRepositoryProvider, serverRepositoryProvider, favoriteProviderProvider, userRepositoryProvider, useCaseRunnerProvider, widgetControllerProvider);
  }

  /**
   * Arguments follow the constructor's order: local repository, server repository, favorite
   * provider, user repository, runner, widget controller. This call must track any change to that
   * constructor.
   */
  public FavoriteExternalUseCasesImpl createInstance() {
    return new FavoriteExternalUseCasesImpl(localRepositoryProvider.get(), serverRepositoryProvider.get(), favoriteProviderProvider.get(), userRepositoryProvider.get(), useCaseRunnerProvider.get(), widgetControllerProvider.get());
  }
}

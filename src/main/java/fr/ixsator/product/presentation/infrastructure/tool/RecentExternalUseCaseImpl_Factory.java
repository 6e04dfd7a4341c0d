/*
 * Builds RecentExternalUseCaseImpl objects from a Provider of the trip point search history
 * repository. create wraps the provider in a new factory. Each get or createInstance call fetches
 * a repository from the provider and constructs a new RecentExternalUseCaseImpl with it.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import dagger.internal.Factory;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;

import javax.inject.Provider;

public final class RecentExternalUseCaseImpl_Factory implements Factory<RecentExternalUseCaseImpl> {
  private final Provider<SearchHistoryRepository<TripPoint>> searchHistoryRepositoryProvider;

  public RecentExternalUseCaseImpl_Factory(
      Provider<SearchHistoryRepository<TripPoint>> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public RecentExternalUseCaseImpl get() {
    return createInstance();
  }

  public static RecentExternalUseCaseImpl_Factory create(
      Provider<SearchHistoryRepository<TripPoint>> searchHistoryRepositoryProvider) {
    return new RecentExternalUseCaseImpl_Factory(searchHistoryRepositoryProvider);
  }

  /**
   * The repository is fetched when the object is built, not when the factory is made.
   */
  public RecentExternalUseCaseImpl createInstance() {
    return new RecentExternalUseCaseImpl(searchHistoryRepositoryProvider.get());
  }
}

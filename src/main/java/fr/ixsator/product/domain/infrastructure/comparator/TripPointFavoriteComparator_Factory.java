/*
 * Dagger Factory for TripPointFavoriteComparator. create() returns one shared factory, and each
 * get() builds a new, dependency-free comparator.
 */
package fr.ixsator.product.domain.infrastructure.comparator;

import dagger.internal.Factory;

public final class TripPointFavoriteComparator_Factory implements Factory<TripPointFavoriteComparator> {
  private static final TripPointFavoriteComparator_Factory INSTANCE =
      new TripPointFavoriteComparator_Factory();

  @Override
  public TripPointFavoriteComparator get() {
    return new TripPointFavoriteComparator();
  }

  public static TripPointFavoriteComparator_Factory create() {
    return INSTANCE;
  }
}

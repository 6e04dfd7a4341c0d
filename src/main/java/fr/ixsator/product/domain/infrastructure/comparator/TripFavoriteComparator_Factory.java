/*
 * Dagger Factory for TripFavoriteComparator. create() returns one shared factory, and each get()
 * builds a new comparator with the no-argument constructor.
 */
package fr.ixsator.product.domain.infrastructure.comparator;

import dagger.internal.Factory;

public final class TripFavoriteComparator_Factory implements Factory<TripFavoriteComparator> {
  private static final TripFavoriteComparator_Factory INSTANCE =
      new TripFavoriteComparator_Factory();

  @Override
  public TripFavoriteComparator get() {
    return new TripFavoriteComparator();
  }

  public static TripFavoriteComparator_Factory create() {
    return INSTANCE;
  }
}

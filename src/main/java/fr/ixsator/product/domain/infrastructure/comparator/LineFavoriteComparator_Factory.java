/*
 * Dagger Factory for LineFavoriteComparator. create() returns one shared factory, and each get()
 * builds a new comparator with no dependencies.
 */
package fr.ixsator.product.domain.infrastructure.comparator;

import dagger.internal.Factory;

public final class LineFavoriteComparator_Factory implements Factory<LineFavoriteComparator> {
  private static final LineFavoriteComparator_Factory INSTANCE =
      new LineFavoriteComparator_Factory();

  @Override
  public LineFavoriteComparator get() {
    return new LineFavoriteComparator();
  }

  public static LineFavoriteComparator_Factory create() {
    return INSTANCE;
  }
}

package fr.ixsator.product.domain.infrastructure.comparator;

public class TripFavoriteComparator {
}

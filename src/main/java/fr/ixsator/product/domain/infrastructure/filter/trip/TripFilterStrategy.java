package fr.ixsator.product.domain.infrastructure.filter.trip;

public interface TripFilterStrategy {
}

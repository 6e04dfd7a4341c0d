package fr.ixsator.product.domain.infrastructure.distance;

public interface DistanceCalculator {
}

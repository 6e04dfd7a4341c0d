package fr.ixsator.product.domain.infrastructure.strategy;

public interface CalculateUserPositionOnRouteStrategy {
}

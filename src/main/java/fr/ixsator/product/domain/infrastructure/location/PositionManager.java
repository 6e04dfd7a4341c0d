package fr.ixsator.product.domain.infrastructure.location;

public interface PositionManager {
}

package fr.ixsator.product.domain.infrastructure.strategy;

/**
 * Handed to the trip follow screen to work out where the user stands on the followed trip.
 */
public class CalculateUserPositionStrategyFactory {
}

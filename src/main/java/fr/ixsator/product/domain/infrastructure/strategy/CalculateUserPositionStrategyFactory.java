package fr.ixsator.product.domain.infrastructure.strategy;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;

/**
 * Handed to the trip follow screen to work out where the user stands on the followed trip.
 */
public class CalculateUserPositionStrategyFactory {

    public CalculateUserPositionOnRouteStrategy createStrategy(DistanceCalculator distanceCalculator) {
        return new CalculateUserPositionOnRouteStrategyImpl(distanceCalculator);
    }
}

package fr.ixsator.product.domain.infrastructure.strategy;

import fr.ixsator.product.domain.model.MapMatchingParam;
import fr.ixsator.product.domain.model.MapMatchingResult;

/**
 * Finds where the user stands on the trip being followed.
 */
public interface CalculateUserPositionOnRouteStrategy {

    MapMatchingResult matchPosition(MapMatchingParam param);
}

package fr.ixsator.product.domain.infrastructure.location;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.UserLocation;

/**
 * Decides which position a search or a list is centred on: the user's when it is usable, else the
 * default one.
 */
public interface PositionManager {

    Coordinate resolveCoordinate(UserLocation dataSourcePosition, boolean useDataSourcePosition);

    boolean isLocationWithinDistance(UserLocation location, int distance);

    /** Whether the location is known with at least the given precision (metres). */
    boolean hasValidLocation(UserLocation location, int leastPrecision);

    /** Whether the location is younger than the given validity (seconds). */
    boolean isLocationRecent(UserLocation location, int validity);
}

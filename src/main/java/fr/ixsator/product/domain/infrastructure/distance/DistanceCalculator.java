package fr.ixsator.product.domain.infrastructure.distance;

import fr.ixsator.product.domain.model.Coordinate;

/**
 * Distances on the ground, in metres.
 */
public interface DistanceCalculator {

    int distanceBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude);

    /** The distance from a point to a segment. */
    int distanceToSegment(Coordinate coord, Coordinate start, Coordinate end);
}

/*
 * Measures ground distances in whole metres between two coordinates, and from a point to a segment
 * by projecting the point onto the segment and measuring to the nearest point found. All measuring
 * goes through distanceBetween, which reuses two Location objects held as fields.
 */
package fr.ixsator.product.data.infrastructure.distance;

import android.location.Location;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.model.Coordinate;

public class DistanceCalculatorImpl
        implements DistanceCalculator {

    /**
     * Reused objects: each distanceBetween call sets both positions before it measures.
     */
    private final Location departure = new Location("Departure");
    private final Location arrival = new Location("Arrival");

    @Override
    public int distanceBetween(double startLatitude,
                               double startLongitude,
                               double endLatitude,
                               double endLongitude) {

        departure.setLatitude(startLatitude);
        departure.setLongitude(startLongitude);
        arrival.setLatitude(endLatitude);
        arrival.setLongitude(endLongitude);
        // distanceTo gives metres as a float, and the cast truncates it, so 12.9 m becomes 12.
        return (int) departure.distanceTo(arrival);
    }

    @Override
    public int distanceToSegment(Coordinate coord, Coordinate start, Coordinate end) {

        // A zero-length segment would make the projection divide by zero, so the distance to that
        // single point is returned instead.
        if (start.equals(end)) {
            return distanceBetween(end.getLatitude(), end.getLongitude(), coord.getLatitude(), coord.getLongitude());
        }

        double cx = Math.toRadians(coord.getLatitude());
        double cy = Math.toRadians(coord.getLongitude());
        double x1 = Math.toRadians(start.getLatitude());
        double y1 = Math.toRadians(start.getLongitude());
        double x2 = Math.toRadians(end.getLatitude());
        double y2 = Math.toRadians(end.getLongitude());

        double dx = x2 - x1;
        double dy = y2 - y1;

        // Projection factor of the point onto the segment
        double d = (cx - x1) * dx + (cy - y1) * dy;
        // d is the fraction of the way from start to end, with latitude and longitude treated as
        // flat x and y: 0 at start, 1 at end.
        d /= (dx * dx + dy * dy);

        // A projection falling before start or past end is replaced by the nearer endpoint.
        if (d <= 0.0) {
            return distanceBetween(coord.getLatitude(), coord.getLongitude(), start.getLatitude(), start.getLongitude());
        } else if (d >= 1.0) {
            return distanceBetween(coord.getLatitude(), coord.getLongitude(), end.getLatitude(), end.getLongitude());
        }

        // The point is measured against its projection on the segment, both at their real positions.
        Coordinate p1 = new Coordinate(coord.getLatitude(), coord.getLongitude());
        // Interpolates in degrees with the same fraction d; the radian values above only serve to
        // find d, and the ratio is the same in either unit.
        Coordinate p2 = new Coordinate(start.getLatitude() + d * (end.getLatitude() - start.getLatitude()), start.getLongitude() + d * (end.getLongitude() - start.getLongitude()));

        return distanceBetween(p1.getLatitude(), p1.getLongitude(), p2.getLatitude(), p2.getLongitude());
    }
}

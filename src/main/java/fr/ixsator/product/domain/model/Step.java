/*
 * Immutable step from one trip point to another with a relative direction, an integer distance and
 * a geometry held as a list of coordinate lists. Equality and hash cover the two points, the
 * direction and the distance, but not the geometry.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.RelativeDirectionType;

import java.util.List;
import java.util.Objects;

public class Step {

    // region property

    private final TripPoint origin;

    private final TripPoint destination;

    private final RelativeDirectionType direction;

    private final int distance;

    private final List<List<Coordinate>> geometry;

    // endregion

    public Step(TripPoint origin, TripPoint destination, RelativeDirectionType direction, int distance, List<List<Coordinate>> geometry) {
        this.origin = origin;
        this.destination = destination;
        this.direction = direction;
        this.distance = distance;
        this.geometry = geometry;
    }

    // region getter

    public TripPoint getOrigin() {
        return origin;
    }

    public TripPoint getDestination() {
        return destination;
    }

    public RelativeDirectionType getDirection() {
        return direction;
    }

    public int getDistance() {
        return distance;
    }

    public List<List<Coordinate>> getGeometry() {
        return geometry;
    }

    // endregion

    // region type

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Step step = (Step) o;
        // Two steps with the same points, direction and distance are equal even when their
        // geometries differ; direction is an enum, so == is enough.
        return getDistance() == step.getDistance() && Objects.equals(getOrigin(), step.getOrigin()) && Objects.equals(getDestination(), step.getDestination()) && getDirection() == step.getDirection();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, which keeps equal steps hashing alike.
        return Objects.hash(getOrigin(), getDestination(), getDirection(), getDistance());
    }

    // endregion
}

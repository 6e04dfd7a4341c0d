/*
 * Holds one vehicle's position report as final values: the line and direction it runs on, where it
 * is, and which way it points.
 */
package fr.ixsator.product.domain.model;

/**
 * A vehicle running on a line: its journey, line, direction, place and heading (degrees).
 */
public class Vehicle {

    private final int id;
    private final int lineId;
    private final int direction;
    private final Coordinate position;
    /**
     * The heading in degrees, stored as given with no range check.
     */
    private final float bearing;

    public Vehicle(final int id, final int lineId, final int direction, final Coordinate position, final float bearing) {
        this.id = id;
        this.lineId = lineId;
        this.direction = direction;
        this.position = position;
        this.bearing = bearing;
    }

    public int getId() {
        return id;
    }

    public int getLineId() {
        return lineId;
    }

    public int getDirection() {
        return direction;
    }

    public Coordinate getPosition() {
        return position;
    }

    public float getBearing() {
        return bearing;
    }
}

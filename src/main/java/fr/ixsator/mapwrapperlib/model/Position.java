/*
 * Immutable latitude and longitude pair with value equality, usable as a hash key.
 */
package fr.ixsator.mapwrapperlib.model;

/**
 * A place on the map, in degrees.
 */
public final class Position {

    private final double latitude;
    private final double longitude;

    public Position(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Position position = (Position) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(position.latitude, latitude) == 0 && Double.compare(position.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Double.hashCode works on the same bit patterns as Double.compare, so equal positions
        // give equal hashes.
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "Position{" + latitude + ", " + longitude + "}";
    }
}

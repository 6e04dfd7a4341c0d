/*
 * Immutable, serializable latitude/longitude pair of boxed Doubles, used as a value object; either
 * coordinate may be null, and equality and hash both rest on the two values.
 */
package fr.ixsator.product.domain.model;

import java.io.Serializable;
import java.util.Objects;

public class Coordinate implements Serializable {

    private final Double latitude;

    private final Double longitude;

    public Coordinate(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    // region type

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Coordinate that = (Coordinate) o;
        // Objects.equals tolerates null coordinates, and Double.equals compares bit patterns, so
        // 0.0 and -0.0 differ while two NaN values match.
        return Objects.equals(getLatitude(), that.getLatitude()) && Objects.equals(getLongitude(), that.getLongitude());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getLatitude(), getLongitude());
    }

    // endregion
}

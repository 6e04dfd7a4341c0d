/*
 * Pairs a latitude and a longitude as boxed Double values, so either one can be null, unlike a
 * primitive double.
 */
package fr.ixsator.product.domain.model;

/**
 * A position of the user.
 */
public class UserLocation {

    private final Double latitude;

    private final Double longitude;

    public UserLocation(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

}

/*
 * Stores a map point's fourteen values in final fields set once by its constructor and returns
 * each through the GeoLocalizablePoint getters. The one derived value is getCoordinates, which
 * builds a new Coordinate from the latitude and longitude on each call instead of keeping one. The
 * constructor takes every value by position, in the order GeoLocalizablePointBuilder.build passes
 * them. The builder supplies defaults for the optional values, while a direct caller must pass all
 * fourteen.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;

/**
 * A place on the map; built by GeoLocalizablePointBuilder.
 */
public class GeoLocalizablePointImpl implements GeoLocalizablePoint {

    private final int id;

    private final String name;

    private final double latitude;

    private final double longitude;

    private final String address;

    private final String postalCode;

    private final String cityName;

    private final PointType pointType;

    private final CategoryType category;

    private final int distance;

    private final String streetNumber;

    private final int roadLength;

    private final int roadStartNumber;

    private final int roadEndNumber;

    /**
     * Fourteen positional arguments with neighbouring Strings and ints of the same type; swapping
     * two of them gives no compile error.
     */
    public GeoLocalizablePointImpl(int id, String name, double latitude, double longitude, String address, String postalCode, String cityName, PointType pointType, CategoryType category, int distance, String streetNumber, int roadLength, int roadStartNumber, int roadEndNumber) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.postalCode = postalCode;
        this.cityName = cityName;
        this.pointType = pointType;
        this.category = category;
        this.distance = distance;
        this.streetNumber = streetNumber;
        this.roadLength = roadLength;
        this.roadStartNumber = roadStartNumber;
        this.roadEndNumber = roadEndNumber;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    @Override
    public PointType getPointType() {
        return pointType;
    }

    @Override
    public CategoryType getCategory() {
        return category;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public String getStreetNumber() {
        return streetNumber;
    }

    @Override
    public int getRoadLength() {
        return roadLength;
    }

    @Override
    public int getRoadStartNumber() {
        return roadStartNumber;
    }

    @Override
    public int getRoadEndNumber() {
        return roadEndNumber;
    }

    @Override
    public Coordinate getCoordinates() {
        // Returns a fresh Coordinate on each call, so two calls give distinct objects carrying the
        // same latitude and longitude; latitude is passed first.
        return new Coordinate(latitude, longitude);
    }
}

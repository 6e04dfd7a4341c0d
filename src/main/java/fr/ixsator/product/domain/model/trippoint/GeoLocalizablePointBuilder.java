/*
 * Collects a map point's values. The four required ones come through the constructor into final
 * fields, and the ten optional ones come through chained setters that each return the builder.
 * Optional strings default to empty strings, the two kinds to their unknown constants and the
 * numbers to 0, so an optional value is null only if a setter was given null. build() copies every
 * field into a new GeoLocalizablePointImpl, so one builder can make several points.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;

/**
 * Builds a {@link GeoLocalizablePointImpl} from its id, name and position; the other parts are optional.
 */
public class GeoLocalizablePointBuilder {

    /**
     * Required values are final and fixed by the constructor; no setter can change them.
     */
    private final int id;
    private final String name;
    private final double latitude;
    private final double longitude;
    private String address = "";
    private String postalCode = "";
    private String cityName = "";
    private PointType pointType = PointType.UNKNOW;
    private CategoryType category = CategoryType.UNKNOWN;
    /**
     * Stays 0 unless set, like the three road numbers below.
     */
    private int distance;
    private String streetNumber = "";
    private int roadLength;
    private int roadStartNumber;
    private int roadEndNumber;

    public GeoLocalizablePointBuilder(int id, String name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GeoLocalizablePointBuilder address(String address) {
        this.address = address;
        return this;
    }

    public GeoLocalizablePointBuilder postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public GeoLocalizablePointBuilder cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public GeoLocalizablePointBuilder pointType(PointType pointType) {
        this.pointType = pointType;
        return this;
    }

    public GeoLocalizablePointBuilder category(CategoryType category) {
        this.category = category;
        return this;
    }

    public GeoLocalizablePointBuilder distance(int distance) {
        this.distance = distance;
        return this;
    }

    public GeoLocalizablePointBuilder streetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
        return this;
    }

    public GeoLocalizablePointBuilder roadLength(int roadLength) {
        this.roadLength = roadLength;
        return this;
    }

    public GeoLocalizablePointBuilder roadStartNumber(int roadStartNumber) {
        this.roadStartNumber = roadStartNumber;
        return this;
    }

    public GeoLocalizablePointBuilder roadEndNumber(int roadEndNumber) {
        this.roadEndNumber = roadEndNumber;
        return this;
    }

    public GeoLocalizablePointImpl build() {
        // roadLength, roadStartNumber and roadEndNumber are all int, so swapping two would still
        // compile; keep this order matched with the GeoLocalizablePointImpl constructor.
        return new GeoLocalizablePointImpl(id, name, latitude, longitude, address, postalCode, cityName, pointType, category, distance,
                streetNumber, roadLength, roadStartNumber, roadEndNumber);
    }
}

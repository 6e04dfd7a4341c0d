package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;

/**
 * A place on the map: its id, name, position, city, kind and, for addresses, its street number and road.
 */
public interface GeoLocalizablePoint {

    int getId();

    String getName();

    double getLatitude();

    double getLongitude();

    Coordinate getCoordinates();

    String getAddress();

    String getPostalCode();

    String getCityName();

    PointType getPointType();

    CategoryType getCategory();

    int getDistance();

    String getStreetNumber();

    int getRoadLength();

    int getRoadStartNumber();

    int getRoadEndNumber();
}

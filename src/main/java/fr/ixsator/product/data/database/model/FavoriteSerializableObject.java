/*
 * Holds a favorite's details as a plain Serializable value, stored whole in the serialized column
 * of FavoritesDataBaseObject; it has no table of its own.
 */
package fr.ixsator.product.data.database.model;

import java.io.Serializable;

public class FavoriteSerializableObject implements Serializable {

    public String name;

    public String customName;

    public double latitudeAddress;

    public double longitudeAddress;

    public String localityName;

    public int categoryId;

    public int transportMode;

    public String lineNumber;

    public String lineColor;

    public int operatorId;

    public String operatorName;

    public String algorithm;

    public String typeDate;

    /**
     * These TripPointSerializableObject fields must stay Serializable for this object to
     * serialize.
     */
    public TripPointSerializableObject departureTripPoint;

    public TripPointSerializableObject arrivalTripPoint;

    public TripPointSerializableObject stopOverTripPoint;
}

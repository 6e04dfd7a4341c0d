/*
 * Point a trip endpoint refers to: id, name, type, street number, locality, category and stop id,
 * with two coordinate pairs.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultSectionGeoPointResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("PointType")
    public int pointType;

    @SerializedName("StreetNumber")
    public String streetNumber;

    /**
     * Coordinate and position share one type but are read from separate keys; either stays null if
     * its key is absent.
     */
    @SerializedName("Coordinate")
    public TripResultSectionGeoPointPositionResponse coordinate;

    @SerializedName("LocalityName")
    public String localityName;

    @SerializedName("CategoryId")
    public int categoryId;

    /**
     * Primitive ints, so a missing stop id or source time reads as 0.
     */
    @SerializedName("StopId")
    public int stopId;

    @SerializedName("Position")
    public TripResultSectionGeoPointPositionResponse position;

    @SerializedName("SourceTime")
    public int sourceTime;
}

/*
 * Latitude and longitude pair, used for both the coordinate and the position of a geo point.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultSectionGeoPointPositionResponse {

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;
}

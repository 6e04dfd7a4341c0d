/*
 * Departure or arrival of a trip, section, step or path link: a geo point and an unparsed
 * date-time string.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultPointResponse {

    @SerializedName("GeoPoint")
    public TripResultSectionGeoPointResponse geoPoint;

    @SerializedName("DateTime")
    public String dateTime;
}

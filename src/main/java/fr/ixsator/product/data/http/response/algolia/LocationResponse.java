/*
 * Latitude and longitude pair read from the short Lat and Lng keys.
 */
package fr.ixsator.product.data.http.response.algolia;

import com.google.gson.annotations.SerializedName;

public class LocationResponse {

    @SerializedName("Lat")
    public double lat;

    @SerializedName("Lng")
    public double lng;
}

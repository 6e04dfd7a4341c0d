/*
 * Latitude and longitude as doubles; an absent key reads as 0.0, not null.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class CoordinateResponse {

    @SerializedName("Latitude")
    public double latitude;

    @SerializedName("Longitude")
    public double longitude;
}

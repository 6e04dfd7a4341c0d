/*
 * Reads coordinates from the short keys Lat and Lng rather than the full names.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class Geolocalization {

    @SerializedName("Lat")
    public double lat;

    @SerializedName("Lng")
    public double lng;
}

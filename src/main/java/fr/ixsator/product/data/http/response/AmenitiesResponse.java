/*
 * Four int amenity values decoded by Gson. Missing or null keys yield 0, so "not sent" cannot be
 * told apart from 0.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class AmenitiesResponse {

    @SerializedName("BikeAccess")
    public int bikeAccess;

    @SerializedName("WheelChairAccess")
    public int wheelChairAccess;

    @SerializedName("Wifi")
    public int wifi;

    @SerializedName("AirConditioning")
    public int airConditioning;
}

/*
 * Status code with one TripPointResponse, which is null when the TripPoint key is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class GetAddressFromLatLngResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("TripPoint")
    public TripPointResponse tripPoint;
}

/*
 * Status code plus one TripPointByIdResponse, a different type from the TripPointResponse in
 * GetTripPointResponse.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class GetTripPointByIdResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("TripPoint")
    public TripPointByIdResponse tripPoint;
}

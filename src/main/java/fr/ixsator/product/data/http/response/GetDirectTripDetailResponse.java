/*
 * Wraps a single DirectTripDetailResponse under Data, unlike GetDirectTripsResponse, which holds a
 * list.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class GetDirectTripDetailResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public DirectTripDetailResponse data;
}

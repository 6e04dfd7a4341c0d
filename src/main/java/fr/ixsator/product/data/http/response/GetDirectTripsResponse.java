/*
 * The same shape as GetDirectTripDetailResponse, except that Data must be a JSON array of trips.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetDirectTripsResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Data")
    public List<DirectTripDetailResponse> data;
}

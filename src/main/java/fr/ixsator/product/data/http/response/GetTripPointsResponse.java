/*
 * Status code and TripPoints decoded as plain TripPointResponse items, not as
 * TripPointResponseWithData.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetTripPointsResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("TripPoints")
    public List<TripPointResponse> tripPoints;
}

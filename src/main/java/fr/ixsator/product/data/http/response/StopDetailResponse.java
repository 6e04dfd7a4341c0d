/*
 * Top-level answer of a stop-detail call: a status code and the trip points, each able to carry
 * stop, parking or bike-station data.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StopDetailResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("TripPoints")
    public List<TripPointResponseWithData> tripPoints;
}

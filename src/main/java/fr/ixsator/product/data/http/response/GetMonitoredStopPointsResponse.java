/*
 * Status code with StopPoints decoded as TripPointResponse items. An absent key gives a null list.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetMonitoredStopPointsResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("StopPoints")
    public List<TripPointResponse> stopPoints;
}

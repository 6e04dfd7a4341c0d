/*
 * Wrapper read from an Items key that holds the trips of a planner response.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TripResultTripsResponse {

    @SerializedName("Items")
    public List<TripResultTripResponse> items;
}

/*
 * Planner response inside a data entry: a status with its cache key and the list of trips.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class TripResultResponseResponse {

    @SerializedName("Status")
    public TripResultStatusResponse status;

    @SerializedName("Trips")
    public TripResultTripsResponse trips;
}

/*
 * Status code plus airports as TripPointResponse items, with a null list when Airports is absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetAirportsResponse {

    @SerializedName("StatusCode")
    public int statusCode;

    @SerializedName("Airports")
    public List<TripPointResponse> airports;
}

/*
 * Place counts are boxed, so an unknown count is null, and unboxing it throws
 * NullPointerException.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class ParkingDataResponse {

    @SerializedName("AvailablePlaces")
    public Integer availablePlaces;

    @SerializedName("TotalPlaces")
    public Integer totalPlaces;

    @SerializedName("Status")
    public String status;
}

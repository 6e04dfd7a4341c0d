/*
 * Bike and dock counts as ints, each read as 0 when missing, plus a status string that is null if
 * absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class BikeStationDataResponse {

    @SerializedName("AvailableBikes")
    public int availableBikes;

    @SerializedName("AvailableDocks")
    public int availableDocks;

    @SerializedName("Status")
    public String status;
}

/*
 * Minimal stop reference, id and name only, nested in TripPointResponse.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class StopResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;
}

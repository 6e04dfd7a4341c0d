/*
 * A step with an id, a name and a nested position. Its int Order gives the sequence and is 0 when
 * absent.
 */
package fr.ixsator.product.data.http.response;

import com.google.gson.annotations.SerializedName;

public class DirectTripStepResponse {

    @SerializedName("Id")
    public int id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Position")
    public CoordinateResponse position;

    @SerializedName("Order")
    public int order;
}
